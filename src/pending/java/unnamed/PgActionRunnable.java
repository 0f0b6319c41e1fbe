/*
 * Defers one of two static pg calls on a stored pg instance. Kind 0 runs a, and any other kind
 * runs b.
 */
package unnamed;

import com.applovin.impl.pg;

public final class PgActionRunnable implements Runnable {
    public final int kind;
    public final pg target;

    public PgActionRunnable(pg target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind;
        pg target;
        label16: {
            kind = this.kind;
            target = this.target;
            // The target is the only argument in both cases, and nothing is returned to the
            // caller.
            switch (kind) {
                case 0:
                    break;
                default:
                    break label16;
            }

            pg.a(target);
            return;
        }

        pg.b(target);
    }
}
