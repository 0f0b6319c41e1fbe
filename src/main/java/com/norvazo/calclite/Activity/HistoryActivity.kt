/*
 * Shows the saved calculation history as a scrolling list. onCreate reads a JSON array stored
 * under "MyObject" in the "myVal" preferences and parses it with Gson into HistoryData items.
 * Those items go to the nested ListAdapters, and the clear icon in the custom action bar gets a
 * listener holding the same preferences and list. When nothing is stored, or parsing yields null,
 * the icon is hidden and the footer is shown instead. Each row splits its entry's text into lines,
 * shows the last line as the title and the earlier lines as a preview.
 */
package com.norvazo.calclite.Activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.App
import com.norvazo.calclite.Classes.HistoryData
import com.norvazo.calclite.R
import com.norvazo.calclite.databinding.ActivityHistoryBinding
import com.norvazo.calclite.databinding.CustomActionbarHistoryBinding
import com.norvazo.calclite.socket.formatPrice
import com.norvazo.calclite.socket.hideNavigationBars
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.ClearHistoryClickListener
import unnamed.ItemButtonListener

class HistoryActivity : AppCompatActivity() {
    lateinit var binding: ActivityHistoryBinding
    lateinit var adapter: ListAdapters
    companion object { @JvmField val initialValue = 0 }

    /**
     * The toolbar's up arrow is handled like the back button, and any other item falls through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        hideNavigationBars(window)

        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        App.currentActivity = this
        var sharedPreferences = getSharedPreferences("myVal", MODE_PRIVATE)

        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        var supportActionbar = supportActionBar
        val actionbarBinding = CustomActionbarHistoryBinding.inflate(layoutInflater)
        supportActionbar?.setCustomView(actionbarBinding.root)
        actionbarBinding.title.setText("History")

        binding.recyclerViewHistory.layoutManager = LinearLayoutManager(applicationContext)

        // Edge-to-edge drawing puts the header under the status bar, so only the header is padded
        // by the top system-bar inset. Returning CONSUMED stops these insets from reaching other
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.headerLayout) {_, insets ->
            val systemBars =  insets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.headerLayout.updatePadding(top = systemBars.top)
            WindowInsetsCompat.CONSUMED
        }

        // A missing key returns the default "", which takes the same path as an empty history.
        var dataJson = sharedPreferences.getString("MyObject", "")
        if (dataJson != "") {

            var data: ArrayList<HistoryData>? = Gson().fromJson(dataJson, object : TypeToken<List<HistoryData>>() { }.type )

            // The listener is attached before the null check, so it is set even when parsing gives
            // null, though the icon is then hidden.
            actionbarBinding.iconView.setOnClickListener(
                ClearHistoryClickListener(
                    sharedPreferences,
                    this,
                    actionbarBinding,
                    data
                )
            )

            if (data != null) {

                actionbarBinding.iconView.visibility = View.VISIBLE
                var list : ArrayList<HistoryData> = data
                // Items are assigned before the adapter is attached, so the first layout already
                // sees the full list without a notify call.
                adapter = ListAdapters()
                adapter.items = list
                binding.recyclerViewHistory.adapter = adapter
                binding.footerLayout.visibility = View.GONE

            } else {

                actionbarBinding.iconView.visibility = View.GONE
                binding.footerLayout.visibility = View.VISIBLE

            }

        } else {

            actionbarBinding.iconView.visibility = View.GONE
            binding.footerLayout.visibility = View.VISIBLE

        }
    }

    class ListAdapters() : RecyclerView.Adapter<ListAdapters.ListHolder>() {

        /**
         * Replaced as a whole. While it stays at the default empty list, getItemCount is zero and
         * no rows are bound.
         */
        var items: List<HistoryData> = listOf()
        inner class ListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var titleText: TextView? = null
            lateinit var previewText: TextView
            lateinit var menuButton: ImageView
            lateinit var removeButton: ImageView
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, null)
            var holder = ListHolder(view)
            holder.previewText = view.findViewById(R.id.preview_text)
            holder.menuButton = view.findViewById(R.id.menu_button)
            holder.removeButton = view.findViewById(R.id.remove_button)
            holder.titleText = view.findViewById(R.id.title_text)
            return holder
        }
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ListHolder, position: Int) {
            val viewHolder = holder

            // Rows are filled only for a position inside the list. Otherwise the holder keeps
            // whatever it showed before.
            if (position < items.size && items.isNotEmpty()) {

                // Only one trailing newline is cut here, and any further empty lines at the end
                // are dropped by the sublist below.
                var lines = items[position].text!!
                if (lines.endsWith("\n")) {
                    lines = lines.substring(0, lines.length - 1)
                }
                val split = Regex("\n").split(lines)
                // Drop trailing empty lines
                var entryLines = if (split.isEmpty()) {
                    listOf<String>()
                } else {
                    // Walks backwards from the end to the last non-empty line and keeps everything
                    // up to it. For "5+3\n8\n\n", the cut gives "5+3\n8\n", which splits into
                    // ["5+3","8",""]. The walk stops at "8", where nextIndex() is 1, so the end is
                    // 2 and the result is ["5+3","8"]. If every line is empty the end is 0.
                    split.subList(0, split.listIterator(split.size).run {
                        while (hasPrevious()) if (previous().isNotEmpty()) return@run nextIndex() + 1
                        0
                    })
                }.toTypedArray()
                if (entryLines.isEmpty()) {
                    // A recycled row keeps no earlier entry's text.
                    viewHolder.titleText?.text = ""
                    viewHolder.previewText.text = ""
                }else{
                    // With ["5+3","8"], the title becomes formatPrice(1, "8"). The trim removes
                    // spaces and control characters up to ' '.
                    viewHolder.titleText?.text = formatPrice(1, entryLines[entryLines.size-1].trim { it <= ' ' })

                    var text = entryLines.copyOf()
                    var string = StringBuilder()
                    if (text.isNotEmpty()) {
                        string.append(text[0])
                        var textList = IntRange(1, text.size - 1)
                        for (i in textList) {
                            string.append("\n\r")
                            string.append(text[i])
                        }
                    }

                    var preview = StringBuilder()
                    // Every line but the last is formatted with its own index and prefixed by
                    // "\n". The preview therefore starts with a newline, and a one-line entry
                    // leaves it empty.
                    for (i in 0 until entryLines.size-1){
                        var l = formatPrice(i, entryLines[i])
                        preview.append("\n")
                        preview.append(l)
                    }

                    viewHolder.previewText.text = preview
                }

                // Menu and remove get separate listeners built with codes 0 and 1. Rebinding a
                // recycled holder replaces the old listeners.
                viewHolder.menuButton.setOnClickListener(ItemButtonListener(viewHolder, 0))
                viewHolder.removeButton.setOnClickListener(ItemButtonListener(viewHolder, 1))
            }

        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
