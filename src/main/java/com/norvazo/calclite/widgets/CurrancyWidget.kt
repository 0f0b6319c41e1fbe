package com.norvazo.calclite.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.RemoteViews
import com.norvazo.calclite.Activity.ui.cash.CurrencyConverterFragment
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.countries
import com.norvazo.calclite.Utility.countryNameApi
import com.norvazo.calclite.Utility.loadCountryCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.RateRefreshTask

/**
 * Home-screen widget with the rates of the converter's "from" currency: to its "to" currency and
 * to each saved one. Every update, the system's or the Refresh button's, fetches the rates again;
 * RateRefreshTask then ends the refresh with a "REFRESH" broadcast that redraws the widgets.
 */
class CurrancyWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // A fetch already in progress is not started again; later updates only redraw with the
        // rates already held.
        if (!isRefreshing) {
            isRefreshing = true
            context.loadCountryCache()
            // The task runs after onUpdate has returned, so it holds the application context
            // rather than the receiver's.
            val appContext = context.applicationContext
            // Posting to the main looper makes the task run on the main thread, whichever thread
            // countryNameApi calls back on.
            countryNameApi { Handler(Looper.getMainLooper()).post(RateRefreshTask(appContext, 2)) }
        }
        // Draws immediately with the rates already held, without waiting for the fetch.
        showRates(context, appWidgetManager, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super dispatches the standard widget actions, including update; "REFRESH" is not one of
        // them and is handled below.
        super.onReceive(context, intent)
        if (intent.action == "REFRESH") {
            val manager = AppWidgetManager.getInstance(context)
            // Redraws every placed instance of this widget, not only the one that was tapped.
            showRates(context, manager, manager.getAppWidgetIds(ComponentName(context, CurrancyWidget::class.java)))
        }
    }

    private fun showRates(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        val prefs = context.getSharedPreferences("update", Context.MODE_PRIVATE)
        // The converter's choices, or its first two currencies until one is picked
        val from = (prefs.getString("from_name", null) ?: countries.getOrNull(0)?.name ?: "").take(3)
        val shown = arrayListOf(prefs.getString("to_name", null) ?: countries.getOrNull(1)?.name ?: "")
        val json = prefs.getString("set_shared", "")
        // set_shared is a JSON list of strings; a missing or empty value adds nothing.
        if (!TextUtils.isEmpty(json)) shown.addAll(Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type))
        // distinct runs after take(3), so a saved currency that repeats "to" appears once. For
        // example, "to" EUR with saved EUR and GBP gives two lines: "1 from = … EUR" and "1 from =
        // … GBP".
        val rates = shown.map { it.take(3) }.distinct().joinToString("\n") {
            "1 $from = ${CurrencyConverterFragment.convertAmount(from, it, 1.0)} $it"
        }

        val views = RemoteViews(context.packageName, R.layout.currancy_widget_layout)
        views.setTextViewText(R.id.rate_text, rates)
        // The button sends the standard update action with these ids, so a tap goes through
        // onUpdate just like a system update.
        val refresh = Intent(context, CurrancyWidget::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        // With request code 0 and FLAG_UPDATE_CURRENT, one PendingIntent is reused and its ids are
        // replaced on every draw. FLAG_IMMUTABLE is required from API 31 on.
        views.setOnClickPendingIntent(
            R.id.refresh_button,
            PendingIntent.getBroadcast(context, 0, refresh, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        manager.updateAppWidget(appWidgetIds, views)
    }

    /**
     * A new provider instance is created for each broadcast, so the flag lives in the companion to
     * outlast a single instance. It is false again after the process restarts.
     */
    companion object {
        /** True from the start of a fetch until RateRefreshTask ends it. */
        @JvmField
        var isRefreshing = false
    }
}
