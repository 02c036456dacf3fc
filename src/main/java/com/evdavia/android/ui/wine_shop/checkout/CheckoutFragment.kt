/*
 * Runs the checkout screen for the shopping cart. It asks the view model for the cart and the
 * saved addresses, shows the price breakdown and the default delivery address, and hands pay taps
 * to the view model's checkout. The paymentSecret response that follows chooses the route: leave
 * the screen, open a hosted payment page, or show the Stripe payment sheet. The sheet path sets
 * paymentIntentClientSecret and customerConfig first, then calls showPaymentSheet. The sheet's
 * outcome comes back through onPaymentSheetResult, which warns on cancel, starts checkout again on
 * failure, or confirms the purchase on completion.
 */
package com.evdavia.android.ui.wine_shop.checkout

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.DialogOneTierPricingBinding
import com.evdavia.android.databinding.FragmentCheckoutBinding
import com.evdavia.android.extensions.SnackbarState
import com.evdavia.android.extensions.formatPrice
import com.evdavia.android.extensions.hide
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.setDiscountDrawable
import com.evdavia.android.extensions.show
import com.evdavia.android.extensions.showBottomSheetDialog
import com.evdavia.android.model.Message
import com.evdavia.android.ui.DialogAddresses
import com.evdavia.android.ui.base.BaseFragment

/**
 * The sheet result arrives through the method reference passed to PaymentSheet in onCreate, which
 * resolves to the override below.
 */
class CheckoutFragment : BaseFragment<CheckoutViewModel>(
    R.layout.fragment_checkout
), PaymentSheetResultCallback {

    val binding: FragmentCheckoutBinding by viewBinding(FragmentCheckoutBinding::bind)

    /**
     * Built in onCreate rather than onViewCreated because the Stripe PaymentSheet constructor
     * registers an activity-result launcher, and that registration has to happen before the
     * fragment is started.
     */
    private lateinit var paymentSheet: PaymentSheet
    /**
     * Both lateinit values are assigned only in the payment_required branch, just before
     * showPaymentSheet reads them. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    private lateinit var paymentIntentClientSecret: String

    private var orderId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewModel.getAddresses()
            viewModel.getCart()

            appbar.insetTopPadding()

            toolbar.setNavigationOnClickListener {
                viewModel.exit()

            }

            // Plain assignment replaces every paint flag on the view with strike-through alone, so
            // the retail price is drawn crossed out.
            retailPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            observe(viewModel.cart) { cartModel ->
                price.text = cartModel.summary.onTierPrice.formatPrice()
                discount.text = "${cartModel.summary.discountPercent}%"

                // Only the first character is title-cased, so a level of "gold" shows as "Gold
                // level discount".
                discountLevel.text = "${
                    cartModel.summary.currentLevel.replaceFirstChar {
                        it.titlecase()
                    }
                } level discount"

                discountLevel.setDiscountDrawable(cartModel.summary.currentLevel)
                amountSaving.text = cartModel.summary.savingAmount.formatPrice()

                totalPrice.text = cartModel.summary.total.formatPrice()

                retailPrice.text = cartModel.summary.retailPrice.formatPrice()

                pay.text = "Pay ${cartModel.summary.total.formatPrice()}"

            }

            observe(viewModel.addresses) { addresses ->
                val defaultAddress = addresses.find { it.isDefault == true }
                defaultAddress?.let {
                    selectAddress.hide()
                    name.show()
                    address.show()
                    name.text = it.fullName
                    address.text = it.displayLabel
                } ?: run {
                    selectAddress.show()
                    name.hide()
                    address.hide()
                }
            }

            pay.onClick(viewModel::checkout)

            btnDelivery.onClick(::chooseAddresses)

            tier.onClick(::showOneTier)

            // Every response overwrites orderId before the status is checked. Any status other
            // than "empty" or "payment_required" is treated as success when an orderId is present,
            // and as an exit when it is null.
            viewModel.paymentSecret.observe(viewLifecycleOwner) { response ->
                orderId = response.orderId
                when (response.status) {
                    "empty" -> viewModel.exit()

                    "payment_required" -> {
                        val hostedPaymentPage = response.hostedPaymentPage
                        // A hosted page takes priority, so the Stripe fields are ignored whenever
                        // one is sent.
                        if (hostedPaymentPage != null) {
                            viewModel.openIframe(
                                Pair(
                                    hostedPaymentPage,
                                    response.orderId
                                )
                            )
                        } else {
                            val pis = response.paymentIntentSecret
                            val customer = response.customer
                            val eph = response.ephemeralKey
                            val pk = response.publishableKey
                            // If any of the four values is null, this branch does nothing: no
                            // sheet appears and no message is posted.
                            if (pis != null && customer != null && eph != null && pk != null) {
                                paymentIntentClientSecret = pis
                                customerConfig =
                                    PaymentSheet.CustomerConfiguration(customer, eph)
                                // The publishable key is set globally before the sheet is
                                // presented, because presenting the sheet relies on it.
                                PaymentConfiguration.init(requireContext(), pk)
                                showPaymentSheet()
                            }
                        }

                    }

                    else -> response.orderId?.let { orderId ->
                        viewModel.success(orderId)
                    } ?: viewModel.exit()
                }

            }
        }
    }

    private fun showPaymentSheet() {
        try {
            val googlePayConfig = PaymentSheet.GooglePayConfiguration(
                environment = PaymentSheet.GooglePayConfiguration.Environment.Production,
                countryCode = "US",
                currencyCode = "USD"
            )
            // An exception thrown while presenting is shown as an error snackbar. When the
            // exception has no message, the text reads "null".
            paymentSheet.presentWithPaymentIntent(
                paymentIntentClientSecret,
                PaymentSheet.Configuration(
                    merchantDisplayName = getString(R.string.app_name),
                    customer = customerConfig,
                    googlePay = googlePayConfig,
                    allowsDelayedPaymentMethods = true,
                )
            )
        } catch (e: Exception) {
            viewModel.message.postValue(
                Message(
                    e.message.toString(), SnackbarState.ERROR
                )
            )
        }
    }

    override fun onPaymentSheetResult(
        paymentSheetResult: PaymentSheetResult
    ) {
        // Cancel only warns and leaves the order as it is.
        if (paymentSheetResult is PaymentSheetResult.Canceled) {
            viewModel.message.postValue(Message("Payment cancel", SnackbarState.WARNING))
            Log.w("Stripe Canceled", paymentSheetResult.toString())
        } else if (paymentSheetResult is PaymentSheetResult.Failed) {
            // Failure runs checkout again, which yields a new paymentSecret response and sends
            // control back through the observer in onViewCreated.
            viewModel.checkout()
            viewModel.message.postValue(Message("Payment error", SnackbarState.ERROR))
            Log.e("Stripe Failed", paymentSheetResult.toString())
        } else if (paymentSheetResult is PaymentSheetResult.Completed) {
            // Confirmation uses the order id from the most recent paymentSecret response, kept by the
            // view model: a fragment recreated while the sheet was open has no orderId of its own.
            viewModel.paymentSecret.value?.orderId?.let { viewModel.confirmPurchase(it) }
        }
    }

    private fun chooseAddresses() {
        // Before the addresses have loaded, the value is null and the tap does nothing.
        viewModel.addresses.value?.let { items ->
            val dialogAddresses = DialogAddresses(
                addresses = items,
                onUpdate = { address ->
                    viewModel.setDefault(address.addressId)
                }, onManage = {
                    viewModel.openAddresses()
                })
            dialogAddresses.show(childFragmentManager, dialogAddresses.tag)
        }
    }

    private fun showOneTier() {
        // The dialog closes only when its gotIt button is tapped.
        showBottomSheetDialog(R.layout.dialog_one_tier_pricing) { view, dialog ->
            DialogOneTierPricingBinding.bind(view).gotIt.onClick {
                dialog.dismiss()
            }
        }


    }
}
