package com.norvazo.calclite.Activity.ui.calculator

import android.content.SharedPreferences
import android.media.AudioManager
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.norvazo.calclite.Classes.HistoryData
import com.norvazo.calclite.databinding.FragmentCalculatorBinding
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import kotlin.math.roundToLong

class CalculatorFragment : Fragment(), View.OnClickListener {
    lateinit var button: AppCompatTextView
    private var historyEnabled: Boolean = false
    private lateinit var historyPrefs: SharedPreferences
    lateinit var digitText: AppCompatTextView
    lateinit var functionText: AppCompatTextView
    private lateinit var eighthDisplay: AppCompatTextView
    lateinit var displayView: AppCompatTextView
    lateinit var combined: AppCompatTextView
    lateinit var fourthDisplay: AppCompatTextView
    var value = 0.0
    lateinit var entries: ArrayList<String?>
    var cursorPosition = 0
    var isRunning= false
    lateinit var autoReplayTimer: CountDownTimer
    var repeatCount = 0
    private var decimalPlaces: String? = null
    private var currentInput2 = ""
    lateinit var digitButtons: ArrayList<AppCompatTextView>
    lateinit var operators: ArrayList<AppCompatTextView>
    lateinit var functionButtons: ArrayList<AppCompatTextView>
    var operatorIndex = -1
    var firstOperand = 0.0
    var pendingOperator = '='
    var secondOperand = 0.0
    var memoryValue = 0.0
    var isError = false
    var currentOperator = '='
    private val historyBuilder = StringBuilder()
    /**
     * The "@" pattern formats by significant digits, from one up to fourteen, so very large or
     * very small results lose their low-order digits.
     */
    private val curDf = DecimalFormat("@#############")
    private val expressionBuffer = StringBuilder()
    private lateinit var currentButtonText: String
    var currentInput = ""
    private lateinit var formattedInput: String
    var historyEntry: HistoryData? = null
    val historyEntries = ArrayList<HistoryData>()

    private lateinit var memoryList: ArrayList<Double>
    private lateinit var backupOperands: ArrayList<Double>
    private lateinit var backupOperators: ArrayList<Char>
    private lateinit var backupValues: ArrayList<Double>

    private lateinit var memoryButtons: ArrayList<AppCompatTextView>
    private lateinit var operatorChars: ArrayList<Char>
    private var currentOperator2 = '='
    /**
     * DecimalFormat applies only the last grouping interval, so digits group in threes:
     * 1234567.891 formats as "1,234,567.89". At most two fraction digits are kept, trailing zeros
     * are dropped, and rounding is half-even.
     */
    private val digitalResultFmt = DecimalFormat("#,##,##,###.##")
    /**
     * Day-first date pattern built with the default locale.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy")
    private var formattedResult = ""
    private var lastResult = 0.0
    private lateinit var appPrefs: SharedPreferences
    private var parsedInput = 0.0
    private var soundEnabled = false
    private var vibrateEnabled = false
    private lateinit var audioManager: AudioManager
    private lateinit var countDisplay: AppCompatTextView
    private lateinit var constantTable: ArrayList<AppCompatTextView>
    private var formattedDisplay = ""
    private lateinit var resultLayout: RelativeLayout
    private var colorIndex = 0
    private var historyIndex = 0
    lateinit var extras: ArrayList<AppCompatTextView>
    private val auxiliary = ArrayList<RelativeLayout>()

    private lateinit var binding: FragmentCalculatorBinding

    companion object {
        // Rounds to the number of decimal places given as a digit string; anything else (or null) uses two.
        @JvmStatic
        fun roundValue(str: String?, value: Double): Double {
            // Any value other than a digit "0" to "6" falls through to two places. Ties round
            // upward, so with "0" 2.5 gives 3.0 and -2.5 gives -2.0. A NaN value makes roundToLong
            // throw, and a scaled value beyond the Long range is clamped: 1e17 with "2" scales to
            // 1e19 and comes back as about 9.22e16.
            return when (str) {
                "0" -> (value * 1).roundToLong() / 1.0
                "1" -> (value * 10.0).roundToLong() / 10.0
                "2" -> (value * 100.0).roundToLong() / 100.0
                "3" -> (value * 1000.0).roundToLong() / 1000.0
                "4" -> (10000.0 * value).roundToLong() / 10000.0
                "5" -> (value * 100000.0).roundToLong() / 100000.0
                "6" -> (value * 1000000.0).roundToLong() / 1000000.0
                else -> (value * 100.0).roundToLong() / 100.0
            }
        }

        /**
         * Sets text colour i on the same eighteen keys that take the first background in
         * setBackgroundResources. The remaining nine keys take i2.
         */
        @JvmStatic
        fun setTextColors(
            binding: FragmentCalculatorBinding,
            i: Int,
            i2: Int
        ) {
            binding.keyC.setTextColor(i)
            binding.keyD.setTextColor(i)
            binding.keyF.setTextColor(i)
            binding.keyG.setTextColor(i)
            binding.keyH.setTextColor(i)
            binding.keyI.setTextColor(i)
            binding.keyJ.setTextColor(i)
            binding.keyK.setTextColor(i)
            binding.keyL.setTextColor(i)
            binding.keyM.setTextColor(i)
            binding.keyS.setTextColor(i)
            binding.extraKeyD.setTextColor(i)
            binding.keyO.setTextColor(i)
            binding.extraKeyC.setTextColor(i)
            binding.keyZ.setTextColor(i)
            binding.extraKeyA.setTextColor(i)
            binding.keyV.setTextColor(i)
            binding.keyW.setTextColor(i)
            binding.keyT.setTextColor(i2)
            binding.keyY.setTextColor(i2)
            binding.keyN.setTextColor(i2)
            binding.keyX.setTextColor(i2)
            binding.extraKeyB.setTextColor(i2)
            binding.keyQ.setTextColor(i2)
            binding.keyU.setTextColor(i2)
            binding.keyP.setTextColor(i2)
            binding.keyR.setTextColor(i2)
        }

        /**
         * The first eighteen keys share background i, and keyT, keyY, keyN, keyX and extraKeyB
         * share i2. keyQ and keyU take i3, while keyP and keyR each take their own resource (i4
         * and i5). The key groups match setTextColors, except that its second group is split here.
         */
        @JvmStatic
        fun setBackgroundResources(
            binding: FragmentCalculatorBinding,
            i: Int,
            i2: Int,
            i3: Int,
            i4: Int,
            i5: Int
        ) {
            binding.keyC.setBackgroundResource(i)
            binding.keyD.setBackgroundResource(i)
            binding.keyF.setBackgroundResource(i)
            binding.keyG.setBackgroundResource(i)
            binding.keyH.setBackgroundResource(i)
            binding.keyI.setBackgroundResource(i)
            binding.keyJ.setBackgroundResource(i)
            binding.keyK.setBackgroundResource(i)
            binding.keyL.setBackgroundResource(i)
            binding.keyM.setBackgroundResource(i)
            binding.keyS.setBackgroundResource(i)
            binding.extraKeyD.setBackgroundResource(i)
            binding.keyO.setBackgroundResource(i)
            binding.extraKeyC.setBackgroundResource(i)
            binding.keyZ.setBackgroundResource(i)
            binding.extraKeyA.setBackgroundResource(i)
            binding.keyV.setBackgroundResource(i)
            binding.keyW.setBackgroundResource(i)
            binding.keyT.setBackgroundResource(i2)
            binding.keyY.setBackgroundResource(i2)
            binding.keyN.setBackgroundResource(i2)
            binding.keyX.setBackgroundResource(i2)
            binding.extraKeyB.setBackgroundResource(i2)
            binding.keyQ.setBackgroundResource(i3)
            binding.keyU.setBackgroundResource(i3)
            binding.keyP.setBackgroundResource(i4)
            binding.keyR.setBackgroundResource(i5)
        }
    }
}
