/*
 * Builds one NewsCardLayout from the item's a string, adds it to the host's
 * cdoLivenewsItemMoreContainer and attaches a NewsCardClickListener. The two modes differ only in
 * the number given to the card and in the listener mode. Mode 0 uses host.f + 1 with listener mode
 * 1, and any other mode uses host.f + 2 with listener mode 0. Each listener reports back the same
 * offset its card received.
 */
package unnamed;

import com.calldorado.ui.aftercall.weather.H1u;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.xfp;

public final class NewsCardAdder implements Runnable {
   public final int mode;
   public final H1u host;
   public final xfp item;

   public NewsCardAdder(H1u host, xfp item, int mode) {
      this.mode = mode;
      this.host = host;
      this.item = item;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0: {
         H1u currentHost = this.host;
         xfp currentItem = this.item;
         String itemData;
         // A null item still produces a card, built with null data.
         if (currentItem != null) {
            itemData = currentItem.a;
         } else {
            itemData = null;
         }

         int unusedValue = H1u.o;
         currentHost.getClass();
         // host.f is read when the task runs, not when it was created. With f = 3, mode 0 builds
         // the card with 4.
         NewsCardLayout layout = new NewsCardLayout(itemData, false, currentHost.f + 1, currentHost.b);
         layout.setOnCardClicked(new NewsCardClickListener(currentHost, layout, 1));
         currentHost.c.cdoLivenewsItemMoreContainer.addView(layout);
         return;
      }
      default: {
         H1u currentHost = this.host;
         xfp currentItem = this.item;
         String itemData;
         if (currentItem != null) {
            itemData = currentItem.a;
         } else {
            itemData = null;
         }

         int unusedValue = H1u.o;
         currentHost.getClass();
         NewsCardLayout layout = new NewsCardLayout(itemData, false, currentHost.f + 2, currentHost.b);
         layout.setOnCardClicked(new NewsCardClickListener(currentHost, layout, 0));
         currentHost.c.cdoLivenewsItemMoreContainer.addView(layout);
      }
      }
   }
}
