/*
 * Runnable that forwards a held target together with a held callback Runnable to one of three
 * static methods, picked by actionType: 0, 1, or any other value. The callback is handed on, not
 * run here.
 */
package unnamed;

import com.applovin.impl.o9;

public final class AdViewRunnable implements Runnable {
    public final int actionType;
    public final com.applovin.impl.adview.g target;
    public final Runnable callback;

    /**
     * Both references are fixed at construction; the same pair reaches whichever method actionType
     * selects.
     */
    public AdViewRunnable(com.applovin.impl.adview.g target, Runnable callback, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        Runnable callback = this.callback;
        com.applovin.impl.adview.g target = this.target;
        switch (actionType) {
            case 0:
                o9.g(target, callback);
                return;
            case 1:
                o9.f(target, callback);
                return;
            default:
                o9.h(target, callback);
                return;
        }
    }
}
