package com.norvazo.calclite.Activity

import unnamed.DebouncedClickAction

/**
 * The actions of the Settings rows: round-off and theme open their screens in place of Settings,
 * and reset closes Settings with RESULT_OK when online (DebouncedClickAction 0, 1 and 4).
 */
class ApplyPopup {
    /**
     * Each call builds a new action and runs it at once.
     */
    fun is_round(activity: SettingsActivity) = DebouncedClickAction(activity, 0).invoke()

    fun theme(activity: SettingsActivity) = DebouncedClickAction(activity, 1).invoke()

    fun reset_setting(activity: SettingsActivity) = DebouncedClickAction(activity, 4).invoke()
}
