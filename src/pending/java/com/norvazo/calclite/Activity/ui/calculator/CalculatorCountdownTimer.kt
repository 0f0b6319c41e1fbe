package com.norvazo.calclite.Activity.ui.calculator

import android.os.CountDownTimer

/**
 * Steps through fragment.pages once per tick, showing each label, value and running count, then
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
        if (index < fragment.pages!!.size) { // Show the next entry while any remain
            fragment.labelView?.text = (fragment.labels!![index]).toString() // Set the label on associated
            // view
            fragment.valueView?.text = (fragment.formatter.format(
                fragment.pages!![index].toDouble()
            )) // Set the value on
            // associated
            // view
            index++
            fragment.countView?.text = fragment.formatter.format((index).toLong()) // Set the count on
            // associated view
        }
        else {
            this.cancel() // Stop the timer after the last entry
            // At the end, with no pending expression, the last entry stays shown; otherwise the
            // pending text replaces it and the label is blanked. An empty pages list fails here at
            // index - 1.
            fragment.labelView?.text = (when (fragment.pendingText) {
                "" -> (fragment.labels!![index - 1]).toString()
                else -> " "
            }) // Set
            // the label on associated view
            fragment.valueView?.text = (when (fragment.pendingText) {
                "" -> fragment.formatter.format(fragment.pages!![fragment.pages!!.size - 1].toDouble())
                else -> fragment.pendingText
            }) // Set the value
            // on associated
            // view after
            // checking if
            // pending
            // expression
            // exists
            fragment.countView?.text = when (fragment.pendingText) {
                "" -> fragment.formatter.format((fragment.sizes!!.size).toLong())
                else -> (fragment.formatter.format((fragment.sizes!!.size + 1).toLong())) // Set the
            } // count, including the pending expression if any
            fragment.timer = null // Reset the timer
        }
    }

    /**
     * Finishing is handled in onTick, which cancels the timer once entries run out.
     */
    override fun onFinish() {}
}
