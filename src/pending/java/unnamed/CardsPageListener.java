/*
 * One listener object for a cards page that can be registered for card clicks, card load failures
 * and sun-time calculation results, forwarding each string it receives to a static method of
 * CardsViewPage.
 */
package unnamed;

import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.util.StringUtil;

public final class CardsPageListener implements NewsCardLayout.OnCardClickedListener, NewsCardLayout.OnCardFailedToLoadListener, StringUtil.CalculateSunTimeFinished {
    public final int listenerType;
    public final CardsViewPage page;

    public CardsPageListener(CardsViewPage cardsViewPage, int listenerType) {
        this.listenerType = listenerType;
        this.page = cardsViewPage;
    }

    @Override
    public final void a(String value) {
        CardsViewPage.b(this.page, value);
    }

    @Override
    public final void b(String value) {
        // Only 0 picks the first method; any other value picks the second.
        switch (this.listenerType) {
            case 0:
                CardsViewPage.f(this.page, value);
                break;
            default:
                CardsViewPage.c(this.page, value);
                break;
        }
    }
}
