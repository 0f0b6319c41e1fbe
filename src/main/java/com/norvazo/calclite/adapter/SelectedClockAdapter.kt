/*
 * Binds each pipe-separated place entry to a row showing city, country, a live clock for the
 * entry's time zone and today's date there. Entries without a pipe, or with fewer than four
 * fields, get the text Invalid Data in each view instead.
 */
package com.norvazo.calclite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class SelectedClockAdapter(context: Context , val items:ArrayList<String>):RecyclerView.Adapter<SelectedClockAdapter.SelectedClockHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedClockHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.world_clock_list_layout, parent, false)
        return SelectedClockHolder(view)
    }

    override fun onBindViewHolder(viewHolder: SelectedClockHolder, position: Int) {
        val temp = items[position]
        // Only the presence of a pipe is checked here; the field count is checked after splitting.
        // For example Tokyo has no pipe, and A|B|C splits into three fields, so both end up as
        // Invalid Data.
        val valid = temp.contains("|")
        viewHolder.apply {
            if (valid) {
                // Entry fields: city at 0, country at 1, offset at 2, time zone id at 3
                val result = temp.split("|")
                if (result.size>=4) {
                    val cityval = result[0].trim()
                    val timezone = result[3].trim()
                    val countryVal = result[1].trim()
                    // An unknown id gives GMT rather than an error, so a bad fourth field shows
                    // GMT time and date.
                    val timeZone = TimeZone.getTimeZone(timezone)
                    val calendar = Calendar.getInstance(timeZone)
                    // Full month name, two-digit day and four-digit year in the default locale;
                    // setting the formatter's zone makes the date the one at that place, not on
                    // the device.
                    val dateFormat = SimpleDateFormat("MMMM dd, yyyy")
                    dateFormat.timeZone = timeZone
                    val formattedDate = dateFormat.format(calendar.time)
                    title.text = cityval
                    subtitle.text = countryVal
                    clock.timeZone = timezone
                    date.text = formattedDate
                } else {
                    title.text = "Invalid Data"
                    subtitle.text = "Invalid Data"
                    date.text = "Invalid Data"
                    clock.text = "Invalid Data"
                }
            } else {
                title.text = "Invalid Data"
                subtitle.text = "Invalid Data"
                date.text = "Invalid Data"
                clock.text = "Invalid Data"
            }
        }
    }

    inner class SelectedClockHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * layout is the part WorldItemTouchHelper slides during a swipe.
         */
        val layout: RelativeLayout = view.findViewById(R.id.ll)
        val title: TextView = view.findViewById(R.id.tv_city)
        val subtitle: TextView = view.findViewById(R.id.tv_country)
        val clock: TextClock = view.findViewById(R.id.textClock)
        val date: TextView = view.findViewById(R.id.tv_date)
    }
}
