package com.norvazo.calclite.Activity

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.countries
import com.norvazo.calclite.Utility.loadCountryCache
import com.norvazo.calclite.databinding.ActivityAddCurrancyCountryBinding
import com.norvazo.calclite.model.Country
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.CallbackDispatcher
import unnamed.RowClickListener
import unnamed.SwitchingClickListener

/**
 * Add currency: search the country API's currencies, tick them and tap the save icon; the
 * converter lists them ("set_shared", as "XXX - Name").
 */
class AddCurrancyCountryActivity : AppCompatActivity() {

    /** The save icon, shown once a row is tapped. */
    var progressIcon: ImageView? = null
    /**
     * Editor on the "update" preferences, taken once in onCreate.
     */
    var prefsEditor: SharedPreferences.Editor? = null

    /** Keyed by currency name; true marks a ticked row. */
    val checkedStates = HashMap<String, Boolean>()
    /**
     * The whole list that the search filters; the adapter's items hold only the filtered part.
     */
    var countryList: List<Country> = ArrayList()
    /**
     * Names saved under "set_shared"; it stays the empty list when nothing was saved.
     */
    var selectedCountries: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding = ActivityAddCurrancyCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackDispatcher(binding, 1))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val v = LayoutInflater.from(this).inflate(R.layout.custom_core_toolbar_layout, null)
        v.findViewById<TextView>(R.id.tv_title).text = "Add Currency"
        progressIcon = v.findViewById(R.id.imgClose)
        supportActionBar?.setCustomView(v)

        val updatePrefs = getSharedPreferences("update", MODE_PRIVATE)
        prefsEditor = updatePrefs.edit()
        val json = updatePrefs.getString("set_shared", "")
        // A missing or empty "set_shared" keeps the empty list, so no row starts ticked.
        if (!TextUtils.isEmpty(json)) {
            selectedCountries = Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
        }
        // Rows saved earlier start ticked.
        for (name in selectedCountries) checkedStates[name] = true

        // The cache is read only when the shared list has not been filled yet.
        if (countries.isEmpty()) loadCountryCache()
        countryList = countries
        val adapter = CountryListAdapter(countryList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.editText.doAfterTextChanged { text ->
            adapter.items = countryList.filter { it.name?.contains(text.toString(), ignoreCase = true) == true }
            // The filtered list can differ anywhere, so the whole list is bound again.
            adapter.notifyDataSetChanged()
        }

        progressIcon!!.setOnClickListener(SwitchingClickListener(this, 7))
    }

    inner class CountryListAdapter(var items: List<Country>) : RecyclerView.Adapter<CountryListAdapter.CountryListViewHolder>() {

        inner class CountryListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val checkBox: CheckBox = view.findViewById(R.id.row_check)
            val nameText: TextView = view.findViewById(R.id.row_name)
            val flagView: ImageView = view.findViewById(R.id.row_flag)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListViewHolder =
            CountryListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.country_row_item, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: CountryListViewHolder, position: Int) {
            holder.nameText.text = items[position].name
            // The tick comes from checkedStates by name, not from the view, so a recycled or
            // refiltered row shows its own state.
            holder.checkBox.isChecked = checkedStates[items[position].name] == true
            Glide.with(this@AddCurrancyCountryActivity).load(items[position].flag).into(holder.flagView)
            // position indexes the current items, which may be the filtered list.
            holder.itemView.setOnClickListener(RowClickListener(this@AddCurrancyCountryActivity, holder, this, position, 1))
        }
    }

    //Toolbar back button action
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up arrow.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
