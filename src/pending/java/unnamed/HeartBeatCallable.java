/*
 * Callable that runs one of two static DefaultHeartBeatController methods on the stored controller
 * and returns the result, on whatever executor it is submitted to. Kind 0 calls a, and any other
 * kind calls d.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {

    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object call() {
        var controller = this.controller;
        return switch (this.kind) {
            case 0 -> DefaultHeartBeatController.a(controller);
            default -> DefaultHeartBeatController.d(controller);
        };
    }

    public final int kind;
}
