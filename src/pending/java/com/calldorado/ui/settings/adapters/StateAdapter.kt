package com.calldorado.ui.settings.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.android.R
import com.calldorado.ui.views.radiobutton.RadioButtonMaterial
import com.calldorado.util.LegislationUtil.UsaStates

/**
 * RecyclerView Adapter listing the USA states, one radio button each.
 */
class StateAdapter(
    val onItemClick: (Any?) -> Unit, val mStatesList: MutableList<UsaStates>
) : RecyclerView.Adapter<StateAdapter.StateViewHolder>() {

    /**
     * -1 means no row is selected yet, so no position matches it.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = mStatesList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cdo_state_item_layout, parent, false)
        // The holder reports its adapter position. The cast to Int assumes only that value is ever
        // passed.
        return StateViewHolder(view = itemView) { position ->
            selectedPosition = position as Int
            notifyDataSetChanged()
            onItemClick(mStatesList[position])
        }
    }


    class StateViewHolder(
        view: View, listener: (Any?) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        val stateName: TextView = view.findViewById(R.id.state_name)
        val radioButton: RadioButtonMaterial = view.findViewById(R.id.radio_button)

        init {
            // adapterPosition is read when the click happens, so a stale bound index is not
            // reported.
            view.setOnClickListener { listener(adapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = mStatesList[position].value
        holder.apply {
            stateName.text = item
        }
        // Check the radio button only at the selected position
        holder.radioButton.apply {
            // Holders are recycled, so a row may still show a check from its previous use. This
            // clears it.
            this.isChecked = position == selectedPosition
        }
    }

}
