/*
 * Reports a tap on the ad limit overlay by queuing an ad_limit_overlay_click stats event to
 * StatsService, stamped with the tap time.
 */
package com.calldorado.ui.aftercall

import android.content.Context
import android.content.Intent
import android.view.View
import com.calldorado.stats.StatsService

internal class AdLimitOverlayClickListener(val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(context, StatsService::class.java).apply {
            putExtra("com.calldorado.stats.receiver.extra.event_string", "ad_limit_overlay_click")
            // The timestamp is read when the tap happens, not when the service later handles the
            // queued work.
            putExtra("PARAM_EXTRA_EVENT_TIMESTAMP", System.currentTimeMillis())
        }
        StatsService.enqueueWork(context.applicationContext, intent)
    }
}
