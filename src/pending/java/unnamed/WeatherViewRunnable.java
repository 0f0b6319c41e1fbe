/*
 * Runnable acting on an H1u owner: variant 0 calls owner.t(), and any other variant clears every
 * child view of the owner's cdoLivenewsItemMoreContainer, reached through owner.c.
 */
package unnamed;

import com.calldorado.ui.aftercall.weather.H1u;

public final class WeatherViewRunnable implements Runnable {
    public final int variant;
    public final H1u owner;

    public WeatherViewRunnable(H1u owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                int ignored = H1u.o;
                this.owner.t();
                break;
            default:
                this.owner.c.cdoLivenewsItemMoreContainer.removeAllViews();
                break;
        }
    }
}
