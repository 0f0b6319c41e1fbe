/*
 * Handles clicks on a news card. It passes the card's news item and an offset from host.f to the
 * host's s method, then logs live_news_more_clicked with the clicked value via host.b. Mode 0 adds
 * 2 and any other mode adds 1, which matches the offsets NewsCardAdder gives its cards.
 */
package unnamed;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.weather.H1u;
import com.calldorado.ui.news.NewsCardLayout;

public final class NewsCardClickListener implements NewsCardLayout.OnCardClickedListener {
   public final int mode;
   public final H1u host;
   public final NewsCardLayout layout;

   public NewsCardClickListener(H1u host, NewsCardLayout layout, int mode) {
      this.mode = mode;
      this.host = host;
      this.layout = layout;
   }

   @Override
   public final void b(String value) {
      switch(this.mode) {
      case 0: {
         NewsCardLayout card = this.layout;
         H1u currentHost = this.host;
         int unusedValue = H1u.o;
         currentHost.getClass();
         // f is read again on each click, so if it changed after the card was added, the offset
         // sent here differs from the one the card was built with.
         currentHost.s(card.getNewsItem(), currentHost.f + 2);
         StatsReceiver.m(currentHost.b, "live_news_more_clicked", value);
         return;
      }
      default: {
         NewsCardLayout card = this.layout;
         H1u currentHost = this.host;
         int unusedValue = H1u.o;
         currentHost.getClass();
         currentHost.s(card.getNewsItem(), currentHost.f + 1);
         StatsReceiver.m(currentHost.b, "live_news_more_clicked", value);
      }
      }
   }
}
