package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.Activity.AddClockActivity

// kind 0: world clock row, 1: currency country row, otherwise: converter dialog row
class RowClickListener(val owner: Any?, val viewHolder: RecyclerView.ViewHolder?, val adapter: RecyclerView.Adapter<*>?, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val addClockActivity = owner as AddClockActivity
                val holder = viewHolder as AddClockActivity.WorldClockAdapter.WorldClockHolder
                val addClockActivity_WorldClockAdapter = adapter as AddClockActivity.WorldClockAdapter
                val progressBar = addClockActivity.closeButton!!
                progressBar.visibility = View.VISIBLE
                if (holder.selectCheckBox.isChecked) {
                    holder.selectCheckBox.isChecked = false
                    addClockActivity.checkedMap.put(addClockActivity_WorldClockAdapter.items[position], false)
                } else {
                    holder.selectCheckBox.isChecked = true
                    addClockActivity.checkedMap.put(addClockActivity_WorldClockAdapter.items[position], true)
                }
            }
        }
    }
}
