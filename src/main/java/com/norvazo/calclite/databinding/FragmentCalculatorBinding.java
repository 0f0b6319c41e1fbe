/*
 * Holds typed references to the views of the fragment_calculator layout so callers can use them
 * without repeated findViewById calls. A caller gets an instance either from inflate, which builds
 * the layout and then hands its root to bind, or from bind directly on a view that is already
 * inflated. bind resolves each id under the root in a fixed order and stops at the first id it
 * cannot find. Otherwise it passes every view by position to the constructor, which stores them in
 * final fields. getRoot returns the root view that the caller puts on screen.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.R;

/**
 * Implements ViewBinding, whose one required method is getRoot; every view is fixed at
 * construction and never reassigned.
 */
public final class FragmentCalculatorBinding implements ViewBinding {
    /**
     * The inflated root, kept private and reached through getRoot; it is a separate field from
     * rootLayout, which bind finds by id below the root.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The main readout text; bind looks it up first, so a layout that lacks it fails on
     * display_text before any key is checked.
     */
    @NonNull
    public final AppCompatTextView displayText;
    /**
     * Keys in this block follow bind's lookup order (C, D, then F through Z), and each must match
     * its id, such as key_c for keyC.
     */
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
    /**
     * The four extra keys come from the ids extra_key_a through extra_key_d.
     */
    @NonNull
    public final AppCompatButton extraKeyA;
    @NonNull
    public final AppCompatButton extraKeyB;
    @NonNull
    public final AppCompatButton extraKeyC;
    @NonNull
    public final AppCompatButton extraKeyD;
    /**
     * The expression and history texts sit between the key groups in both the field list and
     * bind's lookup order.
     */
    @NonNull
    public final AppCompatTextView expressionText;
    @NonNull
    public final AppCompatTextView historyText;
    /**
     * A RelativeLayout found by the id root_layout under the root, held apart from the private
     * rootView.
     */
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
     * The three keys left out of the block above; bind looks them up last, after footer_text.
     */
    @NonNull
    public final AppCompatButton keyA;
    @NonNull
    public final AppCompatButton keyB;
    @NonNull
    public final AppCompatButton keyE;

    /**
     * Takes its 40 views by position, so this order must match the argument order of the new call
     * in bind; two buttons swapped there still compile, but each field is then bound to the
     * other's view.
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
                                      @NonNull AppCompatTextView footerText, @NonNull AppCompatButton keyA,
                                      @NonNull AppCompatButton keyB, @NonNull AppCompatButton keyE) {
        this.rootView = rootView;
        this.displayText = displayText;
        // keyA, keyB and keyE come last, after the display views.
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
        this.extraKeyA = extraKeyA;
        this.extraKeyB = extraKeyB;
        this.extraKeyC = extraKeyC;
        this.extraKeyD = extraKeyD;
        this.expressionText = expressionText;
        this.historyText = historyText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.keyA = keyA;
        this.keyB = keyB;
        this.keyE = keyE;
    }

    /**
     * Returns the same root that was passed to the constructor, which bind always casts to
     * RelativeLayout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attach, so the root's layout_
     * attributes from the XML are not turned into layout params.
     */
    @NonNull
    public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls addView on it.
     */
    @NonNull
    public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent's type, yet it returns the root itself rather than the parent, so
        // bind receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
        // The view is added before bind runs, so if bind throws, the root stays attached to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces here as the exception thrown by bind.
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentCalculatorBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the id of the
        // lookup that failed.
        int id;
        // Each break leaves this block and skips the return, so control reaches the exception code
        // only when some lookup returned null.
        missingId: {
            // findChildViewById searches below the root for the id; a null result means the layout
            // has no view with that id.
            id = R.id.display_text; AppCompatTextView displayText = ViewBindings.findChildViewById(rootView, id); if (displayText == null) break missingId;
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
            id = R.id.key_n; AppCompatButton keyN = ViewBindings.findChildViewById(rootView, id); if (keyN == null) break missingId;
            id = R.id.key_o; AppCompatButton keyO = ViewBindings.findChildViewById(rootView, id); if (keyO == null) break missingId;
            id = R.id.key_p; AppCompatButton keyP = ViewBindings.findChildViewById(rootView, id); if (keyP == null) break missingId;
            id = R.id.key_q; AppCompatButton keyQ = ViewBindings.findChildViewById(rootView, id); if (keyQ == null) break missingId;
            id = R.id.key_r; AppCompatButton keyR = ViewBindings.findChildViewById(rootView, id); if (keyR == null) break missingId;
            id = R.id.key_s; AppCompatButton keyS = ViewBindings.findChildViewById(rootView, id); if (keyS == null) break missingId;
            id = R.id.key_t; AppCompatButton keyT = ViewBindings.findChildViewById(rootView, id); if (keyT == null) break missingId;
            id = R.id.key_u; AppCompatButton keyU = ViewBindings.findChildViewById(rootView, id); if (keyU == null) break missingId;
            id = R.id.key_v; AppCompatButton keyV = ViewBindings.findChildViewById(rootView, id); if (keyV == null) break missingId;
            id = R.id.key_w; AppCompatButton keyW = ViewBindings.findChildViewById(rootView, id); if (keyW == null) break missingId;
            id = R.id.key_x; AppCompatButton keyX = ViewBindings.findChildViewById(rootView, id); if (keyX == null) break missingId;
            id = R.id.key_y; AppCompatButton keyY = ViewBindings.findChildViewById(rootView, id); if (keyY == null) break missingId;
            id = R.id.key_z; AppCompatButton keyZ = ViewBindings.findChildViewById(rootView, id); if (keyZ == null) break missingId;
            id = R.id.extra_key_a; AppCompatButton extraKeyA = ViewBindings.findChildViewById(rootView, id); if (extraKeyA == null) break missingId;
            id = R.id.extra_key_b; AppCompatButton extraKeyB = ViewBindings.findChildViewById(rootView, id); if (extraKeyB == null) break missingId;
            id = R.id.extra_key_c; AppCompatButton extraKeyC = ViewBindings.findChildViewById(rootView, id); if (extraKeyC == null) break missingId;
            id = R.id.extra_key_d; AppCompatButton extraKeyD = ViewBindings.findChildViewById(rootView, id); if (extraKeyD == null) break missingId;
            id = R.id.expression_text; AppCompatTextView expressionText = ViewBindings.findChildViewById(rootView, id); if (expressionText == null) break missingId;
            id = R.id.history_text; AppCompatTextView historyText = ViewBindings.findChildViewById(rootView, id); if (historyText == null) break missingId;
            id = R.id.root_layout; RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id); if (rootLayout == null) break missingId;
            id = R.id.title_text; AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id); if (titleText == null) break missingId;
            id = R.id.subtitle_text; AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id); if (subtitleText == null) break missingId;
            id = R.id.status_text; AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id); if (statusText == null) break missingId;
            id = R.id.note_text; AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id); if (noteText == null) break missingId;
            id = R.id.footer_text; AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id); if (footerText == null) break missingId;
            // These three lookups run last, so a layout missing both key_a and key_c reports
            // key_c.
            id = R.id.key_a; AppCompatButton keyA = ViewBindings.findChildViewById(rootView, id); if (keyA == null) break missingId;
            id = R.id.key_b; AppCompatButton keyB = ViewBindings.findChildViewById(rootView, id); if (keyB == null) break missingId;
            id = R.id.key_e; AppCompatButton keyE = ViewBindings.findChildViewById(rootView, id); if (keyE == null) break missingId;
            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new FragmentCalculatorBinding((RelativeLayout) rootView, displayText, keyC, keyD, keyF, keyG, keyH,
                    keyI, keyJ, keyK, keyL, keyM, keyN, keyO, keyP, keyQ, keyR, keyS, keyT, keyU, keyV, keyW, keyX,
                    keyY, keyZ, extraKeyA, extraKeyB, extraKeyC, extraKeyD, expressionText, historyText, rootLayout,
                    titleText, subtitleText, statusText, noteText, footerText, keyA, keyB, keyE);
        }
        // getResourceName gives the full name in package:type/entry form. For example, if key_f is
        // absent, id still holds R.id.key_f and the name ends in id/key_f.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name rather than as a
        // null binding, so callers never receive a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
