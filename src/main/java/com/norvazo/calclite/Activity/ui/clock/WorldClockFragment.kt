/*
 * Shows the device's default time-zone ID and today's date, plus a swipe-to-delete list of saved
 * clock strings stored as a JSON array under the key clock_shared in the "update" preferences.
 * onCreateView builds the binding. onViewCreated opens the preferences, sets up the RecyclerView
 * and its swipe helper, and starts a repeating one-second handler task. onResume reloads the JSON
 * into a fresh adapter, and onSwiped removes a row and writes the list back. The handler field is
 * shared by onViewCreated, onResume and onDestroyView. prefsEditor is assigned only in
 * onViewCreated, so onSwiped depends on that having run.
 */
package com.norvazo.calclite.Activity.ui.clock

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextClock
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.WorldItemTouchHelper
import com.norvazo.calclite.adapter.SelectedClockAdapter
import com.norvazo.calclite.databinding.FragmentWorldClockBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class WorldClockFragment : Fragment(), WorldItemTouchHelper.RecyclerItemTouchHelperListener {

    /**
     * Assigned in onCreateView only once all required child views are found; stays null otherwise,
     * and onViewCreated then skips all setup.
     */
    var binding: FragmentWorldClockBinding? = null

    var prefs: SharedPreferences? = null
    var prefsEditor: SharedPreferences.Editor? = null

    var adapter: SelectedClockAdapter? = null
    /**
     * Copy of selectedClocks handed to the adapter in onResume; onSwiped serializes this list when
     * saving.
     */
    var clockList: ArrayList<String>? = null
    /**
     * Starts as an empty list in onViewCreated and is replaced by the decoded JSON in onResume
     * whenever stored data exists.
     */
    var selectedClocks: MutableList<String> ? = null
    var clockJson: String? = ""
    var handler: Handler? = null
    /**
     * Called through WorldItemTouchHelper when a row is swiped. The position is captured before
     * anything is removed, then used to drop the same index from selectedClocks after the adapter
     * list and view are updated.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        if (viewHolder is SelectedClockAdapter.SelectedClockHolder) {
            val position = viewHolder.adapterPosition
            adapter!!.items.removeAt(viewHolder.adapterPosition)
            adapter!!.notifyItemRemoved(viewHolder.adapterPosition)
            // The serialized list is saved with apply(), which writes asynchronously.
            val country_shared = Gson().toJson(clockList)
            selectedClocks!!.removeAt(position)
            prefsEditor!!.putString("clock_shared", country_shared)
            prefsEditor!!.apply()
        }

    }

    /**
     * Checks date_text, getTime, time_text and clock_list in that order. i holds the id currently
     * being checked, so the exception names the first view missing. The TextClock is only checked
     * for presence and is not kept in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_world_clock, null, false)
        var i = R.id.date_text
        val dateText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.date_text)
        if (dateText != null) {
            i = R.id.getTime
            if (ViewBindings.findChildViewById<TextClock>(view, R.id.getTime) != null) {
                i = R.id.time_text
                val timeText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.time_text)
                if (timeText != null) {
                    i = R.id.clock_list
                    val clockList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.clock_list)
                    if (clockList != null) {
                        binding = FragmentWorldClockBinding(view as ConstraintLayout, dateText, timeText, clockList)
                        return view
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message, which ends the self-reposting
        // runnable. Clearing the field also makes its handler?. repost a no-op.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The old list is emptied first. If nothing is stored, selectedClocks stays empty and any
        // adapter already set is left as it was.
        if (selectedClocks != null) {
            selectedClocks!!.clear()
        }
        val gson = Gson()
        clockJson = prefs?.getString("clock_shared", "")
        val type = object : TypeToken<List<String>>() {}.type
        if (!TextUtils.isEmpty(clockJson)) {
            selectedClocks = gson.fromJson(clockJson, type)
        }
        // Replaces the handler from onViewCreated. The running runnable reposts through this
        // field, so later ticks go onto this handler, which onDestroyView then clears.
        handler = Handler()
        if (!TextUtils.isEmpty(clockJson)) {
            // Copying gives the adapter a list separate from selectedClocks.
            clockList = ArrayList(selectedClocks!!)

            adapter = SelectedClockAdapter(requireContext(), clockList!!)
            binding?.clockList?.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localClassBinding = binding
        if (localClassBinding != null) {
            prefs = requireActivity().getSharedPreferences("update", Context.MODE_PRIVATE)
            prefsEditor = prefs!!.edit()
            val linearLayoutManager = LinearLayoutManager(activity)
            localClassBinding.clockList.layoutManager = linearLayoutManager
            localClassBinding.clockList.setHasFixedSize(true)
            // Reset to an empty list each time the view is created.
            selectedClocks = ArrayList()

            val calendar = Calendar.getInstance()
            val currentLocalTime = calendar.time

            val timeZone = TimeZone.getDefault()
            val date = Calendar.getInstance(timeZone).time
            val timeFormat = SimpleDateFormat("HH:mm:ss a")
            val dateFormat = SimpleDateFormat("dd/MM/yyyy")
            val startDate = SimpleDateFormat("yy-MM-dd HH:mm:ss")


            timeFormat.timeZone = timeZone
            dateFormat.timeZone = timeZone
            startDate.timeZone = timeZone

            val strDate: String = dateFormat.format(date)
            val strTime: String = timeFormat.format(date)
            val strStartTime: String = startDate.format(date)
            // The time view shows the zone's ID, while the date view shows dd/MM/yyyy.
            localClassBinding.timeText.text = timeZone.id
            localClassBinding.dateText.text = strDate

            var startdate: Date? = null

            try {
                // Formatting and then parsing with the yy-MM-dd HH:mm:ss pattern gives the current
                // moment cut to whole seconds, as epoch milliseconds.
                startdate = startDate.parse(strStartTime)
                val stime = startdate.time
                handler = Handler()
                // Reposts itself every second until onDestroyView removes it and clears handler.
                handler!!.postDelayed(object : Runnable {
                    override fun run() {
                        // Reposting before the body runs keeps the one-second cycle going even if
                        // the body throws.
                        handler?.postDelayed(this, (1 * 1000).toLong())
                        try {

                            // Splits the start time into its parts; the result is not used
                            var stime = stime
                            stime += 86400000 * (stime / 86400000)
                            stime += 3600000 * (stime / 3600000 % 24)
                            stime += 60000 * (stime / 60000 % 60)
                            val second = stime / 1000 % 60

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }, (1 * 1000).toLong())
            } catch (e: ParseException) {
                // Only a parse failure lands here; in that case the repeating task is never
                // started.
                e.printStackTrace()
            }

            localClassBinding.clockList.itemAnimator = DefaultItemAnimator()
            localClassBinding.clockList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

            // Swipes detected by this helper are routed back to onSwiped on this fragment.
            val itemTouchHelperCallback: ItemTouchHelper.SimpleCallback = WorldItemTouchHelper(this)
            val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
            itemTouchHelper.attachToRecyclerView(localClassBinding.clockList)
        }
    }

}
