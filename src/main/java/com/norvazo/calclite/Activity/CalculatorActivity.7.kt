package com.norvazo.calclite.Activity

import android.content.SharedPreferences
import android.graphics.Typeface
import android.media.AudioManager
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.android.billingclient.api.PurchasesUpdatedListener
import com.norvazo.calclite.R
import com.norvazo.calclite.model.InAppData
import com.norvazo.calclite.model.Result
import com.norvazo.calclite.model.Sku
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.text.DecimalFormat

// Calculator screen: initViews binds the display text views (with their digit font) and the
// button click listeners, and creates the state lists and number formatting used by the calculator.
class CalculatorActivity : RootClass(), View.OnClickListener, PurchasesUpdatedListener, PaywallResultHandler {

    var prefs: SharedPreferences? = null
    var prefsEditor: SharedPreferences.Editor? = null
    var audioManager: AudioManager? = null

    var bannerAdsContainer: LinearLayout? = null
    var relativeLayout: RelativeLayout? = null

    var displayPrimary: AppCompatTextView? = null
    var displaySecondary: AppCompatTextView? = null
    var countDisplay: AppCompatTextView? = null
    var displayHistory: AppCompatTextView? = null
    var displayMemory: AppCompatTextView? = null
    var displayOperator: AppCompatTextView? = null
    var displayError: AppCompatTextView? = null
    var displayResult: AppCompatTextView? = null


    var operandValues: ArrayList<String>? = null
    var operandStack: ArrayList<String>? = null
    var adList: ArrayList<String>? = null
    var displayList: ArrayList<String>? = null
    var cacheList: ArrayList<String>? = null
    var formulaTokens: ArrayList<String>? = null
    var adItems: ArrayList<String>? = null
    var adCache: ArrayList<String>? = null
    var operatorList2: ArrayList<String>? = null
    var expressionTerms: ArrayList<String>? = null
    var answerCache: ArrayList<String>? = null
    var eventLog: ArrayList<String>? = null

    val decimalFormat = DecimalFormat()

    fun initViews() {
        try {
            InAppData()
            Sku()
            Result()
            prefs = getSharedPreferences("AppPref", MODE_PRIVATE)
            // One editor is kept for the activity; edits made through it persist only after apply
            // or commit.
            prefsEditor = prefs?.edit()
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

            // Each call replaces every list with a new empty one, so calling initViews again
            // clears any calculator state held in them.
            operandValues = ArrayList()
            operandStack = ArrayList()
            adList = ArrayList()
            displayList = ArrayList()
            cacheList = ArrayList()
            formulaTokens = ArrayList()
            adItems = ArrayList()
            adCache = ArrayList()
            operatorList2 = ArrayList()
            expressionTerms = ArrayList()
            answerCache = ArrayList()
            eventLog = ArrayList()

            displayResult = findViewById(R.id.txt_displayResult)
            displayPrimary = findViewById(R.id.txt_primaryA)
            // createFromAsset throws if the font asset is missing; that lands in the catch below
            // and ends initViews early.
            displayPrimary?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            displaySecondary = findViewById(R.id.txt_secondaryA)
            displaySecondary?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            countDisplay = findViewById(R.id.txt_counter)
            countDisplay?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            displayHistory = findViewById(R.id.txt_displayHistory)
            displayHistory?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            displayMemory = findViewById(R.id.txt_displayMemory)
            displayMemory?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            displayOperator = findViewById(R.id.txt_displayOperator)
            displayOperator?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            displayError = findViewById(R.id.txt_displayError)
            displayError?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
        } catch (e: NullPointerException) {
            e.printStackTrace()
            // Returning here also skips the second block, so if any view lookup or font load
            // fails, no key gets a listener and the number format keeps its defaults.
            return
        } catch (e2: Exception) {
            e2.printStackTrace()
            return
        }
        // This block is separate so that formatting and key binding still run only after every
        // display view was set up; a throw here stops the remaining keys from being bound.
        try {
            // Results show 0 to 12 fraction digits and at least one integer digit: 3.0 formats as
            // "3" and 0.5 as "0.5", never ".5".
            decimalFormat.minimumFractionDigits = 0
            decimalFormat.maximumFractionDigits = 12
            decimalFormat.minimumIntegerDigits = 1
            // DecimalFormat drops the highest-order digits beyond this limit rather than rounding,
            // so a 13-digit integer part shows only its last 12 digits.
            decimalFormat.maximumIntegerDigits = 12
            // findViewById returns null when the id is absent from the layout, so these fields can
            // stay null without any exception.
            bannerAdsContainer = findViewById(R.id.layBannerAdd)
            relativeLayout = findViewById(R.id.relaInAppLay)

            // Calculator keys
            findViewById<AppCompatButton>(2131362118)?.setOnClickListener(this)
            // All keys share this activity as listener, so onClick must tell them apart by view
            // id; a key whose id is not found is left unbound silently.
            findViewById<AppCompatButton>(2131362119)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362120)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362121)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362122)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362123)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362124)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362125)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362126)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362127)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362128)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362145)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362139)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362134)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362147)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362133)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362135)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362131)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362129)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362146)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362141)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362138)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362130)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362132)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362136)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362142)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362137)?.setOnClickListener(this)
        } catch (e3: NullPointerException) {
            e3.printStackTrace()
        } catch (e4: Exception) {
            e4.printStackTrace()
        }
    }
}
