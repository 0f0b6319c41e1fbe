/*
 * Sets out the contract between the ads debug dialog and whatever drives it, mostly as getter and
 * setter pairs that mirror the fields of AdItem. Text fields are read and written as nullable
 * strings, and toggles are plain Booleans. Live changes are exposed through observeState, and
 * resetToDefaults puts everything back at once.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug

import kotlinx.coroutines.flow.Flow

interface DebugView {
    /**
     * Text getters may return null, so callers must handle a missing value before parsing; setters
     * accept null as well.
     */
    fun getPreloadAmount(): String?

    fun setPreloadAmount(text: String?)

    fun getFailThreshold(): String?

    fun setFailThreshold(text: String?)

    fun getApplovinNativeKey(): String?

    fun setApplovinNativeKey(text: String?)

    fun getApplovinMrecKey(): String?

    fun setApplovinMrecKey(text: String?)

    fun getGamNativeKey(): String?

    fun setGamNativeKey(text: String?)

    fun getGamMrecKey(): String?

    fun setGamMrecKey(text: String?)

    fun getBackFillDelay(): String?

    fun setBackFillDelay(text: String?)

    fun getInitialBackFillDelay(): String?

    fun setInitialBackFillDelay(text: String?)

    /**
     * Toggles are non-null Booleans, unlike the text fields.
     */
    fun isPreloadEnabled(): Boolean

    fun setPreloadEnabled(checked: Boolean)

    fun isApplovinNativeFill(): Boolean

    fun setApplovinNativeFill(checked: Boolean)

    fun isApplovinMrecFill(): Boolean

    fun setApplovinMrecFill(checked: Boolean)

    fun isGamNativeFill(): Boolean

    fun setGamNativeFill(checked: Boolean)

    fun isGamMrecFill(): Boolean

    fun setGamMrecFill(checked: Boolean)

    fun isAdMobFill(): Boolean

    fun setAdMobFill(checked: Boolean)

    /**
     * The getter may report no selection with null, while the setter always takes a value.
     */
    fun getSelectedAdLoadingType(): AdDebugValue?

    fun setSelectedAdLoadingType(value: AdDebugValue)

    /**
     * Takes a nullable AdRequestParams yet must always return a provider, while writes go through
     * separate primary and secondary setters.
     */
    fun getAdProvider(type: AdRequestParams?): AdDebugEntry

    fun setPrimaryAdProviderType(type: AdDebugEntry)

    fun setSecondaryAdProviderType(value: AdDebugEntry)

    fun getLogText(): String?

    fun setLogText(text: String?)

    /**
     * The flow is star-projected, so collectors get each element as Any? and must cast it.
     */
    fun observeState(): Flow<*>

    fun resetToDefaults()

    /**
     * Both lists are nullable and star-projected, so readers must null-check them and cast their
     * elements.
     */
    fun getPreloadedAds(): List<*>?

    val logEntries: List<*>?
}
