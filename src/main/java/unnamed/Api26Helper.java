/*
 * Thin static wrappers around platform calls added in API 26: audio focus request builders and
 * release, the battery-not-low job constraint, integer socket options set through
 * Os.setsockoptInt, and the binder of a JobServiceEngine. Each method makes one call and keeps no
 * state.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobServiceEngine;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.IBinder;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

/**
 * Platform calls that need API 26 or later; callers must check the API level first.
 */
abstract public class Api26Helper {
    /**
     * Empty, so calling it has no effect beyond loading this class.
     */
    public static void noOp() {
    }

    /**
     * The builder is returned unbuilt, so the caller still sets its remaining options and calls
     * build.
     */
    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(final int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * The new builder starts with every setting of the given request, so one field can be changed
     * without setting the others again.
     */
    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(final AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * Changes the caller's builder in place, adding the rule that the job runs only while the
     * battery is not low.
     */
    public static void requireBatteryNotLow(final JobInfo.Builder builder) {
        builder.setRequiresBatteryNotLow(true);
    }

    /**
     * Focus is released only for the request object given here, so it must be the same object that
     * was used to request focus.
     */
    public static void abandonAudioFocus(final AudioManager audioManager, final AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    /**
     * The third argument picks the option, and its value is always 16. Failures of the system call
     * surface as ErrnoException.
     */
    public static void setSocketOptionValue(final FileDescriptor fileDescriptor, final int level, final int option) throws ErrnoException {
        Os.setsockoptInt(fileDescriptor, level, option, 16);
    }

    /**
     * Only the level comes from the caller. The option number and the value 1 are fixed.
     */
    public static void setSocketOptionFlag(final FileDescriptor fileDescriptor, final int level) throws ErrnoException {
        Os.setsockoptInt(fileDescriptor, level, 25, 1);
    }

    /**
     * Same shape as the method above, with a different fixed option number.
     */
    public static void setSocketOptionLevelFlag(final FileDescriptor fileDescriptor, final int level) throws ErrnoException {
        Os.setsockoptInt(fileDescriptor, level, 11, 1);
    }

    /**
     * Returns the engine's binder, which a JobService hands back from onBind.
     */
    public static IBinder getJobServiceBinder(final JobServiceEngine jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

}
