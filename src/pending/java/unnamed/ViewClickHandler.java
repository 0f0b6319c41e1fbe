/*
 * A click listener that hands the clicked view and a stored d0 owner to d0.a when the action is 0,
 * and to d0.b for any other value. The owner is fixed at construction, while the view comes from
 * each click.
 */
package unnamed;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final int action;
    public final com.applovin.impl.d0 owner;

    public @Override
    final void onClick(final View view) {
        final int action = this.action;
        final com.applovin.impl.d0 owner = this.owner;
        switch (action) {
            case 0:
                com.applovin.impl.d0.a(owner, view);
                break;
            default:
                com.applovin.impl.d0.b(owner, view);
                break;
        }
    }

    public ViewClickHandler(com.applovin.impl.d0 owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
