/*
 * Turns a plain String callback into an event source: each text it receives is sent to onEvent
 * wrapped in a ValueInputEvent.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.ValueInputEvent

class ValueInputEventAdapter(val onEvent: (AdsDebugEvent) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        onEvent(ValueInputEvent(text))
    }
}
