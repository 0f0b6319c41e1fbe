/*
 * Sets a stored menu item enabled when run. NavigateToHistoryAction posts it to the main looper
 * two seconds after opening the history screen, with kind 3 or 7, and 7 lands in the default
 * branch.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Re-enables a menu item; all kinds do the same.
 */
public final class MenuItemEnableRunnable implements Runnable {
    /**
     * Any int is accepted; values outside 0 to 6 take the default branch.
     */
    public final int kind;

    /**
     * Held by the posted message until it runs, so the item stays referenced for the whole delay.
     */
    public final MenuItem menuItem;

    public MenuItemEnableRunnable(int kind, MenuItem menuItem) {
        this.kind = kind;
        this.menuItem = menuItem;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0  -> {
                menuItem.setEnabled(true);
            }
            case 1  -> {
                menuItem.setEnabled(true);
            }
            case 2  -> {
                menuItem.setEnabled(true);
            }
            case 3  -> {
                menuItem.setEnabled(true);
            }
            case 4  -> {
                menuItem.setEnabled(true);
            }
            case 5  -> {
                menuItem.setEnabled(true);
            }
            case 6  -> {
                menuItem.setEnabled(true);
            }
            default -> {
                menuItem.setEnabled(true);
            }
        }
    }
}
