/*
 * Fetches the payment secrets from the Api and publishes them as LiveData for the fragment. Each
 * call to loadSecret replaces the published value when the request succeeds.
 */
package com.evdavia.android.ui.settings.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdavia.android.extensions.load
import com.evdavia.android.model.PaymentSecretResponse
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel

class PaymentMethodViewModel(
    val api: Api
) : BaseViewModel() {

    private val _paymentSecret = MutableLiveData<PaymentSecretResponse>()
    val paymentSecret: LiveData<PaymentSecretResponse> get() = _paymentSecret


    fun loadSecret() {
        vmScope.load {
            api.getPaymentSecret().handle({ _paymentSecret.value = it })
        }
    }
}
