/*
 * Pairs an enabled or disabled toggle with its display label; fromLabel returns the constant whose
 * label equals the text exactly, or null.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug

enum class ToggleState(val label: String) {
    ENABLED("Enabled"),
    DISABLED("Disabled");

    companion object {
        @JvmStatic
        fun fromLabel(name: String): ToggleState? {
            for (`val` in values()) {
                if (`val`.label == name) {
                    return `val`
                }
            }
            return null
        }
    }
}
