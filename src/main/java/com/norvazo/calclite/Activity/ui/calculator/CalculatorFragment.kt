/*
 * Runs a tape-style calculator screen inside a Fragment, with a running total, a grand total,
 * memory keys, a tape that can be stepped through or replayed, and a saved history. onViewCreated
 * creates the lists, binds the display views and attaches the key listeners. onResume then reads
 * the vibration, sound, rounding and theme settings through appPrefs, so it depends on
 * onViewCreated having run first. Every key reaches onClick, which picks its action from the
 * button label, folds each typed operand into firstValue using the operator still pending, and
 * appends rows to tapeValues, tapeOperators and tapeResults. Most operator paths end by calling
 * evaluate, which turns operatorChars, resultList and the operand fields into history text, puts
 * it at the front of CalculatorActivity.history and saves the whole list as JSON; the companion's
 * static helpers round results and apply theme colors and backgrounds to the keys.
 */
package com.norvazo.calclite.Activity.ui.calculator

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.Classes.HistoryData
import com.norvazo.calclite.Utility.getCountryCode
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.databinding.FragmentCalculatorBinding
import com.norvazo.calclite.model.InAppData
import com.norvazo.calclite.model.Result
import com.norvazo.calclite.model.Sku
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlin.math.roundToLong
import kotlin.math.sqrt
import unnamed.ThemeRunnable
import unnamed.VibrationHelper

/**
 * All calculator state lives in these mutable fields, which onClick and evaluate read and write on
 * the main thread. The order of field updates within one key press matters, because evaluate reads
 * operatorChars, resultList, firstOperand, secondOperand and lastResult exactly as onClick left
 * them.
 */
class CalculatorFragment : Fragment(), View.OnClickListener {
    lateinit var button: AppCompatTextView
    lateinit var combined: AppCompatTextView
    var value = 0.0
    lateinit var entries: ArrayList<String?>
    var cursorPosition = 0
    var isRunning= false
    var repeatCount = 0
    private var currentInput2 = ""
    var operatorIndex = -1
    private val curDf = DecimalFormat("@#############")
    private val expressionBuffer = StringBuilder()
    val historyEntries = ArrayList<HistoryData>()
    private var currentOperator2 = '='
    private val digitalResultFmt = DecimalFormat("#,##,##,###.##")
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy")
    private var formattedResult = ""
    private lateinit var constantTable: ArrayList<AppCompatTextView>
    private var colorIndex = 0
    lateinit var extras: ArrayList<AppCompatTextView>
    private val auxiliary = ArrayList<RelativeLayout>()

    /**
     * Gets firstValue appended whenever = or % completes a pending operation, but not on a
     * repeated =. GT sums it for its history line and then clears it; C does not clear it, so only
     * GT empties it.
     */
    var grandTotalList: ArrayList<Double>? = null
    /**
     * Non-null while an auto replay is under way: a second Auto Replay press is ignored, any other
     * key cancels the timer and nulls the field, and C nulls it.
     */
    var autoReplayTimer: CountDownTimer? = null
    /**
     * Running total. Each operand typed after an operator is folded into it with the pending
     * operator and then rounded with roundToPrecision; C sets it back to 0.0.
     */
    var firstValue = 0.0
    /**
     * Last operand folded into firstValue. A repeated = applies currentOperator with it again, so
     * after 200 + 10 = a second = gives 220.
     */
    var secondOperand = 0.0
    /**
     * Memory register, separate from the running total: M+ adds and M- subtracts the shown value,
     * MR copies it into the input, and both MC and C set it to 0.0.
     */
    var memoryValue = 0.0
    /**
     * firstValue rounded to decimalPlaces right after each operation; evaluate writes it as the
     * result in history lines.
     */
    var lastResult = 0.0
    /**
     * Operand typed just before the first operator of a calculation. evaluate uses it as the first
     * number of a short history entry, and a repeated = after % combines it with the current
     * value.
     */
    var firstOperand = 0.0
    var parsedInput = 0.0
    var formattedDisplay: String? = null
    /**
     * Rounding setting as a digit string from "0" to "6", filled in by onResume from the is_round
     * preference; both roundToPrecision and the result formats read it.
     */
    var decimalPlaces: String? = null
    /**
     * Set to 1 once the first operand of a calculation has been added to operandList, so later
     * operator presses do not add it again. reset leaves it unchanged.
     */
    var operandStored = 0
    /**
     * When 1, the next operator press rereads its first operand from the display text with commas
     * removed, and then sets this back to 0.
     */
    var reloadOperand = 0
    /**
     * Chooses evaluate's branch: true makes evaluate build a result entry in resultHistoryBuilder
     * and then clear the flag. = or % completing a calculation sets it to the inverse of
     * memoryOperation, and √x sets it to true.
     */
    var resultReady: Boolean = false
    /**
     * True after MU is pressed. evaluate then builds its listing from operandList and
     * operatorChars and sets the flag back to false.
     */
    var memoryOperation: Boolean = false
    var soundEnabled = false
    var vibrateEnabled = false
    var audioManager: AudioManager? = null
    /**
     * Insertion position for GT entries in CalculatorActivity.history; the shown code only ever
     * increments it.
     */
    var historyIndex = 0
    var percentOperatorIndex = 0
    var displayView: AppCompatTextView? = null
    var expressionDisplay: AppCompatTextView? = null
    var currentButtonText: String? = null
    var countDisplay: AppCompatTextView? = null
    var historyEntry: HistoryData? = null
    var indicatorOne: AppCompatTextView? = null
    /**
     * Set by √x so that evaluate skips the operator line of a short result entry once, then clears
     * it.
     */
    var historyEnabled: Boolean = false
    var indicatorTwo: AppCompatTextView? = null
    var indicatorThree: AppCompatTextView? = null
    var indicatorFour: AppCompatTextView? = null
    var memoryIndicator: AppCompatTextView? = null
    /**
     * Tape rows. Operator keys append to tapeValues, tapeOperators and tapeResults together, so
     * one index names one row. M+ and M- append to tapeResults alone, so that list can be longer
     * than the other two. Result rows carry the operator ":" or "Ans".
     */
    var tapeValues: ArrayList<Double>? = null
    var tapeOperators: ArrayList<String>? = null
    var tapeResults: ArrayList<Double>? = null
    var resultHistory: ArrayList<Double>? = null
    /**
     * Archive written by C: every tape row is copied here before the tape lists are replaced, and
     * clearedOperators gets an extra " " after each non-empty tape.
     */
    var clearedValues: ArrayList<Double>? = null
    var clearedOperators: ArrayList<String>? = null
    var clearedResults: ArrayList<Double>? = null
    /**
     * Operands recorded for the current calculation. evaluate's memory branch copies this list and
     * deletes entries from the copy, never from the list itself.
     */
    var operandList: ArrayList<Double>? = null
    /**
     * Operator characters of the current calculation in press order, including the closing = or %
     * and a √ for square roots. evaluate clears it after saving an entry.
     */
    var operatorChars: ArrayList<Char>? = null
    var enteredValues: ArrayList<Double>? = null
    /**
     * Running totals after each operation, paired by index with operatorChars; cleared together
     * with it after a history entry is saved.
     */
    var resultList: ArrayList<Double>? = null
    /**
     * Digits of the operand being typed, usually without grouping commas. An empty string means
     * nothing was typed since the last operator; many branches test for it to choose between the
     * typed value and firstValue.
     */
    var currentInput = ""
    var formattedInput: String? = null
    /**
     * Display text of an operand typed with a decimal point. The next completing operator uses it
     * in choosing the result format and then empties it.
     */
    var decimalText: String = ""
    /**
     * Index of the tape row shown by Check, or -1 when not checking. Any key other than Check or =
     * sets it to -1, and = pressed while it is 0 or more shows that row's result instead of
     * calculating.
     */
    var checkIndex = 0
    /**
     * Operator still waiting for its right operand; '=' or '%' means none is pending. MU sets it
     * to 'M', after which every key that goes through the operator code except % returns at once.
     */
    var pendingOperator: Char = '='
    /**
     * Last operator other than =, kept after = so that a further = repeats it with secondOperand.
     */
    var currentOperator: Char = '='
    /**
     * "M" after MU is pressed. checkConstants turns it into "MU" for evaluate's history text, and
     * the short result entry empties it.
     */
    var memoryMarker: String? = null
    var lastOperator: Char = '\u0000'

    /**
     * Set in onCreateView and read through binding?.apply in onViewCreated; the companion helpers
     * take the binding as a parameter.
     */
    var binding: FragmentCalculatorBinding? = null
    var digitButtons: ArrayList<AppCompatButton>? = null
    var operatorButtons: ArrayList<AppCompatButton>? = null
    var functionButtons: ArrayList<AppCompatButton>? = null
    var memoryButtons: ArrayList<AppCompatButton>? = null
    var customViews: ArrayList<AppCompatButton>? = null
    var valueList: ArrayList<String>? = null
    /**
     * Shared formatter for displays and counts, set in onViewCreated to 0–12 fraction digits and
     * 1–12 integer digits. It uses the default locale's grouping sign, which the code strips with
     * replace(",", "") before parsing. Its maximumIntegerDigits of 12 is also the entry limit for
     * the digit keys.
     */
    val decimalFormat: DecimalFormat = DecimalFormat()
    /**
     * appPrefs is the "AppPref" file with the settings; historyPrefs is the "myVal" file holding
     * the JSON history under "MyObject".
     */
    var appPrefs: SharedPreferences? = null
    var historyPrefs: SharedPreferences? = null
    var resultLayout:RelativeLayout?=null
    //Memory variables implementation
    var memoryList: ArrayList<String>? = null
    var sharedPreferences: ArrayList<String>? = null

    var ConstKey = 0
    /**
     * Shared loop cursor for the scans in evaluate's memory branch. Each scan sets it to 0 first,
     * so the scans must not overlap.
     */
    var TracPos = 0
    var EqCount = 0
    var historyItem: HistoryData? = null
    lateinit var lastcalculated: AppCompatTextView
    lateinit var screenTextView: AppCompatTextView
    lateinit var olpro: AppCompatTextView
    lateinit var MCS: ArrayList<Any?>
    var constFirstOpr: ArrayList<Double?>? = null
    lateinit var errorPositions: ArrayList<Any>
    lateinit var errorValues: ArrayList<Any>
    val sdf: DecimalFormat = DecimalFormat("#.#")
    var curOperator: Char = '\u0000'
    /**
     * Text for the entry built when resultReady is true, and for GT and √x lines; it is emptied
     * after each save.
     */
    val resultHistoryBuilder = java.lang.StringBuilder()
    /**
     * Text for the entry built when resultReady is false. evaluate uses it as originalCharArray
     * and empties it after saving.
     */
    val historyBuilder = java.lang.StringBuilder()
    /**
     * Ten values read by checkConstants: indices 0–4 for upper-case A–E and 5–9 for lower-case
     * a–e.
     */
    val constantArr: ArrayList<String>? =
        arrayListOf("0", "0", "0", "0", "0", "0", "0", "0", "0", "0")

    /**
     * Returns the binding root. The binding stays in the field so that onViewCreated can reach the
     * views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false. The binding looks up every view it holds
        // and throws, naming the first missing one, if the layout lacks any of them.
        binding = FragmentCalculatorBinding.inflate(inflater, null, false)
        return binding!!.root
    }

   /**
    * Re-reads the settings on every resume, so a change made elsewhere takes effect when the
    * screen returns. appPrefs!! relies on onViewCreated, which runs earlier in the fragment
    * lifecycle, having set the field.
    */
   override fun onResume() {
       super.onResume()
       if (Build.VERSION.SDK_INT >= 33) {
           // The permission state is queried but not used here
           ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS")
       }
       // Both feedback settings default to on when their keys are absent.
       vibrateEnabled = appPrefs!!.getBoolean("is_vibrate", true)
       soundEnabled = appPrefs!!.getBoolean("is_sound", true)
       // Maps the stored sample pattern to a count of decimal places: "0.000" gives "3", and a
       // missing or unknown value gives "2", the same fallback that roundToPrecision uses.
       decimalPlaces = when (appPrefs!!.getString("is_round", "2")) {
           "0" -> {
               "0"
           }
           "0.0" -> {
               "1"
           }
           "0.00" -> {
               "2"
           }
           "0.000" -> {
               "3"
           }
           "0.0000" -> {
               "4"
           }
           "0.00000" -> {
               "5"
           }
           "0.000000" -> {
               "6"
           }
           else -> {
               "2"
           }
       }

     // Reads the theme from the same "AppPref" file as appPrefs; theme 0 is used when none is
     // stored.
     val themePrefs = context?.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
     val theme = themePrefs!!.getInt("Theme", 0)

       // Only a request; the runtime may skip the collection.
       System.gc()
      // Theme 0 posts through activity?., which does nothing without an activity. Themes 1 to 5
      // use requireActivity(), which throws when the fragment is detached. Any other number posts
      // nothing.
      when(theme) {
          0 -> activity?.runOnUiThread(ThemeRunnable(this, 0))
          1 -> requireActivity().runOnUiThread(ThemeRunnable(this, 1))
          2 -> requireActivity().runOnUiThread(ThemeRunnable(this, 2))
          3 -> requireActivity().runOnUiThread(ThemeRunnable(this, 3))
          4 -> requireActivity().runOnUiThread(ThemeRunnable(this, 4))
          5 -> requireActivity().runOnUiThread(ThemeRunnable(this, 5))
      }

       // database is a shared top-level property, so the Room database is built only on the first
       // resume that finds it unset.
       if (database == null) {
           database = RoomDatabaseGst.getDatabase(requireContext())
       }
   }

    /**
     * Loads the saved history, creates every list onClick needs, binds the display views with the
     * digital font, then attaches the key listeners. If the first block throws, the method returns
     * before any listener is attached, so onClick cannot run while the lists are still null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        historyPrefs =context?.getSharedPreferences("myVal", Context.MODE_PRIVATE)
        // Passes the "myVal" file, the same one that evaluate and GT write "MyObject" into.
        CalculatorActivity.loadHistory(historyPrefs)

        binding?.apply {
            try {

                InAppData()
                Sku()
                Result()

                appPrefs =context?.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                appPrefs?.edit()
                audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // All lists are created here rather than at declaration. onClick and evaluate use
                // them with !!, which throws until this has run.
                digitButtons = ArrayList()
                operatorButtons = ArrayList()
                functionButtons = ArrayList()
                memoryList = ArrayList()
                clearedValues = ArrayList()
                clearedOperators = ArrayList()
                clearedResults = ArrayList()
                memoryButtons = ArrayList()
                operatorChars = ArrayList()
                customViews = ArrayList()
                sharedPreferences = ArrayList()
                valueList = ArrayList()
                tapeValues = ArrayList()
                tapeOperators = ArrayList()
                tapeResults = ArrayList()
                resultHistory = ArrayList()
                grandTotalList = ArrayList()
                operandList = ArrayList()
                enteredValues = ArrayList()
                resultList = ArrayList()
                constFirstOpr = ArrayList()
                // memoryIndicator shows "M+" or "M-" after the memory keys and is blanked by C.
                memoryIndicator = displayText

                // displayView is the main number display. Each font is loaded from assets
                // separately; if the font asset is missing, createFromAsset throws and the catch
                // below prints it and returns.
                displayView = noteText
                displayView?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )

                expressionDisplay = footerText
                expressionDisplay?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )

                // countDisplay shows the number of the tape row about to be written, or the
                // checked row during Check.
                countDisplay = statusText
                countDisplay?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )

                // indicatorOne to indicatorFour are hidden by C; this block only sets their font.
                indicatorOne = titleText
                indicatorOne?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )

                indicatorTwo = subtitleText
                indicatorTwo?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )

                indicatorThree = expressionText
                indicatorThree?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )

                indicatorFour = historyText
                indicatorFour?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )
            }catch (null1: NullPointerException){
null1.printStackTrace()
                return
            }
            catch (e: Exception) {
                e.printStackTrace()
                return
            }


            try {

                // Example: in a locale that groups with commas, 1234567.5 becomes "1,234,567.5".
                // With maximumIntegerDigits at 12, a thirteen-digit integer part loses its leading
                // digit when formatted, so 1234567890123 prints as "234,567,890,123".
                decimalFormat.minimumFractionDigits = 0
                decimalFormat.maximumFractionDigits = 12
                decimalFormat.minimumIntegerDigits = 1
                decimalFormat.maximumIntegerDigits = 12

                resultLayout=rootLayout
                // All 30 keys route to this fragment's onClick, which must tell them apart by the
                // clicked view.
                keyC. setOnClickListener(this@CalculatorFragment)
                keyD. setOnClickListener(this@CalculatorFragment)
                keyF. setOnClickListener(this@CalculatorFragment)
                keyG. setOnClickListener(this@CalculatorFragment)
                keyH. setOnClickListener(this@CalculatorFragment)
                keyI. setOnClickListener(this@CalculatorFragment)
                keyJ. setOnClickListener(this@CalculatorFragment)
                keyK. setOnClickListener(this@CalculatorFragment)
                keyL.setOnClickListener(this@CalculatorFragment)
                keyM. setOnClickListener(this@CalculatorFragment)
                keyN. setOnClickListener(this@CalculatorFragment)
                extraKeyB. setOnClickListener(this@CalculatorFragment)
                keyY. setOnClickListener(this@CalculatorFragment)
                keyT. setOnClickListener(this@CalculatorFragment)
                extraKeyD. setOnClickListener(this@CalculatorFragment)
                keyS. setOnClickListener(this@CalculatorFragment)
                keyU. setOnClickListener(this@CalculatorFragment)
                keyQ. setOnClickListener(this@CalculatorFragment)
                keyO. setOnClickListener(this@CalculatorFragment)
                extraKeyC. setOnClickListener(this@CalculatorFragment)
                keyZ. setOnClickListener(this@CalculatorFragment)
                keyX. setOnClickListener(this@CalculatorFragment)
                keyP. setOnClickListener(this@CalculatorFragment)
                keyR. setOnClickListener(this@CalculatorFragment)
                keyV. setOnClickListener(this@CalculatorFragment)
                extraKeyA. setOnClickListener(this@CalculatorFragment)
                keyW. setOnClickListener(this@CalculatorFragment)
                keyA.setOnClickListener(this@CalculatorFragment)
                keyB.setOnClickListener(this@CalculatorFragment)
                keyE.setOnClickListener(this@CalculatorFragment)

            }catch (null1: NullPointerException){
                null1.printStackTrace()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Button-click handling of the calculator fragment: it reads the pressed key and updates the
    // display, the tape lists, the memory and the history.
    override fun onClick(v: View) {
        try {
            // Text size follows the input length before this key is applied: 10 or more characters
            // give 45sp, 8 or 9 give 50sp, and fewer give 60sp. The size therefore lags one press
            // behind the digits shown.
            if (currentInput.length >= 8) {
                if (currentInput.length >= 10) {
                    displayView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 45f)
                } else {
                    displayView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50.0f)
                }
            } else {
                displayView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60f)
            }
            // Vibrates on every key press when enabled: a VibrationHelper effect on API 26 and up,
            // and a 50 ms pulse below that. evaluate adds its own pulse and click sound, so keys
            // that reach it give feedback twice.
            if (vibrateEnabled) {
                val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationHelper.createVibrationEffect())
                } else {
                    vibrator.vibrate(50)
                }
            }
            if (soundEnabled) {
                audioManager?.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f)
            }
            // Keys are told apart by their label text, not by view id, so relabelling a button in
            // the layout changes which case below handles it. A clicked view that is not a Button
            // throws here, and the outer catch ends the press.
            currentButtonText = (v as Button).text.toString()
            // Check keeps checkIndex. = while a row is checked shows that row's result with "="
            // and stops; any other key leaves check mode by setting checkIndex to -1.
            if (currentButtonText!!.compareTo("Check") != 0) {
                if (currentButtonText!!.compareTo("=") != 0) {
                    checkIndex = -1
                } else if (checkIndex >= 0) {
                    // While checking the tape, "=" shows the result of the checked entry
                    displayView?.text = decimalFormat.format(tapeResults!![checkIndex])
                    expressionDisplay?.text = "="
                    return
                }
            }
            // A second Auto Replay press during a replay is ignored.
            if (currentButtonText!!.compareTo("Auto Replay") == 0) {
                if (autoReplayTimer != null) {
                    return
                }
            } else {
                // Any other key stops a running auto replay
                val timer = autoReplayTimer
                if (timer != null) {
                    timer.cancel()
                    autoReplayTimer = null
                    // Restores the normal display after a stopped replay. With nothing typed it
                    // shows the last tape operator and result, with the tape size as count; while
                    // typing it shows the input, with the tape size plus one.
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
                    // Backspace. Right after = (no operator pending, but one was used), the result
                    // is first loaded as editable text, so 12.5 becomes "12.5" and then "12."
                    // after the cut. Deleting the last digit, or leaving a lone "-", gives "0".
                    if (currentOperator != '=' && pendingOperator == '=' && currentInput.compareTo(
                            ""
                        ) == 0
                    ) {
                        currentInput = decimalFormat.format(firstValue).replace(",", "")
                    }
                    if (currentInput.compareTo("") == 0) {
                        return
                    }
                    currentInput = currentInput.substring(0, currentInput.length - 1)
                    if (currentInput.compareTo("") == 0 || currentInput.compareTo("-") == 0) {
                        currentInput = "0"
                    }
                    expressionDisplay?.text = " "
                    displayView?.text = currentInput
                    countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    return
                }
                "Auto Replay" -> {
                    if (tapeValues!!.size == 0) {
                        return
                    }
                    // The timer runs one second per tape entry plus two, so 3 entries give 5000
                    // ms. Each tick shows the next tape entry; a non-null autoReplayTimer is what
                    // marks a replay as running until the timer clears it after the last entry.
                    val duration = ((tapeValues!!.size + 2) * 1000).toLong()
                    autoReplayTimer = CalculatorCountdownTimer(this, duration, 1000).start()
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
                    // After MU, only % may continue.
                    if (pendingOperator == 'M') {
                        if (currentButtonText!![0] != '%') {
                            return
                        }
                    }
                    // An operator is pending and waits for this operand.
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
                                    countDisplay?.text =
                                        decimalFormat.format(tapeResults!!.size.toLong())
                                }
                            }
                            evaluate()
                            return
                        }
                        // Parsing comes before any list changes. Grouping commas, as MR or GT
                        // leave them, are stripped first; other text that is not a plain number
                        // throws here, and the outer catch drops the key with no tape list
                        // touched.
                        if (currentInput.contains(",")) {
                            currentInput = currentInput.replace(",", "")
                        }
                        parsedInput = currentInput.toDouble()
                        enteredValues!!.add(parsedInput)
                        operatorChars!!.add(pendingOperator)
                        // Percent forms, with firstValue 200 and input 10: '+' gives 220, '-'
                        // gives 180, 'x' gives 20 and '÷' gives 100 / 10 × 200 = 2000. Without %
                        // they give 210, 190, 2000 and 20. 'M' gives 200 × 100 / 90 = 222.22 with
                        // two places; an input of 100 divides by zero, giving an infinite value
                        // that roundToPrecision passes through.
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
                        // Here the new pending operator is '%' or 'M'. currentOperator takes it as
                        // well, since neither one is '='.
                        pendingOperator = currentButtonText!![0]
                        if (currentButtonText!![0] != '=') {
                            currentOperator = currentButtonText!![0]
                        }
                        // secondOperand is read from currentInput, whose commas were already
                        // removed above.
                        secondOperand = currentInput.toDouble()
                        expressionDisplay?.text = currentButtonText
                        lastResult = firstValue
                        operandList!!.add(parsedInput)
                        // resultList gets the running total here; the history code later pairs it
                        // by index with operatorChars.
                        resultList!!.add(lastResult)
                        lastResult = roundToPrecision(decimalPlaces, lastResult)
                        val result = lastResult.toString()
                        // Result format: with decimalPlaces "2" the pattern ends in ".00", so in a
                        // comma locale 1234567.5 shows as "1,234,567.50", because DecimalFormat
                        // groups by the last interval in the pattern, three digits here. With "0"
                        // the pattern ends in ".##", but lastResult is already whole, so no
                        // fraction shows.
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
                        // The count shows the number of the row about to be added: with 3 results
                        // on the tape it shows 4.
                        countDisplay!!.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                        // One tape row for this operand, tagged with the key's operator. When %
                        // closes the calculation, a second row holds the result tagged "Ans". GT
                        // sums only rows tagged ":", so this row is not counted in GT.
                        tapeValues!!.add(secondOperand)
                        tapeOperators!!.add(currentButtonText!![0].toString())
                        tapeResults!!.add(firstValue)
                        resultHistory!!.add(firstValue)
                        if (currentButtonText!![0] == '=' || currentButtonText!![0] == '%') {
                            operatorChars!!.add(currentButtonText!![0])
                            // resultReady stays false during a memory sequence, so evaluate takes
                            // its memory branch instead.
                            resultReady = !memoryOperation
                            resultList!!.add(firstValue)
                            countDisplay!!.text =
                                decimalFormat.format((tapeResults!!.size + 1).toLong())
                            tapeValues!!.add(firstValue)
                            tapeOperators!!.add("Ans")
                            tapeResults!!.add(firstValue)
                            resultHistory!!.add(firstValue)
                            grandTotalList!!.add(firstValue)
                        }
                        // Cleared so that the next digit starts a new operand and a further
                        // operator key only changes the operator.
                        currentInput = ""
                        evaluate()
                        return
                    }
                    // No operation is pending, so % only triggers evaluate.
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
                                    previousOperator = operatorChars!![i]
                                }
                                when (previousOperator) {
                                    '+' -> firstValue += firstOperand
                                    '-' -> firstValue -= firstOperand
                                    '÷' -> firstValue /= firstOperand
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
                        // The value is read from the display with commas removed, not from
                        // currentInput, so a display of "1,250" gives 1250.0.
                        displayView?.text.toString().replace(",", "").toDouble()
                    }
                    firstValue = value
                    pendingOperator = currentButtonText!![0]
                    currentOperator = currentButtonText!![0]
                    lastOperator = pendingOperator
                    expressionDisplay!!.text = currentButtonText
                    displayView!!.text = decimalFormat.format(firstValue)
                    countDisplay!!.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    // The first row of a new calculation holds the starting value, with this
                    // operator, as both its value and its result.
                    tapeValues!!.add(firstValue)
                    tapeOperators!!.add(currentButtonText!![0].toString())
                    tapeResults!!.add(firstValue)
                    resultHistory!!.add(firstValue)
                    // firstOperand is set only when something was typed; after a result it keeps
                    // its earlier value.
                    if (currentInput.length != 0) {
                        firstOperand = currentInput.toDouble()
                    }
                    // Adds the first operand to operandList once per calculation. operandStored
                    // blocks repeats, and reloadOperand set to 1 makes the code reread the display
                    // first.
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
                    // After MU every plain operator returns here, since none of them is '%'.
                    if (pendingOperator == 'M') {
                        if (currentButtonText!![0] != '%') {
                            return
                        }
                    }
                    if (pendingOperator != '=' && pendingOperator != '%') {
                        // Example: after 5 +, pressing x with nothing typed makes 'x' pending,
                        // rewrites the last tape operator from "+" to "x", and shows the tape size
                        // as the count rather than size plus one.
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
                        if (currentInput.contains(",")) {
                            currentInput = currentInput.replace(",", "")
                        }
                        parsedInput = currentInput.toDouble()
                        enteredValues!!.add(parsedInput)
                        operatorChars!!.add(pendingOperator)
                        // The key is one of + - x ÷ here, so each case takes its plain form: 200,
                        // then +, then 10, then x leaves 210 with 'x' pending.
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
                        // Kept for a repeated =, which applies currentOperator with it again.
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
                        // Only the operand row is added here; result rows come from = or %.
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
                            previousOperator = operatorChars!![i]
                        }
                        when (previousOperator) {
                            '+' -> firstValue += firstOperand
                            '-' -> firstValue = firstOperand - firstValue
                            '÷' -> firstValue = firstOperand / firstValue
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
                    // After MU, = is ignored until % is pressed.
                    if (pendingOperator == 'M') {
                        if (currentButtonText!![0] != '%') {
                            return
                        }
                    }
                    if (pendingOperator != '=' && pendingOperator != '%') {
                        // With nothing typed after the operator, as in 5 + =, nothing is computed
                        // and the key only calls evaluate.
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
                        if (currentInput.contains(",")) {
                            currentInput = currentInput.replace(",", "")
                        }
                        parsedInput = currentInput.toDouble()
                        enteredValues!!.add(parsedInput)
                        operatorChars!!.add(pendingOperator)
                        // Same arithmetic as in the other branches; the key here is =, so only the
                        // plain forms run.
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
                        // pendingOperator becomes '=', but currentOperator keeps the operator just
                        // applied, which a further = repeats.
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
                        // Always true for =. A result row tagged ":" follows the operand row, and
                        // the total goes to grandTotalList. For 200 + 10 = the tape holds (200, +,
                        // 200), (10, =, 210) and (210, :, 210), and GT adds 210.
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
                        if (currentOperator != '=') {
                            // Repeat the last operation with the stored second operand
                            val value = if (currentInput.compareTo("") == 0) {
                                firstValue
                            } else {
                                currentInput.toDouble()
                            }
                            firstValue = value
                            val operator = currentOperator
                            // After %, the value is combined with firstOperand using the last
                            // operator in operatorChars. With firstOperand 50 and value 20, '+'
                            // gives 70, '-' gives 50 − 20 = 30 and '÷' gives 50 / 20 = 2.5. An
                            // empty list leaves the value unchanged.
                            if (operator == '%') {
                                var previousOperator = '\u0000'
                                for (i in 0 until operatorChars!!.size) {
                                    previousOperator = operatorChars!![i]
                                }
                                when (previousOperator) {
                                    '+' -> firstValue += firstOperand
                                    '-' -> firstValue = firstOperand - firstValue
                                    '÷' -> firstValue = firstOperand / firstValue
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
                            // The check uses toString with ".0" removed: 220.0 gives "220" and
                            // takes the grouped two-place pattern, while 2.5 keeps its point and
                            // goes through decimalFormat.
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
                        // currentOperator is still '=', so there is no operation to repeat.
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
                        // Copies by index up to the size of tapeValues; tapeResults can be longer
                        // after M+ or M-, and its extra entries are not copied.
                        clearedValues!!.add(tapeValues!![i])
                        clearedOperators!!.add(tapeOperators!![i])
                        clearedResults!!.add(tapeResults!![i])
                    }
                    if (!tapeValues!!.isEmpty()) {
                        clearedOperators!!.add(" ")
                    }
                    tapeValues = ArrayList()
                    tapeOperators = ArrayList()
                    tapeResults = ArrayList()
                    pendingOperator = '='
                    currentOperator = '='
                    secondOperand = 0.0
                    firstValue = 0.0
                    checkIndex = -1
                    // reset empties the per-calculation lists and builders; the fields it leaves
                    // alone are either set here or keep their values.
                    reset()
                    currentInput = ""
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
                    if (currentInput.length >= decimalFormat.maximumIntegerDigits +
                        (if (currentInput.contains(".")) 1 else 0) +
                        (if (currentInput.contains("-")) 1 else 0)
                    ) {
                        return
                    }
                    if (currentInput.compareTo("") != 0 && currentInput.compareTo("0") != 0) {
                        // A result longer than ten characters loses one character at the end:
                        // "123456789" becomes "12345678900" and then "1234567890", while
                        // "12345678" gives "1234567800" unchanged.
                        var digits = currentInput + "00"
                        for (i in 0 until digits.length) {
                            if (i > 9) {
                                digits = digits.substring(0, digits.length - 1)
                                break
                            }
                        }
                        currentInput = digits
                        // Input with a point is shown raw and stored in decimalText. Otherwise it
                        // is grouped as a whole number, so 1234500 shows as "1,234,500" in a comma
                        // locale; the pattern depends on getCountryCode returning "IN".
                        if (digits.contains(".")) {
                            expressionDisplay?.text = " "
                            displayView?.text = currentInput
                            decimalText = displayView?.text.toString()
                        } else {
                            val number = currentInput.toLong()
                            val context = requireContext()
                            val pattern = if (context.getCountryCode() == "IN") {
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
                    // Only acts while typing. The entry becomes "0", not empty, so an operator
                    // pressed next uses 0 as its operand, and a digit typed next replaces it after
                    // formatting: "0" then 5 gives "05" and then "5".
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
                    // Walks rows only as far as both tapeValues and tapeOperators reach. Example:
                    // result rows of 210 and 35 give 245, shown through decimalFormat.
                    for (i in 0 until tapeValues!!.size) {
                        if (i >= tapeOperators!!.size) {
                            break
                        }
                        if (tapeOperators!![i] == ":") {
                            total += tapeValues!![i]
                        }
                    }
                    // The total becomes the current input, so an operator pressed next uses it;
                    // its grouping commas are stripped there before parsing.
                    currentInput = decimalFormat.format(total)
                    expressionDisplay?.text = " "
                    displayView?.text = currentInput
                    countDisplay?.text = tapeResults?.let {
                        decimalFormat.format((it.size + 1).toLong())
                    }
                    // The history line uses grandTotalList rather than the tape, printed with
                    // Double's toString, so results 210 and 35 give "GT = 245.0".
                    resultHistoryBuilder.append("GT = " + grandTotalList!!.sum() + "\n")
                    historyEntry = HistoryData()
                    historyEntry!!.text = resultHistoryBuilder.toString()
                    // Each GT inserts one history entry at historyIndex, which then grows by one,
                    // so GT entries keep their press order. The list is saved like every other
                    // entry; grandTotalList and the builder are emptied afterwards for the next run.
                    CalculatorActivity.history.add(historyIndex, historyEntry!!)
                    historyIndex++
                    historyPrefs!!.edit().putString("MyObject", Gson().toJson(CalculatorActivity.history)).apply()
                    grandTotalList?.clear()
                    resultHistoryBuilder.setLength(0)
                    resultHistoryBuilder.trimToSize()
                    return
                }
                "M+" -> {
                    // Needs either typed input or at least one result on the tape.
                    if (currentInput.compareTo("") == 0) {
                        if (tapeResults!!.size == 0) {
                            return
                        }
                    }
                    // Appending the last tape operator and then cutting the same number of
                    // characters leaves the display text: three characters for "Ans", one for any
                    // one-character operator. With an empty tape the display text is taken
                    // directly.
                    var lastTapeOperator: Any = ""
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
                    // The shown value, commas removed, goes onto tapeResults and resultHistory
                    // only, so tapeResults grows longer than tapeValues.
                    val parseDouble = currentInput.replace(",", "").toDouble()
                    tapeResults!!.add(parseDouble)
                    memoryIndicator?.text = "M+"
                    resultHistory!!.add(parseDouble)
                    currentInput = ""
                    // When the expression display shows anything but " ", such as an operator
                    // sign, the value just added is read back from resultHistory as Double text,
                    // for example "1250.0", which then replaces the display before it is added to
                    // memory.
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
                            // firstValue is appended after the memory step, and pendingOperator
                            // '=' makes the next operator start a new calculation from the
                            // display.
                            resultHistory!!.add(firstValue)
                            expressionDisplay?.text = "="
                            pendingOperator = '='
                            return
                        }
                    }
                    // currentInput is already empty here, so the value added is the one just put
                    // on resultHistory: a display of "1,250" adds 1250 to memoryValue.
                    memoryValue += if (currentInput.compareTo("") == 0) {
                        resultHistory!!.last()
                    } else {
                        currentInput.toDouble()
                    }
                    resultHistory!!.add(firstValue)
                    expressionDisplay?.text = "="
                    pendingOperator = '='
                    return
                }
                "M-" -> {
                    // Mirrors M+ but subtracts: with memoryValue at 1250 and a display of "250"
                    // typed, memoryValue becomes 1000, and the indicator shows "M-".
                    if (currentInput.compareTo("") == 0) {
                        if (tapeResults!!.size == 0) {
                            return
                        }
                    }
                    if ("" != "") {
                        val shown = displayView?.text.toString() + ""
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
                    val parseDouble = currentInput.replace(",", "").toDouble()
                    tapeResults!!.add(parseDouble)
                    resultHistory!!.add(parseDouble)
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
                    // Leaves the M+ or M- indicator as it is.
                    memoryValue = 0.0
                    return
                }
                "MR" -> {
                    // The recalled value becomes the input. With grouping, 1234.5 shows as
                    // "1,234.5", and the commas are stripped when an operator parses it.
                    currentInput = decimalFormat.format(memoryValue)
                    expressionDisplay?.text = " "
                    displayView?.text = currentInput
                    countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    return
                }
                "√x" -> {
                    val shownText = displayView?.text.toString()
                    currentInput = displayView?.text.toString()
                    if (currentInput.contains(",")) {
                        currentInput = currentInput.replace(",", "")
                    }
                    if (currentInput.compareTo("") == 0) {
                        currentInput = "0"
                    } else {
                        currentInput = decimalFormat.format(sqrt(currentInput.toDouble())).replace(",", "")
                    }
                    val root = roundToPrecision(decimalPlaces, currentInput.toDouble())
                    val rootText = root.toString()
                    expressionDisplay?.text = " "
                    operatorChars?.add('√')
                    lastResult = root
                    displayView?.text = rootText
                    countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    // resultReady makes evaluate take its result branch, and historyEnabled keeps
                    // it from adding an operator line, so a calculation with at most two operators
                    // gets the √ text alone as its entry.
                    resultReady = true
                    historyEnabled = true
                    // Adds √, the shown text with any grouping commas, a line break, " = " and the
                    // rounded root.
                    resultHistoryBuilder.append("√" + shownText + "\n = " + rootText)
                    evaluate()
                    return
                }
                "Check" -> {
                    // Step through the tape entries one by one
                    if (tapeValues!!.size == 0) {
                        return
                    }
                    // checkIndex is -1 after any other key, so the first Check shows row 0; with
                    // three rows, successive presses show rows 0, 1, 2, 0. The count shows the
                    // 1-based row number.
                    checkIndex++
                    checkIndex %= tapeValues!!.size
                    val label = tapeOperators!![checkIndex].toString()
                    val span = SpannableString(label)
                    if (label == "Ans") {
                        val layoutParams = displayView?.layoutParams
                        val params: ViewGroup.MarginLayoutParams? =
                            if (layoutParams is LinearLayout.LayoutParams) layoutParams else null
                        params?.setMargins(0, 50, 0, 0)
                        displayView?.layoutParams = params
                        // AbsoluteSizeSpan(12, true) is 12dp. setMargins takes pixels, so the 50 top
                        // margin is 50px.
                        span.setSpan(AbsoluteSizeSpan(12, true), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        // The centred gravity set here stays in place when a later row is "Ans".
                        expressionDisplay?.gravity = Gravity.CENTER
                    }
                    expressionDisplay?.text = span
                    displayView?.text = decimalFormat.format(tapeValues!![checkIndex])
                    countDisplay?.text = decimalFormat.format((checkIndex + 1).toLong())
                    return
                }
                "." -> {
                    // A second point is ignored, though the display is still refreshed; on empty
                    // input the point becomes "0.".
                    if (!currentInput.contains(".")) {
                        currentInput = currentInput + (if (currentInput.compareTo("") == 0) "0." else currentButtonText)
                    }
                    expressionDisplay?.text = " "
                    displayView?.text = currentInput
                    countDisplay?.text = decimalFormat.format((tapeResults!!.size + 1).toLong())
                    return
                }
                "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {
                    // At most 12 digits, plus one place each for a "." or a "-": "123456789012"
                    // takes no more digits, while "1234567890.1" can grow to 13 characters.
                    if (currentInput.length >= decimalFormat.maximumIntegerDigits +
                        (if (currentInput.contains(".")) 1 else 0) +
                        (if (currentInput.contains("-")) 1 else 0)
                    ) {
                        return
                    }
                    currentInput = currentInput + currentButtonText
                    if (!currentInput.contains(".")) {
                        try {
                            // Whole inputs make a round trip through decimalFormat to drop leading
                            // zeros: "0" then 7 gives "07" and then "7". Inputs with a point are
                            // left as typed, so trailing zeros as in "1.50" stay.
                            currentInput = decimalFormat.format(currentInput.toDouble()).replace(",", "")
                        } catch (e: NoSuchMethodError) {
                            // keep the input as typed
                        } catch (e: Exception) {
                            // keep the input as typed
                        }
                    }
                    // With a point the raw text is shown and kept in decimalText for the next
                    // result's format; a whole number is shown grouped, 1234567 as "1,234,567" in
                    // a comma locale.
                    for (i in 0 until currentInput.length) {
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
            exc.printStackTrace()
        }
    }

    /**
     * This does not touch constantArr, MCS, operandList or any mode flag.
     */
    fun reset() {
        // Empties the per-calculation lists and both history builders and zeroes the operands; C
        // calls it and sets the tape, the operators and the totals itself.
        resultList?.clear()
        enteredValues?.clear()
        constFirstOpr?.clear()
        operatorChars?.clear()
        resultHistoryBuilder.setLength(0);
        resultHistoryBuilder.trimToSize();
        historyBuilder.setLength(0);
        historyBuilder.trimToSize();
        firstOperand = 0.0
        lastResult = 0.0
        secondOperand=0.0
    }

    /**
     * Upper-case A–E read constantArr 0–4 and lower-case a–e read 5–9, so "b" gives
     * constantArr[6]. "m" or "M" gives "MU", and any other string, or null, comes back unchanged.
     */
    fun checkConstants(s: String?): String? {
        var constant: String? = s
        if (s.equals("A", ignoreCase = true)) {
            constant = if (s == "A") {
                constantArr!![0]
            } else {
                constantArr!![5]
            }
        } else if (s.equals("B", ignoreCase = true)) {
            constant = if (s == "B") {
                constantArr!![1]
            } else {
                constantArr!![6]
            }
        } else if (s.equals("C", ignoreCase = true)) {
            constant = if (s == "C") {
                constantArr!![2]
            } else {
                constantArr!![7]
            }
        } else if (s.equals("D", ignoreCase = true)) {
            constant = if (s == "D") {
                constantArr!![3]
            } else {
                constantArr!![8]
            }
        } else if (s.equals("E", ignoreCase = true)) {
            constant = if (s == "E") {
                constantArr!![4]
            } else {
                constantArr!![9]
            }
        } else if (s.equals("M", ignoreCase = true)) {
            constant = "MU"
        }
        return constant
    }

    /**
     * Turns the current calculation into a history entry. resultReady selects resultHistoryBuilder
     * and a listing of results; otherwise historyBuilder is used, with a separate listing for
     * memory sequences. An entry is saved only when its builder is non-empty, and only then are
     * operatorChars, resultList and the other per-calculation lists cleared, so presses that add
     * no text leave them to grow into the next entry.
     */
    fun evaluate() {
        try {
            // Gives its own 50 ms pulse and a click at 0.7 volume; failures here are printed and
            // do not stop the history work.
            if (vibrateEnabled) {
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
        if (!resultReady) {
            // originalCharArray is historyBuilder itself, not a copy, so emptying it below empties
            // the field.
            val originalCharArray = historyBuilder
            if (memoryOperation) {
                for (i in 0 until operatorChars!!.size) {
                    operatorChars!![i]!!.javaClass
                }
                checkConstants(memoryMarker)
                val OpIndx: MutableList<Int> = java.util.ArrayList()
                val CleanEqual: ArrayList<String> = java.util.ArrayList()
                TracPos = 0
                // Records, for each 'M' before the last position, whether an '=' precedes it ("0")
                // or not ("1"). An 'M' at position 0 has no predecessor, and the
                // IndexOutOfBoundsException that raises is swallowed.
                while (TracPos < operatorChars!!.size - 1) {
                    val op = operatorChars!![TracPos]
                    if ('M' == op) {
                        try {
                            val TemptOp = operatorChars!![TracPos - 1]
                            if ('=' == TemptOp) CleanEqual.add("0") else CleanEqual.add("1")
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    TracPos++
                }

                // allEqual is true when every 'M' has the same kind of predecessor, or when there
                // is none. Positions of operands to delete are then computed: for ['=', 'M', '%']
                // the 'M' at 1 gives positions 1 and 4, and for ['+', 'M', '%'] it gives 3.
                if (allEqual(CleanEqual)) {
                    TracPos = 0
                    var indx = 0
                    var ErrCount = 0
                    while (TracPos <= operatorChars!!.size - 1) {
                        val opr = operatorChars!![TracPos]
                        if ('M' == opr) {
                            ErrCount += 1
                            var pos = TracPos + indx
                            if (TracPos - 1 >= 0 && operatorChars!![TracPos - 1] == '=') {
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
                    // With mixed predecessors, each 'M' shifts later positions by two through
                    // ErrCount, and the position is ErrCount plus the scan index.
                    TracPos = 0
                    var ErrCount = 0
                    while (TracPos <= operatorChars!!.size - 1) {
                        val opr = operatorChars!![TracPos]
                        if ('M' == opr) {
                            try {
                                val Temp = operatorChars!![TracPos - 1]
                                var indx = ErrCount + TracPos
                                if (Temp == '=') {
                                    OpIndx.add(indx)
                                    indx += 3
                                    OpIndx.add(indx) //if =
                                } else {
                                    indx += 2
                                    OpIndx.add(indx)
                                }
                                ErrCount += 2
                            } catch (e: Exception) {
                            }
                        }
                        TracPos++
                    }
                }
                val InvertedOperators = ArrayList<Double>()
                InvertedOperators.addAll(operandList!!)
                // Reversed so that deletions run from the highest position down and do not shift
                // the ones still to come; the first, highest position is then dropped. For ['=',
                // 'M', '%'] the list [1, 4] becomes [1], so only operand 1 is deleted.
                OpIndx.reverse() //Reverse Iterated List
                try {
                    OpIndx.removeAt(0)
                } catch (e: IndexOutOfBoundsException) {
                }
                OpIndx.toString()
                operandList.toString()
                InvertedOperators.toString()
                // Tmpp is the same list as InvertedOperators, a copy of operandList, so the removals
                // below never touch operandList.
                val Tmpp = InvertedOperators

                // A position past the end throws and stops the deletions; those already done stay.
                try {
                    TracPos = 0
                    while (TracPos <= OpIndx.size - 1) {
                        OpIndx[TracPos].toString()
                        Tmpp.toString()
                        val x: Int = OpIndx[TracPos]
                        Tmpp.removeAt(x)
                        Tmpp.toString()
                        TracPos++
                    }


                    Tmpp.size
                    OpIndx.size
                    operatorChars.toString()
                    operandList.toString()
                    InvertedOperators.toString()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val s1 = ArrayList<String>()
                val Clean = ArrayList<String>()

                // Interleaves the remaining operands with operatorChars and puts no operator after
                // the last operand: operands [200, 10] with operators ['+', 'M'] give "200.0",
                // "+", "10.0".
                TracPos = 0
                while (TracPos <= Tmpp.size - 1) {
                    try {
                        s1.add(Tmpp[TracPos].toString())
                        if (Tmpp.size - 1 == TracPos) {
                        } else s1.add(operatorChars!![TracPos]!!.toString())
                    } catch (e: IndexOutOfBoundsException) {
                    }
                    TracPos++
                }
                s1.toString()

                // Clean starts as a copy of s1 and receives ":" and subtotal pairs in front of
                // each "M". An "M" after "=" gets ":" and the entry before it; any other "M"
                // starts a rescan from the start of s1, which leaves TracPos past the end, so the
                // outer loop stops after that rescan.
                TracPos = 0
                while (TracPos <= s1.size - 1) {
                    if (TracPos == 0) Clean.addAll(s1)
                    if ("M" == s1[TracPos]) {
                        val Temp = s1[TracPos - 1]
                        if ("=" == Temp) {
                            s1[TracPos - 1].toString()
                            s1[TracPos - 2].toString()
                            Clean.add(TracPos, s1[TracPos - 1])
                            Clean.add(TracPos, ":")
                            s1[TracPos - 1].toString()
                        } else {
                            TracPos = 0
                            var t = 0
                            var AppointIndicator = false
                            var TempG = 0.0
                            var pos = 0
                            var lastPercentIndx = -1
                            var Positi = 0
                            // The rescan keeps a running subtotal TempG. The first entry starts it
                            // and each number is applied with the operator entry before it;
                            // operator entries match no case, because the entry before them is a
                            // number. At each "M" it inserts ":" and TempG, with t shifting later
                            // insertions past the two entries already added. For "200.0", "+",
                            // "10.0", "M" Clean becomes "200.0", "+", "10.0", ":", "210.0", "M".
                            while (TracPos <= s1.size - 1) {
                                val TempKn = s1[TracPos]
                                TempKn.toString()
                                var indx = TracPos
                                val Eq = s1[indx]
                                if ("M" == Eq) {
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
                                    // After an "M", entries are skipped until a "%". The subtotal
                                    // then restarts from the entry at Positi, three after that
                                    // "M", and accumulation resumes.
                                    val percent = "%"
                                    val temp = s1[indx]
                                    if (percent == temp) {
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
                while (TracPos <= Clean.size - 1) {
                    if (currentButtonText != "MU") {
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
                memoryOperation = false
            } else {
                // Outside memory sequences, a line made of firstOperand, the memory marker,
                // curOperator, secondOperand and lastResult is appended for each index both lists
                // share, and only when the key is = or %.
                run {
                    var i = 0
                    while (i < operatorChars!!.size && i < resultList!!.size) {
                        if (currentButtonText!! == "=" || currentButtonText!! == "%") {
                            checkConstants(memoryMarker)
                            if (currentButtonText != "MU") originalCharArray.append(
                                firstOperand.toString() + "\n" + checkConstants(memoryMarker) + curOperator + " " + secondOperand + "\n = " + lastResult
                            )
                        }
                        i++
                    }
                }
            }
            // Newest entries go to the front of CalculatorActivity.history. The whole list is then
            // serialized with Gson and written under "MyObject" with apply, which writes to
            // storage in the background.
            if (originalCharArray.length > 0) {
                historyItem = HistoryData()
                historyItem!!.text = originalCharArray.toString()
                CalculatorActivity.history.add(
                    0,
                    historyItem!!
                )
                val tempP = historyPrefs!!.edit()
                tempP.putString("MyObject", Gson().toJson(CalculatorActivity.history))
                tempP.apply()
                CalculatorActivity.history.size
                resultList!!.clear()
                enteredValues!!.clear()
                constFirstOpr!!.clear()
                operatorChars!!.clear()
                originalCharArray.setLength(0)
                originalCharArray.trimToSize()
            }
        } else {
            // resultReady is true, so the entry goes into resultHistoryBuilder.
            val listsize = operatorChars!!.size
            val originalCharArray = resultHistoryBuilder
            // Longer calculations list each running total with an operator. For 200 + 10 - 5 =,
            // operatorChars is ['+', '-', '='] and resultList is [210, 205, 205]; after the blank
            // is added the lines are " 210.0", "+ 205.0" and "- 205.0", and the check below adds "
            // = 205.0".
            if (listsize > 2) {
                // The leading blank lines up operatorChars[i] with resultList[i], because the first
                // value has no operator in front of it.
                operatorChars!!.add(0, ' ') // blank operator slot for the first constant

                var i = 0
                while (i < operatorChars!!.size && i < resultList!!.size) {
                    if (currentButtonText!! == "=" || currentButtonText!! == "%") {
                        val x = decimalPlaces
                        val p = resultList!![i]
                        val round = roundToPrecision(x, p)
                        originalCharArray.append(operatorChars!![i].toString() + " " + round + "\n")
                    }
                    i++
                }
            } else {
                // Short calculation of at most two operators, as in 200 + 10 =: operatorChars is
                // ['+', '='], so Operator is '+', and the entry reads "200.0", "+ 10.0" and "=
                // 210.0" on three lines. With the MU marker set, the marker is written before the
                // operator and then emptied.
                if (!historyEnabled) {
                    var Operator: Char = '\u0000'
                    try {
                        // The operator applied is the one before the closing "=" or "%".
                        for (i in 0 until operatorChars!!.size - 1) {
                            Operator = operatorChars!![i]!!
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (currentButtonText!! == "=" || currentButtonText!! == "%") {
                        if (checkConstants(memoryMarker) == "MU") {
                            originalCharArray.append(firstOperand)
                                .append("\n")
                                .append(checkConstants(memoryMarker))
                                .append(" ")
                                .append(Operator)
                                .append(" ")
                                .append(secondOperand)
                                .append("\n")
                                .append(pendingOperator)
                                .append(" ")
                                .append(lastResult)
                            memoryMarker = ""
                        } else {
                            lastResult = roundToPrecision(decimalPlaces, lastResult)
                            originalCharArray.append(firstOperand)
                                .append("\n")
                                .append(Operator)
                                .append(" ")
                                .append(secondOperand)
                                .append("\n")
                                .append(pendingOperator)
                                .append(" ")
                                .append(lastResult)
                        }
                    }
                } else {
                    // A √x entry skips the operator line once; the flag is reset for the next
                    // entry.
                    historyEnabled = false
                }
            }
            // Adds the closing total line only when more than two operators were recorded, the
            // blank added above included.
            if (operatorChars!!.size > 2) {
                if (currentButtonText!! == "=" || currentButtonText!! == "%") {
                    originalCharArray.append(" = " + roundToPrecision(decimalPlaces, lastResult) + "\n")
                }
            }
            if (originalCharArray.length > 0) {
                historyItem = HistoryData()
                historyItem!!.text = originalCharArray.toString()
                CalculatorActivity.history.add(
                    0,
                    historyItem!!
                )
                val tempP = historyPrefs!!.edit()
                tempP.putString("MyObject", Gson().toJson(CalculatorActivity.history))
                tempP.apply()
                CalculatorActivity.history.size
                resultList!!.clear()
                enteredValues!!.clear()
                constFirstOpr!!.clear()
                operatorChars!!.clear()
                originalCharArray.setLength(0)
                originalCharArray.trimToSize()
            }
            // Cleared on every result-branch call, whether or not an entry was saved.
            resultReady = false
        }
    }

    /**
     * True for an empty list; otherwise every entry must equal the first.
     */
    fun allEqual(list: ArrayList<String>): Boolean {
        for (string in list) {
            if (string != list[0]) return false
        }
        return true
    }

    companion object {
        // Rounds to the number of decimal places given as a digit string; anything else (or null) uses two.
        @JvmStatic
        fun roundToPrecision(decimalPlaces: String?, value: Double): Double {
            // Any value other than a digit "0" to "6" falls through to two places. Ties round
            // upward, so with "0" 2.5 gives 3.0 and -2.5 gives -2.0. NaN and infinite values pass
            // through unchanged, and a scaled value beyond the Long range is clamped: 1e17 with "2"
            // scales to 1e19 and comes back as about 9.22e16.
            if (value.isInfinite() || value.isNaN()) return value
            return when (decimalPlaces) {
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
         * Applies the first text color to 18 keys and the second to nine others: keyT, keyY, keyN,
         * keyX, extraKeyB, keyQ, keyU, keyP and keyR. keyA, keyB and keyE, which also reach
         * onClick, keep their color. The values go to setTextColor, so they are color ints, not
         * resource ids.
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
         * Sets background drawables by resource id: the first to the same 18 keys as the first
         * text color, the second to keyT, keyY, keyN, keyX and extraKeyB, the third to keyQ and
         * keyU, the fourth to keyP and the fifth to keyR. keyA, keyB and keyE keep their
         * backgrounds.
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
