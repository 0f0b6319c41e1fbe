/*
 * Abstract clickable span that draws its text in one fixed blue color, underlined only while the
 * underlined field is true.
 */
package com.calldorado.ui.views.custom;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class UnderlineLinkSpan extends ClickableSpan {
    public boolean underlined;

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        textPaint.setUnderlineText(this.underlined);
        textPaint.setColor(Color.parseColor("#1b76d3"));
    }
}
