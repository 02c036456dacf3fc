/*
 * Lets the user save a card through Stripe's PaymentSheet using a setup intent. When the view is
 * created it asks the view model for payment secrets. Its observer stores the client secret and
 * customer configuration, and initializes Stripe with the publishable key. The add-card button
 * presents the sheet from those stored values. When the sheet is canceled or fails, fresh secrets
 * are requested for the next attempt.
 */
package com.evdavia.android.ui.settings.payment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentPaymentMethodBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.onClick
import com.evdavia.android.ui.base.BaseFragment

class PaymentMethodFragment : BaseFragment<PaymentMethodViewModel>(R.layout.fragment_payment_method),
    PaymentSheetResultCallback {

    val binding by viewBinding(FragmentPaymentMethodBinding::bind)
    val adapter: ListAdapter<String, RecyclerView.ViewHolder> by adapter(R.layout.item_payment) { _, _ -> }
    /**
     * Created once in onCreate and reused for every presentation; results arrive in
     * onPaymentSheetResult.
     */
    private lateinit var paymentSheet: PaymentSheet
    private lateinit var setupIntentClientSecret: String
    private lateinit var customerConfig: PaymentSheet.CustomerConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, before the fragment starts, because the sheet registers its result
        // handling with this fragment.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.exit() }
            buttonAddNewCard.onClick { showPaymentSheet() }
            // Each new response overwrites both lateinit fields, so the next presentation uses the
            // latest secret and customer.
            viewModel.paymentSecret.observe(viewLifecycleOwner) {
                setupIntentClientSecret = it.setupIntentSecret.toString()
                customerConfig = PaymentSheet.CustomerConfiguration(
                    it.customer,
                    it.ephemeralKey,
                )
                // The publishable key must be set before the sheet is presented, so it is applied
                // again for each response.
                PaymentConfiguration.init(requireContext(), it.publishableKey)
            }
        }
        // Starts the request whose response reaches the observer above.
        viewModel.loadSecret()
    }

    private fun showPaymentSheet() {
        try {
            val googlePayConfiguration =
                PaymentSheet.GooglePayConfiguration(
                    environment = PaymentSheet.GooglePayConfiguration.Environment.Production,
                    countryCode = "US",
                    currencyCode = "USD"
                )
            // A setup intent saves the chosen payment method to the customer without charging it.
            paymentSheet.presentWithSetupIntent(
                setupIntentClientSecret,
                PaymentSheet.Configuration(
                    merchantDisplayName = getString(R.string.app_name),
                    customer = customerConfig,
                    googlePay = googlePayConfiguration,
                    allowsDelayedPaymentMethods = true
                )
            )
        } catch (e: Exception) {
            // This also catches a tap made before the first response, when the lateinit fields are
            // still unassigned.
            Toast.makeText(requireContext(), "Unexpected error", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when(paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                viewModel.loadSecret()
                Log.w("Stripe Canceled", paymentSheetResult.toString())
            }
            is PaymentSheetResult.Failed -> {
                viewModel.loadSecret()
                Toast.makeText(requireContext(), "Unexpected error", Toast.LENGTH_SHORT).show()
                Log.e("Stripe Failed", paymentSheetResult.toString())
            }
            is PaymentSheetResult.Completed -> {}
        }
    }
}
