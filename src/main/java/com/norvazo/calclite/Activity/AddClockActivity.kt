/*
 * Shows a searchable list of world time zones that the user can pick clocks from. onCreate reads
 * one zone per line from the raw resource clock and turns each line into a row string "city |
 * country | offset | zoneId". It loads the saved selection from the "update" preferences and then
 * builds WorldClockAdapter, whose init marks the saved rows in the shared checkedMap. Typing in
 * the search field sends the text to WorlclockFilter. The filter matches against the city field
 * and swaps the adapter's list. The saved selection has to be loaded before the adapter is built,
 * because the adapter reads clockList only once, in its init.
 */
package com.norvazo.calclite.Activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.R
import com.norvazo.calclite.databinding.ActivityAddClockBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTimeZone
import unnamed.RowClickListener
import unnamed.SwitchingClickListener

class AddClockActivity : AppCompatActivity() {
     
     lateinit var closeButton: ImageView

     //region Variables
     lateinit var updatePrefs: SharedPreferences
     lateinit var prefsEditor: SharedPreferences.Editor
    private lateinit var adapter: WorldClockAdapter
     /**
      * Keyed by the full row string. True means the row's checkbox is ticked. It is seeded by the
      * adapter's init and completed by onBindViewHolder, which adds false for any row it binds
      * that has no entry yet.
      */
     val checkedMap = HashMap<String, Boolean?>()

     /**
      * Every row built from the raw resource, unfiltered. The adapter receives this same list
      * object.
      */
     val items = ArrayList<String>()

    /**
     * Row strings saved earlier under "clock_shared". They are compared case-insensitively against
     * items to decide which rows start ticked.
     */
    var clockList: MutableList<String> = ArrayList()
    //endregion
    //region OnCreate
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        var binding= ActivityAddClockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge on, the root is padded by the system bar insets so content is not
        // drawn under the status or navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The custom toolbar view is inflated here so that closeButton, a lateinit field, is
        // assigned before the click listener is attached at the end of onCreate.
        val v = LayoutInflater.from(this).inflate(R.layout.custom_core_toolbar_layout, null)
        val tv = v.findViewById<TextView>(R.id.tv_title)
        tv.text = "Add Clock"
        closeButton = v.findViewById(R.id.imgClose)
        supportActionBar?.setCustomView(v)

        updatePrefs = this.getSharedPreferences("update", MODE_PRIVATE)
        prefsEditor = updatePrefs.edit()

        items.clear()

        var city_name = ""
        var country_name = ""
        var offset = ""
        var timezone = ""
        // A 12-hour pattern. Its time zone is reset for each line before formatting, so one
        // instance serves every row.
        val sdf = SimpleDateFormat("hh:mm a")
        System.currentTimeMillis()
        var time = ""
        DateTimeZone.getDefault()
        val `is`: InputStream = this.resources.openRawResource(R.raw.clock)
        val bufferedReader = BufferedReader(
            InputStreamReader(
                `is`,
                Charset.forName("UTF-8")
            )
        )


        // From Android 14 on, the lines are collected through the reader's stream. On older
        // versions they are read one by one until readLine returns null, and an IOException is
        // rethrown unchecked. Both branches hold the whole file before the reader is closed.
        val stringList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bufferedReader.lines().toList()
            } else {
                val listResult = ArrayList<String>()
                while (true) {
                    try {
                        val line = bufferedReader.readLine()
                        if (line == null) break else listResult.add(line)
                    } catch (e: IOException) {
                        throw RuntimeException(e)
                    }
                }
                listResult
            }
        bufferedReader.close()

        if (stringList.isNotEmpty()) {
            for (line in stringList) {
                // Splitting on the double quote puts quoted fields at odd indices. The first
                // quoted value is index 1, the second is index 3 (a country code for Locale) and
                // the third is index 5 (a zone id).
                val values = line.split("\"".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                val loc = Locale(
                    "", values[3]
                )
                // A Locale with an empty language and only a country gives the country's name in
                // the device language.
                country_name = loc.displayCountry
                timezone = values[5]
                val tz = TimeZone.getTimeZone(timezone)
                sdf.timeZone = tz
                time = sdf.format(Date())
                // The standard offset, DST ignored. Minutes are kept: 19800000 ms (+5:30) gives
                // "GMT+5:30", a whole hour gives "GMT+5".
                val hour = Math.abs(tz.rawOffset / (1000 * 60 * 60))
                // Kotlin's / and % truncate toward zero, so abs is applied after dividing. For
                // example, -12600000 ms gives hour -3, which becomes 3, and minute -210 % 60 =
                // -30, which becomes 30, printed as "GMT-3:30".
                val minute = Math.abs(tz.rawOffset / (1000 * 60) % 60)
                offset = "GMT" + (if (tz.rawOffset >= 0) "+" else "-") + hour +
                    (if (minute != 0) String.format(Locale.ROOT, ":%02d", minute) else "")
                val zoneParts = timezone.split("/".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                // Takes the last path part: "America/New_York" gives "New_York", and
                // "America/Argentina/Buenos_Aires" gives "Buenos_Aires". A zone id without a slash
                // is used whole.
                city_name = if (zoneParts.size > 1) zoneParts[zoneParts.size - 1] else timezone
                items.add(city_name + " | " + country_name + " | " + offset + " | " + timezone)
            }
        }
                 clockList!!.clear()
            val gson = Gson()
            // A missing key yields "". In that case TextUtils.isEmpty skips parsing and clockList
            // stays the empty list cleared above.
            val json: String = updatePrefs.getString("clock_shared", "").toString()
            val type = object : TypeToken<List<String?>?>() {}.type

            if (!TextUtils.isEmpty(json)) {
                clockList = gson.fromJson<MutableList<String>>(json, type)
            }

            val getLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerView.layoutManager = getLayoutManager
            binding.recyclerView.setHasFixedSize(true)
            adapter = WorldClockAdapter(this, items)
            binding.recyclerView.adapter = adapter

            val txtWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                // Filter.filter runs performFiltering on a worker thread and publishResults on the
                // main thread, so the list updates after typing, not during it.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s != "") {
                        adapter.getFilter().filter(s)
                    }
                }

                override fun afterTextChanged(s: Editable) { }
            }
            binding.editText.addTextChangedListener(txtWatcher)


        closeButton.setOnClickListener(SwitchingClickListener(this,6))
            }

    //endregion
    //region RecyclerView
     inner class WorldClockAdapter(
        context: Context,
        dataList: ArrayList<String>
    ) : RecyclerView.Adapter<WorldClockAdapter.WorldClockHolder?>(), Filterable {
         /**
          * Starts as the activity's full items list and is replaced by the filter's result on each
          * search.
          */
         var items: List<String>
        private var filter: WorlclockFilter? = null
          var timeFormat: SimpleDateFormat

        /**
         * Ticks every row whose string equals a saved clock, ignoring case, by comparing each
         * saved entry with each row.
         */
        init {
            items = dataList
            timeFormat = SimpleDateFormat("hh:mm a")
            for (i in clockList.indices) {
                for (j in items.indices) {
                    if (clockList[i].equals(items[j], ignoreCase = true)) {
                        checkedMap[items[j]] = true
                    }
                }
            }
        }

        /**
         * The filter is created once, on the first search. It keeps the list held at that moment,
         * which is the full list, so later searches scan all rows rather than the narrowed result
         * that publishResults put in items.
         */
        override fun getFilter(): Filter {
            if (filter == null) {
                filter = WorlclockFilter()
                filter!!.adapter = this
                filter!!.items = items!!
            }
            return filter!!
        }

        override fun getItemCount(): Int {
            return items.size
        }

         inner class WorldClockHolder internal constructor(view: View?) :
            RecyclerView.ViewHolder(view!!) {
             lateinit var cityText: TextView
             lateinit var countryText: TextView
             lateinit var timeText: TextView
             lateinit var offsetText: TextView
             lateinit var rowLayout: RelativeLayout
             lateinit var selectCheckBox: CheckBox
         }

        /**
         * Sets the checkbox from checkedMap and fills the texts by splitting the row on " | ". The
         * time is formatted at bind time, so it reflects when the row was last bound. Rows with
         * fewer than four fields leave the recycled holder's old texts in place.
         */
        override fun onBindViewHolder(holder: WorldClockHolder, position: Int) {

            var timeZone: TimeZone
            var calendar: GregorianCalendar
            timeZone = TimeZone.getTimeZone(items[position])
            calendar = GregorianCalendar()
            calendar.timeZone = timeZone
            var tm: String
            var city: String
            var country: String

            var offset = ""
            if (checkedMap.containsKey(items[position])) {
                if (checkedMap[items[position]] == true) {
                    holder.selectCheckBox.isChecked = true
                    checkedMap[items[position]] = true
                } else {
                    holder.selectCheckBox.isChecked = false
                    checkedMap[items[position]] = false
                }
            } else {
                holder.selectCheckBox.isChecked = false
                checkedMap[items[position]] = false
            }

            if (items[position].contains("|")) {
                    val values = items[position].split(" \\| ".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (values.size >= 4) {
                        city = values[0]
                        country = values[1]
                        offset = values[2]
                        val timezone = values[3]
                          timeFormat.timeZone = TimeZone.getTimeZone(timezone)
                        tm = timeFormat.format(Date())
                        holder.cityText.text = city
                        holder.timeText.text = tm
                        holder.countryText.text = country
                        holder.offsetText.text = offset

                    }
                }

            // A new RowClickListener is built on every bind with this holder, the adapter and the
            // current position.
            holder.rowLayout.setOnClickListener(RowClickListener(this@AddClockActivity,holder,this,position,0))

        }

        /**
         * Each holder field is lateinit, so all of them must be looked up here before
         * onBindViewHolder reads them.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorldClockHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.custom_adapter, null)
            val viewHolder =
                WorldClockHolder(itemView)
            viewHolder.rowLayout =itemView.findViewById(R.id.holder_layout)

            viewHolder.cityText = itemView.findViewById(R.id.cityText)
            viewHolder.countryText = itemView.findViewById(R.id.countryText)
            viewHolder.offsetText = itemView.findViewById(R.id.offsetText)
            viewHolder.timeText = itemView.findViewById(R.id.timeText)
            viewHolder.selectCheckBox = itemView.findViewById(R.id.selectCheckBox)
            return viewHolder
        }
    }

    inner class WorlclockFilter : Filter() {
         lateinit var adapter: WorldClockAdapter
         lateinit var items: List<String>

        /**
         * Matching is a case-insensitive substring test on the city field. For example, "york"
         * becomes "YORK" and matches a row "New_York | …" because its city uppercases to
         * "NEW_YORK". Empty text returns the stored list unchanged, and rows with no "|" never
         * match.
         */
        override fun performFiltering(filterText: CharSequence): FilterResults {
            val results = FilterResults()
            if (filterText.isEmpty()) {
                results.count = items.size
                results.values = items
            } else {
                val filterList: MutableList<String> = java.util.ArrayList()
                val filter_text =
                    filterText.toString().uppercase(Locale.getDefault())
                for (i in items.indices) {
                    val value = items[i]
                    // Fields split on a bare "|" keep their spaces, so they are trimmed. Index 0
                    // is the city name, so searches match cities.
                    val values = value.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if(values.size > 1) {
                        var city = values[0].trim { it <= ' ' }.uppercase(Locale.getDefault())
                        if (city.contains(filter_text)) {
                            filterList.add(items[i])
                        }
                    }
                }
                results.count = filterList.size
                results.values = filterList
            }
            return results
        }

        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults
        ) {
            // The result replaces the adapter's list wholesale, so the whole RecyclerView is
            // redrawn.
            adapter.items = results.values as List<String>
            adapter.notifyDataSetChanged()
        }
    }

    //endregion
    //region Overriden fuctions
    //Toolbar back button action
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the toolbar's up arrow, enabled in onCreate, and it closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    companion object{
        @JvmField
        val DEFAULT_VALUE=0
    }
    //endregion
}
