package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observes a lifecycle and disposes the stored Compose view's composition when the owner reaches
 * ON_DESTROY; it ignores every other lifecycle event.
 */
public final class ComposeDestroyObserver implements LifecycleEventObserver {
   public final AbstractComposeView view;

   public ComposeDestroyObserver(AbstractComposeView view) {
      this.view = view;
   }

   @Override
   public final void d(LifecycleOwner owner, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_DESTROY) {
         this.view.disposeComposition();
      }
   }
}
