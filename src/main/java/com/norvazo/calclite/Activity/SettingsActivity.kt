/*
 * Builds the calculator's settings screen and wires each of its rows to an action. onCreate reads
 * the private "AppPref" preferences to fill the rounding label, the sound and vibration switches
 * and the radio group. It then binds the rounding, theme, reset, rate, share, mail, ping and
 * consent rows to their actions. Most rows go through clickWithDebounce and softKeyTools, so a
 * rapid repeat tap or a tap that only closes the keyboard does nothing. Last, the stored "Theme"
 * index is passed to applyTheme, which reaches the public switch fields to install their
 * SwitchCheckedListener cases. The session object holds the ping values that the ping row reports.
 */
package com.norvazo.calclite.Activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.SwitchCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.norvazo.calclite.App
import com.norvazo.calclite.R
import com.norvazo.calclite.databinding.ActivitySettingsBinding
import com.norvazo.calclite.socket.isSocketConnected
import com.norvazo.calclite.socket.hideNavigationBars
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import unnamed.SwitchCheckedListener
import unnamed.SwitchingClickListener

class SettingsActivity : RootClass() {

    private lateinit var ActionBarTitle: TextView
    /**
     * Kept public, with editor, so helpers outside this class can read and write the same
     * "AppPref" file the screen was filled from.
     */
    lateinit var preferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    private var is_radio_id: RadioGroup? = null
    /**
     * Public so applyTheme can attach the theme's listener cases to it.
     */
    lateinit var switch_sound: SwitchCompat
    lateinit var switch_vibration: SwitchCompat
    private lateinit var rate: RelativeLayout
    private lateinit var ms: RelativeLayout
    lateinit var rs: RelativeLayout
    private lateinit var share_app: RelativeLayout
    private lateinit var mail: RelativeLayout
    private lateinit var version: TextView

    lateinit var binding: ActivitySettingsBinding

    /**
     * Set at the start of onCreate and read by the consent checks and the privacy form callbacks.
     */
    var consentInformation: ConsentInformation? = null

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        hideNavigationBars(window)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        App.currentActivity = this

        preferences = getSharedPreferences("AppPref", Context.MODE_PRIVATE)
        editor = preferences.edit()
        is_radio_id = findViewById(R.id.is_radio_id)
        switch_sound = findViewById(R.id.switch_sound)
        switch_vibration = findViewById(R.id.switch_vibration)
        rate = findViewById(R.id.rate)
        ms = findViewById(R.id.ms)
        rs = findViewById(R.id.rs)
        findViewById<RelativeLayout>(R.id.RRound)
        share_app = findViewById(R.id.share_app)
        mail = findViewById(R.id.mail)
        findViewById<TextView>(R.id.en)
        version = findViewById(R.id.version)

        setSupportActionBar(findViewById(R.id.toolbarSettings))

        // The app bar is padded only on Android 15 and later, where edge-to-edge is enforced; the
        // bottom stays 0 so only the top and sides clear the system bars. Returning insets
        // unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.settingActivity) { _, insets ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.appBar.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    0
                )
            }
            insets
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Inflated with a null parent and installed as the action bar's custom view, since the
        // default title is turned off just above.
        val actionBar = LayoutInflater.from(this).inflate(R.layout.title_setting, null)
        ActionBarTitle = actionBar.findViewById(R.id.actionBarTitle)

        // Falls back to "2" when no rounding value has been saved yet.
        val round = preferences.getString("is_round", "2")
        binding.isRound.text = round.toString()
        supportActionBar?.customView = actionBar
        ActionBarTitle.text = "Settings"

        // The ping row is removed from the layout entirely, not just hidden, when no socket
        // connection is reported.
        if (isSocketConnected()){
            ms.isVisible = true
        }else{
            ms.isGone = true
        }

        try {
            // A NameNotFoundException is only logged, so the version label keeps its layout text.
            version.text = packageManager.getPackageInfo(packageName, 0).versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        switch_sound.isChecked = preferences.getBoolean("is_sound", true)
        switch_vibration.isChecked = preferences.getBoolean("is_vibrate", true)
        // A stored 0 is replaced by the default 2 and saved before the stored value is handed to
        // check(), which treats it as a view id.
        if (preferences.getInt("is_radio_id", 2) == 0) {
            editor.putInt("is_radio_id", 2)
            editor.apply()
        }
        is_radio_id?.check(preferences.getInt("is_radio_id", 2))

        binding.RRound.clickWithDebounce {
            // Each row handler first tries to close the keyboard; if one was open, that tap is
            // spent on closing it.
            if (softKeyTools(this)) return@clickWithDebounce
            ApplyPopup().is_round(this)
        }

        binding.RChangeTheme.clickWithDebounce {
            if (softKeyTools(this)) return@clickWithDebounce
            ApplyPopup().theme(this)
        }

        // Asks for fresh consent info and reveals the two consent rows when privacy options are
        // required. Only the privacy form's dismiss callback calls it, so the buttons can reappear
        // after the user changes choices. A failed update only shows a toast.
        fun consent(){
            val consentRequestParameters = ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

            consentInformation?.requestConsentInfoUpdate(
                this,
                consentRequestParameters,
                {
                    if (consentInformation?.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                        //If the consent form is required, please make the ads icon display.
                        binding.adsConsent.visibility = View.VISIBLE
                        //If the consent form is required, please give the delete button for App data.
                        binding.shareConsent.visibility = View.VISIBLE
                    }
                },
                {
                    "Failure!".showToast()
                }
            )
        }

        // Uses the consent status already held by the SDK at screen start, without a new request,
        // to decide whether both consent rows start visible.
        if (consentInformation?.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            //If the consent form is required, please make the ads icon display.
            binding.adsConsent.visibility = View.VISIBLE
            //If the consent form is required, please give the delete button for App data.
            binding.shareConsent.visibility = View.VISIBLE
        }
        binding.adsConsent.setOnClickListener(SwitchingClickListener(this, 9))

        binding.shareConsent.setOnClickListener {
            // The status is checked again at tap time. When options are not required, a toast is
            // shown instead of the form.
            if (consentInformation?.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                //If the consent form is required, please give the delete button for App data.
                UserMessagingPlatform.showPrivacyOptionsForm(this) {
                    consent()
                }
            } else {
                "The form is not shown".showToast()
            }
        }

        rate.clickWithDebounce {
            if (softKeyTools(this)) return@clickWithDebounce
            try {
                // Tries the store app's market URI first; if no activity handles it,
                // ActivityNotFoundException falls back to the web listing URL.
                val uri = "market://details?id=$packageName".toUri()
                val inner = Intent(Intent.ACTION_VIEW, uri).apply {
                    // NO_HISTORY keeps the store screen off the back stack once the user leaves
                    // it.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY)
                }
                startActivity(inner)
            } catch (e: ActivityNotFoundException) {
                val url = "https://play.google.com/store/apps/details?id=$packageName".toUri()
                startActivity(Intent(Intent.ACTION_VIEW, url))
            }
        }
        ms.clickWithDebounce {
            if (softKeyTools(this)) return@clickWithDebounce
            ("Your ping is " + session.recordedPing + "ms.").showToast()
        }
        rs.clickWithDebounce {
            if (softKeyTools(this)) return@clickWithDebounce
            ApplyPopup().reset_setting(this)
        }
        share_app.clickWithDebounce {
                if (softKeyTools(this)) return@clickWithDebounce
                // A plain-text ACTION_SEND carrying the store link, offered through a chooser so
                // the user picks the target app.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, "Share app to")
                startActivity(shareIntent)
            }
        mail.clickWithDebounce {
            if (softKeyTools(this)) return@clickWithDebounce
            val send = Intent(Intent.ACTION_SEND)
            // The message/rfc822 type limits the chooser to mail apps. With none installed, the
            // chooser start throws and the catch shows a toast.
            send.type = "message/rfc822"
            send.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " feedback")
            try {
                startActivity(Intent.createChooser(send, "Send email..."))
            } catch (e: ActivityNotFoundException) {
                "There are no email clients installed.".showToast()
            }
        }

        // Defaults to theme 0. Any index outside 0 to 5 matches no branch, so the switches get no
        // change listeners.
        val themeId = preferences.getInt("Theme", 0)
        System.gc()
        when(themeId) {
            // onCreate already runs on the UI thread, so runOnUiThread runs applyTheme at once,
            // before onCreate returns.
            0 -> {runOnUiThread { applyTheme(this, 0) }}
            1 -> {runOnUiThread { applyTheme(this, 1) }}
            2 -> {runOnUiThread { applyTheme(this, 2) }}
            3 -> {runOnUiThread { applyTheme(this, 3) }}
            4 -> {runOnUiThread { applyTheme(this, 4) }}
            5 -> {runOnUiThread { applyTheme(this, 5) }}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled on the action bar arrives here and is treated as a back press.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun String.showToast() {
        // Inside this extension, this is the message string, so the activity is named explicitly
        // as the toast's context.
        Toast.makeText(this@SettingsActivity, this, Toast.LENGTH_SHORT).show()
    }

    // Ignores clicks that arrive within debounceTime of the last handled one.
    fun RelativeLayout.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            // Kept per listener, so each row debounces on its own. Starting at 0 lets the first
            // tap through.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    return
                }
                action()
                // The time is stamped after the action returns, so the debounce window counts from
                // when the last handled action finished.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
}

/**
 * Gives the sound and vibration switches the SwitchCheckedListener cases of theme themeIndex, which
 * save each change and tint the switch in that theme's colours; the cases go in pairs, sound then
 * vibration.
 */
fun applyTheme(activity: SettingsActivity, themeIndex: Int) {
    // For example, theme 3 gives sound case 6 and vibration case 7; theme 0 gives 8 and 9; theme 5
    // falls to else and gives 4 and 5.
    val soundCase = when (themeIndex) {
        0 -> 8
        1 -> 0
        2 -> 2
        3 -> 6
        4 -> 10
        else -> 4
    }
    activity.switch_sound.setOnCheckedChangeListener(SwitchCheckedListener(activity, soundCase))
    activity.switch_vibration.setOnCheckedChangeListener(SwitchCheckedListener(activity, soundCase + 1))
}

/**
 * Closes the soft keyboard if it is open; true means it was, and the tap only closed it.
 */
fun softKeyTools(activity: Activity): Boolean {
    // With no focused view there is no keyboard to close, so the tap goes through.
    val view = activity.currentFocus ?: return false
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The result of hideSoftInputFromWindow is passed straight back to callers, which skip their
    // action when it is true.
    return imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The socket's last measured round trip in milliseconds, shown by the ping row: from the emit of
 * "version" (at versionSentAt) to the server's versionData reply.
 */
object session {
    /**
     * Starts at 0 and holds the round trip in milliseconds.
     */
    var recordedPing: Long = 0
    var versionSentAt: Long = 0
}
