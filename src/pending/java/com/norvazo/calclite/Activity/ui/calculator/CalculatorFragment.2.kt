package com.norvazo.calclite.Activity.ui.calculator

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.Classes.HistoryData
import com.norvazo.calclite.Utility.getCountryCode
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.sqrt
import unnamed.VibrationHelper

// Button-click handling of the calculator fragment: it reads the pressed key and updates the
// display, the tape lists, the memory and the history.
// Members used here but declared in other parts of the class:
//   fun roundToPrecision(s: String?, d: Double): Double
//   fun reset()
//   fun evaluate()
class CalculatorFragment : Fragment(), View.OnClickListener {
    /**
     * Totals of finished "=" or "%" results; GT sums them into history and then empties the list.
     */
    var grandTotalList: ArrayList<Double>? = null
    var autoReplayTimer: CountDownTimer? = null
    var firstValue = 0.0
    var secondOperand = 0.0
    var memoryValue = 0.0
    var lastResult = 0.0
    var firstOperand = 0.0
    var parsedInput = 0.0
    var formattedDisplay: String? = null
    var decimalPlaces: String? = null
    var operandStored = 0
    var reloadOperand = 0
    var resultReady: Boolean = false
    var memoryOperation: Boolean = false
    var soundEnabled = false
    var vibrateEnabled = false
    var audioManager: AudioManager? = null
    var historyIndex = 0
    var percentOperatorIndex = 0
    var displayView: AppCompatTextView? = null
    var expressionDisplay: AppCompatTextView? = null
    var currentButtonText: String? = null
    var countDisplay: AppCompatTextView? = null
    var historyEntry: HistoryData? = null
    var indicatorOne: AppCompatTextView? = null
    var historyEnabled: Boolean = false
    var indicatorTwo: AppCompatTextView? = null
    var indicatorThree: AppCompatTextView? = null
    var indicatorFour: AppCompatTextView? = null
    var memoryIndicator: AppCompatTextView? = null
    /**
     * The tape keeps one item per line in each of these three lists: the operand, the key label
     * ("+", "=", ":", "Ans" and so on) and the running total.
     */
    var tapeValues: ArrayList<Double>? = null
    var tapeOperators: ArrayList<String>? = null
    var tapeResults: ArrayList<Double>? = null
    var resultHistory: ArrayList<Double>? = null
    /**
     * Tape lines saved by C, with a " " operator between cleared sessions.
     */
    var clearedValues: ArrayList<Double>? = null
    var clearedOperators: ArrayList<String>? = null
    var clearedResults: ArrayList<Double>? = null
    var operandList: ArrayList<Double>? = null
    var operatorChars: ArrayList<Char>? = null
    var enteredValues: ArrayList<Double>? = null
    var resultList: ArrayList<Double>? = null
    var currentInput = ""
    var formattedInput: String? = null
    /**
     * Shown text of an entry that contains a '.'; empty otherwise.
     */
    var decimalText: String = ""
    lateinit var decimalFormat: DecimalFormat
    /**
     * Tape position shown by Check; -1 while not checking.
     */
    var checkIndex = 0
    /**
     * The last operator key taken, including '=', '%' and 'M' from MU. '=' means no calculation is
     * pending.
     */
    var pendingOperator: Char = '\u0000'
    /**
     * The last operator other than '='; a repeated "=" applies it again with secondOperand.
     */
    var currentOperator: Char = '\u0000'
    val historyBuilder = StringBuilder()
    var memoryMarker: String? = null
    var lastOperator: Char = '\u0000'

    override fun onClick(v: View) {
        try {
            // The font shrinks as the entry grows: up to 7 characters use 60sp, 8 or 9 use 50sp,
            // 10 or more use 45sp. The length is read before this key is applied, so the size
            // follows the entry one key late.
            if (currentInput.length >= 8) {
                if (currentInput.length >= 10) {
                    displayView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 45f)
                } else {
                    displayView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50.0f)
                }
            } else {
                displayView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60f)
            }
            if (vibrateEnabled) {
                val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (Build.VERSION.SDK_INT >= 26) {
                    // VibrationEffect exists from API 26; older devices use the duration overload,
                    // here 50 ms.
                    vibrator.vibrate(VibrationHelper.createVibrationEffect())
                } else {
                    vibrator.vibrate(50)
                }
            }
            if (soundEnabled) {
                // The click sound plays at half volume.
                audioManager?.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f)
            }
            // Every key must be a Button. Its label text selects the branch below, so changing a
            // label in the layout changes which action runs.
            currentButtonText = (v as Button).text.toString()
            if (currentButtonText!!.compareTo("Check") != 0) {
                if (currentButtonText!!.compareTo("=") != 0) {
                    // -1 means no tape entry is being checked. Any key other than Check or "="
                    // leaves check mode.
                    checkIndex = -1
                } else if (checkIndex >= 0) {
                    // While checking the tape, "=" shows the result of the checked entry
                    displayView?.text = decimalFormat.format(tapeResults!![checkIndex])
                    expressionDisplay?.text = "="
                    return
                }
            }
            if (currentButtonText!!.compareTo("Auto Replay") == 0) {
                // Pressing Auto Replay while a replay runs is ignored, so at most one timer
                // exists.
                if (autoReplayTimer != null) {
                    return
                }
            } else {
                // Any other key stops a running auto replay
                val timer = autoReplayTimer
                if (timer != null) {
                    timer.cancel()
                    autoReplayTimer = null
                    // With no digits typed, the last tape operator and total are shown again. A
                    // replay starts only with a non-empty tape, and C drops the timer, so these
                    // last entries exist.
                    expressionDisplay?.text = if (currentInput.compareTo("") == 0) {
                        tapeOperators!![tapeOperators!!.size - 1]
                    } else {
                        " "
                    }
                    displayView?.text = if (currentInput.compareTo("") == 0) {
                        decimalFormat.format(tapeResults!![tapeResults!!.size - 1])
                    } else {
                        currentInput
                    }
                    countDisplay?.text = decimalFormat.format(
                        (tapeResults!!.size + (if (currentInput.compareTo("") == 0) 0 else 1)).toLong()
                    )
                }
            }
            val buttonText = currentButtonText ?: return
            when (buttonText) {
                "Correct" -> {
                    // After "=", the result sits in firstValue while currentOperator still holds
                    // the last arithmetic key. Correct then edits that result as if it had been
                    // typed, so a result shown as 15 becomes 1.
                    if (currentOperator != '=' && pendingOperator == '=' && currentInput.compareTo(
                            ""
                        ) == 0
                    ) {
                        currentInput = decimalFormat.format(firstValue)
                    }
                    if (currentInput.compareTo("") == 0) {
                        return
                    }
                    val str4 = currentInput
                    currentInput = currentInput.substring(0, str4.length - 1)
                    // Deleting the last digit, or leaving only a minus sign as in "-5", shows 0
                    // instead of an empty display.
                    if (currentInput.compareTo("") == 0 || currentInput.compareTo("-") == 0) {
                        currentInput = "0"
                    }
                    expressionDisplay?.text = " "
                    displayView?.text = currentInput
                    // The count shows the position of the entry being typed, one past the end of
                    // the tape.
                    countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    return
                }
                "Auto Replay" -> {
                    if (tapeValues!!.size == 0) {
                        return
                    }
                    // The timer runs one second per tape entry plus two, so 3 entries give 5000
                    // ms. onTick is empty; a non-null autoReplayTimer is what marks a replay as
                    // running until onFinish clears it.
                    val duration = ((tapeValues!!.size + 2) * 1000).toLong()
                    autoReplayTimer = object : CountDownTimer(duration, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            autoReplayTimer = null
                        }
                    }.start()
                    return
                }
                "%", "MU" -> {
                    if (currentButtonText!![0] == 'M') {
                        memoryOperation = true
                        memoryMarker = "M"
                        if (currentInput != "") {
                            currentInput.toDouble()
                        }
                    }
                    // While an MU markup is pending, only % completes it; a second MU is ignored.
                    if (pendingOperator == 'M') {
                        if (currentButtonText!![0] != '%') {
                            return
                        }
                    }
                    // A chain step: an arithmetic key is pending, so the typed number is applied
                    // to the running total in firstValue.
                    if (pendingOperator != '=' && pendingOperator != '%') {
                        if (currentInput.compareTo("") == 0) {
                            // Only the operator changed: replace the last stored operator
                            if (currentButtonText!![0] != '=' && pendingOperator != 'M') {
                                if (currentButtonText!![0] != '%') {
                                    pendingOperator = currentButtonText!![0]
                                    currentOperator = currentButtonText!![0]
                                    tapeOperators!![tapeOperators!!.size - 1] =
                                        currentButtonText!![0].toString()
                                    expressionDisplay?.text = currentButtonText
                                    displayView?.text = if (currentInput.compareTo("") == 0) {
                                        decimalFormat.format(tapeResults!![tapeResults!!.size - 1])
                                    } else {
                                        currentInput
                                    }
                                    // The key only replaced the last tape operator, so the count
                                    // is the tape size itself, not the next position.
                                    countDisplay?.text =
                                        decimalFormat.format(tapeResults!!.size.toLong())
                                }
                            }
                            evaluate()
                            return
                        }
                        // Parsing comes before any list changes. Text that is not a plain number
                        // throws here, and the outer catch drops the key with no tape list
                        // touched.
                        parsedInput = currentInput.toDouble()
                        enteredValues!!.add(parsedInput)
                        operatorChars!!.add(pendingOperator)
                        // With the % key, the typed number is a percentage of the running total.
                        // 200 + 10 % gives 220, 200 - 10 % gives 180, 200 x 10 % gives 20, and 200
                        // ÷ 10 % gives 100 / 10 * 200 = 2000. Double division by zero yields
                        // Infinity or NaN, not an exception.
                        when (pendingOperator) {
                            '+' -> {
                                if (currentButtonText!![0] == '%') {
                                    firstValue = currentInput.toDouble() * firstValue / 100 + firstValue
                                } else {
                                    firstValue += currentInput.toDouble()
                                }
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                            '-' -> {
                                if (currentButtonText!![0] == '%') {
                                    firstValue = firstValue - currentInput.toDouble() * firstValue / 100
                                } else {
                                    firstValue -= currentInput.toDouble()
                                }
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                            'M' -> {
                                // Markup: the typed number is a margin in percent of the selling
                                // price. For example, 80 MU 20 % gives 80 * 100 / 80 = 100. An
                                // input of 100 divides by zero and gives Infinity, or NaN when
                                // firstValue is 0, instead of throwing.
                                firstValue = firstValue * 100.0 / (100.0 - currentInput.toDouble())
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                            'x' -> {
                                if (currentButtonText!![0] == '%') {
                                    firstValue = firstValue * currentInput.toDouble() / 100
                                } else {
                                    firstValue *= currentInput.toDouble()
                                }
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                            '÷' -> {
                                if (currentButtonText!![0] == '%') {
                                    firstValue = 100 / currentInput.toDouble() * firstValue
                                } else {
                                    firstValue /= currentInput.toDouble()
                                }
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                        }
                        pendingOperator = currentButtonText!![0]
                        if (currentButtonText!![0] != '=') {
                            currentOperator = currentButtonText!![0]
                        }
                        // Kept for a repeated "=", which applies currentOperator with this operand
                        // again.
                        secondOperand = currentInput.toDouble()
                        expressionDisplay?.text = currentButtonText
                        lastResult = firstValue
                        operandList!!.add(parsedInput)
                        resultList!!.add(lastResult)
                        lastResult = roundToPrecision(decimalPlaces, lastResult)
                        val result = lastResult.toString()
                        try {
                            // Double.toString of a finite value always contains '.', as in "15.0"
                            // or "1.0E10". So a finite lastResult always takes the else branch,
                            // and the first branch runs only for Infinity or NaN.
                            if (!decimalText.contains(".") && !currentInput.contains(".") && !result.contains(".")) {
                                if (decimalText.length == 0 && !currentInput.contains(".")) {
                                    val precision = decimalPlaces!!
                                    // decimalPlaces must be non-null, and non-numeric text makes
                                    // toInt throw into the catch below, leaving displayView as it
                                    // was. A value of "2" builds a pattern ending ".00", so 1234.5
                                    // shows as "1,234.50". A value of "0" or an empty string uses
                                    // ".##", which shows "1,234.5".
                                    val resultFormat: NumberFormat = if (precision.length > 0) {
                                        val places = decimalPlaces!!.toInt()
                                        if (places > 0) {
                                            DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                        } else {
                                            DecimalFormat("#,##,##,##,##,###.##")
                                        }
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                    formattedDisplay = resultFormat.format(lastResult)
                                    expressionDisplay?.text = " "
                                    displayView?.text = formattedDisplay
                                }
                            } else {
                                expressionDisplay?.text = " "
                                val precision = decimalPlaces!!
                                val resultFormat: NumberFormat = if (precision.length > 0) {
                                    val places = decimalPlaces!!.toInt()
                                    if (places > 0) {
                                        DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                } else {
                                    DecimalFormat("#,##,##,##,##,###.##")
                                }
                                displayView?.text = resultFormat.format(lastResult)
                                // decimalText marks a typed decimal entry; a finished result
                                // clears it so the next entry starts without it.
                                decimalText = ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        countDisplay!!.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                        // Each step appends one item to tapeValues, tapeOperators and tapeResults
                        // together. Check, C and the replay restore read all three at the same
                        // index.
                        tapeValues!!.add(secondOperand)
                        tapeOperators!!.add(currentButtonText!![0].toString())
                        tapeResults!!.add(firstValue)
                        resultHistory!!.add(firstValue)
                        if (currentButtonText!![0] == '=' || currentButtonText!![0] == '%') {
                            operatorChars!!.add(currentButtonText!![0])
                            // resultReady stays false when the result came from an MU markup.
                            resultReady = !memoryOperation
                            resultList!!.add(firstValue)
                            countDisplay!!.text =
                                decimalFormat.format((tapeResults!!.size + 1).toLong())
                            tapeValues!!.add(firstValue)
                            // This group marks its result line "Ans" rather than ":", so GT does
                            // not add it, and Check shows the label at 12dp.
                            tapeOperators!!.add("Ans")
                            tapeResults!!.add(firstValue)
                            resultHistory!!.add(firstValue)
                            grandTotalList!!.add(firstValue)
                        }
                        // An empty currentInput means no digits since the last key. The next
                        // operator key then only replaces the last tape operator.
                        currentInput = ""
                        evaluate()
                        return
                    }
                    if (currentButtonText!![0] == '%') {
                        evaluate()
                        return
                    }
                    if (currentButtonText!![0] == '=') {
                        if (currentOperator != '=') {
                            val value = if (currentInput.compareTo("") == 0) {
                                firstValue
                            } else {
                                currentInput.toDouble()
                            }
                            firstValue = value
                            val operator = currentOperator
                            if (operator == '%') {
                                var previousOperator = '\u0000'
                                for (i in 0 until operatorChars!!.size) {
                                    previousOperator = operatorChars!![percentOperatorIndex]
                                }
                                when (previousOperator) {
                                    '+' -> firstValue += firstOperand
                                    '-' -> firstValue -= firstOperand
                                    '/' -> firstValue /= firstOperand
                                    'x' -> firstValue *= firstOperand
                                }
                            } else {
                                when (operator) {
                                    '+' -> firstValue = value + secondOperand
                                    '-' -> firstValue = value - secondOperand
                                    'x' -> firstValue = value * secondOperand
                                    '÷' -> firstValue = value / secondOperand
                                }
                            }
                            val result = firstValue.toString().replace(".0", "")
                            try {
                                if (result.contains(".")) {
                                    expressionDisplay?.text = currentButtonText
                                    displayView?.text = decimalFormat.format(firstValue)
                                } else {
                                    formattedDisplay =
                                        DecimalFormat("#,##,##,##,##,###.##").format(firstValue)
                                    expressionDisplay?.text = currentButtonText
                                    displayView?.text = formattedDisplay
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            tapeOperators!![tapeOperators!!.size - 1] == ":"
                            tapeValues!![tapeValues!!.size - 1] = secondOperand
                            tapeOperators!![tapeOperators!!.size - 2] = currentOperator.toString()
                            tapeOperators!![tapeOperators!!.size - 1] =
                                currentButtonText!![0].toString()
                            tapeResults!![tapeResults!!.size - 1] = firstValue
                            tapeValues!!.add(firstValue)
                            tapeOperators!!.add(":")
                            tapeResults!!.add(firstValue)
                            resultHistory!!.add(firstValue)
                            countDisplay!!.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                            currentInput = ""
                            evaluate()
                            return
                        }
                        evaluate()
                        return
                    }
                    // No pending calculation: start a new one with the shown value
                    val value = if (currentInput.compareTo("") == 0) {
                        firstValue
                    } else {
                        // The display holds grouped text such as "1,234", so commas are removed
                        // before parsing.
                        displayView?.text.toString().replace(",", "").toDouble()
                    }
                    firstValue = value
                    pendingOperator = currentButtonText!![0]
                    currentOperator = currentButtonText!![0]
                    lastOperator = pendingOperator
                    expressionDisplay!!.text = currentButtonText
                    displayView!!.text = decimalFormat.format(firstValue)
                    countDisplay!!.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    tapeValues!!.add(firstValue)
                    tapeOperators!!.add(currentButtonText!![0].toString())
                    tapeResults!!.add(firstValue)
                    resultHistory!!.add(firstValue)
                    if (currentInput.length != 0) {
                        firstOperand = currentInput.toDouble()
                    }
                    // operandList receives the first operand only once: operandStored = 1 blocks
                    // further adds. reloadOperand = 1 makes it re-read the shown value first.
                    if (operandStored == 0) {
                        if (reloadOperand == 1) {
                            currentInput = displayView?.text.toString()
                            currentInput = if (currentInput.contains(",")) {
                                currentInput.replace(",", "")
                            } else {
                                displayView?.text.toString()
                            }
                            firstOperand = currentInput.toDouble()
                            reloadOperand = 0
                        }
                        if (currentInput != "") {
                            operandList!!.add(firstOperand)
                            operandStored = 1
                        }
                    }
                    evaluate()
                    currentInput = ""
                    evaluate()
                    return
                }
                "+", "-", "x", "÷" -> {
                    if (currentButtonText!![0] == 'M') {
                        memoryOperation = true
                        memoryMarker = "M"
                        if (currentInput != "") {
                            currentInput.toDouble()
                        }
                    }
                    if (pendingOperator == 'M') {
                        if (currentButtonText!![0] != '%') {
                            return
                        }
                    }
                    if (pendingOperator != '=' && pendingOperator != '%') {
                        if (currentInput.compareTo("") == 0) {
                            // Only the operator changed: replace the last stored operator
                            if (currentButtonText!![0] != '=' && pendingOperator != 'M') {
                                if (currentButtonText!![0] != '%') {
                                    pendingOperator = currentButtonText!![0]
                                    currentOperator = currentButtonText!![0]
                                    tapeOperators!![tapeOperators!!.size - 1] =
                                        currentButtonText!![0].toString()
                                    expressionDisplay!!.text = currentButtonText
                                    displayView!!.text = if (currentInput.compareTo("") == 0) {
                                        decimalFormat.format(tapeResults!![tapeResults!!.size - 1])
                                    } else {
                                        currentInput
                                    }
                                    countDisplay!!.text =
                                        decimalFormat.format(tapeResults!!.size.toLong())
                                }
                            }
                            evaluate()
                            return
                        }
                        parsedInput = currentInput.toDouble()
                        enteredValues!!.add(parsedInput)
                        operatorChars!!.add(pendingOperator)
                        when (pendingOperator) {
                            '+' -> {
                                firstValue += if (currentButtonText!![0] == '%') {
                                    firstValue * currentInput.toDouble() / 100
                                } else {
                                    currentInput.toDouble()
                                }
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                            '-' -> {
                                if (currentButtonText!![0] == '%') {
                                    firstValue = firstValue - currentInput.toDouble() * firstValue / 100
                                } else {
                                    firstValue -= currentInput.toDouble()
                                }
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                            'M' -> {
                                firstValue = firstValue * 100.0 / (100.0 - currentInput.toDouble())
                                // Markup and division round to a fixed "5" here, not to
                                // decimalPlaces. The shown text is still formatted with
                                // decimalPlaces below.
                                firstValue = roundToPrecision("5", firstValue)
                            }
                            'x' -> {
                                if (currentButtonText!![0] == '%') {
                                    firstValue = firstValue * currentInput.toDouble() / 100
                                } else {
                                    firstValue *= currentInput.toDouble()
                                }
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                            '÷' -> {
                                if (currentButtonText!![0] == '%') {
                                    firstValue = 100 / currentInput.toDouble() * firstValue
                                } else {
                                    firstValue /= currentInput.toDouble()
                                }
                                firstValue = roundToPrecision("5", firstValue)
                            }
                        }
                        pendingOperator = currentButtonText!![0]
                        if (currentButtonText!![0] != '=') {
                            currentOperator = currentButtonText!![0]
                        }
                        secondOperand = currentInput.toDouble()
                        expressionDisplay?.text = currentButtonText
                        lastResult = firstValue
                        operandList!!.add(parsedInput)
                        resultList!!.add(lastResult)
                        lastResult = roundToPrecision(decimalPlaces, lastResult)
                        val result = lastResult.toString()
                        try {
                            if (!decimalText.contains(".") && !currentInput.contains(".") && !result.contains(".")) {
                                if (decimalText.length == 0 && !currentInput.contains(".")) {
                                    val precision = decimalPlaces!!
                                    val resultFormat: NumberFormat = if (precision.length > 0) {
                                        val places = decimalPlaces!!.toInt()
                                        if (places > 0) {
                                            DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                        } else {
                                            DecimalFormat("#,##,##,##,##,###.##")
                                        }
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                    formattedDisplay = resultFormat.format(lastResult)
                                    expressionDisplay?.text = " "
                                    displayView?.text = formattedDisplay
                                }
                            } else {
                                expressionDisplay?.text = ""
                                val precision = decimalPlaces!!
                                val resultFormat: NumberFormat = if (precision.length > 0) {
                                    val places = decimalPlaces!!.toInt()
                                    if (places > 0) {
                                        DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                } else {
                                    DecimalFormat("#,##,##,##,##,###.##")
                                }
                                displayView?.text = resultFormat.format(lastResult)
                                decimalText = ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        countDisplay!!.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                        tapeValues!!.add(secondOperand)
                        tapeOperators!!.add(currentButtonText!![0].toString())
                        tapeResults!!.add(firstValue)
                        resultHistory!!.add(firstValue)
                        if (currentButtonText!![0] == '=' || currentButtonText!![0] == '%') {
                            operatorChars!!.add(currentButtonText!![0])
                            resultReady = !memoryOperation
                            resultList!!.add(firstValue)
                            countDisplay?.text =
                                decimalFormat.format((tapeResults!!.size + 1).toLong())
                            tapeValues!!.add(firstValue)
                            tapeOperators!!.add(":")
                            tapeResults!!.add(firstValue)
                            resultHistory!!.add(firstValue)
                            grandTotalList!!.add(firstValue)
                        }
                        currentInput = ""
                        evaluate()
                        return
                    }
                    if (currentButtonText!![0] == '%') {
                        evaluate()
                        return
                    }
                    if (currentButtonText!![0] != '=') {
                        // No pending calculation: start a new one with the shown value
                        val shownValue: Any = if (currentInput.compareTo("") == 0) {
                            firstValue
                        } else {
                            displayView?.text.toString()
                        }
                        val value = if (currentInput.compareTo("") == 0) {
                            firstValue
                        } else {
                            displayView?.text.toString().replace(",", "").toDouble()
                        }
                        firstValue = value
                        pendingOperator = currentButtonText!![0]
                        currentOperator = currentButtonText!![0]
                        lastOperator = pendingOperator
                        expressionDisplay?.text = currentButtonText
                        displayView?.text = shownValue.toString()
                        countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                        tapeValues?.add(firstValue)
                        tapeOperators?.add(currentButtonText!![0].toString())
                        tapeResults?.add(firstValue)
                        resultHistory?.add(firstValue)
                        if (currentInput.length > 0) {
                            firstOperand = currentInput.toDouble()
                        }
                        if (operandStored == 0) {
                            if (reloadOperand == 1) {
                                currentInput = displayView!!.text.toString()
                                currentInput = if (currentInput.contains(",")) {
                                    currentInput.replace(",", "")
                                } else {
                                    currentInput
                                }
                                firstOperand = currentInput.toDouble()
                                reloadOperand = 0
                            }
                            if (currentInput != "") {
                                operandList!!.add(firstOperand)
                                operandStored = 1
                            }
                        }
                        evaluate()
                        currentInput = ""
                        evaluate()
                        return
                    }
                    if (currentOperator == '=') {
                        evaluate()
                        return
                    }
                    val value = if (currentInput.compareTo("") == 0) {
                        firstValue
                    } else {
                        currentInput.toDouble()
                    }
                    firstValue = value
                    val operator = currentOperator
                    if (operator == '%') {
                        var previousOperator = '\u0000'
                        for (i in 0 until operatorChars!!.size) {
                            previousOperator = operatorChars!![percentOperatorIndex]
                        }
                        when (previousOperator) {
                            '+' -> firstValue += firstOperand
                            '-' -> firstValue = firstOperand - firstValue
                            '/' -> firstValue = firstOperand / firstValue
                            'x' -> firstValue *= firstOperand
                        }
                    } else {
                        when (operator) {
                            '+' -> firstValue = value + secondOperand
                            '-' -> firstValue = value - secondOperand
                            'x' -> firstValue = value * secondOperand
                            '÷' -> firstValue = value / secondOperand
                        }
                    }
                    val result = firstValue.toString().replace(".0", "")
                    try {
                        if (result.contains(".")) {
                            expressionDisplay?.text = currentButtonText
                            displayView?.text = decimalFormat.format(firstValue)
                        } else {
                            formattedDisplay = DecimalFormat("#,##,##,##,##,###.##").format(firstValue)
                            expressionDisplay?.text = currentButtonText
                            displayView?.text = formattedDisplay
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    tapeOperators!![tapeOperators!!.size - 1] == ":"
                    tapeValues!![tapeValues!!.size - 1] = secondOperand
                    tapeOperators!![tapeOperators!!.size - 2] = currentOperator.toString()
                    tapeOperators!![tapeOperators!!.size - 1] = currentButtonText!![0].toString()
                    tapeResults!![tapeResults!!.size - 1] = firstValue
                    tapeValues!!.add(firstValue)
                    tapeOperators!!.add(":")
                    tapeResults!!.add(firstValue)
                    resultHistory!!.add(firstValue)
                    countDisplay!!.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    currentInput = ""
                    evaluate()
                    return
                }
                "=" -> {
                    if (currentButtonText!![0] == 'M') {
                        memoryOperation = true
                        memoryMarker = "M"
                        if (currentInput != "") {
                            currentInput.toDouble()
                        }
                    }
                    if (pendingOperator == 'M') {
                        if (currentButtonText!![0] != '%') {
                            return
                        }
                    }
                    if (pendingOperator != '=' && pendingOperator != '%') {
                        if (currentInput.compareTo("") == 0) {
                            if (currentButtonText!![0] != '=' && pendingOperator != 'M') {
                                if (currentButtonText!![0] != '%') {
                                    pendingOperator = currentButtonText!![0]
                                    currentOperator = currentButtonText!![0]
                                    tapeOperators!![tapeOperators!!.size - 1] =
                                        currentButtonText!![0].toString()
                                    expressionDisplay?.text = currentButtonText
                                    displayView?.text = if (currentInput.compareTo("") == 0) {
                                        decimalFormat.format(tapeResults!![tapeResults!!.size - 1])
                                    } else {
                                        currentInput
                                    }
                                    countDisplay?.text =
                                        decimalFormat.format(tapeResults!!.size.toLong())
                                }
                            }
                            evaluate()
                            return
                        }
                        // Text from decimalFormat, as stored by MR or GT, may carry grouping
                        // commas, which Double parsing rejects. They are stripped before parsing.
                        if (currentInput.contains(",")) {
                            currentInput = currentInput.replace(",", "")
                        }
                        parsedInput = currentInput.toDouble()
                        enteredValues!!.add(parsedInput)
                        operatorChars!!.add(pendingOperator)
                        when (pendingOperator) {
                            '+' -> {
                                if (currentButtonText!![0] == '%') {
                                    firstValue = currentInput.toDouble() * firstValue / 100 + firstValue
                                } else {
                                    firstValue += currentInput.toDouble()
                                }
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                            '-' -> {
                                if (currentButtonText!![0] == '%') {
                                    firstValue = firstValue - currentInput.toDouble() * firstValue / 100
                                } else {
                                    firstValue -= currentInput.toDouble()
                                }
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                            'M' -> {
                                firstValue = firstValue * 100.0 / (100.0 - currentInput.toDouble())
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                            'x' -> {
                                if (currentButtonText!![0] == '%') {
                                    firstValue = firstValue * currentInput.toDouble() / 100
                                } else {
                                    firstValue *= currentInput.toDouble()
                                }
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                            '÷' -> {
                                if (currentButtonText!![0] == '%') {
                                    firstValue = 100 / currentInput.toDouble() * firstValue
                                } else {
                                    firstValue /= currentInput.toDouble()
                                }
                                firstValue = roundToPrecision(decimalPlaces, firstValue)
                            }
                        }
                        // pendingOperator becomes '=', so the next operator key starts a new
                        // calculation from the shown value. currentOperator is not set to '=', so
                        // a repeated "=" can reuse the last arithmetic key.
                        pendingOperator = currentButtonText!![0]
                        if (currentButtonText!![0] != '=') {
                            currentOperator = currentButtonText!![0]
                        }
                        secondOperand = currentInput.toDouble()
                        expressionDisplay?.text = currentButtonText
                        lastResult = firstValue
                        operandList!!.add(parsedInput)
                        resultList!!.add(lastResult)
                        lastResult = roundToPrecision(decimalPlaces, lastResult)
                        val result = lastResult.toString()
                        try {
                            if (!decimalText.contains(".") && !currentInput.contains(".") && !result.contains(".")) {
                                if (decimalText.length == 0 && !currentInput.contains(".")) {
                                    val precision = decimalPlaces!!
                                    val resultFormat: NumberFormat = if (precision.length > 0) {
                                        val places = decimalPlaces!!.toInt()
                                        if (places > 0) {
                                            DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                        } else {
                                            DecimalFormat("#,##,##,##,##,###.##")
                                        }
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                    formattedDisplay = resultFormat.format(lastResult)
                                    expressionDisplay?.text = " "
                                    displayView?.text = formattedDisplay
                                }
                            } else {
                                expressionDisplay?.text = " "
                                val precision = decimalPlaces!!
                                val resultFormat: NumberFormat = if (precision.length > 0) {
                                    val places = decimalPlaces!!.toInt()
                                    if (places > 0) {
                                        DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                } else {
                                    DecimalFormat("#,##,##,##,##,###.##")
                                }
                                displayView?.text = resultFormat.format(lastResult)
                                decimalText = ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                        tapeValues!!.add(secondOperand)
                        tapeOperators!!.add(currentButtonText!![0].toString())
                        tapeResults!!.add(firstValue)
                        resultHistory!!.add(firstValue)
                        // A finished "=" adds a second line marked ":" that holds the total, and
                        // grandTotalList gets the same value. GT sums only these lines. For
                        // example, 12 + 3 = leaves the tape as (12, +, 12), (3, =, 15), (15, :,
                        // 15).
                        if (currentButtonText!![0] == '=' || currentButtonText!![0] == '%') {
                            operatorChars!!.add(currentButtonText!![0])
                            resultReady = !memoryOperation
                            resultList!!.add(firstValue)
                            countDisplay?.text =
                                decimalFormat.format((tapeResults!!.size + 1).toLong())
                            tapeValues!!.add(firstValue)
                            tapeOperators!!.add(":")
                            tapeResults!!.add(firstValue)
                            resultHistory!!.add(firstValue)
                            grandTotalList!!.add(firstValue)
                        }
                        currentInput = ""
                        evaluate()
                        return
                    }
                    if (currentButtonText!![0] == '%') {
                        evaluate()
                        return
                    }
                    if (currentButtonText!![0] == '=') {
                        // After a result, currentOperator still holds the last arithmetic key, so
                        // each further "=" applies it again with secondOperand. For example, 12 +
                        // 3 = gives 15, a second = gives 18, and typing 10 then = gives 13. After
                        // C both operators are '=', so "=" only re-evaluates.
                        if (currentOperator != '=') {
                            // Repeat the last operation with the stored second operand
                            val value = if (currentInput.compareTo("") == 0) {
                                firstValue
                            } else {
                                currentInput.toDouble()
                            }
                            firstValue = value
                            val operator = currentOperator
                            if (operator == '%') {
                                var previousOperator = '\u0000'
                                for (i in 0 until operatorChars!!.size) {
                                    previousOperator = operatorChars!![percentOperatorIndex]
                                }
                                when (previousOperator) {
                                    '+' -> firstValue += firstOperand
                                    '-' -> firstValue = firstOperand - firstValue
                                    '/' -> firstValue = firstOperand / firstValue
                                    'x' -> firstValue *= firstOperand
                                }
                            } else {
                                when (operator) {
                                    '+' -> firstValue = value + secondOperand
                                    '-' -> firstValue = value - secondOperand
                                    'x' -> firstValue = value * secondOperand
                                    '÷' -> firstValue = value / secondOperand
                                }
                            }
                            val result = firstValue.toString().replace(".0", "")
                            try {
                                if (result.contains(".")) {
                                    expressionDisplay?.text = currentButtonText
                                    displayView?.text = decimalFormat.format(firstValue)
                                } else {
                                    formattedDisplay =
                                        DecimalFormat("#,##,##,##,##,###.##").format(firstValue)
                                    expressionDisplay?.text = currentButtonText
                                    displayView?.text = formattedDisplay
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            tapeOperators!![tapeOperators!!.size - 1] == ":"
                            // The previous ":" line is rewritten into the repeat step and a new
                            // ":" line is appended. In the 12 + 3 example the tape ends as (12, +,
                            // 12), (3, +, 15), (3, =, 18), (18, :, 18). Indexing size - 2 needs
                            // two entries; a finished "=" always leaves at least three.
                            tapeValues!![tapeValues!!.size - 1] = secondOperand
                            tapeOperators!![tapeOperators!!.size - 2] = currentOperator.toString()
                            tapeOperators!![tapeOperators!!.size - 1] =
                                currentButtonText!![0].toString()
                            tapeResults!![tapeResults!!.size - 1] = firstValue
                            tapeValues!!.add(firstValue)
                            tapeOperators!!.add(":")
                            tapeResults!!.add(firstValue)
                            resultHistory!!.add(firstValue)
                            countDisplay!!.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                            currentInput = ""
                            evaluate()
                            return
                        }
                        evaluate()
                        return
                    }
                    val value = if (currentInput.compareTo("") == 0) {
                        firstValue
                    } else {
                        displayView?.text.toString().replace(",", "").toDouble()
                    }
                    firstValue = value
                    pendingOperator = currentButtonText!![0]
                    currentOperator = currentButtonText!![0]
                    lastOperator = pendingOperator
                    expressionDisplay?.text = currentButtonText
                    displayView?.text = decimalFormat.format(firstValue)
                    countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    tapeValues!!.add(firstValue)
                    tapeOperators!!.add(currentButtonText!![0].toString())
                    tapeResults!!.add(firstValue)
                    resultHistory!!.add(firstValue)
                    if (currentInput.length != 0) {
                        firstOperand = currentInput.toDouble()
                    }
                    if (operandStored == 0) {
                        if (reloadOperand == 1) {
                            currentInput = displayView?.text.toString()
                            currentInput = if (currentInput.contains(",")) {
                                currentInput.replace(",", "")
                            } else {
                                currentInput
                            }
                            firstOperand = currentInput.toDouble()
                            reloadOperand = 0
                        }
                        if (currentInput != "") {
                            operandList!!.add(firstOperand)
                            operandStored = 1
                        }
                    }
                    evaluate()
                    currentInput = ""
                    evaluate()
                    return
                }
                "C" -> {
                    if (autoReplayTimer != null) {
                        autoReplayTimer = null
                    }
                    // Keep a copy of the cleared tape
                    for (i in 0 until tapeValues!!.size) {
                        clearedValues!!.add(tapeValues!![i])
                        clearedOperators!!.add(tapeOperators!![i])
                        clearedResults!!.add(tapeResults!![i])
                    }
                    if (!tapeValues!!.isEmpty()) {
                        // A single " " operator separates cleared sessions. It has no matching
                        // value or result, so clearedOperators can be longer than the other two
                        // lists.
                        clearedOperators!!.add(" ")
                    }
                    tapeValues = ArrayList()
                    tapeOperators = ArrayList()
                    tapeResults = ArrayList()
                    // With both operators set to '=', the next operator key starts a fresh
                    // calculation and "=" only re-evaluates.
                    pendingOperator = '='
                    currentOperator = '='
                    secondOperand = 0.0
                    firstValue = 0.0
                    checkIndex = -1
                    reset()
                    currentInput = ""
                    // C also empties memory; CE does not.
                    memoryValue = 0.0
                    memoryIndicator!!.text = " "
                    expressionDisplay!!.text = " "
                    displayView!!.text = "0"
                    // The tape is empty now, so the count shows 0.
                    countDisplay!!.text = decimalFormat.format(tapeResults!!.size.toLong())
                    indicatorOne!!.visibility = View.GONE
                    indicatorTwo!!.visibility = View.GONE
                    indicatorThree!!.visibility = View.GONE
                    indicatorFour!!.visibility = View.GONE
                    return
                }
                "00" -> {
                    // Entry length limit: decimalFormat.maximumIntegerDigits characters, plus one
                    // each when a '.' or a '-' is present. With a limit of 10 and a '.' in the
                    // text, the key is ignored once the text reaches 11 characters.
                    if (currentInput.length >= decimalFormat.maximumIntegerDigits +
                        (if (currentInput.contains(".")) 1 else 0) +
                        (if (currentInput.contains("-")) 1 else 0)
                    ) {
                        return
                    }
                    // "00" is ignored on an empty entry or a lone 0, so it never adds leading
                    // zeros.
                    if (currentInput.compareTo("") != 0 && currentInput.compareTo("0") != 0) {
                        var digits = currentInput + "00"
                        // When the joined text is longer than 10 characters, exactly one character
                        // is cut from the end. For example, "123456789" plus "00" gives
                        // "1234567890".
                        for (i in 0 until digits.length) {
                            if (i > 9) {
                                digits = digits.substring(0, digits.length - 1)
                                break
                            }
                        }
                        currentInput = digits
                        if (digits.contains(".")) {
                            expressionDisplay?.text = " "
                            displayView?.text = currentInput
                            // decimalText records the shown text of an entry that has a '.';
                            // result formatting checks it.
                            decimalText = displayView?.text.toString()
                        } else {
                            // Without a '.', currentInput must be plain digits for toLong. Only
                            // the display gets grouping; currentInput stays ungrouped.
                            val number = currentInput.toLong()
                            val context = requireContext()
                            val pattern = if (getCountryCode(context) == "IN") {
                                "#,##,##,##,##,###"
                            } else {
                                "###,###,###,###"
                            }
                            val formatted = DecimalFormat(pattern).format(number)
                            expressionDisplay?.text = " "
                            displayView?.text = formatted
                        }
                        countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                        return
                    }
                    return
                }
                "CE" -> {
                    // CE resets only the entry being typed to 0, and keeps the tape, running total
                    // and memory. With nothing typed it does nothing.
                    if (currentInput.compareTo("") == 0) {
                        return
                    }
                    currentInput = "0"
                    expressionDisplay?.text = " "
                    displayView?.text = currentInput
                    countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    return
                }
                "GT" -> {
                    // Grand total: sum of all results stored on the tape
                    var total = 0.0
                    for (i in 0 until tapeValues!!.size) {
                        // This stops if tapeOperators is shorter than tapeValues. Only ":" lines
                        // are summed, so after 12 + 3 = and 4 x 5 =, GT shows 35.
                        if (i >= tapeOperators!!.size) {
                            break
                        }
                        if (tapeOperators!![i] == ":") {
                            total += tapeValues!![i]
                        }
                    }
                    currentInput = decimalFormat.format(total)
                    expressionDisplay?.text = " "
                    displayView?.text = currentInput
                    countDisplay?.text = tapeResults?.let {
                        decimalFormat.format((it.size + 1).toLong())
                    }
                    if (currentButtonText != null && currentButtonText!!.compareTo("=") == 0) {
                        historyBuilder.append("GT = " + grandTotalList!!.sum() + "\n")
                    }
                    historyEntry = HistoryData()
                    historyEntry!!.setHistory(historyBuilder.toString())
                    // Each GT inserts one history entry at historyIndex, which then grows by one,
                    // so entries keep their press order. grandTotalList and historyBuilder are
                    // emptied afterwards for the next run.
                    CalculatorActivity.getHistory().add(historyIndex, historyEntry!!)
                    historyIndex++
                    grandTotalList?.clear()
                    historyBuilder.setLength(0)
                    // trimToSize after setLength(0) also releases the builder's spare capacity.
                    historyBuilder.trimToSize()
                    return
                }
                "M+" -> {
                    if (currentInput.compareTo("") == 0) {
                        if (tapeResults!!.size == 0) {
                            return
                        }
                    }
                    var lastTapeOperator: Any = ""
                    // Keeps the last tape operator. Appending it and then cutting the same length
                    // off again leaves just the display text. For example, "15" with ":" gives
                    // "15:" and then "15"; "Ans" is cut as three characters.
                    for (i in 0 until tapeOperators!!.size) {
                        lastTapeOperator = tapeOperators!![i]
                    }
                    if (lastTapeOperator != "") {
                        val shown = displayView?.text.toString() + lastTapeOperator
                        currentInput = if (shown.contains("Ans")) {
                            shown.substring(0, shown.length - 3)
                        } else {
                            shown.substring(0, shown.length - 1)
                        }
                    } else {
                        currentInput = displayView?.text.toString()
                    }
                    if (currentInput == "0") {
                        return
                    }
                    // Grouped text such as "1,234" must lose its commas before parsing.
                    val parseDouble = currentInput.replace(",", "").toDouble()
                    tapeResults!!.add(parseDouble)
                    memoryIndicator?.text = "M+"
                    resultHistory!!.add(parseDouble)
                    currentInput = ""
                    // An operator or result is showing. The value just added is the last
                    // resultHistory item, so the display then shows its Double text, such as
                    // "15.0", and memory grows by it.
                    if (expressionDisplay?.text.toString() != " ") {
                        val history = resultHistory
                        if (history != null) {
                            if (history.size > 1) {
                                displayView?.text = resultHistory!!.last().toString()
                                memoryValue += displayView?.text.toString().toDouble()
                            } else {
                                val text = if (currentInput.compareTo("") == 0) {
                                    decimalFormat.format(resultHistory!!.last().toString())
                                } else {
                                    currentInput
                                }
                                memoryValue += text.toDouble()
                            }
                            resultHistory!!.add(firstValue)
                            expressionDisplay?.text = "="
                            pendingOperator = '='
                            return
                        }
                    }
                    // currentInput was cleared just above, so this adds the last resultHistory
                    // item, which is the value parsed above.
                    memoryValue += if (currentInput.compareTo("") == 0) {
                        resultHistory!!.last()
                    } else {
                        currentInput.toDouble()
                    }
                    resultHistory!!.add(firstValue)
                    expressionDisplay?.text = "="
                    // pendingOperator '=' makes the next operator key start a new calculation from
                    // the shown value.
                    pendingOperator = '='
                    return
                }
                "M-" -> {
                    if (currentInput.compareTo("") == 0) {
                        if (tapeResults!!.size == 0) {
                            return
                        }
                    }
                    if ("" != "") {
                        val str6 = displayView?.text.toString() + ""
                        currentInput = if (str6.contains("Ans")) {
                            str6.substring(0, str6.length - 3)
                        } else {
                            str6.substring(0, str6.length - 1)
                        }
                    } else {
                        currentInput = displayView?.text.toString()
                    }
                    if (currentInput == "0") {
                        return
                    }
                    // This mirrors M+ with subtraction; the shown display text is the value taken.
                    val parseDouble2 = currentInput.replace(",", "").toDouble()
                    tapeResults!!.add(parseDouble2)
                    resultHistory!!.add(parseDouble2)
                    memoryIndicator?.text = "M-"
                    currentInput = ""
                    if (expressionDisplay?.text.toString() != " ") {
                        val history = resultHistory
                        if (history != null) {
                            if (history.size > 1) {
                                displayView?.text = resultHistory!!.last().toString()
                                memoryValue -= displayView?.text.toString().toDouble()
                            } else {
                                val text = if (currentInput.compareTo("") == 0) {
                                    decimalFormat.format(resultHistory!![resultHistory!!.size - 1])
                                } else {
                                    currentInput
                                }
                                memoryValue -= text.toDouble()
                            }
                            resultHistory!!.add(firstValue)
                            expressionDisplay?.text = "="
                            pendingOperator = '='
                            return
                        }
                    }
                    memoryValue -= if (currentInput.compareTo("") == 0) {
                        resultHistory!!.last()
                    } else {
                        currentInput.toDouble()
                    }
                    resultHistory!!.add(firstValue)
                    expressionDisplay?.text = "="
                    pendingOperator = '='
                    return
                }
                "MC" -> {
                    // Clears the stored value only; the display and tape stay as they are.
                    memoryValue = 0.0
                    return
                }
                "MR" -> {
                    // The recalled value becomes the typed entry, so the next operator key uses it
                    // as its operand.
                    currentInput = decimalFormat.format(memoryValue)
                    expressionDisplay?.text = " "
                    displayView?.text = currentInput
                    countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    return
                }
                "√x" -> {
                    val shownText = displayView?.text.toString()
                    // √x works on whatever the display shows, typed entry or result, after
                    // removing grouping commas.
                    currentInput = displayView?.text.toString()
                    if (currentInput.contains(",")) {
                        currentInput = currentInput.replace(",", "")
                    }
                    if (currentInput.compareTo("") == 0) {
                        currentInput = "0"
                    } else {
                        // The root passes through decimalFormat and back, so it carries that
                        // format's fraction digits before roundToPrecision.
                        currentInput = decimalFormat.format(sqrt(currentInput.toDouble()))
                    }
                    val root = roundToPrecision(decimalPlaces, currentInput.toDouble())
                    val rootText = root.toString()
                    expressionDisplay?.text = " "
                    operatorChars?.add('√')
                    lastResult = root
                    displayView?.text = rootText
                    countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    resultReady = true
                    historyEnabled = true
                    // rootText comes from Double.toString, so a whole root such as 4 appears as
                    // 4.0 in the history.
                    historyBuilder.append("√" + shownText + "\n = " + rootText)
                    evaluate()
                    return
                }
                "Check" -> {
                    // Step through the tape entries one by one
                    if (tapeValues!!.size == 0) {
                        return
                    }
                    // checkIndex starts at -1, so the first press shows entry 0, and the modulo
                    // wraps back to 0 after the last entry. With 3 entries, the counter reads 1,
                    // 2, 3, 1 on successive presses.
                    checkIndex++
                    checkIndex %= tapeResults!!.size
                    val label = tapeOperators!![checkIndex].toString()
                    val span = SpannableString(label)
                    if (label == "Ans") {
                        val layoutParams = displayView?.layoutParams
                        val params: ViewGroup.MarginLayoutParams? =
                            if (layoutParams is LinearLayout.LayoutParams) layoutParams else null
                        params?.setMargins(0, 50, 0, 0)
                        displayView?.layoutParams = params
                        // AbsoluteSizeSpan(12, true) is 12dp, and 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. setMargins takes pixels, so the 50 top
                        // margin is 50px.
                        span.setSpan(AbsoluteSizeSpan(12, true), 0, label.length, 33)
                    } else {
                        // 17 is Gravity.CENTER.
                        expressionDisplay?.gravity = 17
                    }
                    expressionDisplay?.text = span
                    displayView?.text = decimalFormat.format(tapeValues!![checkIndex])
                    countDisplay?.text = decimalFormat.format((checkIndex + 1).toLong())
                    return
                }
                "." -> {
                    if (!currentInput.contains(".")) {
                        // A leading '.' becomes "0.". A second '.' is ignored, but the display is
                        // still refreshed.
                        currentInput = currentInput + (if (currentInput.compareTo("") == 0) "0." else currentButtonText)
                    }
                    expressionDisplay?.text = " "
                    displayView?.text = currentInput
                    countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    return
                }
                "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {
                    // Same length limit as "00".
                    if (currentInput.length >= decimalFormat.maximumIntegerDigits +
                        (if (currentInput.contains(".")) 1 else 0) +
                        (if (currentInput.contains("-")) 1 else 0)
                    ) {
                        return
                    }
                    currentInput = currentInput + currentButtonText
                    if (!currentInput.contains(".")) {
                        try {
                            currentInput = decimalFormat.format(currentInput.toDouble())
                        } catch (e: NoSuchMethodError) {
                            // keep the input as typed
                        } catch (e: Exception) {
                            // keep the input as typed
                        }
                    }
                    for (i in 0 until currentInput.length) {
                        // With a '.', the text is shown exactly as typed so trailing zeros such as
                        // "1.50" survive. Without one, it is shown grouped via toLong.
                        if (currentInput.contains(".")) {
                            expressionDisplay?.text = " "
                            displayView?.text = currentInput
                            decimalText = displayView?.text.toString()
                        } else {
                            val number = currentInput.toLong()
                            formattedInput = DecimalFormat("#,##,##,##,##,###.##").format(number)
                            expressionDisplay!!.text = " "
                            displayView!!.text = formattedInput
                        }
                    }
                    countDisplay!!.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    return
                }
                else -> return
            }
        } catch (exc: Exception) {
            // Any parse or index failure in a key ends here. Fields and lists changed before the
            // failure keep their new values.
            exc.printStackTrace()
        }
    }
}
