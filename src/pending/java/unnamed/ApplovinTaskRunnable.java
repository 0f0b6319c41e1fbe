/*
 * Runnable that, when run, calls one of eleven static methods of rg with the stored target. The
 * action picks the method and is fixed at construction, so each instance repeats the same call.
 */
package unnamed;

import com.applovin.impl.rg;

public final class ApplovinTaskRunnable implements Runnable {
    public final int action;
    public final rg target;

    public ApplovinTaskRunnable(rg target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        rg target = this.target;
        // Actions 0 through 9 map in order to j, r, t, l, n, p, i, q, s and m; every other value,
        // including negatives, goes to u.
        switch (action) {
            case 0:
                rg.j(target);
                return;
            case 1:
                rg.r(target);
                return;
            case 2:
                rg.t(target);
                return;
            case 3:
                rg.l(target);
                return;
            case 4:
                rg.n(target);
                return;
            case 5:
                rg.p(target);
                return;
            case 6:
                rg.i(target);
                return;
            case 7:
                rg.q(target);
                return;
            case 8:
                rg.s(target);
                return;
            case 9:
                rg.m(target);
                return;
            default:
                rg.u(target);
                return;
        }
    }
}
