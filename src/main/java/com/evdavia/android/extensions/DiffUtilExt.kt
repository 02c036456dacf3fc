/*
 * Builds a DiffUtil.ItemCallback from two lambdas that each receive the old and new items as a
 * Pair; content equality defaults to ==.
 */
package com.evdavia.android.extensions

import androidx.recyclerview.widget.DiffUtil

fun <T> diffItem(contentsSame: Pair<T, T>.() -> Boolean = { first == second },
                 itemsSame: Pair<T, T>.() -> Boolean) =
    object : DiffUtil.ItemCallback<T>() {

        override fun areContentsTheSame(old: T & Any, new: T & Any): Boolean {
            return contentsSame.invoke(Pair(old, new))
        }

        override fun areItemsTheSame(old: T & Any, new: T & Any): Boolean {
            return itemsSame.invoke(Pair(old, new))
        }

    }
