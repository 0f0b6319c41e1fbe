package unnamed;

import android.view.WindowInsetsController;

abstract public class WindowControllerHelper {
    public static void setTransientBarsBehavior(final WindowInsetsController windowInsetsController) {
        // 2 keeps system bars hidden and shows them only transiently on swipe.
        windowInsetsController.setSystemBarsBehavior(2);
    }

}
