/*
 * Row holder that keeps the view binding and exposes its shimmer layout and discount chip
 * directly.
 */
package com.norvazo.calclite.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.databinding.SubscribeRowItemBinding

class SkuHolder(val binding: SubscribeRowItemBinding) : RecyclerView.ViewHolder(binding.root) {

    val shimmerLayout = binding.shimmerLayout
    val discountChip = binding.discountChip

}
