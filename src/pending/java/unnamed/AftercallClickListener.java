/*
 * Click listener shared by two controls of the aftercall view: kind 0 routes the click to
 * handlePrimaryClick, and any other kind routes it to handleSecondaryClick.
 */
package unnamed;

import android.view.View;

import com.norvazo.calclite.Activity.AftercallCustomView;

public final class AftercallClickListener implements View.OnClickListener {
    public final int kind;
    public final AftercallCustomView view;

    public AftercallClickListener(AftercallCustomView aftercallCustomView, int kind) {
        this.kind = kind;
        this.view = aftercallCustomView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AftercallCustomView aftercallCustomView = this.view;
        switch (kind) {
            case 0:
                // The clicked View from the parameter is passed here, not the stored field of the
                // same name; that field is read into aftercallCustomView instead.
                AftercallCustomView.handlePrimaryClick(aftercallCustomView, view);
                return;
            default:
                AftercallCustomView.handleSecondaryClick(aftercallCustomView, view);
                return;
        }
    }
}
