/*
 * Turns a plain String callback into an event source: each text it receives is sent to onEvent
 * wrapped in a TagInputEvent.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.TagInputEvent

class TagInputEventAdapter(val onEvent: (AdsDebugEvent) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        onEvent(TagInputEvent(text))
    }
}
