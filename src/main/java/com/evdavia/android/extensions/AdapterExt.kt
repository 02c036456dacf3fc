/*
 * Builds a single-layout RecyclerView ListAdapter from a layout id, a diff callback and a bind
 * lambda. The adapter inflates the layout for every row, wraps it in its own ViewHolder and
 * forwards each item with its row view to the bind lambda.
 */
package com.evdavia.android.extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Returns a Lazy for use with `by`, so the adapter is built on first access. The default bind
 * leaves rows untouched.
 */
fun <T> adapter(
    @LayoutRes layout: Int,
    diffItem: DiffUtil.ItemCallback<T> = diffItem { first == second },
    bind: (View, T) -> Unit = { _, _ -> }
): Lazy<ListAdapter<T, RecyclerView.ViewHolder>> = lazy {
    // List diffing is done by ListAdapter using diffItem, so rows change through submitList and
    // not by editing a list in place.
    object : ListAdapter<T, RecyclerView.ViewHolder>(
        diffItem
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = ViewHolder(parent.inflate(layout))

        /**
         * Only this adapter's ViewHolder is ever created, so the as? cast always succeeds here; it
         * just narrows the base holder type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? ViewHolder)?.bind(getItem(position))
        }

        /**
         * The layout id doubles as the view type, so every row shares one type and one holder
         * pool.
         */
        override fun getItemViewType(position: Int) = layout

        inner class ViewHolder(val containerView: View) :
            RecyclerView.ViewHolder(containerView) {
            /**
             * Inside the holder, a call to bind with two arguments does not match this
             * one-argument method, so it resolves to the bind lambda given to adapter().
             */
            fun bind(item: T) {
                bind(containerView, item)
            }
        }
    }
}
