/*
 * Shows a settings screen with the privacy text for one US state, chosen by the "selectedState"
 * intent extra, and a switch that stores the user's opt-out choice. Everything happens in
 * onCreate, which resolves the state, reads the app-wide configs and then fills each view. The
 * title and body come from SharedPreferences keys built from the state, with translated strings as
 * the fallback. The switch shows the inverse of the stored opt-out flag and writes the inverse
 * back on each change.
 */
package com.calldorado.ui.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.android.databinding.CdoSettingsUsaLegislationActivityLayoutBinding
import com.calldorado.configs.ClientConfig
import com.calldorado.configs.PermissionsConfig
import com.calldorado.stats.StatsReceiver
import com.calldorado.translations.TranslationStrings
import com.calldorado.util.DeviceUtil
import com.calldorado.util.LegislationUtil.UsaStates
import com.calldorado.util.LinkifyModel
import com.calldorado.util.StringUtil
import com.calldorado.util.ViewUtil

class StateLegislationActivity : AppCompatActivity() {


    /**
     * These lateinit fields are assigned in onCreate; reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientConfig: ClientConfig
    lateinit var permissionsConfig: PermissionsConfig
    lateinit var selectedState: UsaStates
    var usaLegislationDialogResult: Calldorado.USALegislationDialogResult? = null
    lateinit var calldoradoApplication: CalldoradoApplication
    lateinit var binding: CdoSettingsUsaLegislationActivityLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CdoSettingsUsaLegislationActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra falls back to the non-legislation value, so the lookup below always has
        // a string to compare.
        val locationState =
            intent.getStringExtra("selectedState") ?: UsaStates.NON_LEGISLATION_STATE.value

        // The match ignores case, and an extra that matches no enum value also resolves to
        // NON_LEGISLATION_STATE rather than failing.
        selectedState = UsaStates.values().firstOrNull {
            it.value.equals(locationState, true)
        } ?: UsaStates.NON_LEGISLATION_STATE

        // The configs and colour settings come from the shared application instance, so this
        // screen reads and writes the same settings as the rest of the SDK.
        calldoradoApplication = CalldoradoApplication.getInstance(this)
        clientConfig = calldoradoApplication.configs.clientConfig
        permissionsConfig = calldoradoApplication.configs.permissionsConfig
        usaLegislationDialogResult = calldoradoApplication.usaLegislationDialogResult

        // Each state gets its own event name: the state's value is lowercased and appended to the
        // fixed prefix.
        StatsReceiver.broadcastStats(
            this,
            "usa_legislation_screen_shown_${selectedState.value.lowercase()}"
        )

        // When the client config has no policy URL, this fixed address is used for linkifying the
        // body text instead.
        val linkifyModel = LinkifyModel(
            clientConfig.usaLegislationPolicyUrl ?: "https://legal.example/us_resident/",
            null
        )

        // The button keeps its layout colour when no colour customization or accent colour is
        // available.
        calldoradoApplication.colorCustomization?.getAccentColor(this)?.let {
            binding.button.setBackgroundColor(it)
        }

        // The button only closes the screen; the opt-out choice is saved by the switch listener as
        // it changes, not here.
        binding.button.setOnClickListener {
            finish()
        }

        binding.headerTv.text =
            DeviceUtil.getAppName(this@StateLegislationActivity)

        // The key is the state's value plus the title suffix. A string stored under that key
        // replaces the translated default.
        binding.bodyTitle.text = clientConfig.sharedPreferences.getString(
            selectedState.value + clientConfig.usaLegislationTitleKeySuffix,
            when (selectedState) {
                // The non-legislation state has no translated title, so without a stored value the
                // title is blank.
                UsaStates.NON_LEGISLATION_STATE -> ""
                UsaStates.CALIFORNIA -> TranslationStrings.getInstance(this@StateLegislationActivity).californiaLegislationTitle
                UsaStates.NEVADA -> TranslationStrings.getInstance(this@StateLegislationActivity).nevadaLegislationTitle
                UsaStates.COLORADO -> TranslationStrings.getInstance(this@StateLegislationActivity).coloradoLegislationTitle
                UsaStates.CONNECTICUT -> TranslationStrings.getInstance(this@StateLegislationActivity).connecticutLegislationTitle
                UsaStates.UTAH -> TranslationStrings.getInstance(this@StateLegislationActivity).utahLegislationTitle
                UsaStates.VIRGINIA -> TranslationStrings.getInstance(this@StateLegislationActivity).virginiaLegislationTitle
                UsaStates.IOWA -> TranslationStrings.getInstance(this@StateLegislationActivity).iowaLegislationTitle
                UsaStates.MONTANA -> TranslationStrings.getInstance(this@StateLegislationActivity).montanaLegislationTitle
                UsaStates.TENNESSEE -> TranslationStrings.getInstance(this@StateLegislationActivity).tennesseeLegislationTitle
                UsaStates.OREGON -> TranslationStrings.getInstance(this@StateLegislationActivity).oregonLegislationTitle
                UsaStates.TEXAS -> TranslationStrings.getInstance(this@StateLegislationActivity).texasLegislationTitle
                UsaStates.DELAWARE -> TranslationStrings.getInstance(this@StateLegislationActivity).delawareLegislationTitle
                UsaStates.NEW_HAMPSHIRE -> TranslationStrings.getInstance(this@StateLegislationActivity).newHampshireLegislationTitle
                UsaStates.NEW_JERSEY -> TranslationStrings.getInstance(this@StateLegislationActivity).newJerseyLegislationTitle
                UsaStates.MINNESOTA -> TranslationStrings.getInstance(this@StateLegislationActivity).minnesotaLegislationTitle
                UsaStates.MARYLAND -> TranslationStrings.getInstance(this@StateLegislationActivity).marylandLegislationTitle
            }
        )

        // The body uses the same key scheme with the content suffix, and StringUtil.linkify
        // applies linkifyModel to the resulting text.
        binding.bodyContent.text = StringUtil.linkify(
            this@StateLegislationActivity, clientConfig.sharedPreferences.getString(
                selectedState.value + clientConfig.usaLegislationContentKeySuffix,
                when (selectedState) {
                    UsaStates.NON_LEGISLATION_STATE -> ""
                    UsaStates.CALIFORNIA -> TranslationStrings.getInstance(this@StateLegislationActivity).californiaLegislationContent
                    UsaStates.NEVADA -> TranslationStrings.getInstance(this@StateLegislationActivity).nevadaLegislationContent
                    UsaStates.COLORADO -> TranslationStrings.getInstance(this@StateLegislationActivity).coloradoLegislationContent
                    UsaStates.CONNECTICUT -> TranslationStrings.getInstance(this@StateLegislationActivity).connecticutLegislationContent
                    UsaStates.UTAH -> TranslationStrings.getInstance(this@StateLegislationActivity).utahLegislationContent
                    UsaStates.VIRGINIA -> TranslationStrings.getInstance(this@StateLegislationActivity).virginiaLegislationContent
                    UsaStates.IOWA -> TranslationStrings.getInstance(this@StateLegislationActivity).iowaLegislationContent
                    UsaStates.MONTANA -> TranslationStrings.getInstance(this@StateLegislationActivity).montanaLegislationContent
                    UsaStates.TENNESSEE -> TranslationStrings.getInstance(this@StateLegislationActivity).tennesseeLegislationContent
                    UsaStates.OREGON -> TranslationStrings.getInstance(this@StateLegislationActivity).oregonLegislationContent
                    UsaStates.TEXAS -> TranslationStrings.getInstance(this@StateLegislationActivity).texasLegislationContent
                    UsaStates.DELAWARE -> TranslationStrings.getInstance(this@StateLegislationActivity).delawareLegislationContent
                    UsaStates.NEW_HAMPSHIRE -> TranslationStrings.getInstance(this@StateLegislationActivity).newHampshireLegislationContent
                    UsaStates.NEW_JERSEY -> TranslationStrings.getInstance(this@StateLegislationActivity).newJerseyLegislationContent
                    UsaStates.MINNESOTA -> TranslationStrings.getInstance(this@StateLegislationActivity).minnesotaLegislationContent
                    UsaStates.MARYLAND -> TranslationStrings.getInstance(this@StateLegislationActivity).marylandLegislationContent
                }
            ), linkifyModel
        )
        // Without LinkMovementMethod the links in the body would be drawn but would not respond to
        // taps.
        binding.bodyContent.movementMethod = LinkMovementMethod.getInstance()

        // Row 0 matches the unchecked state and row 1 the checked state; each colour array below
        // is indexed the same way.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
        )
        // Thumb colours: unchecked uses the secondary colour at 0.8 alpha, and checked uses the
        // full accent colour.
        val thumbColors = intArrayOf(
            ViewUtil.applyAlpha(
                0.8f,
                calldoradoApplication.colorCustomization.getSecondaryColor()
            ), calldoradoApplication.colorCustomization.getAccentColor(this)
        )
        // Track colours are fainter than the thumb: the secondary colour at 0.6 alpha when
        // unchecked, and the accent colour at 0.5 alpha when checked.
        val trackColors = intArrayOf(
            ViewUtil.applyAlpha(
                0.6f,
                calldoradoApplication.colorCustomization.getSecondaryColor()
            ), ViewUtil.applyAlpha(0.5f, calldoradoApplication.colorCustomization.getAccentColor(this))
        )
        binding.checkboxToggle.thumbDrawable.apply {
            this.setTintList(ColorStateList(states, thumbColors))
        }
        binding.checkboxToggle.trackDrawable.apply {
            this.setTintList(ColorStateList(states, trackColors))
        }

        // The stored flag means opted out, while the switch means sharing allowed, so the two are
        // always inverses of each other.
        val isEnabled = permissionsConfig.usaLegislationOptOut
        // The checked state is set before the listener is attached, so this initial value does not
        // trigger a write back to permissionsConfig.
        binding.checkboxToggle.isChecked = !isEnabled

        // For example, with opt-out stored as true the switch starts unchecked; when the user
        // turns it on, setUsaLegislationOptOut(false) is called.
        binding.checkboxToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            permissionsConfig.setUsaLegislationOptOut(!isChecked)
        }

    }

}
