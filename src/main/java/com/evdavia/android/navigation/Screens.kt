/*
 * Builds the navigation targets for the app's fragments as Cicerone FragmentScreen objects. The
 * private screen helper turns a BaseFragment subclass into a screen. Its key is the class name,
 * and its createFragment makes a new instance and attaches an optional Bundle. Screens methods
 * that take data pass it through params to fill that Bundle. The flow entry points also wrap the
 * resulting screen with screenFlow. No fragment is built when a method is called; it is built only
 * when createFragment runs on the returned screen.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.extensions.params
import com.evdavia.android.extensions.screenFlow
import com.evdavia.android.extensions.SuccessModel
import com.evdavia.android.model.OrderParams
import com.evdavia.android.model.RedeemResponse
import com.evdavia.android.model.RegisterBody
import com.evdavia.android.model.RegisterResponse
import com.evdavia.android.model.ScanItem
import com.evdavia.android.model.Vintage
import com.evdavia.android.model.WineDetailParams
import com.evdavia.android.ui.auth.forgot.ForgotFragment
import com.evdavia.android.ui.auth.forgot.VerifyPasswordFragment
import com.evdavia.android.ui.auth.signIn.SignInFragment
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.wine_shop.FilterFragment
import com.evdavia.android.ui.wine_shop.checkout.IframeFragment
import com.evdavia.android.ui.main.MainFragment
import com.evdavia.android.ui.ounboarding.OnboardingFragment
import com.evdavia.android.ui.register.CreateProfileFragment
import com.evdavia.android.ui.register.RegistrationFragment
import com.evdavia.android.ui.register.SetPasswordFragment
import com.evdavia.android.ui.register.VerifyFragment
import com.evdavia.android.ui.rewards.RewardsFragment
import com.evdavia.android.ui.rewards.badge.BadgesFragment
import com.evdavia.android.ui.rewards.delivery.DeliveryFragment
import com.evdavia.android.ui.rewards.market.RewardsMarketDetailFragment
import com.evdavia.android.ui.rewards.market.RewardsHistoryFragment
import com.evdavia.android.ui.rewards.market.RewardMarketFragment
import com.evdavia.android.ui.scans.ScansFragment
import com.evdavia.android.ui.scans.ScanHistoryFragment
import com.evdavia.android.ui.scans.reward.RateWineFragment
import com.evdavia.android.ui.scans.reward.DoubleRewardFragment
import com.evdavia.android.ui.scans.reward.ReviewRewardFragment
import com.evdavia.android.ui.scans.reward.RewardFragment
import com.evdavia.android.ui.settings.SettingsFragment
import com.evdavia.android.ui.settings.addresses.AddNewAddressFragment
import com.evdavia.android.ui.settings.addresses.MyAddressesFragment
import com.evdavia.android.ui.settings.contact_us.ContactUsFragment
import com.evdavia.android.ui.settings.order.detail.OrderDetailFragment
import com.evdavia.android.ui.settings.order.OrdersFragment
import com.evdavia.android.ui.settings.payment.PaymentMethodFragment
import com.evdavia.android.ui.settings.terms.PrivacyFragment
import com.evdavia.android.ui.settings.account.ProfileFragment
import com.evdavia.android.ui.settings.terms.TermsFragment
import com.evdavia.android.ui.wine_shop.WineShopFragment
import com.evdavia.android.ui.wine_shop.cart.CartFragment
import com.evdavia.android.ui.wine_shop.checkout.CheckoutFragment
import com.evdavia.android.ui.wine_shop.detail.WineShopDetailFragment
import com.evdavia.android.ui.wine_shop.detail.ReviewsFragment
import com.evdavia.android.ui.wine_shop.checkout.SuccessFragment
import com.evdavia.android.ui.wine_shop.winery.WineryFragment

/** Screen keyed by the fragment's class name; the fragment is created reflectively with [args]. */
private inline fun <reified T : BaseFragment<*>> screen(args: Bundle? = null): FragmentScreen =
    object : FragmentScreen {
        // canonicalName is null for local or anonymous classes, and then the binary name is used.
        // Two screens for the same fragment class get the same key, as with the two filter and the
        // two winery methods.
        override val screenKey: String = T::class.java.canonicalName ?: T::class.java.name

        // The supplied FragmentFactory is ignored. Class.newInstance needs T to have a public
        // no-argument constructor and throws when createFragment runs if it has none. When args is
        // null, the fragment's arguments are set to null.
        override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
            T::class.java.newInstance().apply { arguments = args }
    }

/**
 * Keeps no state, so any instance builds the same screens. Each call returns a new FragmentScreen
 * object.
 */
class Screens {
    /**
     * The parameter is named phoneNumber, but the whole RegisterBody goes through params.
     */
    fun verify(phoneNumber: RegisterBody): FragmentScreen =
        screen<VerifyFragment>(params(phoneNumber))

    fun setPassword(registerResponse: RegisterResponse): FragmentScreen =
        screen<SetPasswordFragment>(params(registerResponse))

    /**
     * With the default false, params still receives the flag, so CreateProfileFragment always gets
     * an argument.
     */
    fun createProfile(isEditProfile: Boolean = false): FragmentScreen =
        screen<CreateProfileFragment>(params(isEditProfile))

    fun verifyPassword(phoneNumber: RegisterBody): FragmentScreen =
        screen<VerifyPasswordFragment>(params(phoneNumber))

    fun wineShopDetail(detailParams: WineDetailParams): FragmentScreen =
        screen<WineShopDetailFragment>(params(detailParams))

    fun reviews(bottleUid: String): FragmentScreen =
        screen<ReviewsFragment>(params(bottleUid))

    fun badges(fromHistory: Boolean = false): FragmentScreen =
        screen<BadgesFragment>(params(fromHistory))

    fun rewardMarket(fromHistory: Boolean = false): FragmentScreen =
        screen<RewardMarketFragment>(params(fromHistory))

    /**
     * The Pair is passed to params whole, and its second element may be null.
     */
    fun rewardDelivery(data: Pair<String, String?>): FragmentScreen =
        screen<DeliveryFragment>(params(data))

    fun rewardDetail(merchUid: String): FragmentScreen =
        screen<RewardsMarketDetailFragment>(params(merchUid))

    fun orderDetail(orderParams: OrderParams): FragmentScreen =
        screen<OrderDetailFragment>(params(orderParams))

    /**
     * When the argument is omitted, params receives a null Boolean rather than no value.
     */
    fun newAddAddress(isShop: Boolean? = null): FragmentScreen =
        screen<AddNewAddressFragment>(params(isShop))

    /**
     * reward and doubleReward take the same RedeemResponse type and differ only in the fragment
     * class they create.
     */
    fun reward(redeemResponse: RedeemResponse): FragmentScreen =
        screen<RewardFragment>(params(redeemResponse))

    fun doubleReward(redeemResponse: RedeemResponse): FragmentScreen =
        screen<DoubleRewardFragment>(params(redeemResponse))

    fun rateWine(scanItem: ScanItem): FragmentScreen =
        screen<RateWineFragment>(params(scanItem))

    fun reviewReward(successModel: SuccessModel): FragmentScreen =
        screen<ReviewRewardFragment>(params(successModel))

    /**
     * This uses the same WineryFragment key as winery() below, but this version supplies
     * arguments.
     */
    fun winery(wineryParams: Pair<String, Boolean>): FragmentScreen =
        screen<WineryFragment>(params(wineryParams))

    /**
     * This uses the same FilterFragment key as the argument-free filter() below.
     */
    fun filter(vintage: Vintage): FragmentScreen =
        screen<FilterFragment>(params(vintage))

    fun success(orderId: Int): FragmentScreen =
        screen<SuccessFragment>(params(orderId))

    fun openIframe(url: Pair<String, Int?>): FragmentScreen =
        screen<IframeFragment>(params(url))

    /**
     * The flow entries pass the built screen to screenFlow instead of returning it directly,
     * unlike forgotPassword, checkout or cart.
     */
    fun onboarding(): FragmentScreen =
        screenFlow(screen<OnboardingFragment>())

    fun registration(): FragmentScreen =
        screenFlow(screen<RegistrationFragment>())

    fun authFlow(): FragmentScreen =
        screenFlow(screen<SignInFragment>())

    /**
     * This is not wrapped in screenFlow, unlike the other auth entry points above, and
     * ForgotFragment gets null arguments.
     */
    fun forgotPassword(): FragmentScreen = screen<ForgotFragment>()

    fun mainFlow(): FragmentScreen =
        screenFlow(screen<MainFragment>())

    fun scanFlow(): FragmentScreen =
        screenFlow(screen<ScansFragment>())

    fun scanHistoryFlow(): FragmentScreen =
        screenFlow(screen<ScanHistoryFragment>())

    fun checkout(): FragmentScreen =
        screen<CheckoutFragment>()

    /**
     * Although it is named like a flow, this is not passed through screenFlow, unlike the other
     * methods ending in Flow.
     */
    fun wineShopFlow(): FragmentScreen =
        screen<WineShopFragment>()

    fun cart(): FragmentScreen = screen<CartFragment>()

    /**
     * RewardsFragment is wrapped in screenFlow, while rewardHistory below returns a plain screen.
     */
    fun rewardFlow(): FragmentScreen =
        screenFlow(screen<RewardsFragment>())

    fun rewardHistory(): FragmentScreen =
        screen<RewardsHistoryFragment>()

    fun settingsFlow(): FragmentScreen =
        screenFlow(screen<SettingsFragment>())

    fun profile(): FragmentScreen =
        screen<ProfileFragment>()

    fun orders(): FragmentScreen =
        screen<OrdersFragment>()

    fun addresses(): FragmentScreen =
        screen<MyAddressesFragment>()

    fun paymentMethod(): FragmentScreen =
        screen<PaymentMethodFragment>()

    fun contactUs(): FragmentScreen =
        screen<ContactUsFragment>()

    fun terms(): FragmentScreen =
        screen<TermsFragment>()

    fun privacy(): FragmentScreen =
        screen<PrivacyFragment>()

    /**
     * FilterFragment is created with null arguments here, while filter(vintage) attaches a Vintage
     * under the same key.
     */
    fun filter(): FragmentScreen =
        screen<FilterFragment>()

    /**
     * This has the same key as winery(wineryParams), but the fragment gets null arguments instead
     * of the Pair.
     */
    fun winery(): FragmentScreen =
        screen<WineryFragment>()
}
