/*
 * Thread factory that gives every thread it makes the same fixed name and the highest thread
 * priority, returning each thread unstarted.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, threadName);
        t.setPriority(Thread.MAX_PRIORITY);
        return t;
    }
}
