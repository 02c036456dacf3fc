/*
 * Silver, gold and diamond counts that Cart holds in its coins field.
 */
package com.evdavia.android.model

data class CartCoins(
    val silver: Int,
    val gold: Int,
    val diamond: Int
)
