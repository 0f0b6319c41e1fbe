/*
 * Shows a bottom sheet where a US user either confirms the no-legislation notice or picks their
 * state from a list, then reports the choice when the accept button is tapped. The user type
 * travels in the fragment arguments, so the empty constructor the system uses on recreation still
 * finds it. onAttach reads the accent colour and privacy link before onCreateView builds the view,
 * and the no-legislation branch needs that link. The selected state starts as the non-legislation
 * value and changes only through the list adapter's callback.
 */
package com.calldorado.ui.settings.fragments

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calldorado.CalldoradoApplication
import com.calldorado.android.R
import com.calldorado.android.databinding.CdoSettingsUsaLegislationBottomSheetLayoutBinding
import com.calldorado.translations.TranslationStrings
import com.calldorado.ui.settings.adapters.StateAdapter
import com.calldorado.util.LegislationUtil
import com.calldorado.util.LegislationUtil.USALegislationUser
import com.calldorado.util.LegislationUtil.UsaStates
import com.calldorado.util.LinkifyModel
import com.calldorado.util.StringUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UsaLegislationBottomSheet() : BottomSheetDialogFragment() {
    constructor(mUSALegislationUser: USALegislationUser) : this() {
        // Keeping the value in arguments rather than in a field lets it survive the fragment being
        // recreated through the empty constructor.
        arguments = Bundle().apply { putSerializable("usa_legislation_user", mUSALegislationUser) }
    }

    /**
     * Read from the arguments on every access. It throws if the fragment was created with only the
     * empty constructor and no arguments were set.
     */
    private val mUSALegislationUser: USALegislationUser
        get() = requireArguments().getSerializable("usa_legislation_user") as USALegislationUser
    private lateinit var mBinding: CdoSettingsUsaLegislationBottomSheetLayoutBinding
    private lateinit var linkifyModelPrivacy: LinkifyModel
    private var hasCustomState: Boolean = false
    private var buttonColor: Int? = null


    /**
     * Stays NON_LEGISLATION_STATE unless the adapter reports a pick, so confirming in the USA
     * branch, or without choosing, sends this value.
     */
    private var selectedState: UsaStates = UsaStates.NON_LEGISLATION_STATE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //get the accent color used for the accept button
        val calldoradoApplication = CalldoradoApplication.getInstance(context)
        buttonColor = calldoradoApplication?.colorCustomization?.getAccentColor(context)

        // Falls back to a built-in URL when the application, its configs or the legislation config
        // give null.
        val url = calldoradoApplication?.configs?.legislationConfig?.usResidentUrl
            ?: "https://legal.pelririx.com/us_resident/"
        linkifyModelPrivacy = LinkifyModel(url, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        resources.displayMetrics
        mBinding = CdoSettingsUsaLegislationBottomSheetLayoutBinding.inflate(inflater)

        // USA users get the explanatory text. Any other value gets the state list that
        // LegislationUtil.getStateList builds for that user type.
        if (mUSALegislationUser == USALegislationUser.USA) {
            //show no legislation header
            showNoLegislationState()
        } else {
            //show legislation list in their corresponding state
            mBinding.headerTitleNoLegislation.visibility = View.INVISIBLE
            mBinding.headerTitle.visibility = View.VISIBLE
            mBinding.cdoUsaLegislationRv.visibility = View.VISIBLE
            mBinding.stateAcceptBtn.text = TranslationStrings.getStrings(requireContext()).confirmStateText
            // The callback's value is cast to UsaStates, so any other type from the adapter would
            // throw ClassCastException.
            mBinding.cdoUsaLegislationRv.adapter = StateAdapter(
                { stateSelected ->
                    selectedState = stateSelected as UsaStates
                }, LegislationUtil.getStateList(mUSALegislationUser)
            )
        }//end if

        mBinding.stateAcceptBtn.setOnClickListener {
            LegislationUtil.onLegislationStateChosen(requireContext(), selectedState)
            // The choice is reported before dismissing. If dialog is null, nothing is dismissed.
            dialog?.dismiss()
        }
        // With no accent colour available, the button keeps its background from the layout.
        buttonColor?.let {
            mBinding.stateAcceptBtn.setBackgroundColor(it)
        }

        return mBinding.root
    }//end onCreateView


    private fun showNoLegislationState() {
        // INVISIBLE keeps the hidden views' space in the layout, unlike GONE.
        mBinding.headerTitle.visibility = View.INVISIBLE
        mBinding.cdoUsaLegislationRv.visibility = View.INVISIBLE
        // Uses linkifyModelPrivacy, which is set in onAttach, so this must run after attach.
        mBinding.headerTitleNoLegislation.text =
            StringUtil.linkifyText(
                requireContext(),
                TranslationStrings.getStrings(context).noLegislationText,
                arrayOf(linkifyModelPrivacy)
            )
        // Link spans in a TextView respond to taps only with LinkMovementMethod set.
        mBinding.headerTitleNoLegislation.movementMethod = LinkMovementMethod.getInstance()
        mBinding.headerTitleNoLegislation.visibility = View.VISIBLE

        mBinding.stateAcceptBtn.text = TranslationStrings.getStrings(requireContext()).noLegislationButtonText
    }//end showNoLegislationState

    override fun getTheme(): Int {
        return R.style.CalldoradoBottomSheetTheme
    }
}
