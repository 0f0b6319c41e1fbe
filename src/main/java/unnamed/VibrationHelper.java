package unnamed;

import android.os.VibrationEffect;

/**
 * The buzz of a calculator key from API 26 on: one 50 ms pulse at the default strength, as long
 * as the duration that older devices are given.
 */
public final class VibrationHelper {
    /**
     * VibrationEffect exists only from API 26, so callers must check the level before calling
     * this.
     */
    public static VibrationEffect createVibrationEffect() {
        return VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
