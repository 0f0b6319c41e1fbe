package com.calldorado.ui.aftercall

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsService

/**
 * Sizes the overlay from the container's current width and height, so this must run after the
 * container has been laid out. Before layout both are 0 and the overlay covers nothing.
 */
class AdLimitOverlayRunnable(val context: Context, val container: FrameLayout) : Runnable {
    override fun run() {
        // The overlay gets a visible tint only when highlighting is on; otherwise it stays transparent
        val color = if (CalldoradoApplication.getInstance(context).configs.adSettings().isOverlayHighlighted()) {
            Color.parseColor("#60FF8166")
        } else {
            Color.TRANSPARENT
        }

        // Covers the whole container so that taps on it are reported instead of reaching the ad
        val layoutParams = FrameLayout.LayoutParams(container.width, container.height)
        val overlayView = View(context)
        overlayView.setBackgroundColor(color)
        overlayView.setOnClickListener(AdLimitOverlayClickListener(context))
        container.addView(overlayView, layoutParams)

        // Each run adds one more overlay and one more show event, so running it twice stacks two
        // overlays.
        val intent = Intent(context, StatsService::class.java).apply {
            putExtra("com.calldorado.stats.receiver.extra.event_string", "ad_limit_overlay_show")
            putExtra("PARAM_EXTRA_EVENT_TIMESTAMP", System.currentTimeMillis())
        }
        StatsService.enqueueWork(context.applicationContext, intent)
    }
}
