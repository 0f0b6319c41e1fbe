package unnamed

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.Activity.HistoryActivity
import com.norvazo.calclite.Classes.HistoryData

/**
 * The buttons of one history row: kind 0 (the menu button) shows or hides the row's remove button,
 * any other kind (the remove button) deletes the row's calculation from the list, from the
 * process-wide history and from the saved "MyObject" list.
 */
class ItemButtonListener(
    val holder: HistoryActivity.ListAdapters.ListHolder,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> holder.removeButton.visibility =
                if (holder.removeButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            else -> {
                val adapter = holder.bindingAdapter as HistoryActivity.ListAdapters
                val position = holder.bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION. The row is being removed or is not laid out yet,
                // so the click is dropped.
                if (position == -1) return
                // The adapter shows the list that HistoryActivity read, the one that Clear all
                // empties, so the row is taken out of that same list.
                @Suppress("UNCHECKED_CAST")
                val items = adapter.items as ArrayList<HistoryData>
                val removed = items.removeAt(position)
                // Rows are matched by text, and only the first history entry with that text is
                // removed. Duplicates stay.
                CalculatorActivity.history.firstOrNull { it.text == removed.text }
                    ?.let { CalculatorActivity.history.remove(it) }
                // The whole remaining list overwrites "MyObject", so removing the last row saves
                // an empty list.
                holder.itemView.context.getSharedPreferences("myVal", Context.MODE_PRIVATE).edit()
                    .putString("MyObject", Gson().toJson(items)).apply()
                // This is called after removeAt so the adapter's item count already leaves out the
                // row.
                adapter.notifyItemRemoved(position)
            }
        }
    }
}
