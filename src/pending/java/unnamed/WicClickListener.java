/*
 * On a click, calls c on the q field of the stored xfp layout. The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.wic.xfp;

public final class WicClickListener implements View.OnClickListener {
   public final xfp wicLayout;

   public WicClickListener(xfp wicLayout) {
      this.wicLayout = wicLayout;
   }

   @Override
   public final void onClick(View view) {
      this.wicLayout.q.c();
   }
}
