/*
 * Lists the kinds of success outcome: reviews, with or without reward, orders, and merch delivery.
 */
package com.evdavia.android.extensions

enum class SuccessModel {
    REVIEW, ORDER, MERCH_DELIVERY, REVIEW_NO_REWARD
}
