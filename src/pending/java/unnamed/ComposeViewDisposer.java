/*
 * Listens to a pooling container and, when its callback a() fires, disposes the composition of the
 * stored Compose view, so the view's composed content is released when the pool lets it go.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewDisposer implements PoolingContainerListener {
   public final AbstractComposeView view;

   public ComposeViewDisposer(AbstractComposeView view) {
      this.view = view;
   }

   @Override
   public final void a() {
      ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool strategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.b;
      this.view.disposeComposition();
   }
}
