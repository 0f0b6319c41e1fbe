package unnamed

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.norvazo.calclite.Activity.HomeActivity
import com.norvazo.calclite.Activity.AddCurrancyCountryActivity
import com.norvazo.calclite.Activity.LoanDetailsActivity
import com.norvazo.calclite.Activity.PrivacyPolicyActivity
import com.norvazo.calclite.Activity.TermOfUseActivity
import com.norvazo.calclite.Activity.ViewPdfActivity
import com.norvazo.calclite.databinding.ActivityHomeBinding
import com.norvazo.calclite.databinding.ActivityAddCurrancyCountryBinding
import com.norvazo.calclite.databinding.ActivityLoanDetailsBinding
import com.norvazo.calclite.databinding.ActivityPrivacyPolicyBinding
import com.norvazo.calclite.databinding.ActivityTermOfUseBinding
import com.norvazo.calclite.databinding.ActivityViewPdfBinding

// One listener class shared by several call sites; [kind] selects the behaviour for the captured [target].
class CallbackDispatcher(val target: Any, val kind: Int) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the top bar of each screen by the top inset of the system bars.
        return when (kind) {
            1 -> {
                val top = (target as ActivityAddCurrancyCountryBinding)
                val w = AddCurrancyCountryActivity.DEFAULT_VALUE
                val top2 = insets.getInsets(7).top
                if (top2 > 0) top.appBar.setPadding(0, top2, 0, 0)
                insets
            }

            3 -> {
                val top = target as ActivityHomeBinding
                val w = HomeActivity.defaultCode
                // Unlike the other screens, the toolbar is padded even when the inset is 0, so it
                // resets to zero padding.
                top.appBarHome.toolbar
                    .setPadding(0, insets.getInsets(7).top, 0, 0)
                // Returning insets unconsumed lets child views still receive them.
                insets
            }

            4 -> {
                val top = target as ActivityLoanDetailsBinding
                val w = LoanDetailsActivity.DEFAULT_VALUE
                val top2 = insets.getInsets(7).top
                if (top2 > 0) top.appBar.setPadding(0, top2, 0, 0)
                insets
            }

            5 -> {
                val top = target as ActivityPrivacyPolicyBinding
                val w = PrivacyPolicyActivity.DEFAULT_VALUE
                val top2 = insets.getInsets(7).top
                if (top2 > 0) top.appBar.setPadding(0, top2, 0, 0)
                insets
            }

            7 -> {
                val top = target as ActivityTermOfUseBinding
                val w = TermOfUseActivity.DEFAULT_VALUE
                val top2 = insets.getInsets(7).top
                if (top2 > 0) top.appBar.setPadding(0, top2, 0, 0)
                insets
            }

            else -> {
                val top = target as ActivityViewPdfBinding
                val w = ViewPdfActivity.defaultCode
                val top2 = insets.getInsets(7).top
                if (top2 > 0) top.appBar.setPadding(0, top2, 0, 0)
                insets
            }
        }
    }

}
