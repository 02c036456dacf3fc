/*
 * Lists the wines of a single winery row. The fragment assigns `list`, and both the item count and
 * each bound position read from that field. Each holder fills the bottle image, summed price,
 * quantity text, name and reward gold.
 */
package com.evdavia.android.ui.settings.order.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdavia.android.databinding.ItemOrderWineBinding
import com.evdavia.android.extensions.formatPrice
import com.evdavia.android.extensions.loadWine
import com.evdavia.android.model.Item

class OrderWineAdapter : ListAdapter<Item, OrderWineAdapter.OrderWineVH>(OrderWineDiff()) {
    /**
     * Item count and binding read this field, not the list held by ListAdapter, so rows reflect
     * whatever is assigned here.
     */
    var list = listOf<Item>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderWineVH {
        val binding = ItemOrderWineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderWineVH(binding)
    }

    override fun onBindViewHolder(holder: OrderWineVH, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * Both checks use equals, so two items count as the same row only when all their compared
     * fields match.
     */
    private class OrderWineDiff : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }

    inner class OrderWineVH(private val binding: ItemOrderWineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item) {
            binding.wineImageList.loadWine(item.wineBottleImage)
            binding.price.text = item.summaryPrice.formatPrice()
            // For example, a qty of 3 gives "3 bottle".
            binding.countBottles.text = "${item.qty} bottle"
            binding.name.text = item.wineBottleName
            // Points show only when rewardGold is above zero. The text is set even when hidden, so
            // 0 is written as "0" but not shown.
            binding.points.visibility = if (item.rewardGold > 0) View.VISIBLE else View.GONE
            binding.points.text = item.rewardGold.toString()
        }
    }
}
