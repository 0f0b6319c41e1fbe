/*
 * Runnable that, when run, calls one static VungleInitializer method on the stored initializer:
 * mode 0 calls b and any other mode calls d. Both values are fixed at construction, and the call
 * runs on whichever thread executes this runnable.
 */
package unnamed;

import com.vungle.ads.internal.VungleInitializer;

public final class VungleInitRunnable implements Runnable {
    public final int mode;
    public final VungleInitializer initializer;

    public VungleInitRunnable(VungleInitializer vungleInitializer, int mode) {
        this.mode = mode;
        this.initializer = vungleInitializer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        VungleInitializer vungleInitializer = this.initializer;
        switch (mode) {
            case 0:
                VungleInitializer.b(vungleInitializer);
                return;
            default:
                VungleInitializer.d(vungleInitializer);
                return;
        }
    }
}
