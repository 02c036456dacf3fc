// Stand-in for Stripe's PaymentSheetResult (the Stripe SDK can't be had here): how a presented
// PaymentSheet ended.
package com.stripe.android.paymentsheet

/**
 * Unlike Stripe's class, which is Parcelable, this stub is not.
 */
sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}
