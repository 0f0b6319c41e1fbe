package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.R;

/**
 * Binding of CalculatorActivity's screen (layout_calculator_activity). The code names the keys in
 * two ways: btn* by what a key does (setTextColors) and numberButton*, operatorButton*, ... by its
 * theme group (setButtonBackgrounds); both name the same 27 keys. Digits 0 to 9 are btn0 to btn9
 * and numberButton1 to numberButton10; 00 is btnPlusMinus and numberButton11; C is btnClear and
 * specialButton.
 */
public final class LayoutCalculatorActivityBinding implements ViewBinding {
    /**
     * Private so callers reach the root only through getRoot; its type is fixed by the
     * RelativeLayout cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout layoutTopBar;
    @NonNull
    public final LinearLayout layoutStatusBar;
    @NonNull
    public final LinearLayout layoutDisplay;
    @NonNull
    public final LinearLayout layoutKeypad;
    @NonNull
    public final LinearLayout layoutBannerAdsContainer;
    @NonNull
    public final RelativeLayout layoutAdLoading;
    @NonNull
    public final RelativeLayout overlayLayout;
    /**
     * The btn* fields and the group fields point at the same 27 view objects, so a change made
     * through one name shows through the other.
     */
    @NonNull
    public final AppCompatButton btn0;
    @NonNull
    public final AppCompatButton btn1;
    @NonNull
    public final AppCompatButton btn2;
    @NonNull
    public final AppCompatButton btn3;
    @NonNull
    public final AppCompatButton btn4;
    @NonNull
    public final AppCompatButton btn5;
    @NonNull
    public final AppCompatButton btn6;
    @NonNull
    public final AppCompatButton btn7;
    @NonNull
    public final AppCompatButton btn8;
    @NonNull
    public final AppCompatButton btn9;
    @NonNull
    public final AppCompatButton btnPlusMinus;
    @NonNull
    public final AppCompatButton btnDot;
    @NonNull
    public final AppCompatButton btnBack;
    @NonNull
    public final AppCompatButton btnMarkUp;
    @NonNull
    public final AppCompatButton btnMemoryClear;
    @NonNull
    public final AppCompatButton btnMemoryRecall;
    @NonNull
    public final AppCompatButton btnMemoryMinus;
    @NonNull
    public final AppCompatButton btnMemoryPlus;
    @NonNull
    public final AppCompatButton btnAdd;
    @NonNull
    public final AppCompatButton btnMinus;
    @NonNull
    public final AppCompatButton btnMultiply;
    @NonNull
    public final AppCompatButton btnDivide;
    @NonNull
    public final AppCompatButton btnPercent;
    @NonNull
    public final AppCompatButton btnSqrt;
    @NonNull
    public final AppCompatButton btnGt;
    @NonNull
    public final AppCompatButton btnClear;
    @NonNull
    public final AppCompatButton btnEqual;
    /**
     * Group numbering starts at 1 and digits at 0, so numberButtonN is digit N-1 for N from 1 to
     * 10. For example, numberButton4 is btn3.
     */
    @NonNull
    public final AppCompatButton numberButton1;
    @NonNull
    public final AppCompatButton numberButton2;
    @NonNull
    public final AppCompatButton numberButton3;
    @NonNull
    public final AppCompatButton numberButton4;
    @NonNull
    public final AppCompatButton numberButton5;
    @NonNull
    public final AppCompatButton numberButton6;
    @NonNull
    public final AppCompatButton numberButton7;
    @NonNull
    public final AppCompatButton numberButton8;
    @NonNull
    public final AppCompatButton numberButton9;
    @NonNull
    public final AppCompatButton numberButton10;
    /**
     * Despite the group name, numberButton11 to numberButton18 are not digits. In order they are
     * 00, dot, back, markup, memory clear, memory recall, memory minus and memory plus.
     */
    @NonNull
    public final AppCompatButton numberButton11;
    @NonNull
    public final AppCompatButton numberButton12;
    @NonNull
    public final AppCompatButton numberButton13;
    @NonNull
    public final AppCompatButton numberButton14;
    @NonNull
    public final AppCompatButton numberButton15;
    @NonNull
    public final AppCompatButton numberButton16;
    @NonNull
    public final AppCompatButton numberButton17;
    @NonNull
    public final AppCompatButton numberButton18;
    /**
     * The operator group runs add, minus, multiply, divide, percent as operatorButton1 to
     * operatorButton5.
     */
    @NonNull
    public final AppCompatButton operatorButton1;
    @NonNull
    public final AppCompatButton operatorButton2;
    @NonNull
    public final AppCompatButton operatorButton3;
    @NonNull
    public final AppCompatButton operatorButton4;
    @NonNull
    public final AppCompatButton operatorButton5;
    /**
     * functionButton1 is the square root key and functionButton2 is the GT key.
     */
    @NonNull
    public final AppCompatButton functionButton1;
    @NonNull
    public final AppCompatButton functionButton2;
    @NonNull
    public final AppCompatButton specialButton;
    @NonNull
    public final AppCompatButton equalsButton;

    /**
     * Parameters are named after the layout ids, not after the keys' roles. Every key has the same
     * type, so a swapped argument in bind still compiles and binds the wrong key without any
     * error.
     */
    private LayoutCalculatorActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutTopBar,
            @NonNull LinearLayout layoutStatusBar,
            @NonNull LinearLayout layoutDisplay,
            @NonNull LinearLayout layoutKeypad,
            @NonNull LinearLayout layoutBannerAdsContainer,
            @NonNull RelativeLayout layoutAdLoading,
            @NonNull RelativeLayout overlayLayout,
            @NonNull AppCompatButton keyC,
            @NonNull AppCompatButton keyD,
            @NonNull AppCompatButton keyF,
            @NonNull AppCompatButton keyG,
            @NonNull AppCompatButton keyH,
            @NonNull AppCompatButton keyI,
            @NonNull AppCompatButton keyJ,
            @NonNull AppCompatButton keyK,
            @NonNull AppCompatButton keyL,
            @NonNull AppCompatButton keyM,
            @NonNull AppCompatButton keyS,
            @NonNull AppCompatButton extraKeyD,
            @NonNull AppCompatButton keyO,
            @NonNull AppCompatButton extraKeyC,
            @NonNull AppCompatButton keyZ,
            @NonNull AppCompatButton extraKeyA,
            @NonNull AppCompatButton keyV,
            @NonNull AppCompatButton keyW,
            @NonNull AppCompatButton keyT,
            @NonNull AppCompatButton keyY,
            @NonNull AppCompatButton keyN,
            @NonNull AppCompatButton keyX,
            @NonNull AppCompatButton extraKeyB,
            @NonNull AppCompatButton keyQ,
            @NonNull AppCompatButton keyU,
            @NonNull AppCompatButton keyP,
            @NonNull AppCompatButton keyR) {
        this.rootView = rootView;
        this.layoutTopBar = layoutTopBar;
        this.layoutStatusBar = layoutStatusBar;
        this.layoutDisplay = layoutDisplay;
        this.layoutKeypad = layoutKeypad;
        this.layoutBannerAdsContainer = layoutBannerAdsContainer;
        this.layoutAdLoading = layoutAdLoading;
        this.overlayLayout = overlayLayout;
        // Each id-named view is stored twice, once under its role name and once under its group
        // name. Both assignments must change together or the two names stop agreeing.
        this.btn0 = keyC;
        this.numberButton1 = keyC;
        this.btn1 = keyD;
        this.numberButton2 = keyD;
        this.btn2 = keyF;
        this.numberButton3 = keyF;
        this.btn3 = keyG;
        this.numberButton4 = keyG;
        this.btn4 = keyH;
        this.numberButton5 = keyH;
        this.btn5 = keyI;
        this.numberButton6 = keyI;
        this.btn6 = keyJ;
        this.numberButton7 = keyJ;
        this.btn7 = keyK;
        this.numberButton8 = keyK;
        this.btn8 = keyL;
        this.numberButton9 = keyL;
        this.btn9 = keyM;
        this.numberButton10 = keyM;
        this.btnPlusMinus = keyS;
        this.numberButton11 = keyS;
        this.btnDot = extraKeyD;
        this.numberButton12 = extraKeyD;
        this.btnBack = keyO;
        this.numberButton13 = keyO;
        this.btnMarkUp = extraKeyC;
        this.numberButton14 = extraKeyC;
        this.btnMemoryClear = keyZ;
        this.numberButton15 = keyZ;
        this.btnMemoryRecall = extraKeyA;
        this.numberButton16 = extraKeyA;
        this.btnMemoryMinus = keyV;
        this.numberButton17 = keyV;
        this.btnMemoryPlus = keyW;
        this.numberButton18 = keyW;
        this.btnAdd = keyT;
        this.operatorButton1 = keyT;
        this.btnMinus = keyY;
        this.operatorButton2 = keyY;
        this.btnMultiply = keyN;
        this.operatorButton3 = keyN;
        this.btnDivide = keyX;
        this.operatorButton4 = keyX;
        this.btnPercent = extraKeyB;
        this.operatorButton5 = extraKeyB;
        this.btnSqrt = keyQ;
        this.functionButton1 = keyQ;
        this.btnGt = keyU;
        this.functionButton2 = keyU;
        this.btnClear = keyP;
        this.specialButton = keyP;
        this.btnEqual = keyR;
        this.equalsButton = keyR;
    }

    /**
     * Returns the view that bind cast to RelativeLayout, never a wrapper around it.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
     */
    @NonNull
    public static LayoutCalculatorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCalculatorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The view is never attached during inflate; the parent only supplies LayoutParams. A true
        // attachToParent therefore needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_calculator_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the root is already in the
        // parent.
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing is named in the exception.
     */
    @NonNull
    public static LayoutCalculatorActivityBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last. When a lookup returns null, the break leaves the
        // block with id still naming that view. When several views are missing, the one reported
        // is the first in this order.
        int id;
        missingId: {
            id = R.id.layout_top_bar; LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id); if (layoutTopBar == null) break missingId;
            id = R.id.layout_status_bar; LinearLayout layoutStatusBar = ViewBindings.findChildViewById(rootView, id); if (layoutStatusBar == null) break missingId;
            id = R.id.layout_display; LinearLayout layoutDisplay = ViewBindings.findChildViewById(rootView, id); if (layoutDisplay == null) break missingId;
            id = R.id.layout_keypad; LinearLayout layoutKeypad = ViewBindings.findChildViewById(rootView, id); if (layoutKeypad == null) break missingId;
            // The field name and the id differ here: the field is layoutBannerAdsContainer but the
            // id is layBannerAdd.
            id = R.id.layBannerAdd; LinearLayout layoutBannerAdsContainer = ViewBindings.findChildViewById(rootView, id); if (layoutBannerAdsContainer == null) break missingId;
            id = R.id.layout_ad_loading; RelativeLayout layoutAdLoading = ViewBindings.findChildViewById(rootView, id); if (layoutAdLoading == null) break missingId;
            id = R.id.overlay_layout; RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id); if (overlayLayout == null) break missingId;
            id = R.id.key_c; AppCompatButton keyC = ViewBindings.findChildViewById(rootView, id); if (keyC == null) break missingId;
            id = R.id.key_d; AppCompatButton keyD = ViewBindings.findChildViewById(rootView, id); if (keyD == null) break missingId;
            id = R.id.key_f; AppCompatButton keyF = ViewBindings.findChildViewById(rootView, id); if (keyF == null) break missingId;
            id = R.id.key_g; AppCompatButton keyG = ViewBindings.findChildViewById(rootView, id); if (keyG == null) break missingId;
            id = R.id.key_h; AppCompatButton keyH = ViewBindings.findChildViewById(rootView, id); if (keyH == null) break missingId;
            id = R.id.key_i; AppCompatButton keyI = ViewBindings.findChildViewById(rootView, id); if (keyI == null) break missingId;
            id = R.id.key_j; AppCompatButton keyJ = ViewBindings.findChildViewById(rootView, id); if (keyJ == null) break missingId;
            id = R.id.key_k; AppCompatButton keyK = ViewBindings.findChildViewById(rootView, id); if (keyK == null) break missingId;
            id = R.id.key_l; AppCompatButton keyL = ViewBindings.findChildViewById(rootView, id); if (keyL == null) break missingId;
            id = R.id.key_m; AppCompatButton keyM = ViewBindings.findChildViewById(rootView, id); if (keyM == null) break missingId;
            id = R.id.key_s; AppCompatButton keyS = ViewBindings.findChildViewById(rootView, id); if (keyS == null) break missingId;
            id = R.id.extra_key_d; AppCompatButton extraKeyD = ViewBindings.findChildViewById(rootView, id); if (extraKeyD == null) break missingId;
            id = R.id.key_o; AppCompatButton keyO = ViewBindings.findChildViewById(rootView, id); if (keyO == null) break missingId;
            id = R.id.extra_key_c; AppCompatButton extraKeyC = ViewBindings.findChildViewById(rootView, id); if (extraKeyC == null) break missingId;
            id = R.id.key_z; AppCompatButton keyZ = ViewBindings.findChildViewById(rootView, id); if (keyZ == null) break missingId;
            id = R.id.extra_key_a; AppCompatButton extraKeyA = ViewBindings.findChildViewById(rootView, id); if (extraKeyA == null) break missingId;
            id = R.id.key_v; AppCompatButton keyV = ViewBindings.findChildViewById(rootView, id); if (keyV == null) break missingId;
            id = R.id.key_w; AppCompatButton keyW = ViewBindings.findChildViewById(rootView, id); if (keyW == null) break missingId;
            id = R.id.key_t; AppCompatButton keyT = ViewBindings.findChildViewById(rootView, id); if (keyT == null) break missingId;
            id = R.id.key_y; AppCompatButton keyY = ViewBindings.findChildViewById(rootView, id); if (keyY == null) break missingId;
            id = R.id.key_n; AppCompatButton keyN = ViewBindings.findChildViewById(rootView, id); if (keyN == null) break missingId;
            id = R.id.key_x; AppCompatButton keyX = ViewBindings.findChildViewById(rootView, id); if (keyX == null) break missingId;
            id = R.id.extra_key_b; AppCompatButton extraKeyB = ViewBindings.findChildViewById(rootView, id); if (extraKeyB == null) break missingId;
            id = R.id.key_q; AppCompatButton keyQ = ViewBindings.findChildViewById(rootView, id); if (keyQ == null) break missingId;
            id = R.id.key_u; AppCompatButton keyU = ViewBindings.findChildViewById(rootView, id); if (keyU == null) break missingId;
            id = R.id.key_p; AppCompatButton keyP = ViewBindings.findChildViewById(rootView, id); if (keyP == null) break missingId;
            id = R.id.key_r; AppCompatButton keyR = ViewBindings.findChildViewById(rootView, id); if (keyR == null) break missingId;
            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            // The argument order must match the constructor exactly.
            return new LayoutCalculatorActivityBinding((RelativeLayout) rootView, layoutTopBar,
                    layoutStatusBar, layoutDisplay, layoutKeypad, layoutBannerAdsContainer, layoutAdLoading,
                    overlayLayout, keyC, keyD, keyF, keyG, keyH, keyI, keyJ, keyK, keyL, keyM, keyS,
                    extraKeyD, keyO, extraKeyC, keyZ, extraKeyA, keyV, keyW, keyT, keyY, keyN, keyX,
                    extraKeyB, keyQ, keyU, keyP, keyR);
        }
        // getResourceName gives the full name, for example "com.norvazo.calclite:id/key_p", so the
        // message says which id was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
