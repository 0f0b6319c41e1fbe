package com.norvazo.calclite.Activity.ui.cash

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.AppUtility
import com.norvazo.calclite.Utility.RecyclerItemTouchHelper
import com.norvazo.calclite.Utility.countries
import com.norvazo.calclite.Utility.countryNameApi
import com.norvazo.calclite.Utility.currencies
import com.norvazo.calclite.Utility.loadCountryCache
import com.norvazo.calclite.databinding.CountryListViewDialogBinding
import com.norvazo.calclite.databinding.FragmentCurrencyConverterBinding
import com.norvazo.calclite.databinding.SelectedRowItemBinding
import com.norvazo.calclite.model.Country
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import unnamed.CurrencyClickListener
import unnamed.DialogClickListener
import unnamed.DismissClickListener
import unnamed.NotificationGraphicsHelper
import unnamed.RowClickListener

/**
 * The amount in the "from" currency, its value in the "to" currency, and the same amount in each
 * currency saved by Add currency (swipe a row away to remove it). Rates are the country API's USD
 * rates (currencies), the names and flags its countries; a currency is shown as "XXX - Name".
 */
class CurrencyConverterFragment : Fragment(), RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    /**
     * Null from onDestroyView until the next onCreateView; late callbacks check it.
     */
    var binding: FragmentCurrencyConverterBinding? = null
    var prefs: SharedPreferences? = null
    /**
     * One editor for the fragment; every write ends with apply.
     */
    var prefsEditor: SharedPreferences.Editor? = null

    var fromFlagView: ImageView? = null
    var fromCodeText: TextView? = null
    var fromNameText: TextView? = null
    var toFlagView: ImageView? = null
    var toCodeText: TextView? = null
    var toNameText: TextView? = null
    var convertedText: TextView? = null

    /**
     * Held as "XXX - Name": take(3) gives the code and substringAfter("- ") the name, so "EUR -
     * Euro" gives "EUR" and "Euro".
     */
    var fromCurrency = ""
    var toCurrency = ""
    /**
     * Flag addresses, saved as "from_Shared" and "to_Shared".
     */
    var fromFlagUrl = ""
    var toFlagUrl = ""

    /** The country API's flag entries are whole addresses. */
    var flagUrlPrefix = ""

    /** Set from requestType when the list opens: 1 picks the "from" currency, 2 the "to" one. */
    var selectionMode = 1
    /**
     * The side the next list will pick for; copied to selectionMode when the list opens.
     */
    var requestType = 1
    var isReversed = false
    var dialog: Dialog? = null

    /** The saved currencies ("set_shared"), listed under the converter. */
    var currencyList = ArrayList<String>()
    var recyclerAdapter: SelectedAdepter? = null
    /**
     * Registered in onViewCreated and unregistered in onDestroyView: one registration per view.
     */
    private val refreshReceiver = RefreshListReceiver()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localBinding = FragmentCurrencyConverterBinding.inflate(inflater, container, false)
        binding = localBinding
        val view = localBinding.root
        fromFlagView = view.findViewById(R.id.from_flag)
        fromCodeText = view.findViewById(R.id.from_code)
        fromNameText = view.findViewById(R.id.from_name)
        toFlagView = view.findViewById(R.id.to_flag)
        toCodeText = view.findViewById(R.id.to_code)
        toNameText = view.findViewById(R.id.to_name)
        convertedText = view.findViewById(R.id.converted_text)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = requireActivity().getSharedPreferences("update", Context.MODE_PRIVATE)
        prefsEditor = prefs!!.edit()
        // Loaded before the defaults below read countries.
        if (countries.isEmpty()) requireContext().loadCountryCache()
        // Until a currency is picked, the first two of the list
        fromCurrency = prefs!!.getString("from_name", null) ?: countries.getOrNull(0)?.name ?: ""
        toCurrency = prefs!!.getString("to_name", null) ?: countries.getOrNull(1)?.name ?: ""
        fromFlagUrl = prefs!!.getString("from_Shared", null) ?: countries.getOrNull(0)?.let { flagUrlPrefix + it.flag } ?: ""
        toFlagUrl = prefs!!.getString("to_Shared", null) ?: countries.getOrNull(1)?.let { flagUrlPrefix + it.flag } ?: ""

        val amountInput = binding!!.amountInput
        amountInput.setOnClickListener(CurrencyClickListener(this, 0))
        fromFlagView!!.setOnClickListener(CurrencyClickListener(this, 1))
        fromCodeText!!.setOnClickListener(CurrencyClickListener(this, 2))
        toFlagView!!.setOnClickListener(CurrencyClickListener(this, 3))
        toCodeText!!.setOnClickListener(CurrencyClickListener(this, 4))
        view.findViewById<View>(R.id.swap_button).setOnClickListener(CurrencyClickListener(this, 5))
        amountInput.doAfterTextChanged {
            // The codes come from the views that showCurrencies fills; an amount that is not a
            // number converts as 0.
            convert(fromCodeText!!.text.toString(), toCodeText!!.text.toString(), it.toString(), amountInput, 201)
            // Every saved row shows the new amount too.
            recyclerAdapter!!.notifyDataSetChanged()
        }

        val selectedList = view.findViewById<RecyclerView>(R.id.selected_list)
        selectedList.layoutManager = LinearLayoutManager(activity)
        recyclerAdapter = SelectedAdepter()
        selectedList.adapter = recyclerAdapter
        // Swipes come back to onSwiped.
        ItemTouchHelper(RecyclerItemTouchHelper(this)).attachToRecyclerView(selectedList)

        // Registered before the check, so the rates reload when the connection returns even if the
        // dialog is cancelled.
        NotificationGraphicsHelper.registerRefreshReceiver(requireActivity(), refreshReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        if (!AppUtility.isNetworkAvailable(requireActivity())) {
            val noInternet = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.currency_no_internet)
                .setMessage(R.string.currency_no_internet_message)
                .setPositiveButton(R.string.currency_retry, null)
                .setNegativeButton(R.string.currency_cancel, DismissClickListener(3))
                .show()
            // Set after show, so that Retry closes the dialog only once the network is back
            noInternet.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                DialogClickListener(this, 0).onClick(noInternet, AlertDialog.BUTTON_POSITIVE)
            }
        }
        // Shows the saved or default pair at once; values stay empty until the rates are known.
        showCurrencies()
    }

    override fun onResume() {
        super.onResume()
        // Add currency saves its list under "set_shared" and finishes back to this screen.
        val json = prefs?.getString("set_shared", "")
        // Cleared first, so entries are not added twice on each resume.
        currencyList.clear()
        if (!TextUtils.isEmpty(json)) {
            currencyList.addAll(Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type))
        }
        recyclerAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated.
        requireActivity().unregisterReceiver(refreshReceiver)
        // Nulled so that callbacks arriving later skip the views.
        binding = null
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // Removed, announced, then saved, so the list, the rows and "set_shared" stay in step.
        currencyList.removeAt(position)
        recyclerAdapter!!.notifyItemRemoved(position)
        prefsEditor!!.putString("set_shared", Gson().toJson(currencyList)).apply()
    }

    /** Shows both currencies, then the amount converted. */
    fun showCurrencies() {
        fromCodeText!!.text = fromCurrency.take(3)
        fromNameText!!.text = fromCurrency.substringAfter("- ")
        toCodeText!!.text = toCurrency.take(3)
        toNameText!!.text = toCurrency.substringAfter("- ")
        Glide.with(this).load(fromFlagUrl).into(fromFlagView!!)
        Glide.with(this).load(toFlagUrl).into(toFlagView!!)
        convert(fromCodeText!!.text.toString(), toCodeText!!.text.toString(), binding!!.amountInput.text.toString(), binding?.amountInput, 201)
        recyclerAdapter!!.notifyDataSetChanged()
    }

    /** isReversed has just flipped: the two currencies change places. */
    fun updateUi() {
        // also swaps with no temporary: the old toCurrency is taken before the block sets
        // toCurrency.
        fromCurrency = toCurrency.also { toCurrency = fromCurrency }
        fromFlagUrl = toFlagUrl.also { toFlagUrl = fromFlagUrl }
        // Saved so the swapped order holds the next time the screen opens.
        prefsEditor!!.putString("from_name", fromCurrency).putString("to_name", toCurrency)
            .putString("from_Shared", fromFlagUrl).putString("to_Shared", toFlagUrl).apply()
        showCurrencies()
    }

    /**
     * Shows [amount] of the currency [from] in [to]. [amountView] and [requestCode] tell where the
     * amount came from; the value shown depends on neither.
     */
    fun convert(from: String, to: String, amount: String, amountView: EditText?, requestCode: Int) {
        // An amount that is not a number converts as 0, shown as "0.00" once both rates are known.
        convertedText!!.text = convertAmount(from, to, amount.toDoubleOrNull() ?: 0.0)
    }

    /** Fetches today's rates, then opens the list to pick the currency that requestType names. */
    fun fetchRates() {
        countryNameApi {
            // The list opens only after countryNameApi calls back; with the fragment detached,
            // activity is null and nothing opens.
            activity?.runOnUiThread {
                // Fixed when the list opens, so a later change to requestType does not retarget a
                // list already showing.
                selectionMode = requestType
                val dialogBinding = CountryListViewDialogBinding.inflate(layoutInflater)
                dialogBinding.root.layoutManager = LinearLayoutManager(activity)
                dialogBinding.root.adapter = DailogAdapter(requireActivity(), countries)
                dialog = Dialog(requireActivity())
                dialog!!.setContentView(dialogBinding.root)
                dialog!!.show()
            }
        }
    }

    /** The currencies to pick from; a tap is handled by RowClickListener. */
    inner class DailogAdapter(val context: Context, val items: List<Country>) : RecyclerView.Adapter<DailogAdapter.DilogViewHolder>() {

        inner class DilogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameText: TextView = view.findViewById(R.id.row_name)
            val flagView: ImageView = view.findViewById(R.id.row_flag)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DilogViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.country_row_item, parent, false)
            // The row layout is shared with Add currency; picking needs no checkbox.
            view.findViewById<View>(R.id.row_check).visibility = View.GONE
            return DilogViewHolder(view)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: DilogViewHolder, position: Int) {
            holder.nameText.text = items[position].name
            Glide.with(context).load(flagUrlPrefix + items[position].flag).into(holder.flagView)
            // Kind 2 is the pick from this list; Add currency uses kind 1.
            holder.itemView.setOnClickListener(RowClickListener(this@CurrencyConverterFragment, holder, this, position, 2))
        }
    }

    /** The saved currencies, each with the amount converted from the "from" currency. */
    inner class SelectedAdepter : RecyclerView.Adapter<SelectedAdepter.SelectedViewHolder>() {

        inner class SelectedViewHolder(binding: SelectedRowItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val foregroundView: View = binding.root.findViewById(R.id.foreground_view)
            val flagView: ImageView = binding.root.findViewById(R.id.row_flag)
            val nameText: TextView = binding.root.findViewById(R.id.row_name)
            val valueText: TextView = binding.root.findViewById(R.id.row_value)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedViewHolder =
            SelectedViewHolder(SelectedRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = currencyList.size

        override fun onBindViewHolder(holder: SelectedViewHolder, position: Int) {
            val name = currencyList[position]
            holder.nameText.text = name
            // Every row converts the same amount from the "from" currency; an amount that is not a
            // number counts as 0.
            val amount = binding?.amountInput?.text.toString().toDoubleOrNull() ?: 0.0
            holder.valueText.text = convertAmount(fromCurrency.take(3), name.take(3), amount)
            Glide.with(holder.itemView).load(flagUrlPrefix + countries.firstOrNull { it.name == name }?.flag).into(holder.flagView)
        }
    }

    /** Fetches the rates again when the connection comes back, and shows them. */
    inner class RefreshListReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AppUtility.isNetworkAvailable(context)) {
                // The view may be gone by the time the rates arrive.
                countryNameApi { activity?.runOnUiThread { if (binding != null) showCurrencies() } }
            }
        }
    }

    companion object {
        /** [amount] of [from] in [to], by their USD rates; empty while either rate is unknown. */
        fun convertAmount(from: String, to: String, amount: Double): String {
            // Rates are keyed "USD" + code, e.g. "USDEUR". A rate that does not parse counts as
            // unknown.
            val fromRate = currencies.firstOrNull { it.country == "USD$from" }?.rate?.toDoubleOrNull()
            val toRate = currencies.firstOrNull { it.country == "USD$to" }?.rate?.toDoubleOrNull()
            if (fromRate == null || toRate == null) return ""
            // Both are units per USD, so a "from" rate of 2 and a "to" rate of 3 give 10 →
            // "15.00"; Locale.ROOT keeps the dot as the decimal sign.
            return String.format(Locale.ROOT, "%.2f", amount * toRate / fromRate)
        }
    }
}
