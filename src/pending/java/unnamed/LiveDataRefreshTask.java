/*
 * Runnable that forwards a RoomTrackingLiveData to one of its static methods,
 * RoomTrackingLiveData.c for variant 0 or RoomTrackingLiveData.b otherwise, so the work can be
 * posted to an executor and run later.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class LiveDataRefreshTask implements Runnable {
    public final int variant;
    public final RoomTrackingLiveData liveData;

    public LiveDataRefreshTask(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.variant = i;
        this.liveData = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        RoomTrackingLiveData roomTrackingLiveData = this.liveData;
        switch (i) {
            case 0:
                RoomTrackingLiveData.c(roomTrackingLiveData);
                break;
            default:
                RoomTrackingLiveData.b(roomTrackingLiveData);
                break;
        }
    }
}
