// Stand-in for Stripe's PaymentSheet (the Stripe SDK and its payment UI can't be had here).
// There is no card entry and no billing: presenting answers the fragment's callback, on the main
// thread, with Canceled (unpaid). Only a test's own call to PaymentSheet.answerNext may set
// another result for the next presentation.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class PaymentSheet(
    private val fragment: Fragment,
    private val callback: PaymentSheetResultCallback
) {

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) =
        present(paymentIntentClientSecret)

    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration? = null) =
        present(setupIntentClientSecret)

    /**
     * The configuration is ignored, and no sheet is shown.
     */
    private fun present(clientSecret: String) {
        require(clientSecret.isNotBlank()) { "The client secret is empty" }
        val result = nextResult ?: PaymentSheetResult.Canceled
        nextResult = null
        // The result is taken before the post, so a later answerNext does not change it, and it is
        // dropped if the fragment is detached by then.
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) callback.onPaymentSheetResult(result)
        }
    }

    class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val googlePay: GooglePayConfiguration? = null,
        val allowsDelayedPaymentMethods: Boolean = false
    )

    class CustomerConfiguration(
        val id: String,
        val ephemeralKeySecret: String
    )

    class GooglePayConfiguration(
        val environment: Environment,
        val countryCode: String,
        val currencyCode: String? = null
    ) {
        enum class Environment { Production, Test }
    }

    companion object {
        private var nextResult: PaymentSheetResult? = null

        /** For tests only: the result the next presented sheet answers (once), instead of Canceled. */
        fun answerNext(result: PaymentSheetResult) {
            nextResult = result
        }
    }
}
