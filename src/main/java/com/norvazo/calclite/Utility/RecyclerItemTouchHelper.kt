/*
 * Lets a user swipe rows whose holders are
 * CurrencyConverterFragment.SelectedAdepter.SelectedViewHolder and reports each swipe to a
 * listener, with drag reordering off. Only the holder's foregroundView is moved during the swipe
 * and reset afterwards, so whatever sits behind it stays put and shows through. Callbacks that
 * read the holder cast it to that type, so this helper fits only that adapter's list.
 */
package com.norvazo.calclite.Utility

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.Activity.ui.cash.CurrencyConverterFragment

/**
 * Zero drag flags turn dragging off, and LEFT is the only swipe direction accepted.
 */
class RecyclerItemTouchHelper(val listener: RecyclerItemTouchHelperListener) : ItemTouchHelper.SimpleCallback(0,ItemTouchHelper.LEFT) {
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return  false
    }
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) while an adapter update is pending,
        // so the listener has to allow for that value.
        listener.onSwiped(viewHolder, viewHolder.adapterPosition)
    }

    interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder?, position: Int)
    }
    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
    ) {
        val scrollAbleView: View = (viewHolder as CurrencyConverterFragment.SelectedAdepter.SelectedViewHolder).foregroundView
        // Passing foregroundView instead of itemView makes the default helper translate just that
        // child by dX.
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, scrollAbleView, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val scrollAbleView: View = (viewHolder as CurrencyConverterFragment.SelectedAdepter.SelectedViewHolder).foregroundView
        // Resets the foreground's translation once the swipe ends or is cancelled, so a recycled
        // row is not drawn shifted.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(scrollAbleView)
    }

    override fun onChildDrawOver(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
    ) {
        val scrollAbleView: View = (viewHolder as CurrencyConverterFragment.SelectedAdepter.SelectedViewHolder).foregroundView
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            val scrollAbleView: View = (viewHolder as CurrencyConverterFragment.SelectedAdepter.SelectedViewHolder).foregroundView
        }
    }
}
