/*
 * Static helpers that each forward one call to an Android API 29 method: the capture policy on an
 * AudioAttributes.Builder, offload mode on an AudioTrack.Builder, and one boolean read from a
 * Parcel.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.os.Parcel;

public abstract class AudioCompat {
    public static void setAllowCaptureByAll(AudioAttributes.Builder builder) {
        // The value 1 is AudioAttributes.ALLOW_CAPTURE_BY_ALL.
        builder.setAllowedCapturePolicy(1);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offload) {
        builder.setOffloadedPlayback(offload);
    }

    public static void readBooleanFlag(Parcel parcel) {
        // The value read is dropped; the call only moves the parcel's read position past one
        // boolean.
        parcel.readBoolean();
    }
}
