package com.norvazo.calclite.Activity.ui.calculator

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.databinding.FragmentCalculatorBinding
import com.norvazo.calclite.model.InAppData
import com.norvazo.calclite.model.Result
import com.norvazo.calclite.model.Sku

import java.text.DecimalFormat
import java.util.ArrayList

import unnamed.ThemeRunnable

/**
 * One fragment is the click listener for every calculator key. Every view field stays null until
 * onViewCreated assigns it. onResume reads appPrefs with !!, so it relies on onViewCreated having
 * set appPrefs first.
 */
class CalculatorFragment : Fragment(),View.OnClickListener {
    var displayView: AppCompatTextView? = null
    var eighthDisplay: AppCompatTextView? = null
    var binding: FragmentCalculatorBinding? = null
    var fourthDisplay: AppCompatTextView? = null
    var digitButtons: ArrayList<AppCompatButton>? = null
    var operatorButtons: ArrayList<AppCompatButton>? = null
    var functionButtons: ArrayList<AppCompatButton>? = null
    var memoryButtons: ArrayList<AppCompatButton>? = null
    var operatorChars: ArrayList<String>? = null
    var customViews: ArrayList<AppCompatButton>? = null
    var valueList: ArrayList<String>? = null
    var decimalPlaces: String? = null
    var vibrateEnabled: Boolean = false
    var soundEnabled: Boolean = false
    val decimalFormat: DecimalFormat = DecimalFormat()
    var audioManager: AudioManager? = null
    var appPrefs: SharedPreferences? = null
    var historyPrefs: SharedPreferences? = null
    var resultLayout:RelativeLayout?=null
    var expressionDisplay: AppCompatTextView? = null
    var countDisplay: AppCompatTextView? = null
    var digitText: AppCompatTextView? = null
    var functionText: AppCompatTextView? = null
    var indicatorFour: AppCompatTextView? = null

    //Memory variables implementation
    var memoryList: ArrayList<String>? = null
    var backupOperands: ArrayList<String>? = null
    var backupOperators: ArrayList<String>? = null
    var backupValues: ArrayList<String>? = null

    var sharedPreferences: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false. The layout root is cast to
        // RelativeLayout below and returned as the fragment's view.
        val view = inflater.inflate(2131558611, null, false)
        // Id of the required child view being looked up; reported if it is missing
        var id = 2131361806
        // This do-while(false) runs once. Any missing view breaks out to the throw below. Reaching
        // the return means every required child was found.
        bind@ do {
            // Some lookups only check that the view exists. They are not passed to the binding,
            // but a layout without them still fails here.
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = 2131361809
            val displayText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = 2131362118
            val keyC = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362119
            val keyD = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362120
            val keyF = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362121
            val keyG = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362122
            val keyH = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362123
            val keyI = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362124
            val keyJ = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362125
            val keyK = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362126
            val keyL = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362127
            val keyM = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362128
            val keyN = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362129
            val keyO = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362130
            val keyP = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362131
            val keyQ = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362132
            val keyR = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362133
            val keyS = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362134
            val keyT = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362135
            val keyU = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362136
            val keyV = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362137
            val keyW = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362138
            val keyX = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362139
            val keyY = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362141
            val keyZ = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362142
            val extraKeyA = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362145
            val extraKeyB = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362146
            val extraKeyC = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362147
            val extraKeyD = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break@bind
            id = 2131362297
            val expressionText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = 2131362298
            val historyText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = 2131362561
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = 2131362585
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
            id = 2131362615
            val rootLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@bind
            id = 2131362666
            val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = 2131362667
            val subtitleText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = 2131362808
            if (ViewBindings.findChildViewById<CardView>(view, id) == null) break@bind
            id = 2131362809
            if (ViewBindings.findChildViewById<CardView>(view, id) == null) break@bind
            // If the layout root is not a RelativeLayout, this cast throws ClassCastException
            // rather than taking the missing-view path.
            val root = view as RelativeLayout
            id = 2131362857
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = 2131363181
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = 2131363182
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = 2131363183
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = 2131363184
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = 2131363185
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = 2131363186
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = 2131363189
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = 2131363190
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = 2131363220
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
            id = 2131363296
            val statusText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = 2131363333
            if (ViewBindings.findChildViewById<RelativeLayout>(view, id) == null) break@bind
            id = 2131363340
            val noteText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = 2131363341
            val footerText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = 2131363382
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
            // Arguments are positional and must follow the binding constructor's order. Swapping
            // two views of the same type still compiles but wires the wrong widget.
            binding = FragmentCalculatorBinding(
                root,
                displayText, keyC, keyD, keyF,
                keyG, keyH, keyI, keyJ,
                keyK, keyL, keyM, keyN,
                keyO, keyP, keyQ, keyR,
                keyS, keyT, keyU, keyV,
                keyW, keyX, keyY, keyZ,
                extraKeyA, extraKeyB, extraKeyC, extraKeyD,
                expressionText, historyText, rootLayout, titleText, subtitleText,
                statusText, noteText, footerText
            )
            return root
        } while (false)
        // id is set before each lookup, so here it still holds the one that failed. That id names
        // the missing view in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

   override fun onResume() {
       super.onResume()
       if (Build.VERSION.SDK_INT >= 33) {
           // The permission state is queried but not used here
           ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS")
       }
       // Both default to true when the preference has never been written.
       vibrateEnabled = appPrefs!!.getBoolean("is_vibrate", true)
       soundEnabled = appPrefs!!.getBoolean("is_sound", true)
       // Maps the stored rounding pattern to a count of fraction digits, kept as a string. For
       // example, "0.000" gives "3". A missing key yields "2", which matches no pattern and falls
       // to the else branch, also giving "2".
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

     // Same "AppPref" file that onViewCreated stores in appPrefs.
     val themePrefs = context?.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
     val theme = themePrefs!!.getInt("Theme", 0)

       System.gc()
      // Only themes 0 to 5 post a ThemeRunnable. Any other stored value leaves the current look
      // unchanged.
      when(theme) {
          0 -> activity?.runOnUiThread(ThemeRunnable(this, 0))
          1 -> requireActivity().runOnUiThread(ThemeRunnable(this, 1))
          2 -> requireActivity().runOnUiThread(ThemeRunnable(this, 2))
          3 -> requireActivity().runOnUiThread(ThemeRunnable(this, 3))
          4 -> requireActivity().runOnUiThread(ThemeRunnable(this, 4))
          5 -> requireActivity().runOnUiThread(ThemeRunnable(this, 5))
      }

       // database is shared and created on the first resume only. Later resumes reuse it.
       if (database == null) {
           database = RoomDatabaseGst.getDatabase(requireContext())
       }
   }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // History lives in its own "myVal" file, separate from "AppPref".
        historyPrefs =context?.getSharedPreferences("myVal", Context.MODE_PRIVATE)

        binding?.apply {
            // Any exception in this block returns before the second block runs. When that happens,
            // no key gets a click listener and the calculator ignores taps.
            try {

                InAppData()
                Sku()
                Result()

                appPrefs =context?.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                appPrefs?.edit()
                // With no context, context?.getSystemService is null and this cast throws. The
                // catch below turns that into an early return.
                audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Every view creation replaces these lists with fresh empty ones. Anything held
                // from an earlier view is dropped.
                digitButtons = ArrayList()
                operatorButtons = ArrayList()
                functionButtons = ArrayList()
                memoryList = ArrayList()
                backupOperands = ArrayList()
                backupOperators = ArrayList()
                backupValues = ArrayList()
                memoryButtons = ArrayList()
                operatorChars = ArrayList()
                customViews = ArrayList()
                sharedPreferences = ArrayList()
                valueList = ArrayList()
                // Binding names and field names differ. For example, noteText becomes displayView
                // and footerText becomes expressionDisplay.
                eighthDisplay = displayText

                displayView = noteText
                // Each display loads the same font from assets. If the asset is missing, the
                // exception stops at the first display. Later displays keep their default font and
                // listeners are never attached.
                displayView?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )

                expressionDisplay = footerText
                expressionDisplay?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )

                countDisplay = statusText
                countDisplay?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )

                fourthDisplay = titleText
                fourthDisplay?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )

                digitText = subtitleText
                digitText?.typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/DS-DIGI.TTF"
                )

                functionText = expressionText
                functionText?.typeface = Typeface.createFromAsset(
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

                // Shows no trailing zeros and at most 12 fraction digits. For example, 2.0 formats
                // as "2", 0.25 as "0.25" and 1/3 as "0.333333333333". Integer parts longer than 12
                // digits lose their high-order digits.
                decimalFormat.minimumFractionDigits = 0
                decimalFormat.maximumFractionDigits = 12
                // minimumIntegerDigits 1 keeps a leading zero, so 0.5 formats as "0.5", not ".5".
                decimalFormat.minimumIntegerDigits = 1
                decimalFormat.maximumIntegerDigits = 12

                resultLayout=rootLayout
                // All 27 keys route to this fragment's onClick, which must tell them apart by the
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

            }catch (null1: NullPointerException){
                null1.printStackTrace()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }}
