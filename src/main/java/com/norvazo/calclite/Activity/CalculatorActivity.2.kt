package com.norvazo.calclite.Activity

import android.annotation.SuppressLint
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.android.billingclient.api.PurchasesUpdatedListener
import com.norvazo.calclite.Classes.HistoryData
import com.norvazo.calclite.Utility.getCountryCode
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import unnamed.VibrationHelper
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.sqrt

/**
 * Handles every calculator key in one click listener. The calculation is kept as a tape, with one
 * row per completed entry across operandValues, operandStack and adList. operandStack holds each
 * row's marker: the operator key, ":" for a total row, or "Ans" for a total written by the percent
 * key. C indexes operandStack and adList by operandValues positions, and Check indexes
 * operandStack and operandValues by positions taken modulo adList's size, so these lists are
 * expected to grow together.
 */
class CalculatorActivity : RootClass(), View.OnClickListener, PurchasesUpdatedListener,
    PaywallResultHandler {
    /**
     * The typed entry of the step being completed; expressionTerms and eventLog record it.
     */
    var firstOperand = 0.0
    /**
     * Right-hand value of the last completed step; a repeated "=" applies pendingOperator with it
     * again.
     */
    var operand = 0.0

    /**
     * Insertion position into history. It starts at 0 for each instance, while history is shared
     * through the companion object.
     */
    var index: Int = 0
    var operatorIndex: Int = 0
    var previousStored: Int = 0
    var resultShown: Boolean = false
    var memoryMode: Boolean = false
    var soundEnabled: Boolean = false
    var vibrateEnabled: Boolean = false
    var audioManager: AudioManager? = null
    var previousValue: Double = 0.0
    /**
     * Running total. Each operator key applies the previous operator to it as soon as the next key
     * is pressed.
     */
    var currentValue: Double = 0.0
    var operatorList2: ArrayList<Char>? = null
    var expressionTerms: ArrayList<Double>? = null
    var operandStack: ArrayList<String>? = null
    var operandValues: ArrayList<Double>? = null
    /**
     * The entry being typed, kept as text. "" means no entry is pending, which the operator keys
     * use to tell an operator after an operator from one after an entry.
     */
    var currentInput2 = ""
    var groupedInput: String? = null
    lateinit var decimalInput: String
    var memory: Double = 0.0
    var hasSquareRoot: Boolean = false
    var formattedValue: String? = null
    /**
     * Row shown by Check; -1 means not reviewing, so the next Check starts at row 0.
     */
    var digitCount: Int = 0
    val currentBuilder: StringBuilder = StringBuilder()
    var currentHistory: HistoryData? = null
    /**
     * When 1, the next operator after a total reads the displayed text as previousValue, and the
     * flag is then reset to 0.
     */
    var pendingRecall: Int = 0
    /**
     * Digit count as text. An empty string or "0" makes results show up to two decimals.
     */
    var decimalPlaces: String? = null
    val decimalFormat: DecimalFormat
    /**
     * Set while Auto Replay runs. onClick uses it to ignore a second Auto Replay press and to stop
     * the replay on any other key.
     */
    var autoReplayTimer: CountDownTimer? = null

    var result: Double = 0.0

    /**
     * Operator the next entry will be applied with. It holds '=' or '%' after a total and 'M'
     * after the markup key.
     */
    var lastOperator: Char = '\u0000'
    /**
     * Last arithmetic operator. A step closed by "=" leaves it unchanged, so a repeated "=" can
     * apply it again. C sets it to '=' to mean there is nothing to repeat.
     */
    var pendingOperator: Char = '\u0000'
    var savedOperator: Char = '\u0000'
    var modeLabel: String? = null

    /**
     * Tapes kept by C across clears, appended row by row.
     */
    var savedValues: ArrayList<Double>? = null
    var savedOperators: ArrayList<String>? = null
    var savedCounts: ArrayList<Double>? = null
    var displayList: ArrayList<Double>? = null
    var adList: ArrayList<Double>? = null
    var eventLog: ArrayList<Double>? = null
    var answerCache: ArrayList<Double>? = null
    var grandTotalList: ArrayList<Double>? = null

    var displayPrimary: AppCompatTextView? = null
    var displaySecondary: AppCompatTextView? = null
    var countDisplay: AppCompatTextView? = null
    var displayHistory: AppCompatTextView? = null
    var displayMemory: AppCompatTextView? = null
    var displayOperator: AppCompatTextView? = null
    var displayError: AppCompatTextView? = null
    var displayResult: AppCompatTextView? = null

    var currentInput: String? = null

    @SuppressLint("WrongConstant")
    override fun onClick(v: View) {
        try {
            // Size is picked from the entry length before this key is applied: 10 or more
            // characters gives 45sp, 8 to 9 gives 50sp, otherwise 60sp.
            val textSize = when {
                currentInput2.length >= 10 -> 45.0f
                currentInput2.length >= 8 -> 50.0f
                else -> 60.0f
            }

            displayPrimary?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

            if (vibrateEnabled) {
                val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
                // From API 26, vibrate takes an effect object; older versions take a duration,
                // here 50 ms.
                if (Build.VERSION.SDK_INT >= 26) {
                    v.vibrate(VibrationHelper.createEffect())
                } else {
                    v.vibrate(50)
                }
            }
            if (soundEnabled) {
                // Plays a click at half volume; with no audioManager nothing plays.
                audioManager?.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f)
            }
            // Any view that is not a Button throws ClassCastException here, which the
            // RuntimeException handler below logs.
            val button = v as Button
            currentInput = button.text.toString()
            //main display
            val value = currentInput
            // Any key other than Check and "=" ends tape review by resetting digitCount. "="
            // pressed while reviewing shows that row's running value from adList and changes
            // nothing else.
            if (value?.compareTo("Check") != 0) {
                val cmp = currentInput?.compareTo("=")
                if (cmp != 0) {
                    digitCount = -1
                } else {
                    if (digitCount >= 0) {
                        displayPrimary?.setText(decimalFormat.format(adList!![digitCount]))
                        displaySecondary?.setText("=")
                        return
                    }
                }
            }

            // A second Auto Replay press while one runs is ignored.
            if (currentInput?.compareTo("Auto Replay") == 0) {
                if (autoReplayTimer != null) {
                    return
                }
            } else {
                // any other key stops a running replay and restores the display
                val timer = autoReplayTimer
                if (timer != null) {
                    timer.cancel()
                    autoReplayTimer = null
                    // Restores the view from before the replay. With no pending entry it shows the
                    // last marker and last running value; otherwise it shows the typed entry.
                    displaySecondary?.setText(
                        if (currentInput2.compareTo("") == 0) operandStack!![operandStack!!.size - 1] else " "
                    )
                    displayPrimary?.setText(
                        if (currentInput2.compareTo("") == 0) decimalFormat.format(
                            adList!![adList!!.size - 1]
                        ) else currentInput2
                    )
                    // The count is the number of tape rows, plus one while an entry is being
                    // typed.
                    countDisplay?.setText(
                        decimalFormat.format(
                            (adList!!.size + (if (currentInput2.compareTo("") == 0) 0 else 1)).toLong()
                        )
                    )
                }
            }
            // Keys are matched by their label text, so a label change needs the same change here.
            when (currentInput) {

                "Correct" -> {
                    // Right after "=", with no new entry, the shown total becomes the entry so
                    // Correct can delete from it.
                    if (pendingOperator != '=' && lastOperator == '=' && currentInput2.compareTo("") == 0) {
                        currentInput2 = decimalFormat.format(currentValue)
                    }
                    if (currentInput2.compareTo("") == 0) return
                    currentInput2 = currentInput2.substring(0, currentInput2.length - 1)
                    // Deleting the last digit, or leaving a lone minus, shows 0 instead of an
                    // empty or unparsable entry; "5" and "-5" both end as "0".
                    if (currentInput2.compareTo("") == 0 || currentInput2.compareTo("-") == 0) {
                        currentInput2 = "0"
                    }
                    displaySecondary?.setText(" ")
                    displayPrimary?.setText(currentInput2)
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    return
                }

                "." -> {
                    // A second point is ignored. A point on an empty entry starts it as "0.", so
                    // "." then "5" gives "0.5".
                    if (!currentInput2.contains(".")) {
                        currentInput2 =
                            currentInput2 + (if (currentInput2.compareTo("") == 0) "0." else currentInput)
                    }
                    displaySecondary?.setText(" ")
                    displayPrimary?.setText(currentInput2)
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    return
                }

                "x", "-", "+", "÷" -> {
                    if (currentInput!![0] == 'M') {
                        memoryMode = true
                        modeLabel = "M"
                        if (currentInput2 != "") {
                            currentInput2.toDouble()
                        }
                    }
                    // After the markup key, only % completes the step; other operator keys and "="
                    // are ignored until then.
                    if (lastOperator == 'M' && currentInput!![0] != '%') return
                    // Mid-calculation: lastOperator is an arithmetic operator still waiting for
                    // its right-hand entry.
                    if (lastOperator != '=' && lastOperator != '%') {
                        if (currentInput2.compareTo("") == 0) {
                            // operator pressed right after another one: replace it
                            if (currentInput!![0] != '=' && lastOperator != 'M' && currentInput!![0] != '%') {
                                lastOperator = currentInput!![0]
                                pendingOperator = currentInput!![0]
                                // The last tape row's marker is overwritten instead of adding a
                                // row. The count leaves out the pending-entry slot because no
                                // entry is being typed.
                                operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                                displaySecondary!!.setText(currentInput)
                                displayPrimary!!.setText(
                                    if (currentInput2.compareTo("") == 0) decimalFormat.format(
                                        adList!![adList!!.size - 1]
                                    ) else currentInput2
                                )
                                countDisplay!!.setText(decimalFormat.format(adList!!.size.toLong()))
                            }
                            finishCalculation()
                            return
                        }
                        // operatorList2 records the operator being completed, not the key just
                        // pressed.
                        firstOperand = currentInput2.toDouble()
                        expressionTerms!!.add(firstOperand)
                        operatorList2!!.add(lastOperator)
                        // The previous operator is applied now, strictly left to right with no
                        // precedence. For 2 + 3 x 4 =, the running total is 2, then 5 when x is
                        // pressed, then 20 at "=".
                        when (lastOperator) {
                            '+' -> {
                                val d = currentValue
                                currentValue = d + (if (currentInput!![0] == '%')
                                    currentValue * currentInput2.toDouble() / 100
                                else currentInput2.toDouble())
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '-' -> {
                                if (currentInput!![0] == '%') {
                                    val d = currentValue
                                    currentValue = d - currentInput2.toDouble() * d / 100
                                } else {
                                    currentValue -= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            'M' -> {
                                currentValue = currentValue * 100 / (100 - currentInput2.toDouble())
                                currentValue = roundToScale("5", currentValue)
                            }
                            'x' -> {
                                if (currentInput!![0] == '%') {
                                    currentValue = currentValue * currentInput2.toDouble() / 100
                                } else {
                                    currentValue *= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '÷' -> {
                                if (currentInput!![0] == '%') {
                                    currentValue = 100 / currentInput2.toDouble() * currentValue
                                } else {
                                    currentValue /= currentInput2.toDouble()
                                }
                                // On an operator key, division always rounds to five places,
                                // whatever decimalPlaces holds.
                                currentValue = roundToScale("5", currentValue)
                            }
                        }
                        lastOperator = currentInput!![0]
                        if (currentInput!![0] != '=') {
                            pendingOperator = currentInput!![0]
                        }
                        operand = currentInput2.toDouble()
                        displaySecondary?.setText(currentInput)
                        // answerCache takes the total before the second rounding below; result is
                        // rounded again with decimalPlaces for display.
                        result = currentValue
                        eventLog!!.add(firstOperand)
                        answerCache!!.add(result)
                        result = roundToScale(decimalPlaces!!, result)
                        val resultText = result.toString()
                        try {
                            if (!decimalInput.contains(".") && !currentInput2.contains(".") && !resultText.contains(".")) {
                                if (decimalInput.length == 0 && !currentInput2.contains(".")) {
                                    val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                        val places = decimalPlaces!!.toInt()
                                        if (places > 0) {
                                            // With places > 0 the result is padded to exactly that
                                            // many decimals; 2 places turns 12.5 into "12.50".
                                            // Otherwise it shows up to two decimals with trailing
                                            // zeros dropped, so 12.5 gives "12.5" and 12.0 gives
                                            // "12".
                                            DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                        } else {
                                            DecimalFormat("#,##,##,##,##,###.##")
                                        }
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                    formattedValue = format.format(result)
                                    displaySecondary?.setText(" ")
                                    displayPrimary?.setText(formattedValue)
                                }
                            } else {
                                displaySecondary?.setText("")
                                val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                    val places = decimalPlaces!!.toInt()
                                    if (places > 0) {
                                        DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                } else {
                                    DecimalFormat("#,##,##,##,##,###.##")
                                }
                                val formatted = format.format(result)
                                displayPrimary?.setText(formatted)
                                // The decimal entry is consumed by this result, so the next entry
                                // starts without it.
                                decimalInput = ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The count includes the slot for the next entry.
                        countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                        operandValues!!.add(operand)
                        operandStack!!.add(currentInput!![0].toString())
                        adList!!.add(currentValue)
                        displayList!!.add(currentValue)
                        if (currentInput!![0] == '=' || currentInput!![0] == '%') {
                            operatorList2!!.add(currentInput!![0])
                            resultShown = !memoryMode
                            answerCache!!.add(currentValue)
                            countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                            operandValues!!.add(currentValue)
                            operandStack!!.add(":")
                            adList!!.add(currentValue)
                            displayList!!.add(currentValue)
                            grandTotalList!!.add(currentValue)
                        }
                        currentInput2 = ""
                        finishCalculation()
                        return
                    }
                    if (currentInput!![0] == '%') {
                        finishCalculation()
                        return
                    }
                    if (currentInput!![0] != '=') {
                        // operator after a finished result: the shown value becomes the first operand
                        val shown: Any = if (currentInput2.compareTo("") == 0) {
                            currentValue
                        } else {
                            displayPrimary?.text.toString()
                        }
                        // The shown text may carry grouping commas, so they are stripped before
                        // parsing, while the display keeps the text as shown.
                        val d = if (currentInput2.compareTo("") == 0) {
                            currentValue
                        } else {
                            displayPrimary?.text.toString().replace(",", "").toDouble()
                        }
                        currentValue = d
                        lastOperator = currentInput!![0]
                        pendingOperator = currentInput!![0]
                        savedOperator = lastOperator
                        displaySecondary?.setText(currentInput)
                        displayPrimary?.setText(shown.toString())
                        countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                        operandValues?.add(currentValue)
                        operandStack?.add(currentInput!![0].toString())
                        adList?.add(currentValue)
                        displayList?.add(currentValue)
                        if (currentInput2.length > 0) {
                            previousValue = currentInput2.toDouble()
                        }
                        // This method never sets previousStored back to 0, so once it is set,
                        // later operator presses here skip this step.
                        if (previousStored == 0) {
                            // pendingRecall makes the displayed total, without commas, the new
                            // previousValue, and the flag is consumed here.
                            if (pendingRecall == 1) {
                                currentInput2 = displayPrimary!!.text.toString()
                                val cleaned = if (currentInput2.contains(",")) {
                                    currentInput2.replace(",", "")
                                } else {
                                    currentInput2
                                }
                                currentInput2 = cleaned
                                previousValue = cleaned.toDouble()
                                pendingRecall = 0
                            }
                            if (currentInput2 != "") {
                                eventLog!!.add(previousValue)
                                previousStored = 1
                            }
                        }
                        finishCalculation()
                        currentInput2 = ""
                        finishCalculation()
                        return
                    }
                    if (pendingOperator == '=') {
                        finishCalculation()
                        return
                    }
                    // repeated "=": apply the last operation again
                    val d = if (currentInput2.compareTo("") == 0) currentValue else currentInput2.toDouble()
                    currentValue = d
                    val c1 = pendingOperator
                    if (c1 == '%') {
                        var c2 = '\u0000'
                        for (i in operatorList2!!.indices) {
                            c2 = operatorList2!![operatorIndex]
                        }
                        when (c2) {
                            '+' -> currentValue += previousValue
                            '-' -> currentValue = previousValue - currentValue
                            '/' -> currentValue = previousValue / currentValue
                            'x' -> currentValue *= previousValue
                        }
                    } else {
                        when (c1) {
                            '+' -> currentValue = d + operand
                            '-' -> currentValue = d - operand
                            'x' -> currentValue = d * operand
                            '÷' -> currentValue = d / operand
                        }
                    }
                    val resultText = currentValue.toString().replace(".0", "")
                    try {
                        if (resultText.contains(".")) {
                            displaySecondary?.setText(currentInput)
                            displayPrimary?.setText(decimalFormat.format(currentValue))
                        } else {
                            val formatted = DecimalFormat("#,##,##,##,##,###.##").format(currentValue)
                            formattedValue = formatted
                            displaySecondary?.setText(currentInput)
                            displayPrimary?.setText(formattedValue)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    operandValues!![operandValues!!.size - 1] = operand
                    operandStack!![operandStack!!.size - 2] = pendingOperator.toString()
                    operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                    adList!![adList!!.size - 1] = currentValue
                    operandValues!!.add(currentValue)
                    operandStack!!.add(":")
                    adList!!.add(currentValue)
                    displayList!!.add(currentValue)
                    countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    currentInput2 = ""
                    finishCalculation()
                    return
                }

                "=" -> {
                    if (currentInput!![0] == 'M') {
                        memoryMode = true
                        modeLabel = "M"
                        if (currentInput2 != "") {
                            currentInput2.toDouble()
                        }
                    }
                    if (lastOperator == 'M' && currentInput!![0] != '%') return
                    if (lastOperator != '=' && lastOperator != '%') {
                        if (currentInput2.compareTo("") == 0) {
                            // operator pressed right after another one: replace it
                            if (currentInput!![0] != '=' && lastOperator != 'M' && currentInput!![0] != '%') {
                                lastOperator = currentInput!![0]
                                pendingOperator = currentInput!![0]
                                operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                                displaySecondary?.setText(currentInput)
                                displayPrimary?.setText(
                                    if (currentInput2.compareTo("") == 0) decimalFormat.format(
                                        adList!![adList!!.size - 1]
                                    ) else currentInput2
                                )
                                countDisplay?.setText(decimalFormat.format(adList!!.size.toLong()))
                            }
                            finishCalculation()
                            return
                        }
                        currentInput2 = if (currentInput2.contains(",")) {
                            currentInput2.replace(",", "")
                        } else {
                            currentInput2
                        }
                        firstOperand = currentInput2.toDouble()
                        expressionTerms!!.add(firstOperand)
                        operatorList2!!.add(lastOperator)
                        when (lastOperator) {
                            '+' -> {
                                if (currentInput!![0] == '%') {
                                    val d = currentValue
                                    currentValue = currentInput2.toDouble() * d / 100 + d
                                } else {
                                    currentValue += currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '-' -> {
                                if (currentInput!![0] == '%') {
                                    val d = currentValue
                                    currentValue = d - currentInput2.toDouble() * d / 100
                                } else {
                                    currentValue -= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            'M' -> {
                                currentValue = currentValue * 100 / (100 - currentInput2.toDouble())
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            'x' -> {
                                if (currentInput!![0] == '%') {
                                    currentValue = currentValue * currentInput2.toDouble() / 100
                                } else {
                                    currentValue *= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '÷' -> {
                                if (currentInput!![0] == '%') {
                                    currentValue = 100 / currentInput2.toDouble() * currentValue
                                } else {
                                    currentValue /= currentInput2.toDouble()
                                }
                                // On "=", every operator, division included, rounds to
                                // decimalPlaces.
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                        }
                        lastOperator = currentInput!![0]
                        // pendingOperator keeps the arithmetic operator so a following "=" can
                        // repeat it.
                        if (currentInput!![0] != '=') {
                            pendingOperator = currentInput!![0]
                        }
                        operand = currentInput2.toDouble()
                        displaySecondary?.setText(currentInput)
                        result = currentValue
                        eventLog!!.add(firstOperand)
                        answerCache!!.add(result)
                        result = roundToScale(decimalPlaces!!, result)
                        val resultText = result.toString()
                        try {
                            if (!decimalInput.contains(".") && !currentInput2.contains(".") && !resultText.contains(".")) {
                                if (decimalInput.length == 0 && !currentInput2.contains(".")) {
                                    val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                        val places = decimalPlaces!!.toInt()
                                        if (places > 0) {
                                            DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                        } else {
                                            DecimalFormat("#,##,##,##,##,###.##")
                                        }
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                    formattedValue = format.format(result)
                                    displaySecondary?.setText(" ")
                                    displayPrimary?.setText(formattedValue)
                                }
                            } else {
                                displaySecondary?.setText(" ")
                                val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                    val places = decimalPlaces!!.toInt()
                                    if (places > 0) {
                                        DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                } else {
                                    DecimalFormat("#,##,##,##,##,###.##")
                                }
                                val formatted = format.format(result)
                                displayPrimary?.setText(formatted)
                                decimalInput = ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                        operandValues!!.add(operand)
                        operandStack!!.add(currentInput!![0].toString())
                        adList!!.add(currentValue)
                        displayList!!.add(currentValue)
                        // A closing key adds a second row, the total marked ":", and records it in
                        // grandTotalList. So 5 + 3 = leaves the rows 5 '+', 3 '=', 8 ':'.
                        if (currentInput!![0] == '=' || currentInput!![0] == '%') {
                            operatorList2!!.add(currentInput!![0])
                            // A total reached in markup mode is not flagged as shown.
                            resultShown = !memoryMode
                            answerCache!!.add(currentValue)
                            countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                            operandValues!!.add(currentValue)
                            operandStack!!.add(":")
                            adList!!.add(currentValue)
                            displayList!!.add(currentValue)
                            grandTotalList!!.add(currentValue)
                        }
                        currentInput2 = ""
                        finishCalculation()
                        return
                    }
                    if (currentInput!![0] == '%') {
                        finishCalculation()
                        return
                    }
                    if (currentInput!![0] == '=') {
                        // After C, pendingOperator is '=', so there is nothing to repeat.
                        if (pendingOperator != '=') {
                            // repeated "=": apply the last operation again
                            val d = if (currentInput2.compareTo("") == 0) currentValue else currentInput2.toDouble()
                            currentValue = d
                            val c1 = pendingOperator
                            if (c1 == '%') {
                                var c2 = '\u0000'
                                for (i in operatorList2!!.indices) {
                                    c2 = operatorList2!![operatorIndex]
                                }
                                when (c2) {
                                    '+' -> currentValue += previousValue
                                    '-' -> currentValue = previousValue - currentValue
                                    '/' -> currentValue = previousValue / currentValue
                                    'x' -> currentValue *= previousValue
                                }
                            } else {
                                // Starting from the shown total, pendingOperator is applied again
                                // with the stored operand. After 5 + 3 = gives 8, the next "="
                                // gives 8 + 3 = 11.
                                when (c1) {
                                    '+' -> currentValue = d + operand
                                    '-' -> currentValue = d - operand
                                    'x' -> currentValue = d * operand
                                    '÷' -> currentValue = d / operand
                                }
                            }
                            // Whole results such as "11.0" lose the ".0" and take the grouped
                            // two-decimal pattern; other results go through decimalFormat.
                            val resultText = currentValue.toString().replace(".0", "")
                            try {
                                if (resultText.contains(".")) {
                                    displaySecondary?.setText(currentInput)
                                    displayPrimary?.setText(decimalFormat.format(currentValue))
                                } else {
                                    formattedValue = DecimalFormat("#,##,##,##,##,###.##").format(currentValue)
                                    displaySecondary?.setText(currentInput)
                                    displayPrimary?.setText(formattedValue)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Continuing 5 + 3 = =: the old total row becomes an operand row 3 '='
                            // that holds 11 in adList. The row before it is re-marked '+', and a
                            // new total row 11 ':' follows.
                            operandValues!![operandValues!!.size - 1] = operand
                            operandStack!![operandStack!!.size - 2] = pendingOperator.toString()
                            operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                            adList!![adList!!.size - 1] = currentValue
                            operandValues!!.add(currentValue)
                            operandStack!!.add(":")
                            adList!!.add(currentValue)
                            displayList!!.add(currentValue)
                            countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                            currentInput2 = ""
                        }
                        finishCalculation()
                        return
                    }
                    val d = if (currentInput2.compareTo("") == 0) {
                        currentValue
                    } else {
                        displayPrimary?.text.toString().replace(",", "").toDouble()
                    }
                    currentValue = d
                    lastOperator = currentInput!![0]
                    pendingOperator = currentInput!![0]
                    savedOperator = lastOperator
                    displaySecondary?.setText(currentInput)
                    displayPrimary?.setText(decimalFormat.format(currentValue))
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    operandValues!!.add(currentValue)
                    operandStack!!.add(currentInput!![0].toString())
                    adList!!.add(currentValue)
                    displayList!!.add(currentValue)
                    if (currentInput2.length != 0) {
                        previousValue = currentInput2.toDouble()
                    }
                    if (previousStored == 0) {
                        if (pendingRecall == 1) {
                            currentInput2 = displayPrimary?.text.toString()
                            val cleaned = if (currentInput2.contains(",")) {
                                currentInput2.replace(",", "")
                            } else {
                                currentInput2
                            }
                            currentInput2 = cleaned
                            previousValue = cleaned.toDouble()
                            pendingRecall = 0
                        }
                        if (currentInput2 != "") {
                            eventLog!!.add(previousValue)
                            previousStored = 1
                        }
                    }
                    finishCalculation()
                    currentInput2 = ""
                    finishCalculation()
                    return
                }

                // "%" and the markup key share the operator handling
                "%", "MU" -> {
                    if (currentInput!![0] == 'M') {
                        memoryMode = true
                        modeLabel = "M"
                        if (currentInput2 != "") {
                            currentInput2.toDouble()
                        }
                    }
                    // A second markup press while a markup step is open is ignored; only %
                    // completes it.
                    if (lastOperator == 'M' && currentInput!![0] != '%') return
                    if (lastOperator != '=' && lastOperator != '%') {
                        if (currentInput2.compareTo("") == 0) {
                            // operator pressed right after another one: replace it
                            if (currentInput!![0] != '=' && lastOperator != 'M' && currentInput!![0] != '%') {
                                lastOperator = currentInput!![0]
                                pendingOperator = currentInput!![0]
                                operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                                displaySecondary?.setText(currentInput)
                                displayPrimary?.setText(
                                    if (currentInput2.compareTo("") == 0) decimalFormat.format(
                                        adList!![adList!!.size - 1]
                                    ) else currentInput2
                                )
                                countDisplay?.setText(decimalFormat.format(adList!!.size.toLong()))
                            }
                            finishCalculation()
                            return
                        }
                        firstOperand = currentInput2.toDouble()
                        expressionTerms!!.add(firstOperand)
                        operatorList2!!.add(lastOperator)
                        when (lastOperator) {
                            '+' -> {
                                // % after + adds that percent of the running total: 200 + 10 %
                                // gives 220.
                                if (currentInput!![0] == '%') {
                                    val d = currentValue
                                    currentValue = currentInput2.toDouble() * d / 100 + d
                                } else {
                                    currentValue += currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '-' -> {
                                // % after − takes that percent off the running total: 200 − 10 %
                                // gives 180.
                                if (currentInput!![0] == '%') {
                                    val d = currentValue
                                    currentValue = d - currentInput2.toDouble() * d / 100
                                } else {
                                    currentValue -= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            'M' -> {
                                // Markup: the running total is divided by one minus the entry as a
                                // fraction. 80 MU 20 % gives 80 × 100 / (100 − 20) = 100. An entry
                                // of 100 divides by zero and yields infinity.
                                currentValue = currentValue * 100 / (100 - currentInput2.toDouble())
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            'x' -> {
                                // % after x gives that percent of the running total: 200 x 10 %
                                // gives 20.
                                if (currentInput!![0] == '%') {
                                    currentValue = currentValue * currentInput2.toDouble() / 100
                                } else {
                                    currentValue *= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '÷' -> {
                                // Finds the whole from a part and its percent: 50 ÷ 25 % gives 100
                                // / 25 × 50 = 200.
                                if (currentInput!![0] == '%') {
                                    currentValue = 100 / currentInput2.toDouble() * currentValue
                                } else {
                                    currentValue /= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                        }
                        lastOperator = currentInput!![0]
                        if (currentInput!![0] != '=') {
                            pendingOperator = currentInput!![0]
                        }
                        operand = currentInput2.toDouble()
                        displaySecondary?.setText(currentInput)
                        result = currentValue
                        eventLog!!.add(firstOperand)
                        answerCache!!.add(result)
                        result = roundToScale(decimalPlaces!!, result)
                        val resultText = result.toString()
                        try {
                            if (!decimalInput.contains(".") && !currentInput2.contains(".") && !resultText.contains(".")) {
                                if (decimalInput.length == 0 && !currentInput2.contains(".")) {
                                    val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                        val places = decimalPlaces!!.toInt()
                                        if (places > 0) {
                                            DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                        } else {
                                            DecimalFormat("#,##,##,##,##,###.##")
                                        }
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                    formattedValue = format.format(result)
                                    displaySecondary?.setText(" ")
                                    displayPrimary?.setText(formattedValue)
                                }
                            } else {
                                displaySecondary?.setText(" ")
                                val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                    val places = decimalPlaces!!.toInt()
                                    if (places > 0) {
                                        DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                } else {
                                    DecimalFormat("#,##,##,##,##,###.##")
                                }
                                val formatted = format.format(result)
                                displayPrimary?.setText(formatted)
                                decimalInput = ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                        operandValues!!.add(operand)
                        operandStack!!.add(currentInput!![0].toString())
                        adList!!.add(currentValue)
                        displayList!!.add(currentValue)
                        if (currentInput!![0] == '=' || currentInput!![0] == '%') {
                            operatorList2!!.add(currentInput!![0])
                            resultShown = !memoryMode
                            answerCache!!.add(currentValue)
                            countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                            operandValues!!.add(currentValue)
                            // Totals closed by this key are marked "Ans" instead of ":", which
                            // Check shows in a smaller span and GT does not add.
                            operandStack!!.add("Ans")
                            adList!!.add(currentValue)
                            displayList!!.add(currentValue)
                            grandTotalList!!.add(currentValue)
                        }
                        currentInput2 = ""
                        finishCalculation()
                        return
                    }
                    // % right after a total does nothing.
                    if (currentInput!![0] == '%') {
                        finishCalculation()
                        return
                    }
                    if (currentInput!![0] == '=') {
                        if (pendingOperator != '=') {
                            // repeated "=": apply the last operation again
                            val d = if (currentInput2.compareTo("") == 0) currentValue else currentInput2.toDouble()
                            currentValue = d
                            val c1 = pendingOperator
                            if (c1 == '%') {
                                var c2 = '\u0000'
                                for (i in operatorList2!!.indices) {
                                    c2 = operatorList2!![operatorIndex]
                                }
                                when (c2) {
                                    '+' -> currentValue += previousValue
                                    '-' -> currentValue -= previousValue
                                    '/' -> currentValue /= previousValue
                                    'x' -> currentValue *= previousValue
                                }
                            } else {
                                when (c1) {
                                    '+' -> currentValue = d + operand
                                    '-' -> currentValue = d - operand
                                    'x' -> currentValue = d * operand
                                    '÷' -> currentValue = d / operand
                                }
                            }
                            val resultText = currentValue.toString().replace(".0", "")
                            try {
                                if (resultText.contains(".")) {
                                    displaySecondary?.setText(currentInput)
                                    displayPrimary?.setText(decimalFormat.format(currentValue))
                                } else {
                                    val formatted = DecimalFormat("#,##,##,##,##,###.##").format(currentValue)
                                    formattedValue = formatted
                                    displaySecondary?.setText(currentInput)
                                    displayPrimary?.setText(formattedValue)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            operandValues!![operandValues!!.size - 1] = operand
                            operandStack!![operandStack!!.size - 2] = pendingOperator.toString()
                            operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                            adList!![adList!!.size - 1] = currentValue
                            operandValues!!.add(currentValue)
                            operandStack!!.add(":")
                            adList!!.add(currentValue)
                            displayList!!.add(currentValue)
                            countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                            currentInput2 = ""
                        }
                        finishCalculation()
                        return
                    }
                    // Markup key after a total: the shown value becomes the base, and lastOperator
                    // stays 'M' until %.
                    val d = if (currentInput2.compareTo("") == 0) {
                        currentValue
                    } else {
                        displayPrimary?.text.toString().replace(",", "").toDouble()
                    }
                    currentValue = d
                    lastOperator = currentInput!![0]
                    pendingOperator = currentInput!![0]
                    savedOperator = lastOperator
                    displaySecondary!!.setText(currentInput)
                    displayPrimary!!.setText(decimalFormat.format(currentValue))
                    countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    operandValues!!.add(currentValue)
                    operandStack!!.add(currentInput!![0].toString())
                    adList!!.add(currentValue)
                    displayList!!.add(currentValue)
                    if (currentInput2.length != 0) {
                        previousValue = currentInput2.toDouble()
                    }
                    if (previousStored == 0) {
                        if (pendingRecall == 1) {
                            currentInput2 = displayPrimary?.text.toString()
                            val cleaned = if (currentInput2.contains(",")) {
                                currentInput2.replace(",", "")
                            } else {
                                displayPrimary?.text.toString()
                            }
                            currentInput2 = cleaned
                            previousValue = cleaned.toDouble()
                            pendingRecall = 0
                        }
                        if (currentInput2 != "") {
                            eventLog!!.add(previousValue)
                            previousStored = 1
                        }
                    }
                    finishCalculation()
                    currentInput2 = ""
                    finishCalculation()
                    return
                }

                "CE" -> {
                    // CE acts only on a pending entry and resets it to "0"; the tape and running
                    // total stay.
                    if (currentInput2.compareTo("") == 0) return
                    currentInput2 = "0"
                    displaySecondary?.setText(" ")
                    displayPrimary?.setText(currentInput2)
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    return
                }
                "C" -> {
                    // Any running replay was already cancelled above, since this key is not Auto
                    // Replay.
                    if (autoReplayTimer != null) autoReplayTimer = null
                    // keep the finished tape before clearing it
                    for (i in operandValues!!.indices) {
                        savedValues!!.add(operandValues!![i])
                        savedOperators!!.add(operandStack!![i])
                        savedCounts!!.add(adList!![i])
                    }
                    // A blank marker separates each saved tape from the next, so savedOperators
                    // gets one more entry per clear than savedValues.
                    if (!operandValues!!.isEmpty()) {
                        savedOperators!!.add(" ")
                    }
                    // Fresh lists replace the old ones, so anything that kept a reference keeps
                    // the old tape.
                    operandValues = ArrayList()
                    operandStack = ArrayList()
                    adList = ArrayList()
                    // '=' in both operator fields makes the next operator key load the shown value
                    // as its first operand, and leaves nothing for "=" to repeat.
                    lastOperator = '='
                    pendingOperator = '='
                    operand = 0.0
                    currentValue = 0.0
                    digitCount = -1
                    clearAll()
                    currentInput2 = ""
                    // C also clears memory.
                    memory = 0.0

                    displayResult!!.setText(" ")
                    displaySecondary!!.setText(" ")
                    displayPrimary!!.setText("0")
                    countDisplay!!.setText(decimalFormat.format(adList!!.size.toLong()))
                    displayHistory!!.visibility = View.GONE
                    displayMemory!!.visibility = View.GONE
                    displayOperator!!.visibility = View.GONE
                    displayError!!.visibility = View.GONE
                    return
                }
                "M+" -> {
                    // Nothing to add with no entry and an empty tape.
                    if (currentInput2.compareTo("") == 0 && adList!!.size == 0) {
                        return
                    }
                    var lastEntry: Any = ""
                    // Takes the last tape marker, or "" for an empty tape.
                    for (i in operandStack!!.indices) {
                        lastEntry = operandStack!![i]
                    }
                    if (lastEntry != "") {
                        // the shown value without the trailing tape marker
                        val shown = displayPrimary?.text.toString() + lastEntry
                        currentInput2 = if (shown.contains("Ans")) {
                            shown.substring(0, shown.length - 3)
                        } else {
                            shown.substring(0, shown.length - 1)
                        }
                    } else {
                        currentInput2 = displayPrimary?.text.toString()
                    }
                    // A shown 0 leaves memory unchanged.
                    if (currentInput2 != "0") {
                        val parsed = currentInput2.replace(",", "").toDouble()
                        adList!!.add(parsed)
                        displayResult?.setText("M+")
                        displayList!!.add(parsed)
                        currentInput2 = ""
                        try {
                            if (displaySecondary?.text.toString() != " ") {
                                val list = displayList
                                if (list != null) {
                                    if (list.size > 1) {
                                        // The value is shown in Double form, such as 1250.0, so
                                        // Double.valueOf can read it back without grouping commas;
                                        // memory then adds it.
                                        displayPrimary?.setText(displayList!!.last().toString())
                                        val d = memory
                                        val number = java.lang.Double.valueOf(displayPrimary?.text.toString())
                                        memory = d + number
                                    } else {
                                        val d = memory
                                        val shown = if (currentInput2.compareTo("") == 0) {
                                            decimalFormat.format(displayList!!.last())
                                        } else {
                                            currentInput2
                                        }
                                        memory = d + shown.toDouble()
                                    }
                                    displayList!!.add(currentValue)
                                    displaySecondary?.setText("=")
                                    lastOperator = '='
                                    return
                                }
                            }
                            memory += if (currentInput2.compareTo("") == 0) {
                                displayList!!.last()
                            } else {
                                currentInput2.toDouble()
                            }
                            displayList!!.add(currentValue)
                            displaySecondary?.setText("=")
                            lastOperator = '='
                            return
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            return
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            return
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            e.printStackTrace()
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }
                    }
                    return
                }

                "M-" -> {
                    if (currentInput2.compareTo("") == 0 && adList!!.size == 0) return
                    val suffix = ""
                    if (suffix != "") {
                        val shown = displayPrimary?.text.toString() + suffix
                        currentInput2 = if (shown.contains("Ans")) {
                            shown.substring(0, shown.length - 3)
                        } else {
                            shown.substring(0, shown.length - 1)
                        }
                    } else {
                        currentInput2 = displayPrimary?.text.toString()
                    }
                    if (currentInput2 != "0") {
                        val parsed = currentInput2.replace(",", "").toDouble()
                        adList!!.add(parsed)
                        displayList!!.add(parsed)
                        displayResult?.setText("M-")
                        currentInput2 = ""
                        try {
                            if (displaySecondary?.text.toString() != " ") {
                                val list = displayList
                                if (list != null) {
                                    if (list.size > 1) {
                                        displayPrimary?.setText(displayList!!.last().toString())
                                        val d = memory
                                        val number = java.lang.Double.valueOf(displayPrimary?.text.toString())
                                        // Same as M+ but subtracting: with memory 100 and "1,250"
                                        // shown, memory becomes −1150.
                                        memory = d - number
                                    } else {
                                        val d = memory
                                        val shown = if (currentInput2.compareTo("") == 0) {
                                            decimalFormat.format(displayList!![displayList!!.size - 1])
                                        } else {
                                            currentInput2
                                        }
                                        memory = d - shown.toDouble()
                                    }
                                    displayList!!.add(currentValue)
                                    displaySecondary?.setText("=")
                                    lastOperator = '='
                                    return
                                }
                            }
                            memory -= if (currentInput2.compareTo("") == 0) {
                                displayList!!.last()
                            } else {
                                currentInput2.toDouble()
                            }
                            displayList!!.add(currentValue)
                            displaySecondary?.setText("=")
                            lastOperator = '='
                            return
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            return
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            return
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            e.printStackTrace()
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }
                    }
                    return
                }
                "MR" -> {
                    // The recalled memory becomes the pending entry, so the next operator uses it.
                    currentInput2 = decimalFormat.format(memory)
                    displaySecondary?.setText(" ")
                    displayPrimary?.setText(currentInput2)
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    return
                }

                "MC" -> memory = 0.0
                "GT" -> {
                    var Total = 0.0
                    // Sums only the total rows marked ":". With 5 + 3 = and then 2 x 4 = on the
                    // tape, GT shows 16.
                    for (i in operandValues!!.indices) {
                        // operandStack may be shorter than operandValues, so positions past its
                        // end are skipped.
                        if (i < operandStack!!.size) {
                            val value = operandStack!![i]
                            if (value == ":") {
                                Total += operandValues!![i]
                            }
                        }
                    }
                    currentInput2 = decimalFormat.format(Total)
                    displaySecondary?.setText(" ")
                    displayPrimary?.setText(currentInput2)
                    countDisplay?.setText(adList?.let { decimalFormat.format((it.size + 1).toLong()) })

                    if (currentInput != null && currentInput!!.compareTo("=") == 0) {
                        currentBuilder.append("GT = " + grandTotalList!!.sum() + "\n")
                    }
                    // Each GT press stores the accumulated history text as one entry, then empties
                    // both it and grandTotalList.
                    currentHistory = HistoryData()
                    currentHistory?.setHistoryText(currentBuilder.toString())
                    // history is shared through the companion object while index restarts at 0 for
                    // each instance, so a recreated activity inserts its entries from the front.
                    history.add(index, currentHistory!!)
                    index++
                    grandTotalList?.clear()
                    currentBuilder.setLength(0)
                    currentBuilder.trimToSize()
                    return
                }
                "√x" -> {
                    // The original shown text goes into the history line. The root is taken from
                    // the text with commas removed, and an empty display counts as 0.
                    val tempValue = displayPrimary?.text.toString()

                    currentInput2 = displayPrimary?.text.toString()
                    if (currentInput2.contains(",")) {
                        currentInput2 = currentInput2.replace(",", "")
                    }

                    currentInput2 = if (currentInput2.compareTo("") == 0) {
                        "0"
                    } else {
                        decimalFormat.format(sqrt(currentInput2.toDouble()))
                    }

                    val rounded = roundToScale(decimalPlaces!!, currentInput2.toDouble())
                    val roundedText = rounded.toString()
                    displaySecondary?.setText(" ")
                    operatorList2?.add('√')
                    result = rounded
                    displayPrimary?.setText(roundedText)
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    resultShown = true
                    hasSquareRoot = true
                    // The root is not added to the tape lists; only operatorList2 and the history
                    // text record it.
                    currentBuilder.append("√" + tempValue + "\n = " + roundedText)
                    finishCalculation()
                    return
                }

                "Check" -> {
                    // Nothing to review on an empty tape.
                    if (operandValues!!.size == 0) return

                    // Steps forward one row and wraps: with 4 rows, position 3 goes back to 0. The
                    // first press after any other key shows row 0, because that key reset
                    // digitCount to -1.
                    digitCount++
                    digitCount %= adList!!.size

                    val value: String = operandStack!![digitCount]
                    val string = SpannableString(value)
                    // "Ans" markers are drawn at 12dp, and the primary display gets a 50px top
                    // margin; other markers are centred instead.
                    if (value == "Ans") {
                        val params = displayPrimary?.layoutParams as? LinearLayout.LayoutParams
                        params?.setMargins(0, 50, 0, 0)
                        displayPrimary?.setLayoutParams(params)
                        string.setSpan(AbsoluteSizeSpan(12, true), 0, value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        displaySecondary?.gravity = Gravity.CENTER
                    }
                    displaySecondary?.text = string
                    displayPrimary?.text = decimalFormat.format(operandValues!![digitCount])
                    // The position is shown 1-based.
                    countDisplay?.text = decimalFormat.format((digitCount + 1).toLong())
                    return
                }

                "Auto Replay" -> {
                    if (operandValues!!.size == 0) return
                    // Runs one second per row plus two spare seconds for the tick that restores
                    // the view; 3 rows run for 5000 ms.
                    val endTime: Long = ((operandValues!!.size + 2) * 1000).toLong()
                    autoReplayTimer = object : CountDownTimer(endTime, 1000) {
                        var step: Int = 0
                        override fun onTick(millisUntilFinished: Long) {
                            // Each tick shows one row and its 1-based position. The tick after the
                            // last row restores the normal view and clears the timer, so onFinish
                            // has nothing left to do.
                            if (step < operandValues!!.size) {
                                displaySecondary?.text = operandStack!![step]
                                displayPrimary?.text =
                                    decimalFormat.format(operandValues!![step])
                                val shownStep = ++step
                                countDisplay?.text =
                                    decimalFormat.format(shownStep.toLong())
                            } else {
                                cancel()
                                displaySecondary?.setText(
                                    if (currentInput2.compareTo(
                                            ""
                                        ) == 0
                                    ) operandStack!![step - 1] else " "
                                )
                                displayPrimary?.text =
                                    if (currentInput2.compareTo("") == 0) decimalFormat.format(
                                        operandValues!![operandValues!!.size - 1]
                                    ) else currentInput2
                                countDisplay?.text = decimalFormat.format(
                                    (adList!!.size + (if (currentInput2.compareTo(
                                            ""
                                        ) == 0
                                    ) 0 else 1)).toLong()
                                )
                                autoReplayTimer = null
                            }
                        }

                        override fun onFinish() {

                        }
                    }.start()
                    return
                }

                "00" -> {
                    // The limit is maximumIntegerDigits characters, plus one each for a point and
                    // a minus sign, since those are not digits.
                    if (currentInput2.length >= decimalFormat.maximumIntegerDigits + (if (currentInput2.contains(
                            "."
                        )
                        ) 1 else 0) + (if (currentInput2.contains("-")) 1 else 0)
                    ) return
                    // Ignored on an empty or zero entry, so no leading zeros are typed.
                    if (currentInput2.compareTo("") != 0 && currentInput2.compareTo("0") != 0) {
                        var digits = currentInput2 + "00"
                        // longer than ten characters: drop the last one
                        for (i in 0 until digits.length) {
                            if (i > 9) {
                                digits = digits.substring(0, digits.length - 1)
                                break
                            }
                        }
                        currentInput2 = digits
                        // With a point, the entry is shown as typed and also kept in decimalInput;
                        // without one it is shown grouped.
                        if (digits.contains(".")) {
                            displaySecondary?.setText(" ")
                            displayPrimary?.setText(currentInput2)
                            decimalInput = displayPrimary?.text.toString()
                        } else {
                            val parsed = currentInput2.toLong()
                            // The grouping pattern depends on the device country code.
                            val grouped = DecimalFormat(
                                if (getCountryCode(this) == "IN") "#,##,##,##,##,###" else "###,###,###,###"
                            ).format(parsed)
                            displaySecondary?.setText(" ")
                            displayPrimary?.setText(grouped)
                        }
                        countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                        return
                    }
                    return
                }

                "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {
                    if (currentInput2.length >= decimalFormat.maximumIntegerDigits + (if (currentInput2.contains(
                            "."
                        )
                        ) 1 else 0) + (if (currentInput2.contains("-")) 1 else 0)
                    ) return
                    // Without a point, the entry is re-formatted through decimalFormat after each
                    // digit.
                    currentInput2 = currentInput2 + currentInput

                    if (!currentInput2.contains(".")) {
                        try {
                            currentInput2 = decimalFormat.format(currentInput2.toDouble())
                        } catch (e: NoSuchMethodError) {
                            // input stays as typed
                        } catch (e: Exception) {
                            // input stays as typed
                        }
                    }
                    for (i in 0 until currentInput2.length) {
                        if (currentInput2.contains(".")) {
                            displaySecondary?.setText(" ")
                            displayPrimary?.setText(currentInput2)
                            // decimalInput keeps the shown decimal entry; result formatting checks
                            // it for a point.
                            decimalInput = displayPrimary?.text.toString()
                        } else {
                            val parsed = currentInput2.toLong()
                            groupedInput = DecimalFormat("#,##,##,##,##,###.##").format(parsed)
                            displaySecondary!!.setText(" ")
                            displayPrimary!!.setText(groupedInput)
                        }
                    }
                    countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    return
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * One list for the whole process, shared by every instance of this activity.
         */
        val history: ArrayList<HistoryData> = ArrayList()
    }
}
