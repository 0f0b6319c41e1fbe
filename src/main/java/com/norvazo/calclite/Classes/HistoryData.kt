package com.norvazo.calclite.Classes

/**
 * One finished calculation in the history: its lines joined with "\n", the result last. The list
 * of these is saved with Gson under "MyObject" in the "myVal" preferences, so text is the one
 * stored field. a and setHistoryText are the names CalculatorActivity writes it under.
 */
class HistoryData {
    var text: String? = null

    /**
     * a and setHistoryText read and write text itself, so all three names hold one value.
     */
    var a: String?
        get() = text
        set(value) {
            text = value
        }

    fun setHistoryText(value: String) {
        text = value
    }
}
