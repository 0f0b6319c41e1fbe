/*
 * Calls one static method of class j on the held instance, chosen by the task id fixed at
 * construction. Ids 0 to 6 each map to their own method, and any other id falls to the default and
 * calls g. Repeated runs repeat the same call.
 */
package unnamed;

public final class SdkTaskRunner implements Runnable {
    public final int taskId;

    public final com.applovin.impl.sdk.j sdk;

    public SdkTaskRunner(int taskId, com.applovin.impl.sdk.j sdk) {
        this.taskId = taskId;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                com.applovin.impl.sdk.j.p(sdk);
                break;
            case 1:
                com.applovin.impl.sdk.j.q(sdk);
                break;
            case 2:
                com.applovin.impl.sdk.j.o(sdk);
                break;
            case 3:
                com.applovin.impl.sdk.j.s(sdk);
                break;
            case 4:
                com.applovin.impl.sdk.j.i(sdk);
                break;
            case 5:
                com.applovin.impl.sdk.j.r(sdk);
                break;
            case 6:
                com.applovin.impl.sdk.j.l(sdk);
                break;
            // Ids 7 and above, and any negative id, all end up here.
            default:
                com.applovin.impl.sdk.j.g(sdk);
                break;
        }
    }
}
