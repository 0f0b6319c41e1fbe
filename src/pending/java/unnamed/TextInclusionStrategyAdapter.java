/*
 * Adapts a two-argument Kotlin function to the platform text inclusion test. Both rectangles go to
 * the function, and its Boolean result is unboxed, so a null result throws.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class TextInclusionStrategyAdapter
    implements android.text.Layout.TextInclusionStrategy
{

    public final Function2 predicate;

    public TextInclusionStrategyAdapter(Function2 function2)
    {
        predicate = function2;
    }

    @Override
    public final boolean isSegmentInside(RectF rectf, RectF rectf1)
    {
        AndroidLayoutApi34 layoutApi = AndroidLayoutApi34.a;
        return ((Boolean)predicate.invoke(rectf, rectf1)).booleanValue();
    }
}
