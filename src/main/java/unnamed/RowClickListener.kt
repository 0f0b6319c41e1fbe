/*
 * Handles a tap on a row in one of three lists; kind picks the branch and decides which concrete
 * types owner, viewHolder and adapter must be, so a mismatched kind fails with ClassCastException.
 * Kinds 0 and 1 flip the row's checkbox, record the new state in the owner's map and reveal a
 * control on the owner. Any other kind treats the tap as a currency choice: it updates the
 * converter fragment's from or to side, saves it to preferences, reloads the flag, reruns the
 * conversion and closes the dialog. position is fixed when the listener is built, so it must still
 * index the adapter's items when the tap arrives.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norvazo.calclite.Activity.AddClockActivity
import com.norvazo.calclite.Activity.AddCurrancyCountryActivity
import com.norvazo.calclite.Activity.ui.cash.CurrencyConverterFragment
import com.norvazo.calclite.model.Country
import kotlin.math.min

// kind 0: world clock row, 1: currency country row, otherwise: converter dialog row
class RowClickListener(val owner: Any?, val viewHolder: RecyclerView.ViewHolder?, val adapter: RecyclerView.Adapter<*>?, val position: Int, val kind: Int) : View.OnClickListener {
    /**
     * Each branch reads the checkbox's current state and writes the opposite to both the box and
     * the owner's map, so box and map stay in step as long as nothing else changes either one.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val addClockActivity = owner as AddClockActivity
                val holder = viewHolder as AddClockActivity.WorldClockAdapter.WorldClockHolder
                val clockAdapter = adapter as AddClockActivity.WorldClockAdapter
                // The !! throws if closeButton is null, whereas kind 1 skips a null progressIcon.
                val closeButton = addClockActivity.closeButton!!
                closeButton.visibility = View.VISIBLE
                if (holder.selectCheckBox.isChecked) {
                    holder.selectCheckBox.isChecked = false
                    // put replaces any earlier entry for the same item, so repeated taps leave one
                    // entry holding the last state.
                    addClockActivity.checkedMap.put(clockAdapter.items[position], false)
                } else {
                    holder.selectCheckBox.isChecked = true
                    addClockActivity.checkedMap.put(clockAdapter.items[position], true)
                }
            }
            1 -> {
                val addCurrancyCountryActivity = owner as AddCurrancyCountryActivity
                val countryListViewHolder = viewHolder as AddCurrancyCountryActivity.CountryListAdapter.CountryListViewHolder
                val countryListAdapter = adapter as AddCurrancyCountryActivity.CountryListAdapter
                val closeIcon = addCurrancyCountryActivity.progressIcon
                if (closeIcon != null) {
                    closeIcon.visibility = View.VISIBLE
                }
                if (countryListViewHolder.checkBox.isChecked) {
                    countryListViewHolder.checkBox.isChecked = false
                    // The map is keyed by country name, so two countries with the same name share
                    // one entry; a null name throws on !!.
                    addCurrancyCountryActivity.checkedStates.put(((countryListAdapter.items[position]) as Country).name!!, false)
                } else if (!countryListViewHolder.checkBox.isChecked) {
                    countryListViewHolder.checkBox.isChecked = true
                    addCurrancyCountryActivity.checkedStates.put(((countryListAdapter.items[position]) as Country).name!!, true)
                }
            }
            else -> {
                val currencyConverterFragment = owner as CurrencyConverterFragment
                val dilogViewHolder = viewHolder as CurrencyConverterFragment.DailogAdapter.DilogViewHolder
                val dailogAdapter = adapter as CurrencyConverterFragment.DailogAdapter
                // selectionMode 1 updates the from side and 2 the to side; any other value does
                // nothing, and the dialog stays open.
                if (currencyConverterFragment.selectionMode == 1) {
                    if (currencyConverterFragment.currencyList.size != 0) {
                        currencyConverterFragment.recyclerAdapter!!.notifyDataSetChanged()
                    }
                    currencyConverterFragment.fromCurrency = dilogViewHolder.nameText.text.toString()
                    // The code is the first min(length, 3) characters of the row label: "USD - US
                    // Dollar" gives "USD", and a two-letter label is kept whole.
                    currencyConverterFragment.fromCodeText!!.text = currencyConverterFragment.fromCurrency.substring(0, min(currencyConverterFragment.fromCurrency.length.toDouble(), 3.0).toInt())
                    val country = dailogAdapter.items[position] as Country
                    currencyConverterFragment.fromFlagUrl = currencyConverterFragment.flagUrlPrefix + country.flag
                    // All four edits go out in one apply(), which writes asynchronously.
                    currencyConverterFragment.prefsEditor!!.putString("from_Shared", currencyConverterFragment.fromFlagUrl)
                    currencyConverterFragment.prefsEditor!!.putString("from_name", country.name)
                    currencyConverterFragment.prefsEditor!!.putInt("from_selecte", country.indx)
                    currencyConverterFragment.prefsEditor!!.apply()
                    // text after the "-" separator of the row label
                    currencyConverterFragment.fromNameText!!.text = dilogViewHolder.nameText.text.toString().substring(dilogViewHolder.nameText.text.toString().indexOf("-") + 2)
                    // The shown name is the label from two characters past the first "-": for "USD
                    // - US Dollar" indexOf returns 4 and substring(6) gives "US Dollar"; a label
                    // with no "-" gives indexOf -1, so only its first character is dropped.
                    Glide.with(dailogAdapter.context).load(currencyConverterFragment.flagUrlPrefix + country.flag).into(currencyConverterFragment.fromFlagView!!)
                    // The conversion runs on the code texts just updated, so it already uses the
                    // new currency.
                    currencyConverterFragment.convert(currencyConverterFragment.fromCodeText!!.text.toString(), currencyConverterFragment.toCodeText!!.text.toString(), currencyConverterFragment.binding!!.amountInput.text.toString(), currencyConverterFragment.binding?.amountInput, 201)
                    currencyConverterFragment.dialog!!.dismiss()
                } else if (currencyConverterFragment.selectionMode == 2) {
                    currencyConverterFragment.toCurrency = dilogViewHolder.nameText.text.toString()
                    currencyConverterFragment.toCodeText!!.text = currencyConverterFragment.toCurrency.substring(0, min(currencyConverterFragment.toCurrency.length.toDouble(), 3.0).toInt())
                    val country = dailogAdapter.items[position] as Country
                    currencyConverterFragment.toFlagUrl = currencyConverterFragment.flagUrlPrefix + country.flag
                    currencyConverterFragment.prefsEditor!!.putString("to_Shared", currencyConverterFragment.toFlagUrl)
                    currencyConverterFragment.prefsEditor!!.putString("to_name", country.name)
                    currencyConverterFragment.prefsEditor!!.putInt("to_selecte", country.indx)
                    currencyConverterFragment.prefsEditor!!.apply()
                    // text after the "-" separator of the row label
                    currencyConverterFragment.toNameText!!.text = dilogViewHolder.nameText.text.toString().substring(dilogViewHolder.nameText.text.toString().indexOf("-") + 2)
                    // Unlike the from side, the to flag is loaded with DiskCacheStrategy.ALL.
                    Glide.with(dailogAdapter.context).load(currencyConverterFragment.flagUrlPrefix + country.flag).diskCacheStrategy(DiskCacheStrategy.ALL).into(currencyConverterFragment.toFlagView!!)
                    currencyConverterFragment.convert(currencyConverterFragment.fromCodeText!!.text.toString(), currencyConverterFragment.toCodeText!!.text.toString(), currencyConverterFragment.binding!!.amountInput.text.toString(), currencyConverterFragment.binding?.amountInput, 201)
                    currencyConverterFragment.dialog!!.dismiss()
                }
            }
        }
    }
}
