// Stand-in for Stripe's PaymentSheetResultCallback (the Stripe SDK can't be had here).
package com.stripe.android.paymentsheet

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
