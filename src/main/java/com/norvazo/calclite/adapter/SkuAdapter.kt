/*
 * Shows a single subscription row kept in its loading state: each bind makes the shimmer visible
 * and hides the discount chip, whatever the position.
 */
package com.norvazo.calclite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.R
import com.norvazo.calclite.databinding.SubscribeRowItemBinding

class SkuAdapter : RecyclerView.Adapter<SkuHolder>() {

    /**
     * The count is fixed at one, regardless of any data.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.subscribe_row_item,parent,false)
        // The row is inflated first, then wrapped by binding to that view.
        return SkuHolder(SubscribeRowItemBinding.bind(v))
    }

    override fun onBindViewHolder(holder: SkuHolder, position: Int) {
        try {
            holder.apply {
                this.shimmerLayout.visibility = View.VISIBLE
                this.discountChip.visibility = View.GONE
            }
        } catch (iob : IndexOutOfBoundsException){

        }

    }




}
