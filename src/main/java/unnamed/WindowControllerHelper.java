package unnamed;

import android.view.WindowInsetsController;

abstract public class WindowControllerHelper {
    public static void setTransientBarsBehavior(final WindowInsetsController windowInsetsController) {
        // Keeps system bars hidden and shows them only transiently on swipe.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

}
