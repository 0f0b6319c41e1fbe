/*
 * Dismiss listener that passes the dialog to one of two static handlers chosen by kind. Kind 0
 * needs a Runnable target and any other kind needs an x instance, or the cast throws.
 */
package unnamed;

import android.content.DialogInterface;

import com.applovin.impl.sb;

public final class ApplovinDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Object target;

    public ApplovinDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        switch (this.kind) {
            case 0  -> sb.b((Runnable)this.target, di);
            default -> com.applovin.impl.x.a((com.applovin.impl.x)this.target, di);
        }
    }
}
