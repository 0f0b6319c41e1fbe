package com.norvazo.calclite.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root layout and every named child view of the calculator screen, so callers reach
 * views through fields instead of lookups by id.
 */
public final class FragmentCalculatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatTextView displayText;
    @NonNull
    public final AppCompatButton keyC;
    @NonNull
    public final AppCompatButton keyD;
    @NonNull
    public final AppCompatButton keyF;
    @NonNull
    public final AppCompatButton keyG;
    @NonNull
    public final AppCompatButton keyH;
    @NonNull
    public final AppCompatButton keyI;
    @NonNull
    public final AppCompatButton keyJ;
    @NonNull
    public final AppCompatButton keyK;
    @NonNull
    public final AppCompatButton keyL;
    @NonNull
    public final AppCompatButton keyM;
    @NonNull
    public final AppCompatButton keyN;
    @NonNull
    public final AppCompatButton keyO;
    @NonNull
    public final AppCompatButton keyP;
    @NonNull
    public final AppCompatButton keyQ;
    @NonNull
    public final AppCompatButton keyR;
    @NonNull
    public final AppCompatButton keyS;
    @NonNull
    public final AppCompatButton keyT;
    @NonNull
    public final AppCompatButton keyU;
    @NonNull
    public final AppCompatButton keyV;
    @NonNull
    public final AppCompatButton keyW;
    @NonNull
    public final AppCompatButton keyX;
    @NonNull
    public final AppCompatButton keyY;
    @NonNull
    public final AppCompatButton keyZ;
    @NonNull
    public final AppCompatButton extraKeyA;
    @NonNull
    public final AppCompatButton extraKeyB;
    @NonNull
    public final AppCompatButton extraKeyC;
    @NonNull
    public final AppCompatButton extraKeyD;
    @NonNull
    public final AppCompatTextView expressionText;
    @NonNull
    public final AppCompatTextView historyText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Each argument is stored as given; the order here must match the order callers pass the
     * views, since most share the type AppCompatButton and a swap would still compile.
     */
    public FragmentCalculatorBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView displayText,
                                      @NonNull AppCompatButton keyC, @NonNull AppCompatButton keyD, @NonNull AppCompatButton keyF,
                                      @NonNull AppCompatButton keyG, @NonNull AppCompatButton keyH, @NonNull AppCompatButton keyI,
                                      @NonNull AppCompatButton keyJ, @NonNull AppCompatButton keyK, @NonNull AppCompatButton keyL,
                                      @NonNull AppCompatButton keyM, @NonNull AppCompatButton keyN, @NonNull AppCompatButton keyO,
                                      @NonNull AppCompatButton keyP, @NonNull AppCompatButton keyQ, @NonNull AppCompatButton keyR,
                                      @NonNull AppCompatButton keyS, @NonNull AppCompatButton keyT, @NonNull AppCompatButton keyU,
                                      @NonNull AppCompatButton keyV, @NonNull AppCompatButton keyW, @NonNull AppCompatButton keyX,
                                      @NonNull AppCompatButton keyY, @NonNull AppCompatButton keyZ, @NonNull AppCompatButton extraKeyA,
                                      @NonNull AppCompatButton extraKeyB, @NonNull AppCompatButton extraKeyC,
                                      @NonNull AppCompatButton extraKeyD, @NonNull AppCompatTextView expressionText,
                                      @NonNull AppCompatTextView historyText, @NonNull RelativeLayout rootLayout,
                                      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
                                      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView noteText,
                                      @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.displayText = displayText;
        // The key fields skip keyA, keyB and keyE, so the key letters are not a contiguous run.
        this.keyC = keyC;
        this.keyD = keyD;
        this.keyF = keyF;
        this.keyG = keyG;
        this.keyH = keyH;
        this.keyI = keyI;
        this.keyJ = keyJ;
        this.keyK = keyK;
        this.keyL = keyL;
        this.keyM = keyM;
        this.keyN = keyN;
        this.keyO = keyO;
        this.keyP = keyP;
        this.keyQ = keyQ;
        this.keyR = keyR;
        this.keyS = keyS;
        this.keyT = keyT;
        this.keyU = keyU;
        this.keyV = keyV;
        this.keyW = keyW;
        this.keyX = keyX;
        this.keyY = keyY;
        this.keyZ = keyZ;
        // The four extra keys are separate from the lettered keys and are assigned in the same
        // single pass.
        this.extraKeyA = extraKeyA;
        this.extraKeyB = extraKeyB;
        this.extraKeyC = extraKeyC;
        this.extraKeyD = extraKeyD;
        this.expressionText = expressionText;
        this.historyText = historyText;
        // rootLayout is a public field distinct from the private rootView, even though both are
        // RelativeLayout; getRoot returns only rootView.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    /**
     * Returns the view passed as rootView, never rootLayout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
