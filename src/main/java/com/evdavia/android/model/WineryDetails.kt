/*
 * Serializable winery identity where uid and logo are required but name may be null.
 */
package com.evdavia.android.model

import java.io.Serializable

data class WineryDetails(
    val uid: String,
    val name: String?,
    val logo: String
) : Serializable
