package com.norvazo.calclite.Activity.ui.calculator

import android.os.CountDownTimer

/**
 * Steps through fragment.tapeValues once per tick, showing each label, value and running count, then
 * the final state.
 */
class CalculatorCountdownTimer(
    private val fragment: CalculatorFragment, millisInFuture: Long, countDownInterval: Long
) : CountDownTimer(
    millisInFuture, countDownInterval
) {
    private var index: Int = 0

    override fun onTick(millisUntilFinished: Long) {
        // Each tick shows entry index and then advances it, so the count reads 1 for the first
        // entry.
        if (index < fragment.tapeValues!!.size) { // Show the next entry while any remain
            fragment.expressionDisplay?.text = (fragment.tapeOperators!![index]).toString() // Set the label on associated
            // view
            fragment.displayView?.text = (fragment.decimalFormat.format(
                fragment.tapeValues!![index].toDouble()
            )) // Set the value on
            // associated
            // view
            index++
            fragment.countDisplay?.text = fragment.decimalFormat.format((index).toLong()) // Set the count on
            // associated view
        }
        else {
            this.cancel() // Stop the timer after the last entry
            // At the end, with no pending expression, the last entry stays shown; otherwise the
            // pending text replaces it and the label is blanked. An empty tapeValues list fails here at
            // index - 1.
            fragment.expressionDisplay?.text = (when (fragment.currentInput) {
                "" -> (fragment.tapeOperators!![index - 1]).toString()
                else -> " "
            }) // Set
            // the label on associated view
            fragment.displayView?.text = (when (fragment.currentInput) {
                "" -> fragment.decimalFormat.format(fragment.tapeValues!![fragment.tapeValues!!.size - 1].toDouble())
                else -> fragment.currentInput
            }) // Set the value
            // on associated
            // view after
            // checking if
            // pending
            // expression
            // exists
            fragment.countDisplay?.text = when (fragment.currentInput) {
                "" -> fragment.decimalFormat.format((fragment.tapeResults!!.size).toLong())
                else -> (fragment.decimalFormat.format((fragment.tapeResults!!.size + 1).toLong())) // Set the
            } // count, including the pending expression if any
            fragment.autoReplayTimer = null // Reset the timer
        }
    }

    /**
     * Finishing is handled in onTick, which cancels the timer once entries run out.
     */
    override fun onFinish() {}
}
