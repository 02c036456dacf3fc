/*
 * Shows cart lines through a ListAdapter that diffs each new list. Each holder binds one CartWine,
 * showing its image, prices, reward points and quantity. Its plus, minus and delete buttons only
 * report through the constructor callbacks and never edit the list themselves. Changes appear once
 * a new list arrives through swapData. Rows are matched by wineBottleUid and compared by equality.
 */
package com.evdavia.android.ui.wine_shop.cart

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdavia.android.databinding.ItemCartWineBinding
import com.evdavia.android.extensions.formatPrice
import com.evdavia.android.extensions.loadWine
import com.evdavia.android.extensions.onClick
import com.evdavia.android.model.CartWine

class CartWineAdapter(
    val onQuantityChange: (CartWine, quantity: Int) -> Unit,
    val onDelete: (CartWine) -> Unit,
) : ListAdapter<CartWine, CartWineAdapter.CartWineVH>(CartWineDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartWineVH {
        return CartWineVH(
            ItemCartWineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CartWineVH, position: Int) {
        holder.bind(getItem(position))
    }

    fun swapData(data: List<CartWine>) {
        // A copy is submitted because ListAdapter ignores a list that is the same instance as the
        // current one, so a reused caller list would never be diffed.
        submitList(data.toMutableList())
    }

    inner class CartWineVH(private val binding: ItemCartWineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CartWine) {
            // The click lambdas capture this counter, so repeated taps build on each other before
            // the next bind: at qty 2, two plus taps send 3 and then 4.
            var bottleQty = item.qty
            // Minus is disabled at 1, so the quantity cannot go below 1 here, and removing a line
            // goes through delete.
            binding.minus.isEnabled = bottleQty > 1

            binding.wineImageList.loadWine(item.wineBottleImage)
            binding.oldPrice.text = item.originalPrice.formatPrice()
            binding.oldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.newPrice.text = item.price.formatPrice()
            // The struck-through original price shows only when it differs from the current price.
            binding.oldPrice.isVisible = item.originalPrice != item.price

            // The count is only rewritten when the shown text differs from the item quantity.
            if (binding.bottleCount.text.toString() != bottleQty.toString()) {
                binding.bottleCount.text = bottleQty.toString()
            }
            binding.name.text = item.wineBottleName
            binding.points.isVisible = item.rewardGold > 0
            binding.points.text = "+${item.rewardGold}"

            binding.plus.onClick {
                bottleQty++
                binding.minus.isEnabled = bottleQty > 1
                onQuantityChange.invoke(item, bottleQty)
            }

            binding.minus.onClick {
                // This guard keeps the sent quantity at 1 or more, even if a click arrives while
                // minus is at its lower bound.
                if (bottleQty > 1) {
                    bottleQty--
                    binding.minus.isEnabled = bottleQty > 1
                    onQuantityChange.invoke(item, bottleQty)
                }
            }

            binding.delete.onClick {
                onDelete.invoke(item)
            }

        }
    }

    private class CartWineDiff : DiffUtil.ItemCallback<CartWine>() {
        /**
         * Rows are identified by bottle uid, so a quantity change updates the same row instead of
         * replacing it.
         */
        override fun areItemsTheSame(oldItem: CartWine, newItem: CartWine): Boolean {
            return oldItem.wineBottleUid == newItem.wineBottleUid
        }

        override fun areContentsTheSame(oldItem: CartWine, newItem: CartWine): Boolean {
            // This relies on CartWine equality: any changed field causes a rebind, which resets
            // bottleQty from the new item.qty.
            return oldItem == newItem
        }

    }

}
