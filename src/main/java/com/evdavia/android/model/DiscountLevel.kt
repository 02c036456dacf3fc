/*
 * Lists four tiers; ordinal and compareTo follow BRONZE < SILVER < GOLD < PLATINUM.
 */
package com.evdavia.android.model

enum class DiscountLevel {
    BRONZE, SILVER, GOLD, PLATINUM
}
