/*
 * Turns a plain String callback into an event source: each string it receives is sent to
 * onValueChange wrapped in a TextValueEvent.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.TextValueEvent

class TextValueAdapter(private val onValueChange: (AdsDebugEvent) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) {
        onValueChange(TextValueEvent(p1))
    }

}
