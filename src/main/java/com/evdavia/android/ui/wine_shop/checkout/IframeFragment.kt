/*
 * Shows a checkout page in a WebView and watches every page that starts loading. When the WebView
 * starts loading the payment-success address, it passes the order id from the navigation argument
 * to the shared checkout view model. The back arrow asks the same view model to exit.
 */
package com.evdavia.android.ui.wine_shop.checkout

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentIframeBinding
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.ui.base.BaseFragment

class IframeFragment : BaseFragment<CheckoutViewModel>(R.layout.fragment_iframe) {
    // view binding
    private val binding by viewBinding(FragmentIframeBinding::bind)

    // nav
    private val iframe: Pair<String, Int?> by lazy {
        // The argument is stored under the qualified name of Pair as its key. Its first value is
        // the address to load, and its second is an order id that may be null.
        arguments?.getSerializable(Pair::class.qualifiedName!!) as Pair<String, Int?>
    }

    // init
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = binding.run {
        super.onViewCreated(view, savedInstanceState)

        appbar.insetTopPadding()
        toolbar.setNavigationOnClickListener { viewModel.exit() }
        // Both settings are made before loadUrl at the end, so the first page already loads with
        // them.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Success is reported at the start of loading, not when the page finishes. If the
                // order id is null, nothing is reported.
                if (isPaymentSuccessUrl(url))
                    iframe.second?.let { orderId ->
                        viewModel.success(orderId)
                    }
                Log.e("URL", "started $url")
                super.onPageStarted(view, url, favicon)
            }
        }
        Log.e("URL", "slr$iframe")
        webView.loadUrl(iframe.first)
    }

    private fun isPaymentSuccessUrl(url: String?): Boolean {
        val uri = url?.let { runCatching { Uri.parse(it) }.getOrNull() } ?: return false
        return uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("checkout.example", ignoreCase = true) &&
            uri.path?.startsWith("/payment/success") == true
    }
}
