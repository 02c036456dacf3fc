// Stand-in for Stripe's PaymentConfiguration (the Stripe SDK can't be had here): keeps the
// publishable key the app registers before presenting a PaymentSheet.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {

    companion object {
        private var instance: PaymentConfiguration? = null

        /**
         * Kept only in memory, so the context is unused; the Stripe SDK also keeps the key in
         * shared preferences.
         */
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }

        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}
