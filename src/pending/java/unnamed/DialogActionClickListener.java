/*
 * A click listener for a B5B dialog that calls one of two methods on the dialog's n field and
 * passes the dialog itself. Selectors 0 and 2 call n.b, and 1 or any other value calls n.a. The
 * field n is read at click time, so a value assigned after construction is the one used.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.dialogs.B5B;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int selector;
    public final B5B owner;

    public @Override
    final void onClick(final View view) {
        final int selector = this.selector;
        final B5B owner = this.owner;
        switch (selector) {
            case 0: {
                owner.n.b(owner);
                return;
            }
            case 1: {
                owner.n.a(owner);
                return;
            }
            case 2: {
                owner.n.b(owner);
                return;
            }
            default: {
                owner.n.a(owner);
            }
        }
    }

    public DialogActionClickListener(final B5B owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
