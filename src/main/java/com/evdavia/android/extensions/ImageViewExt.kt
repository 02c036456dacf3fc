/*
 * Loads an image URL into an ImageView through Coil's shared loader, showing a wine or winery
 * drawable while loading, on error and when the URL is null.
 */
package com.evdavia.android.extensions

import android.widget.ImageView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.evdavia.android.R

fun ImageView.loadWine(url: String?): Disposable {
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .fallback(R.drawable.image_wine)
        .error(R.drawable.image_wine)
        .placeholder(R.drawable.image_wine)
        .build()
    // The returned Disposable lets callers cancel the pending request.
    return loader.enqueue(request)
}

fun ImageView.loadWinery(url: String?): Disposable {
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .fallback(R.drawable.ic_winery)
        .error(R.drawable.ic_winery)
        .placeholder(R.drawable.ic_winery)
        .build()
    return loader.enqueue(request)
}
