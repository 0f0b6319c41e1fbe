/*
 * A Runnable that passes a stored int to one of five targets chosen by the selector. Selectors 0
 * to 3 pass it to a ResourcesCompat.FontCallback, an adview a_2, an sdk.h.a_2 or a MaxAdPlacer.
 * Any other selector treats the target as a SideSheetBehavior. The target must have the type its
 * selector expects, or run throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class IntActionRunnable implements Runnable {
    public final int selector;
    public final Object target;
    public final int value;

    public @Override
    final void run() {
        final int selector = this.selector;
        final int value = this.value;
        final Object target = this.target;
        switch (selector) {
            case 0: {
                ((ResourcesCompat.FontCallback)target).c(value);
                break;
            }
            case 1: {
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2)target, value);
                break;
            }
            case 2: {
                com.applovin.impl.sdk.h.b((com.applovin.impl.sdk.h.a_2)target, value);
                break;
            }
            case 3: {
                MaxAdPlacer.a((MaxAdPlacer)target, value);
                break;
            }
            default: {
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)target;
                // When r.get() yields null, the run does nothing. Otherwise B is called with the
                // view, the value and false.
                final View view = (View)sideSheetBehavior.r.get();
                if (view != null) {
                    sideSheetBehavior.B(view, value, false);
                    break;
                }
                break;
            }
        }
    }

    /**
     * The arguments come in the order value, selector, target, which is not the order of the
     * fields.
     */
    public IntActionRunnable(final int value, final int selector, final Object target) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }
}
