package com.norvazo.calclite.Activity.ui.loan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.norvazo.calclite.Activity.LoanDetailsActivity
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.formatCurrency
import com.norvazo.calclite.databinding.FragmentEmiCalculatorBinding
import unnamed.DispatchRunnable
import kotlin.math.pow

/**
 * Monthly instalment of a loan: P * r * (1 + r)^n / ((1 + r)^n - 1) with the monthly rate r; a
 * loan at 0% is paid back in n equal parts.
 */
fun calculateEmi(principal: Double, yearlyRate: Double, months: Int): Double {
    // Percent per year to a fraction per month: 12 gives 0.01.
    val r = yearlyRate / 12 / 100
    // Without this, factor - 1 would be 0 and the formula would give 0/0. months must be positive,
    // and loanInput refuses 0 and below.
    if (r == 0.0) return principal / months
    val factor = (1 + r).pow(months)
    // Example: 100000 at 12% for 12 months gives factor 1.01^12 ≈ 1.1268 and an EMI of about
    // 8884.88.
    return principal * r * factor / (factor - 1)
}

/**
 * EMI calculator: loan amount, yearly rate and tenure in months give the monthly EMI, the total
 * interest and the total amount; Details opens the month-by-month schedule.
 */
class EmiCalculatorFragment : Fragment() {
    /**
     * Null outside the view's lifetime. It is set in onCreateView and cleared in onDestroyView.
     */
    var binding: FragmentEmiCalculatorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEmiCalculatorBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.calculateButton.setOnClickListener {
            val (principal, rate, tenure) = loanInput() ?: return@setOnClickListener
            val emi = calculateEmi(principal, rate, tenure)
            binding.emiText.text = getString(R.string.emi_monthly, formatCurrency(emi))
            // Interest is everything paid minus the loan: 8884.88 * 12 - 100000 ≈ 6618.55.
            binding.interestText.text = getString(R.string.emi_interest, formatCurrency(emi * tenure - principal))
            binding.totalText.text = getString(R.string.emi_total, formatCurrency(emi * tenure))
            // Brings the results into view once the layout has them.
            binding.scrollView.post(DispatchRunnable(binding, 0))
        }
        binding.detailsButton.setOnClickListener {
            val (principal, rate, tenure) = loanInput() ?: return@setOnClickListener
            // LoanDetailsActivity must read these keys with the same types: two Doubles and an
            // Int.
            startActivity(
                Intent(requireContext(), LoanDetailsActivity::class.java)
                    .putExtra("principal", principal)
                    .putExtra("rate", rate)
                    .putExtra("tenure", tenure)
            )
        }
    }

    // The loan amount, the yearly rate and the tenure in months, or null (with a toast) when one
    // is missing or the tenure is not positive.
    private fun loanInput(): Triple<Double, Double, Int>? {
        val binding = binding ?: return null
        val principal = binding.principalInput.text.toString().toDoubleOrNull()
        val rate = binding.rateInput.text.toString().toDoubleOrNull()
        val tenure = binding.tenureInput.text.toString().toIntOrNull()
        // tenure is a divisor in calculateEmi, so zero and negative months are refused here.
        if (principal == null || rate == null || tenure == null || tenure <= 0) {
            Toast.makeText(requireContext(), R.string.emi_invalid, Toast.LENGTH_SHORT).show()
            return null
        }
        return Triple(principal, rate, tenure)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
