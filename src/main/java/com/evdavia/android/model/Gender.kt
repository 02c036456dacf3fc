/*
 * A fixed set of gender options; title holds the short code and desc holds the readable label.
 */
package com.evdavia.android.model

sealed class Gender(val title: String, val desc: String) {
    object Male: Gender("m", "Male")
    object Female: Gender("f", "Female")
    object Other: Gender("o", "Other")
    object NotSet: Gender("rns", "Rather not say")
}
