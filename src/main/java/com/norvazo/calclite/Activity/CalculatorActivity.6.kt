package com.norvazo.calclite.Activity

import android.content.SharedPreferences
import android.content.res.Resources
import android.media.AudioManager
import android.os.CountDownTimer
import android.os.Vibrator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.android.billingclient.api.PurchasesUpdatedListener
import com.norvazo.calclite.Classes.HistoryData
import com.google.gson.Gson
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.util.ArrayList
import java.util.Collections

/**
 * Vibrator.vibrate(long) is deprecated, and this suppression keeps the short key buzz below free
 * of warnings.
 */
@Suppress("DEPRECATION")
class CalculatorActivity : RootClass(), View.OnClickListener, PurchasesUpdatedListener,
    PaywallResultHandler {
    lateinit var myValPrefs : SharedPreferences
    lateinit var currentHistory : HistoryData
    lateinit var displayPrimary : AppCompatTextView
    lateinit var displayMemory : AppCompatTextView
    lateinit var lastLabel : String
    lateinit var currentInput: String
    lateinit var decimalPlaces : String
    var adsDisplayed : Boolean = false
    var displayMode = 0
    var lastOperator : Char = 0.toChar()
    var labelChar : Char = 0.toChar()
    var autoReplayTimer : CountDownTimer ?= null
    var soundEnabled : Boolean = false
    var vibrateEnabled : Boolean = false
    var displayStep = 0
    var hasSquareRoot : Boolean = false
    var audioManager : AudioManager ?= null
    var index : Int = 0

    private var result : Double = 0.toDouble()
    private var firstOperand : Double = 0.toDouble()
    private var previousValue : Double = 0.toDouble()
    private var resultShown : Boolean = false
    private val currentBuilder: StringBuilder = StringBuilder()
    private val expressionBuilder: StringBuilder = StringBuilder()
    private var displayList = ArrayList<Any?>()
    var expressionTerms = ArrayList<Any?>()
    private var answerCache  =  ArrayList<Any>()
    private var cacheList  =  ArrayList<Any>()
    private var operandValues = ArrayList<Double>()
    private var operatorList2 = ArrayList<Char>()
    private var adList = ArrayList<Any>()
    var adCache = ArrayList<Any>()

    companion object {
        // Shared by every instance of the activity. The newest entry is kept at index 0, and the
        // whole list is what gets written to preferences.
        val history : ArrayList<HistoryData> = ArrayList()
    }

    /**
     * Plays the feedback, then turns the finished calculation into one history entry, saves the
     * full history and clears the working lists for the next calculation.
     */
    fun finishCalculation() {
        try {
            if (vibrateEnabled) {
                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(50)
            }

            if (soundEnabled) {
                // Volume for this playSoundEffect overload is a fraction from 0 to 1.
                val volume: Float = 0.7f
                audioManager!!.playSoundEffect(AudioManager.FX_KEY_CLICK, volume)
            }
        } catch (err: NullPointerException) {
            err.printStackTrace()
        } catch (err: Resources.NotFoundException) {
            err.printStackTrace()
        } catch (err: Exception) { err.printStackTrace() }

        displayMode = 0
        displayStep = 1

        if (!resultShown) {
            if (adsDisplayed) {
                for (i in 0 until operatorList2.size) {
                    operatorList2[i]
                }

                val xstring = lastLabel
                mapKeyToSymbol(xstring)

                val yList = ArrayList<Int>()
                val zList = ArrayList<String>()
                index = 0
                // Records one flag per 'M' according to whether '=' comes just before it. An 'M'
                // at position 0 reads position -1, which throws and is caught, so it adds no flag.
                while (index < operatorList2.size - 1) {
                    val zChar = operatorList2[index]
                    if (zChar == 'M') {
                        try {
                            if ('=' == operatorList2[index - 1]) {
                                zList.add("0")

                            } else {
                                zList.add("1")

                            }
                        } catch ( err: Exception){

                        }

                    }
                    index += 1
                }

                if (allElementsEqual(zList) ) {
                    index = 0
                    var ul = 0
                    var wl = 0


                    // Collects the adCache positions to drop. The offset ul accounts for entries
                    // already passed. With operators ['+','M'], the 'M' at 1 is not after '=', so
                    // position 1+0+2=3 is added.
                    while (index <= operatorList2.size - 1) {

                        if (operatorList2[index] == 'M') {
                            wl++
                            if (index - 1 >= 0 && operatorList2[index - 1] == '=') {
                                yList.add(index + ul)
                                yList.add(index + ul + 3)
                                ul = wl + 2
                            } else {
                                yList.add(index + ul + 2)
                                ul = wl
                            }
                        }
                        index++
                    }
                } else {
                    index = 0
                    var wl = 0
                    while (index <= operatorList2.size - 1) {
                        if (operatorList2[index] == 'M') {
                            try {
                                val w = operatorList2[index - 1]
                                if (index - 1 >= 0 && '=' == w) {
                                    yList.add(index + wl)
                                    yList.add(index + wl + 3)

                                } else {
                                    yList.add(index + wl + 2)
                                }
                                wl += 2

                            } catch ( err : Exception) {

                            }
                        }
                        index++
                    }
                }




                var elemString = ""
                var cacheListSimpAds = ArrayList<Any>()

                cacheListSimpAds.addAll(adCache)
                // Positions go from highest to lowest so that each removal leaves the lower
                // positions still valid.
                Collections.reverse(yList)


                try {
                    // Drops what is now the largest position. If the list is empty, this throws
                    // and is ignored.
                    yList.removeAt(0)
                } catch ( err : IndexOutOfBoundsException ) {

                }


                yList.toString()
                adCache.toString()
                cacheListSimpAds.toString()




                 try {
                     index = 0
                     // A position past the end throws, which stops the remaining removals, and is
                     // caught below.
                     while (index <= yList.size - 1  ) {
                         val item3 = yList[index]
                         val item = cacheListSimpAds.toString()
                         val item2 = item3.toString()

                         cacheListSimpAds.removeAt(yList[index])
                         val item5 = cacheListSimpAds.toString()

                         index += 1
                     }

                     val h = cacheListSimpAds.size
                     val w = yList.size
                      val opList = operatorList2.toString()
                    val adCacheS = adCache.toString()
                     val cacheListSimpToStr = cacheListSimpAds.toString()
                } catch (err : Exception) {
                    err.printStackTrace()
                }


                val adsList = ArrayList<String>()
                var sample = ArrayList<String>()
                index = 0
                // Interleaves values and operators. Each value is followed by the operator at the
                // same position, except the last one. With cache [2,3] and operators ['+','='],
                // this gives ["2.0","+","3.0"]. Entries must be Numbers, because only
                // IndexOutOfBoundsException is caught.
                while (index <= cacheListSimpAds.size - 1) {
                    try {
                        (cacheListSimpAds[index] as Number).toDouble().toString().let { adsList.add(it) }

                        if ((cacheListSimpAds.size - 1 != index)) {
                            val samp = operatorList2[index].toString()
                            adsList.add(samp)
                        }
                    } catch ( err : IndexOutOfBoundsException) {

                    }

                    index += 1
                }
                adsList.toString()

                index = 0
                while (index <= adsList.size - 1 ) {
                    // sample starts as a copy of adsList, and ':' plus a value are then inserted
                    // into it.
                    if (index == 0) {
                        sample.addAll(adsList)
                    }

                    if ("M" == adsList[index]) {
                        val prevIndex = index - 1

                        if ("=" == adsList[prevIndex]) {
                            val item = adsList[prevIndex].toString()
                            elemString = adsList[index - 2]

                            // Both inserts use the same position, so the ':' lands before the '='
                            // token.
                            sample.add(index, adsList[prevIndex])
                            sample.add(index, ":")

                            elemString = adsList[prevIndex]
                        } else {
                            var adsTotalIsMinus = false
                            var adsTotal = 0.0
                            var g = -1
                            var hj = 0
                            var nextStart = 0
                            var p = 0
                            index = 0
                            while (index <= adsList.size - 1 ) {
                                val item = adsList[index].toString()
                                if ("M" == adsList[index]) {
                                    // Inserts ':' and the running total in front of the 'M'. The
                                    // offset p adds 2 for every pair already inserted, so
                                    // positions in sample stay lined up with adsList.
                                    sample.add(index + p, adsTotal.toString())
                                    sample.add(index + p, ":")

                                    hj = index + 3
                                    nextStart = index + 4
                                    p += 2
                                    adsTotalIsMinus = true
                                } else {

                                    var mathOp : String
                                    if (!adsTotalIsMinus) {
                                        val item = adsList[index]
                                        // The first value starts the running total, and later
                                        // values are combined using the operator before them.
                                        if ( (0 == index) && index != g) {
                                            adsTotal = adsList[index].toDouble()
                                        } else {

                                            mathOp = adsList[index -1]
                                            // Only '+', '-', '÷' and 'x' change the total. Any
                                            // other token is ignored.
                                            when (mathOp[0]) {
                                                '+' -> {
                                                    adsTotal += adsList[index].toDouble()
                                                    val item = adsList[index].toString()
                                                }
                                                '-' -> adsTotal -= adsList[index].toDouble()
                                                '\u00f7' -> adsTotal /= adsList[index].toDouble()
                                                'x' -> adsTotal *= adsList[index].toDouble()
                                            }
                                        }


                                    } else {
                                        // After an 'M', a '%' restarts the total from the value
                                        // three places past that 'M'.
                                        if ("%" == adsList[index]) {
                                            adsTotal = adsList[hj].toDouble()
                                            if (adsList.size >= nextStart) {
                                                g = index
                                                adsTotalIsMinus = false
                                            }
                                        }

                                    }

                                }
                                index += 1
                            }
                            elemString = adsList[prevIndex]
                        }
                    }

                    index += 1
                }
                index = 0



                while (index <= sample.size - 1)  {
                    if (currentInput != "MU") {
                        // Values at even positions end a line, and operators at odd positions are
                        // followed by a tab before the next value.
                        if (index % 2 == 0) {
                            expressionBuilder.append(sample[index])

                            expressionBuilder.append("\n")
                        } else {
                            expressionBuilder.append(sample[index])
                            expressionBuilder.append("\t")
                        }
                    }



                    index += 1


                }

                val startingLengthADs2 = adsList.toString()
                val samppe = sample.toString()

                adsDisplayed = false
            } else {
                var i = 0
                while (i < operatorList2.size && i < answerCache.size) {
                    val xstring = currentInput

                    if (xstring == "=" || xstring == "%") {
                        val xCheck = mapKeyToSymbol(lastLabel)
                        if (currentInput != "MU") {
                            expressionBuilder.append(
                            firstOperand.toString() + "\n" + mapKeyToSymbol(lastLabel) + labelChar + " " + previousValue + "\n = " + result
                            )
                        }



                    }
                    i += 1
                }
            }
            // History is only written when some text was built.
            if (expressionBuilder.isNotEmpty())
            {

                currentHistory = HistoryData()


                currentHistory.a = expressionBuilder.toString()
                // Index 0 holds the newest entry. The full list is serialized again and saved
                // under "MyObject". apply() writes in the background.
                history.add(0, currentHistory)

                val prefsEditor = myValPrefs.edit()
                val gson = Gson()

                val json = gson.toJson(history)
                prefsEditor.putString("MyObject", json)
                prefsEditor.apply()

                val hist = history.size


                // The working lists are cleared so the next calculation starts with nothing from
                // this one.
                answerCache.clear()
                operatorList2.clear()
                expressionTerms.clear()
                cacheList.clear()

                expressionBuilder.setLength(0)
                // Releases the buffer's capacity as well as its contents.
                expressionBuilder.trimToSize()


            }

        } else {

            val startingLength = operatorList2.size




            // With more than two operators, a blank is put at the front so that operator i pairs
            // with answerCache[i], and the first answer gets no sign. For example, ['+','-','=']
            // becomes [' ','+','-','='], and answers [5,3] print as " 5\n+ 3\n".
            if (startingLength > 2) {
                operatorList2.add(0, ' ')
                var i = 0
                while (i < operatorList2.size && i < answerCache.size) {
                    val xstring = currentInput

                    if (xstring == "=" || xstring == "%") {

                            val mathOp = decimalPlaces
                            // Each intermediate answer is rounded according to the decimalPlaces
                            // setting.
                            val zAns = roundToScale(mathOp, (answerCache[i] as Number).toDouble())

                            currentBuilder.append(operatorList2[i].toString() + " " + zAns + "\n")
                        }

                    i += 1
                }
            } else if (!hasSquareRoot) {

                    var lLabelText = '\u0000'
                    try {
                        for (i in 0 until operatorList2.size) {
                            lLabelText = operatorList2[index]
                        }
                    } catch (err: Exception) {
                        err.printStackTrace()
                    }

                    val xstring = currentInput
                    if (xstring == "=" || xstring == "%") {
                        // For the "MU" label, the result is printed unrounded and the label is
                        // then cleared.
                        if (mapKeyToSymbol(lastLabel) == "MU") {
                            currentBuilder.append(firstOperand).append("\n").append(mapKeyToSymbol(lastLabel)).append(" ").append(lLabelText).append(" ").append(previousValue).append("\n").append(lastOperator).append(" ").append(result)
                            lastLabel =  ""
                        } else {
                            val mathOp = decimalPlaces
                            // The rounded value is stored back into result, so the final line
                            // rounds a value that has already been rounded.
                            result = roundToScale(mathOp, result)



                            currentBuilder.append(firstOperand).append("\n").append(lLabelText).append(" ").append(previousValue).append("\n").append(lastOperator).append(" ").append(result)
                        }

                    }



            } else {
                // A square-root result skips the two-operand entry once, and the flag is reset for
                // the next calculation.
                hasSquareRoot = false
            }
            // Only multi-step calculations end with a separate "= total" line.
            if (operatorList2.size > 2 ) {
                val xstring = currentInput
                if (xstring == "=" || xstring == "%") {

                    val mathOp = decimalPlaces
                    val zAnsFinal = roundToScale(mathOp, result)
                    currentBuilder.append(" = $zAnsFinal" + "\n")
                }

            }
            if (currentBuilder.isNotEmpty())
            {

                currentHistory = HistoryData()


                currentHistory.a = currentBuilder.toString()
                history.add(0, currentHistory)

                val prefsEditor = myValPrefs.edit()
                val gson = Gson()

                val json = gson.toJson(history)
                prefsEditor.putString("MyObject", json)
                prefsEditor.apply()

                val hist = history.size


                answerCache.clear()
                operatorList2.clear()
                expressionTerms.clear()
                cacheList.clear()

                currentBuilder.setLength(0)
                currentBuilder.trimToSize()

            }
            // The next call will build the expanded form again unless resultShown is set.
            resultShown = false



        }




    }

}
