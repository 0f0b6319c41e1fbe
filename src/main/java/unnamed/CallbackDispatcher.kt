/*
 * Routes three kinds of listener callback through one class, where the integer kind decides what
 * happens to the object captured as target. A success result is passed on to a Function1 target. A
 * completed task shows a thank-you toast and ends the process. An insets pass pads the top bar of
 * one of several screens. Each branch casts target to the type its kind expects, so a mismatched
 * target fails with a ClassCastException only when the callback fires.
 */
package unnamed

import android.view.View
import android.widget.Toast

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.Activity.HistoryActivity
import com.norvazo.calclite.Activity.HomeActivity
import com.norvazo.calclite.Activity.SettingsActivity
import com.norvazo.calclite.App
import com.norvazo.calclite.databinding.ActivityHomeBinding
import com.norvazo.calclite.databinding.ActivityAddCurrancyCountryBinding
import com.norvazo.calclite.databinding.ActivityLoanDetailsBinding
import com.norvazo.calclite.databinding.ActivityPrivacyPolicyBinding
import com.norvazo.calclite.databinding.ActivityTermOfUseBinding
import com.norvazo.calclite.databinding.ActivityViewPdfBinding
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

import kotlin.jvm.functions.Function1
import kotlin.system.exitProcess

// One listener class shared by several call sites; [kind] selects the behaviour for the captured [target].
class CallbackDispatcher(val target: Any, val kind: Int) :
    OnSuccessListener<Any?>, OnCompleteListener<Any?>,
    OnApplyWindowInsetsListener {

    /**
     * Only kind 0 acts here, by giving the task's result to the target as a function; any other
     * kind ignores the success.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                (target as Function1<Any?, Any?>).invoke(result)
            }
        }
    }

    /**
     * The task's outcome is never read, so a failed task ends the same way as a successful one.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // After the review flow: thank the user and quit.
            1 -> {
                val activity = target as CalculatorActivity
                Toast.makeText(activity, "Thank you for your review!", Toast.LENGTH_SHORT).show()
                exitProcess(0)
            }
            else -> {
                // Every kind other than 1 lands here and needs a HomeActivity target; the App flag
                // is cleared before the process exits.
                val activity = target as HomeActivity
                Toast.makeText(activity, "Thank you for your review!", Toast.LENGTH_SHORT).show()
                App.isActive = false
                exitProcess(0)
            }
        }
    }

    /**
     * Kinds 1 to 7 each name one screen or binding, and any other kind is taken as the PDF viewer
     * binding. The insets are returned unchanged, so child views still receive them.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the top bar of each screen by the top inset of the system bars.
        return when (kind) {
            1 -> {
                val top = (target as ActivityAddCurrancyCountryBinding)
                val top2 = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                // Left, right and bottom padding are set to 0, replacing what the bar had; a top
                // inset of 0 skips the call and leaves earlier padding in place.
                if (top2 > 0) top.appBar.setPadding(0, top2, 0, 0)
                insets
            }

            2 -> {
                val top = (target as HistoryActivity)
                val top2 = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                if (top2 > 0) top.binding.appBar.setPadding(0, top2, 0, 0)
                insets
            }

            3 -> {
                val top = target as ActivityHomeBinding
                // Unlike the other kinds, the toolbar is padded even when the top inset is 0,
                // which then clears its top padding.
                top.appBarHome.toolbar
                    .setPadding(0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0)
                insets
            }

            4 -> {
                val top = target as ActivityLoanDetailsBinding
                val top2 = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                if (top2 > 0) top.appBar.setPadding(0, top2, 0, 0)
                insets
            }

            5 -> {
                val top = target as ActivityPrivacyPolicyBinding
                val top2 = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                if (top2 > 0) top.appBar.setPadding(0, top2, 0, 0)
                insets
            }

            6 -> {
                val top = (target as SettingsActivity)
                val top2 = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                if (top2 > 0) top.binding.appBar.setPadding(0, top2, 0, 0)
                insets
            }

            7 -> {
                val top = target as ActivityTermOfUseBinding
                val top2 = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                if (top2 > 0) top.appBar.setPadding(0, top2, 0, 0)
                insets
            }

            else -> {
                val top = target as ActivityViewPdfBinding
                val top2 = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                if (top2 > 0) top.appBar.setPadding(0, top2, 0, 0)
                insets
            }
        }
    }

}
