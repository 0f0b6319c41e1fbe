/*
 * Lists every action the ads debug dialog can send, as a sealed interface so a when over it can be
 * exhaustive. Events that carry a flag, text or enum value are classes. Those that carry nothing
 * are singletons.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug

sealed interface AdsDebugEvent {
    /**
     * These are plain classes, not data classes, so two events with the same value are not equal
     * and print without their fields.
     */
    class AdsEnabledEvent(val enabled: Boolean) : AdsDebugEvent

    class AdsDebugToggleEvent(val typeValue: AdDebugEntry) : AdsDebugEvent

    class AdsDebugEntryEvent(val typeValue: AdDebugEntry) : AdsDebugEvent

    /**
     * Dismiss, reset and refresh carry no data, so each is one shared object that can be matched
     * by identity.
     */
    object DismissEvent : AdsDebugEvent

    object ResetEvent : AdsDebugEvent

    object RefreshEvent : AdsDebugEvent

    class AdsDebugSectionEvent(val type: AdDebugValue) : AdsDebugEvent

    class AdsDebugKeyEvent(val value: String) : AdsDebugEvent

    class LogEnabledEvent(val enabled: Boolean) : AdsDebugEvent

    class DebugModeEvent(val enabled: Boolean) : AdsDebugEvent

    class TestModeEvent(val enabled: Boolean) : AdsDebugEvent

    class ShowBannersEvent(val enabled: Boolean) : AdsDebugEvent

    class ShowNativeEvent(val enabled: Boolean) : AdsDebugEvent

    class TextInputEvent(val keyValue: String) : AdsDebugEvent

    class GamMrecKeyEvent(val keyValue: String) : AdsDebugEvent

    class ApplovinNativeKeyEvent(val keyValue: String) : AdsDebugEvent

    class GamNativeKeyEvent(val keyValue: String) : AdsDebugEvent

    class ApplovinMrecKeyEvent(val keyValue: String) : AdsDebugEvent

    /**
     * Numeric settings arrive as raw text, matching the string fields of AdItem.
     */
    class PreloadAmountEvent(val value: String) : AdsDebugEvent

    class FailThresholdEvent(val value: String) : AdsDebugEvent

    class BackFillDelayEvent(val value: String) : AdsDebugEvent
}
