/*
 * Runnable that calls one of three static helpers with a target, an extra object and a long fixed
 * at construction, which is not recomputed when it runs. Kind 0 needs an sb and a Context, kind 1
 * a wq.a_2 with any extra, and other kinds a yl and a Thread; a mismatch throws at the cast.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.sb;
import com.applovin.impl.wq;
import com.applovin.impl.yl;

public final class TimedRunnable implements Runnable {
    public final Object target;
    public final Object extra;
    public final long timestamp;
    public final int kind;

    public TimedRunnable(Object target, Object extra, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        var target = this.target;
        var extra = this.extra;
        long timestamp = this.timestamp;

        switch (this.kind) {
            case 0 -> sb.c((sb)target, (Context)extra, timestamp);
            case 1 -> wq.a_2.e((wq.a_2)target, extra, timestamp);
            default -> yl.a((yl)target, (Thread)extra, timestamp);
        }

    }
}
