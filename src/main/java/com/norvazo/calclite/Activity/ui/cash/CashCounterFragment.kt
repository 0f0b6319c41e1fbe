package com.norvazo.calclite.Activity.ui.cash

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.formatCurrency
import com.norvazo.calclite.Utility.formatNumber
import com.norvazo.calclite.Utility.numberToWords
import com.norvazo.calclite.databinding.FragmentCashCounterBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.CashCounterRunnable
import unnamed.CashCounterToggleListener

/**
 * Counts rupee notes and coins: each count gives its row's amount, and the rows give the total and
 * the total in words. Save keeps the counts in the "update" preferences, Delete clears them and
 * Share sends the sheet as a JPEG.
 */
class CashCounterFragment : Fragment() {

    /**
     * Set in onCreateView; methods that need it return while it is null.
     */
    var binding: FragmentCashCounterBinding? = null
    var prefs: SharedPreferences? = null

    // One entry per row, notes first and then coins, in the order of the two arrays.
    val denominations = ArrayList<Int>()
    val countFields = ArrayList<EditText>()
    val amountTexts = ArrayList<TextView>()

    /**
     * Indexed by value 0 to 19; index 0 is empty so that a zero adds no word.
     */
    val words = arrayOf("", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
        "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen")
    /**
     * Indexed by the tens digit; 0 and 1 are empty because words covers values below twenty.
     */
    val tyWords = arrayOf("", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCashCounterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localBinding = binding ?: return
        prefs = requireActivity().getSharedPreferences("update", Context.MODE_PRIVATE)
        // onViewCreated runs again for a new view, and the old rows belong to the old one.
        denominations.clear()
        countFields.clear()
        amountTexts.clear()
        addRows(localBinding.notesContent, R.array.cash_notes)
        addRows(localBinding.expandableContent, R.array.cash_coins)

        // The counts saved by Save, one per row in the same order. Nothing saved gives null.
        val saved: List<String>? = Gson().fromJson(prefs!!.getString("cash_shared", ""), object : TypeToken<List<String>>() {}.type)
        // Saved counts beyond the current rows are ignored.
        saved?.forEachIndexed { index, count -> if (index < countFields.size) countFields[index].setText(count) }
        // Also run when nothing was saved, so the total shows zero.
        updateTotal()

        localBinding.collapseButton.setOnClickListener(CashCounterToggleListener(localBinding, 0))
        localBinding.expandButton.setOnClickListener(CashCounterToggleListener(localBinding, 1))
        // Home's Save option shows savelayout; its Save button keeps the counts.
        localBinding.saveButton.setOnClickListener {
            saveData()
            localBinding.savelayout.visibility = View.GONE
        }
        localBinding.cancelButton.setOnClickListener { localBinding.savelayout.visibility = View.GONE }
        localBinding.shareButton.setOnClickListener {
            // The overlay shows while the sheet is drawn and written; kind 28 hides it again.
            localBinding.shareOverlay.visibility = View.VISIBLE
            view.post(CashCounterRunnable(this, 28))
        }
    }

    fun addRows(parent: LinearLayout, arrayId: Int) {
        for (denomination in resources.getIntArray(arrayId)) {
            val row = LinearLayout(requireContext())
            val label = TextView(requireContext())
            label.text = getString(R.string.cash_denomination, denomination)
            val countField = EditText(requireContext())
            // A number keyboard with no sign or decimal, so counts are whole numbers.
            countField.inputType = InputType.TYPE_CLASS_NUMBER
            // Five digits keep the total's crores below a thousand, which numberToWords can spell.
            countField.filters = arrayOf(InputFilter.LengthFilter(5))
            countField.hint = "0"
            countField.doAfterTextChanged { updateTotal() }
            val amountText = TextView(requireContext())
            amountText.gravity = Gravity.END
            for (child in listOf(label, countField, amountText)) {
                // Width 0 with weight 1 gives three equal columns.
                row.addView(child, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
            parent.addView(row)
            // The three lists grow together, so one index names the same row in each.
            denominations.add(denomination)
            countFields.add(countField)
            amountTexts.add(amountText)
        }
    }

    fun updateTotal() {
        val localBinding = binding ?: return
        var total = 0L
        for (index in countFields.indices) {
            // An empty count is 0. Example: 500 × 3 gives 1500.
            val amount = denominations[index] * (countFields[index].text.toString().toLongOrNull() ?: 0L)
            amountTexts[index].text = formatNumber(amount.toString())
            total += amount
        }
        localBinding.totalText.text = getString(R.string.cash_total, formatCurrency(total.toDouble()).trim())
        localBinding.wordsText.text = totalInWords(total)
    }

    /**
     * Spells the total in the Indian system: crores, lakhs, thousands, then the last three digits.
     */
    fun totalInWords(total: Long): String {
        // Example: 12345678 gives 1 Crore, 23 Lakh, 45 Thousand and 678. Zero parts are skipped,
        // so a total of 0 gives an empty string.
        val parts = listOf(total / 10000000 to " Crore", total / 100000 % 100 to " Lakh", total / 1000 % 100 to " Thousand", total % 1000 to "")
        return parts.filter { it.first > 0 }.joinToString(" ") { numberToWords(words, tyWords, it.first.toInt()) + it.second }
    }

    fun saveData() {
        // Each field's text in row order; an empty field is saved as an empty string.
        prefs?.edit()?.putString("cash_shared", Gson().toJson(countFields.map { it.text.toString() }))?.apply()
    }

    /**
     * Called by Home's Delete option: empties every count and forgets the saved ones.
     */
    fun clearData() {
        for (countField in countFields) {
            // setText fires each field's listener, so the total drops to zero as well.
            countField.setText("")
        }
        prefs?.edit()?.remove("cash_shared")?.apply()
    }
}
