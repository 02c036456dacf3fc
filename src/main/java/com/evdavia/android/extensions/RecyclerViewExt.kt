/*
 * Adds RecyclerView helpers: a scroll listener that reports on each scroll whether the end of the
 * list is in view, and vertical or horizontal dividers built from a drawable resource.
 */
package com.evdavia.android.extensions

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

inline fun RecyclerView.addOnPaginationListener(
    layoutManager: LinearLayoutManager,
    crossinline onPaginationListener: (Boolean) -> Unit
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            // With 20 items, first visible 15 and 5 children, 5 + 15 >= 20 gives true; a first
            // position of -1, when nothing is laid out, gives false.
            if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                // Runs on every scroll event, so callers may get true many times in a row and must
                // guard against repeated loads.
                onPaginationListener.invoke(true)
            } else {
                onPaginationListener.invoke(false)
            }
        }
    })
}

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    // If the resource yields no drawable, no divider is added.
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.let {
        divider.setDrawable(it)
        addItemDecoration(divider)
    }
}

fun RecyclerView.setDividerHorizontal(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.let {
        divider.setDrawable(it)
        addItemDecoration(divider)
    }
}
