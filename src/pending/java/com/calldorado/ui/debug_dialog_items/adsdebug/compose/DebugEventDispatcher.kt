/*
 * Routes debug-dialog events to an AdUnitItem receiver and to that receiver's view, so the two
 * stay in step. The class is itself the event callback: an instance can be passed wherever an
 * (AdsDebugEvent) -> Unit is expected, and each call picks a branch by event type. Value-carrying
 * events unwrap their value, store it in the receiver, and then push the same value to the view.
 * Refresh and dismiss go only to the receiver, and reset clears the view before the receiver.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import com.calldorado.ui.debug_dialog_items.adsdebug.AdUnitItem
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.AdsDebugEntryEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.AdsDebugKeyEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.AdsDebugSectionEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.AdsDebugToggleEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.AdsEnabledEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.DebugModeEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.DismissEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.IdInputEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.NameInputEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.TagInputEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.LabelInputEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.NoteInputEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.LogEnabledEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.TextValueEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.RefreshEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.ResetEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.ShowBannersEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.ShowNativeEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.TestModeEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.TextInputEvent
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugEvent.ValueInputEvent

/**
 * The class keeps no state besides receiver, so the settings it changes live in the receiver and
 * its view.
 */
class DebugEventDispatcher(private val receiver: AdUnitItem) : (AdsDebugEvent) -> Unit {

    override fun invoke(event: AdsDebugEvent) {
        // The view is read from the receiver once per event. Both calls in a branch therefore act
        // on this same view object, even if the receiver's view property changes while the branch
        // runs.
        val view = receiver.view

        // Branches are tried in order. ResetEvent and RefreshEvent are matched by equality with
        // those values rather than by a type check, while the other branches use is checks and
        // read event.value.
        when (event) {
            is AdsEnabledEvent -> {
                // The receiver is updated before the view, so anything the view reads back from
                // the receiver already sees the new value. Every branch below that carries a value
                // keeps this same order.
                var value = event.value
                receiver.setAdsEnabled(value)
                view.updateAdsEnabled(value)
            }
            is ShowBannersEvent -> {
                var value = event.value
                receiver.setShowBanners(value)
                view.updateShowBanners(value)
            }
            is ShowNativeEvent -> {
                var value = event.value
                receiver.setShowNative(value)
                view.updateShowNative(value)
            }
            is LogEnabledEvent -> {
                var value = event.value
                receiver.setLogEnabled(value)
                view.updateLogEnabled(value)
            }
            is DebugModeEvent -> {
                var value = event.value
                receiver.setDebugMode(value)
                view.updateDebugMode(value)
            }
            is TextInputEvent -> {
                var value = event.value
                receiver.setTextInput(value)
                view.updateTextInput(value)
            }
            is ValueInputEvent -> {
                var value = event.value
                receiver.setValueInput(value)
                view.updateValueInput(value)
            }
            is NameInputEvent -> {
                var value = event.value
                receiver.setNameInput(value)
                view.updateNameInput(value)
            }
            is IdInputEvent -> {
                var value = event.value
                receiver.setIdInput(value)
                view.updateIdInput(value)
            }
            is TagInputEvent -> {
                var value = event.value
                receiver.setTagInput(value)
                view.updateTagInput(value)
            }
            // The order is reversed here: the view is cleared first, and then the receiver resets
            // its own state.
            ResetEvent -> {
                view.reset()
                receiver.reset()
            }
            // This branch makes no view call, so any visible change after a refresh has to come
            // from the receiver's onRefresh.
            RefreshEvent -> {
                receiver.onRefresh()
            }
            is AdsDebugEntryEvent -> {
                // The same entry object is handed to the receiver and then to the view.
                var value = event.value
                receiver.addEntry(value)
                view.addEntry(value)
            }
            is AdsDebugToggleEvent -> {
                var value = event.value
                receiver.toggleEntry(value)
                view.toggleEntry(value)
            }
            is DismissEvent -> {
                // Dismiss carries no value and reaches only the receiver.
                receiver.onDismiss()
            }
            is AdsDebugSectionEvent -> {
                var value = event.value
                receiver.showSection(value)
                view.showSection(value)
            }
            is LabelInputEvent -> {
                // From here on the view methods are named set* instead of update*, but the value
                // still goes to the receiver first.
                var value = event.value
                receiver.setLabelInput(value)
                view.setLabelInput(value)
            }
            is AdsDebugKeyEvent -> {
                var value = event.value
                receiver.setKey(value)
                view.setKey(value)
            }
            is TextValueEvent -> {
                var value = event.value
                receiver.setTextValue(value)
                view.setTextValue(value)
            }
            is TestModeEvent -> {
                var value = event.value
                receiver.setTestMode(value)
                view.setTestMode(value)
            }
            is NoteInputEvent -> {
                var value = event.value
                receiver.setNoteInput(value)
                view.setNoteInput(value)
            }

        }
    }

}
