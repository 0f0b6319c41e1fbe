/*
 * Dialog click listener that passes the dialog and the clicked button index to one of three static
 * handlers chosen by kind. target's type must match kind, a Uri for 0, a Runnable for 1 and a te
 * for any other value, or the cast throws.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.h4;
import com.applovin.impl.jb;
import com.applovin.impl.te;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0 -> h4.f((Uri)target, di, i);
            case 1 -> jb.e((Runnable)target, di, i);
            default -> te.a((te)target, di, i);
        }
    }
}
