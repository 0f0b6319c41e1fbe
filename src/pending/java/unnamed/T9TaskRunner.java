/*
 * Dispatches by task id to one method on the held t9 object. Ids 0 and 4 call the instance methods
 * L and N, and ids 1, 2, 3 and 5 pass the object to the static methods G, B, A and C.
 */
package unnamed;

import com.applovin.impl.t9;

public final class T9TaskRunner implements Runnable {
    public final int taskId;

    public final t9 t9Target;

    public T9TaskRunner(t9 t9Target, int taskId) {
        this.taskId = taskId;
        this.t9Target = t9Target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                t9Target.L();
                break;
            case 1:
                t9.G(t9Target);
                break;
            case 2:
                t9.B(t9Target);
                break;
            case 3:
                t9.A(t9Target);
                break;
            case 4:
                t9Target.N();
                break;
            case 5:
                t9.C(t9Target);
                break;
            // Ids 6 and above, and any negative id, call E.
            default:
                t9.E(t9Target);
                break;
        }
    }
}
