/*
 * Hosts a Compose card inside a LinearLayout, showing four fixed drawables and opening a
 * configured web link in a Custom Tab when tapped. The URL and colours are read once in init from
 * the application instance and captured by the composable. A tap goes through onGameZopCardClick,
 * which logs a stats event and then launches the link.
 */
package com.calldorado.ui.views

import android.content.Context
import android.net.Uri
import android.widget.LinearLayout
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.calldorado.CalldoradoApplication
import com.calldorado.android.R
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.views.compose.GameZopCard

class GameZopCardLayout(context: Context) : LinearLayout(context) {

    private val cardImages: List<Int> = listOf(
        R.drawable.cdo_feed_logged_in_rewards_card_rabbit,
        R.drawable.cdo_feed_logged_in_rewards_card_food,
        R.drawable.cdo_feed_logged_in_rewards_card_soccer,
        R.drawable.cdo_feed_logged_in_rewards_card_mario
    )

    private val gameZopUrl: String
    private val backgroundColor: Int
    private val accentColor: Int

    init {
        val calldoradoApplication = CalldoradoApplication.getInstance(context)
        gameZopUrl = calldoradoApplication.configs.aftercallConfig.gameZopUrl
        backgroundColor = calldoradoApplication.colorCustomization.getBackgroundColor()
        accentColor = calldoradoApplication.colorCustomization.getHighlightColor()

        val composeView = ComposeView(context)
        composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // A function reference lets the composable start the click handling without
                    // knowing the URL.
                    GameZopCard(cardImages, backgroundColor, accentColor, ::onGameZopCardClick)
                }
            }
        }
        addView(composeView)
    }

    private fun onGameZopCardClick() {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // The stat is sent before launching, so the click is counted even if launching the tab
        // throws.
        StatsReceiver.broadcastStats(context, "aftercall_click_gamezop")
        customTabsIntent.launchUrl(context, Uri.parse(gameZopUrl))
    }
}
