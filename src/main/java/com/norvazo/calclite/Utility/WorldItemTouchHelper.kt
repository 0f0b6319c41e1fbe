/*
 * Lets a user swipe rows of SelectedClockAdapter and reports each swipe to a listener, with drag
 * reordering off. Only the holder's layout view is moved during the swipe and reset afterwards,
 * leaving anything behind it in place. Callbacks that read the holder cast it to
 * SelectedClockAdapter.SelectedClockHolder, so this helper fits only that adapter's list.
 */
package com.norvazo.calclite.Utility

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.adapter.SelectedClockAdapter

/**
 * START means left in left-to-right layouts and right in right-to-left ones, so the accepted swipe
 * follows the layout direction.
 */
class WorldItemTouchHelper(val listener: RecyclerItemTouchHelperListener) : ItemTouchHelper.SimpleCallback(0,
    ItemTouchHelper.START){
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // adapterPosition is NO_POSITION (-1) while an adapter update is pending, so the
            // listener must tolerate it.
            listener.onSwiped(viewHolder, viewHolder.adapterPosition)
        }
        /**
         * This is a listener type of its own, separate from RecyclerItemTouchHelper's, though the
         * method shape matches.
         */
        interface RecyclerItemTouchHelperListener{
            fun onSwiped(viewHolder: RecyclerView.ViewHolder?,position:Int)
        }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
    ) {
        val scrollAbleView: View = (viewHolder as SelectedClockAdapter.SelectedClockHolder).layout
        // Only layout is translated by dX, not the whole itemView.
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, scrollAbleView, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val scrollAbleView: View = (viewHolder as SelectedClockAdapter.SelectedClockHolder).layout
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(scrollAbleView)
    }

    override fun onChildDrawOver(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
    ) {
        val scrollAbleView: View = (viewHolder as SelectedClockAdapter.SelectedClockHolder).layout
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            val scrollAbleView: View = (viewHolder as SelectedClockAdapter.SelectedClockHolder).layout
        }
    }
   }
