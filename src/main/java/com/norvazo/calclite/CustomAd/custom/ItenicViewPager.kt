package com.norvazo.calclite.CustomAd.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

class ItenicViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    // Image pages decide for themselves whether they can still scroll horizontally
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // Only ImageView children answer for themselves here; any other view falls back to the
        // ViewPager's default nested-scroll check.
        return if (v is ImageView) {
            // dx is the finger's movement, so the content scrolls the other way, as in ViewPager
            v.canScrollHorizontally(-dx)
        } else {
            super.canScroll(v, checkV, dx, x, y)
        }
    }
}
