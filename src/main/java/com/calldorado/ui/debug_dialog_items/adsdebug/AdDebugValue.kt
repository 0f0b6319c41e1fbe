/*
 * Maps each ad loading mode to its display label, and back through a linear search that returns
 * null when no label matches.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug

enum class AdDebugValue(val label: String) {
    SEQUENTIAL("Sequential"),
    PARALLEL("Parallel");

    companion object {
        @JvmStatic
        fun fromLabel(name: String): AdDebugValue? {
            for (`val` in values()) {
                // Comparison is exact and case-sensitive, so "parallel" gives null.
                if (`val`.label == name) {
                    return `val`
                }
            }
            return null
        }
    }
}
