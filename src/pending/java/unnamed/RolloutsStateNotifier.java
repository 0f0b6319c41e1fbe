/*
 * Runnable that delivers a stored rollouts state to a stored subscriber through a static method on
 * RolloutsStateSubscriptionsHandler: b when methodNum is 0, c for any other value. Both values are
 * fixed at construction, so each posted task carries its own state.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {

    public RolloutsStateNotifier(RolloutsStateSubscriber subscriber, RolloutsState rolloutsState, int methodNum) {
        this.methodNum = methodNum;
        this.subscriber = subscriber;
        this.rolloutsState = rolloutsState;
    }

    @Override public final void run() {
        switch (methodNum) {
            case 0 -> RolloutsStateSubscriptionsHandler.b(subscriber, rolloutsState);
            default -> RolloutsStateSubscriptionsHandler.c(subscriber, rolloutsState);
        }
    }

    public final int methodNum;

    public final RolloutsState rolloutsState;

    public final RolloutsStateSubscriber subscriber;
}
