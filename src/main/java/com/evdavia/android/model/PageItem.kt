/*
 * A titled block of page text, reused by PagesData.
 */
package com.evdavia.android.model

data class PageItem(
    val title: String,
    val content: String
)
