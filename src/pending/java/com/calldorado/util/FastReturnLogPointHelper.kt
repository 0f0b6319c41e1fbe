/*
 * Keeps three values copied from adConfig when the object is built, together with the current
 * screen state and click-tracking fields. It maps the screen state to the name of the
 * accidental-click ad event for that screen.
 */
package com.calldorado.util

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.AdConfig

class FastReturnLogPointHelper(val context: Context, adConfig: AdConfig) {

    val minAdInterval = adConfig.v
    val maxAdInterval = adConfig.w
    val adRetryCount = adConfig.x
    /**
     * Starts at AFTERCALL_SCREEN, so until it is changed, getAccidentalClickEvent returns
     * "aftercall_click_sticky_ad_accidental".
     */
    var screenState = CalldoradoApplication.ScreenState.AFTERCALL_SCREEN

    var lastClickTime: Long = 0
    var accidentalClickPending: Boolean = false


    /**
     * The when has no else branch, so it compiles only while these four cases cover every
     * ScreenState constant. Adding a constant to ScreenState forces a new branch here.
     */
    fun getAccidentalClickEvent(): String = when (screenState) {
        CalldoradoApplication.ScreenState.AFTERCALL_SCREEN -> "aftercall_click_sticky_ad_accidental"
        CalldoradoApplication.ScreenState.NEWS_SCREEN_DETAILED -> "aftercall_click_news_detailed_ad_accidental"
        CalldoradoApplication.ScreenState.WEATHER_SCREEN -> "aftercall_click_weather_ad_accidental"
        CalldoradoApplication.ScreenState.NEWS_SCREEN_EXPANDED -> "aftercall_click_news_expanded_ad_accidental"
    }


}
