/*
 * Forwards every global layout pass of the view tree to the held AndroidComposeView by calling its
 * T method, with no checks or state of its own.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AndroidComposeView view;

    public ComposeLayoutListener(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        AndroidComposeView.Companion companion = AndroidComposeView.D0;
        this.view.T();
    }
}
