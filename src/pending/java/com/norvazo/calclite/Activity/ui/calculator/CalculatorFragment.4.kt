package com.norvazo.calclite.Activity.ui.calculator

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.AudioManager
import android.os.Vibrator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.Classes.HistoryData
import com.google.gson.Gson

import java.text.DecimalFormat

class CalculatorFragment : Fragment(), View.OnClickListener {
    var shPre: SharedPreferences? = null
    var firstNumber = 0.0
    var lastResult = 0.0
    var secondNumber = 0.0
    var buttonText: String? = ""
    lateinit var PRECISION: String
    var ConstKey = 0
    var TracPos = 0
    var EqCount = 0
    var constantMode = false
    var isError = false
    var soundEnabled = false
    var vibrationEnabled = false
    var audioManager: AudioManager? = null
    var historyItem: HistoryData? = null
    lateinit var lastcalculated: AppCompatTextView
    lateinit var screenTextView: AppCompatTextView
    var historyAvailable = false
    lateinit var olpro: AppCompatTextView

    var operators: ArrayList<Double>? = null
    var constants: ArrayList<Any?>? = null
    lateinit var MCS: ArrayList<Any?>
    var MRS: ArrayList<Double>? = null
    var constFirstOpr: ArrayList<Double?>? = null
    var operatorStack: ArrayList<Char?>? = null
    lateinit var errorPositions: ArrayList<Any>
    lateinit var errorValues: ArrayList<Any>
    /**
     * "#.#" shows at most one fractional digit and rounds HALF_EVEN.
     */
    val sdf: DecimalFormat = DecimalFormat("#.#")
    var curOperator: Char = '\u0000'
    var resultSymbol: Char = '\u0000'
    var currentInput: String? = null
    val resultHistoryBuilder = java.lang.StringBuilder()
    val historyBuilder = java.lang.StringBuilder()
    /**
     * There are ten slots: 0 to 4 for uppercase A to E and 5 to 9 for lowercase a to e, all
     * starting at "0".
     */
    val constantArr: ArrayList<String>? =
        arrayListOf("0", "0", "0", "0", "0", "0", "0", "0", "0", "0")

    /**
     * This does not touch constantArr, MCS, MRS or any mode flag.
     */
    fun resetall() {
        operators?.clear()
        constants?.clear()
        constFirstOpr?.clear()
        operatorStack?.clear()
        resultHistoryBuilder.setLength(0);
        resultHistoryBuilder.trimToSize();
        historyBuilder.setLength(0);
        historyBuilder.trimToSize();
        firstNumber = 0.0
        lastResult = 0.0
        secondNumber=0.0
    }

    /**
     * Uppercase A to E read slots 0 to 4, and lowercase a to e read slots 5 to 9. "M" in either
     * case becomes "MU". Any other input, including null, is returned unchanged.
     */
    fun checkConstants(s: String?): String? {
        var curConstant1: String? = s
        if (s.equals("A", ignoreCase = true)) {
            curConstant1 = if (s == "A") {
                constantArr!![0]
            } else {
                constantArr!![5]
            }
        } else if (s.equals("B", ignoreCase = true)) {
            curConstant1 = if (s == "B") {
                constantArr!![1]
            } else {
                constantArr!![6]
            }
        } else if (s.equals("C", ignoreCase = true)) {
            curConstant1 = if (s == "C") {
                constantArr!![2]
            } else {
                constantArr!![7]
            }
        } else if (s.equals("D", ignoreCase = true)) {
            curConstant1 = if (s == "D") {
                constantArr!![3]
            } else {
                constantArr!![8]
            }
        } else if (s.equals("E", ignoreCase = true)) {
            curConstant1 = if (s == "E") {
                constantArr!![4]
            } else {
                constantArr!![9]
            }
        } else if (s.equals("M", ignoreCase = true)) {
            curConstant1 = "MU"
        }
        return curConstant1
    }

    fun equalfuction() {
        // Feedback failures are caught here, so a missing vibrator or audio manager never stops
        // the result being recorded.
        try {
            if (vibrationEnabled) {
                val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                v.vibrate(50)
            }
            if (soundEnabled)
                audioManager!!.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.7f)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ConstKey = 0
        EqCount = 1
        if (!constantMode) {
            // This is the same builder as historyBuilder, not a copy. Clearing it below clears
            // historyBuilder.
            val originalCharArray = historyBuilder
            if (isError) {
                for (i in 0 until operatorStack!!.size) {
                    operatorStack!![i]!!.javaClass
                }
                checkConstants(currentInput)
                val OpIndx: MutableList<Int> = java.util.ArrayList()
                val CleanEqual: ArrayList<String> = java.util.ArrayList()
                TracPos = 0
                // The loop stops before the last operator. An M at position 0 has no predecessor,
                // so the lookup throws and that M adds nothing.
                while (TracPos < operatorStack!!.size - 1) {
                    val op = operatorStack!![TracPos]
                    if ('M' == op) {
                        try {
                            val TemptOp = operatorStack!![TracPos - 1]
                            if ('=' == TemptOp) CleanEqual.add("0") else CleanEqual.add("1")
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    TracPos++
                }

                // An empty list counts as all equal, so a stack with no usable M takes this
                // branch.
                if (allEqual(CleanEqual)) {
                    TracPos = 0
                    var indx = 0
                    var ErrCount = 0
                    while (TracPos <= operatorStack!!.size - 1) {
                        val opr = operatorStack!![TracPos]
                        if ('M' == opr) {
                            ErrCount += 1
                            var pos = TracPos + indx
                            // Worked example: an M at stack position 2 after '=' with indx 0
                            // records positions 2 and 5 and sets indx to ErrCount + 2 = 3. Without
                            // '=', it records position 4 and sets indx to 1.
                            if (TracPos - 1 >= 0 && operatorStack!![TracPos - 1] == '=') {
                                OpIndx.add(pos)
                                pos += 3
                                OpIndx.add(pos)
                                indx = ErrCount + 2
                            } else {
                                pos += 2
                                OpIndx.add(pos)
                                indx = ErrCount
                            }
                        }
                        TracPos++
                    }
                } else {
                    TracPos = 0
                    var ErrCount = 0
                    while (TracPos <= operatorStack!!.size - 1) {
                        val opr = operatorStack!![TracPos]
                        if ('M' == opr) {
                            try {
                                val Temp = operatorStack!![TracPos - 1]
                                var indx = ErrCount + TracPos
                                if (Temp == '=') {
                                    OpIndx.add(indx)
                                    indx += 3
                                    OpIndx.add(indx) //if =
                                } else {
                                    indx += 2
                                    OpIndx.add(indx)
                                }
                                // In this branch the offset grows by 2 for every M, whether or not
                                // it followed '='.
                                ErrCount += 2
                            } catch (e: Exception) {
                            }
                        }
                        TracPos++
                    }
                }
                val InvertedOperators = ArrayList<Double>()
                InvertedOperators.addAll(MRS!!)
                // Reversing puts the indices in descending order when they were collected in
                // ascending order, so each removeAt below leaves the positions still to be removed
                // unchanged.
                OpIndx.reverse() //Reverse Iterated List
                try {
                    // The first entry after reversing, the largest index, is dropped and kept in
                    // the list. On an empty list the exception is swallowed.
                    OpIndx.removeAt(0)
                } catch (e: IndexOutOfBoundsException) {
                }
                OpIndx.toString()
                MRS.toString()
                InvertedOperators.toString()
                // Tmpp is the same list as InvertedOperators, a copy of MRS, so the removals below
                // never touch MRS.
                val Tmpp = InvertedOperators

                try {
                    TracPos = 0
                    while (TracPos <= OpIndx.size - 1) {
                        OpIndx[TracPos].toString()
                        Tmpp.toString()
                        val x: Int = OpIndx[TracPos]
                        // An index past the end throws and skips all remaining removals, because
                        // the catch wraps the whole loop.
                        Tmpp.removeAt(x)
                        Tmpp.toString()
                        TracPos++
                    }


                    Tmpp.size
                    OpIndx.size
                    operatorStack.toString()
                    MRS.toString()
                    InvertedOperators.toString()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val s1 = ArrayList<String>()
                val Clean = ArrayList<String>()

                TracPos = 0
                // Values and operators are interleaved by position. Tmpp [3.0, 4.0] with stack
                // ['+', '='] gives "3.0", "+", "4.0", with no operator after the last value.
                while (TracPos <= Tmpp.size - 1) {
                    try {
                        s1.add(Tmpp[TracPos].toString())
                        if (Tmpp.size - 1 == TracPos) {
                        } else s1.add(operatorStack!![TracPos]!!.toString())
                    } catch (e: IndexOutOfBoundsException) {
                    }
                    TracPos++
                }
                s1.toString()

                TracPos = 0
                while (TracPos <= s1.size - 1) {
                    // Clean starts as a full copy of s1, so later inserts shift it away from s1's
                    // positions.
                    if (TracPos == 0) Clean.addAll(s1)
                    if ("M" == s1[TracPos]) {
                        val Temp = s1[TracPos - 1]
                        if ("=" == Temp) {
                            s1[TracPos - 1].toString()
                            s1[TracPos - 2].toString()
                            // The two inserts at the same index leave ":" at TracPos, followed by
                            // the token that came before the M.
                            Clean.add(TracPos, s1[TracPos - 1])
                            Clean.add(TracPos, ":")
                            s1[TracPos - 1].toString()
                        } else {
                            // This restarts the scan of s1 from 0. The inner loop ends with
                            // TracPos at s1.size, so the outer loop ends after its increment.
                            TracPos = 0
                            var t = 0
                            var AppointIndicator = false
                            var TempG = 0.0
                            var pos = 0
                            var lastPercentIndx = -1
                            var Positi = 0
                            while (TracPos <= s1.size - 1) {
                                val TempKn = s1[TracPos]
                                TempKn.toString()
                                var indx = TracPos
                                val Eq = s1[indx]
                                if ("M" == Eq) {
                                    // t counts the tokens already inserted into Clean, two per M,
                                    // so the insert position still matches s1.
                                    val insertIndx = indx + t
                                    Clean.add(insertIndx, TempG.toString())
                                    Clean.add(insertIndx, ":")
                                    AppointIndicator = true
                                    Positi = indx + 3
                                    indx += 4
                                    t += 2
                                    pos = indx
                                } else if (!AppointIndicator) {
                                    val xxx = s1[indx]
                                    // This is a running total from left to right with no
                                    // precedence: "2","+","3","x","4" gives 20. At operator slots
                                    // the previous token is a number, so no branch matches and
                                    // nothing is parsed.
                                    if (indx == 0 && indx != lastPercentIndx) TempG = s1[indx].toDouble() else {
                                        when (s1[indx - 1][0]) {
                                            '+' -> {
                                                TempG += xxx.toDouble()
                                                s1[indx].toString()
                                            }
                                            '-' -> TempG -= xxx.toDouble()
                                            'x' -> TempG *= xxx.toDouble()
                                            '÷' -> TempG /= xxx.toDouble()
                                        }
                                    }
                                } else {
                                    val percent = "%"
                                    val temp = s1[indx]
                                    if (percent == temp) {
                                        // After a "%", the total restarts from the value three
                                        // positions past the last M.
                                        TempG = s1[Positi].toDouble()
                                        if (s1.size >= pos) {
                                            lastPercentIndx = indx
                                            AppointIndicator = false
                                        }
                                    }
                                }
                                TracPos++
                            }
                            Temp.toString()
                        }
                    }
                    TracPos++
                }
                TracPos = 0
                // Even positions end with a newline, odd positions with a tab.
                while (TracPos <= Clean.size - 1) {
                    if (buttonText != "MU") {
                        if (TracPos % 2 == 0) {
                            originalCharArray.append(Clean[TracPos])
                                .append("\n")
                        } else originalCharArray.append(Clean[TracPos])
                            .append("\t")
                    }
                    TracPos++
                }
                s1.toString()
                Clean.toString()
                isError = false
            } else {
                run {
                    var i = 0
                    while (i < operatorStack!!.size && i < operators!!.size) {
                        if (buttonText!! == "=" || buttonText!! == "%") {
                            checkConstants(currentInput)
                            if (buttonText != "MU") originalCharArray.append(
                                firstNumber.toString() + "\n" + checkConstants(
                                    currentInput
                                ) + curOperator + " " + secondNumber + "\n = " + lastResult
                            )
                        }
                        i++
                    }
                }
            }
            // The newest entry goes to index 0, and the whole list is written again as JSON under
            // "MyObject". The working lists are cleared only when something was recorded.
            if (originalCharArray.length > 0) {
                historyItem = HistoryData()
                historyItem!!.text = originalCharArray.toString()
                CalculatorActivity.historyList.add(
                    0,
                    historyItem!!
                )
                val tempP = shPre!!.edit()
                tempP.putString("MyObject", Gson().toJson(CalculatorActivity.historyList))
                tempP.apply()
                CalculatorActivity.historyList.size
                operators!!.clear()
                constants!!.clear()
                constFirstOpr!!.clear()
                operatorStack!!.clear()
                originalCharArray.setLength(0)
                originalCharArray.trimToSize()
            }
        } else {
            val listsize = operatorStack!!.size
            val originalCharArray = resultHistoryBuilder
            if (listsize > 2) {
                // The leading blank lines up operatorStack[i] with operators[i], because the first
                // value has no operator in front of it.
                operatorStack!!.add(0, ' ') // blank operator slot for the first constant

                var i = 0
                while (i < operatorStack!!.size && i < operators!!.size) {
                    if (buttonText!! == "=" || buttonText!! == "%") {
                        val x = PRECISION
                        val p = operators!![i]
                        val round = roundToPrecision(x, p)
                        originalCharArray.append(operatorStack!![i].toString() + " " + round + "\n")
                    }
                    i++
                }
            } else {
                if (!historyAvailable) {
                    var Operator: Char = '\u0000'
                    try {
                        for (i in 0 until operatorStack!!.size) {
                            Operator = operatorStack!![i]!!
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (buttonText!! == "=" || buttonText!! == "%") {
                        if (checkConstants(currentInput) == "MU") {
                            originalCharArray.append(firstNumber)
                                .append("\n")
                                .append(checkConstants(currentInput))
                                .append(" ")
                                .append(Operator)
                                .append(" ")
                                .append(secondNumber)
                                .append("\n")
                                .append(resultSymbol)
                                .append(" ")
                                .append(lastResult)
                            // Clearing the input stops the next equals from seeing "MU" again.
                            currentInput = ""
                        } else {
                            // lastResult itself is overwritten with the rounded value, so later
                            // reads see it rounded.
                            lastResult = roundToPrecision(PRECISION, lastResult)
                            originalCharArray.append(firstNumber)
                                .append("\n")
                                .append(Operator)
                                .append(" ")
                                .append(secondNumber)
                                .append("\n")
                                .append(resultSymbol)
                                .append(" ")
                                .append(lastResult)
                        }
                    }
                } else {
                    // The flag skips recording for only one equals, then resets.
                    historyAvailable = false
                }
            }
            // The total line is added only for chains longer than two. The blank inserted above
            // counts toward this size.
            if (operatorStack!!.size > 2) {
                if (buttonText!! == "=" || buttonText!! == "%") {
                    originalCharArray.append(" = " + roundToPrecision(PRECISION, lastResult) + "\n")
                }
            }
            if (originalCharArray.length > 0) {
                historyItem = HistoryData()
                historyItem!!.text = originalCharArray.toString()
                CalculatorActivity.historyList.add(
                    0,
                    historyItem!!
                )
                val tempP = shPre!!.edit()
                tempP.putString("MyObject", Gson().toJson(CalculatorActivity.historyList))
                tempP.apply()
                CalculatorActivity.historyList.size
                operators!!.clear()
                constants!!.clear()
                constFirstOpr!!.clear()
                operatorStack!!.clear()
                originalCharArray.setLength(0)
                originalCharArray.trimToSize()
            }
            // Constant mode lasts for a single equals.
            constantMode = false
        }
    }

    /**
     * Items are compared to the first one by string equality. An empty list returns true.
     */
    fun allEqual(list: ArrayList<String>): Boolean {
        for (string in list) {
            if (string != list[0]) return false
        }
        return true
    }


}
