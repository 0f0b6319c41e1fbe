/*
 * Runnable that calls one of two static MultiInstanceInvalidationClient methods on the stored
 * client. Kind 0 calls b, and any other value calls a. It runs on whichever executor or thread it
 * is handed to.
 */
package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunnable implements Runnable {
    public final int kind;

    public final MultiInstanceInvalidationClient invalidationClient;

    public InvalidationRunnable(MultiInstanceInvalidationClient invalidationClient, int kind) {
        this.kind = kind;
        this.invalidationClient = invalidationClient;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiInstanceInvalidationClient.b(this.invalidationClient);
                return;
            default:
                MultiInstanceInvalidationClient.a(this.invalidationClient);
                return;
        }
    }
}
