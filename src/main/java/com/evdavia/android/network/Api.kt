/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates an implementation
 * whose suspend methods each send one request to a path resolved against its base URL. Each method
 * yields a Result of a reply model, or of a raw ResponseBody where the reply is not mapped to a
 * model. Request data travels as path segments, query parameters, form fields or map bodies keyed
 * by server field names. List endpoints page with a numeric page query.
 */
package com.evdavia.android.network

import com.evdavia.android.model.AddressModel
import com.evdavia.android.model.Cart
import com.evdavia.android.model.CheckoutResponse
import com.evdavia.android.model.DeleteAccountResponse
import com.evdavia.android.model.DeviceUid
import com.evdavia.android.model.InitResponse
import com.evdavia.android.model.LeaveReviewResponse
import com.evdavia.android.model.MerchDetail
import com.evdavia.android.model.MerchHistoryResponse
import com.evdavia.android.model.MerchResponse
import com.evdavia.android.model.OrderResponse
import com.evdavia.android.model.OrdersModel
import com.evdavia.android.model.PaymentSecretResponse
import com.evdavia.android.model.Profile
import com.evdavia.android.model.RedeemResponse
import com.evdavia.android.model.RegisterBody
import com.evdavia.android.model.RegisterResponse
import com.evdavia.android.model.ReviewsResponse
import com.evdavia.android.model.ScanHistoryResponse
import com.evdavia.android.model.ScanItem
import com.evdavia.android.model.ScanWine
import com.evdavia.android.model.ShopItemDetailModel
import com.evdavia.android.model.ShopListModel
import com.evdavia.android.model.SignInResponse
import com.evdavia.android.model.WineryResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    @GET("auth/create-device-uid")
    suspend fun getUid(): Result<DeviceUid>

    @POST("account/set-initial-details")
    suspend fun createAccount(@Body map: Map<String, @JvmSuppressWildcards String>): Result<ResponseBody>

    @POST("auth/register")
    suspend fun register(@Body registerBody: RegisterBody): Result<RegisterResponse>

    @POST("auth/login")
    suspend fun logIn(@Body map: Map<String, String>): Result<SignInResponse>

    @POST("auth/verify")
    suspend fun verify(@Body map: Map<String, String>): Result<RegisterResponse>

    @POST("auth/reset-password")
    suspend fun resetPassword(@Body registerBody: RegisterBody): Result<RegisterResponse>

    /**
     * Shares its path with resendCode below, so the two differ only in name and the map each
     * caller builds decides what the server receives.
     */
    @POST("auth/verify-code-resend")
    suspend fun verifyPassword(@Body map: Map<String, String>): Result<RegisterResponse>

    @POST("auth/verify-code-resend")
    suspend fun resendCode(@Body map: Map<String, String>): Result<RegisterResponse>

    @POST("auth/reset-verify-code-resend")
    suspend fun resetResendCode(@Body map: Map<String, String>): Result<RegisterResponse>

    @POST("auth/set-password")
    suspend fun setPassword(@Body map: Map<String, String>): Result<RegisterResponse>

    @POST("shop/list")
    suspend fun getShopList(@Body map: Map<String, @JvmSuppressWildcards Any?>? = emptyMap()): Result<ShopListModel>

    /**
     * bottle_uid is appended as a query, so "abc" requests shop/details?bottle_uid=abc; Retrofit
     * URL-encodes the value.
     */
    @GET("shop/details")
    suspend fun shopItemDetail(@Query("bottle_uid") bottleUid: String): Result<ShopItemDetailModel>


    /**
     * The page number is sent as a query, so 2 requests orders?page=2.
     */
    @GET("orders")
    suspend fun getOrders(@Query("page") page: Int): Result<OrdersModel>

    /**
     * id fills the {id} segment, so 42 requests orders/42.
     */
    @GET("orders/{id}")
    suspend fun getOrderDetail(@Path("id") id: Int): Result<OrderResponse>

    @GET("merches")
    suspend fun getMerch(@Query("page") page: Int): Result<MerchResponse>

    /**
     * Retrofit URL-encodes merchUid before it replaces {uid}.
     */
    @GET("merches/{uid}/details")
    suspend fun getMerchDetail(@Path("uid") merchUid: String): Result<MerchDetail>

    /**
     * Combines a path uid with a map body; the Any values are why wildcards are suppressed here.
     */
    @POST("merches/{uid}/redeem")
    suspend fun redeemMerch(@Path("uid") merchUid: String, @Body map: Map<String, @JvmSuppressWildcards Any>): Result<ResponseBody>

    @GET("merches/history")
    suspend fun getMerchHistory(@Query("page") page: Int): Result<MerchHistoryResponse>

    @GET("app/initialize")
    suspend fun init(): Result<InitResponse>

    @POST("account/address/add")
    suspend fun addAddress(@Body map: Map<String, @JvmSuppressWildcards Any>): Result<ResponseBody>

    /**
     * The body holds only Int values, as with setDefaultAddress below.
     */
    @POST("account/address/delete")
    suspend fun deleteAddress(@Body map: Map<String, @JvmSuppressWildcards Int>): Result<ResponseBody>

    @POST("account/address/set-default")
    suspend fun setDefaultAddress(@Body map: Map<String, @JvmSuppressWildcards Int>): Result<ResponseBody>

    /**
     * Unpaged: the reply is decoded straight into a List rather than a wrapper model.
     */
    @GET("account/address/list")
    suspend fun getAddresses(): Result<List<AddressModel>>

    @GET("account/index")
    suspend fun getProfile(): Result<Profile>

    @GET("account/logout")
    suspend fun logOut(): Result<ResponseBody>

    @GET("account/delete-account")
    suspend fun deleteAccount(): Result<DeleteAccountResponse>

    @POST("account/delete-account-confirm")
    suspend fun deleteAccountConfirm(@Body map: Map<String, String>): Result<ResponseBody>

    @GET("shop/cart")
    suspend fun getCart(): Result<Cart>

    @FormUrlEncoded
    @POST("shop/add-to-cart")
    suspend fun addToCart(@Field("wine_bottle_uid") bottleUid: String): Result<Cart>

    @FormUrlEncoded
    @POST("shop/remove-from-cart")
    suspend fun removeFromCart(@Field("wine_bottle_uid") bottleUid: String?): Result<Cart>

    /**
     * Unlike add and remove, this takes a map body rather than form fields, but it also replies
     * with the updated Cart.
     */
    @POST("shop/update-quantity")
    suspend fun updateQuantity(@Body map: Map<String, @JvmSuppressWildcards Any>): Result<Cart>

    /**
     * value = is the same as the positional path argument; orderUid fills {uid}.
     */
    @GET(value = "shop/checkout/{uid}")
    suspend fun checkout(@Path("uid") orderUid: String): Result<CheckoutResponse>

    /**
     * Both parameters are queries, so "abc" and 1 request shop/reviews?bottle_uid=abc&page=1.
     */
    @GET("shop/reviews")
    suspend fun getReviews(@Query("bottle_uid") bottleUid: String, @Query("page") page: Int): Result<ReviewsResponse>

    @POST("shop/confirm/{uid}")
    suspend fun confirmPurchase(@Path("uid") orderUid: String): Result<ResponseBody>

    @GET("shop/get-secret")
    suspend fun getShopPaymentSecret(): Result<PaymentSecretResponse>

    /**
     * Separate from getShopPaymentSecret: same reply type, but under the account payment-methods
     * path.
     */
    @GET("account/payment-methods/get-secret")
    suspend fun getPaymentSecret(): Result<PaymentSecretResponse>

    @POST("support/submit")
    suspend fun contactSupport(@Body map: Map<String, @JvmSuppressWildcards String>): Result<ResponseBody>

    @POST("scan/get")
    suspend fun getWineFromScan(@Body map: Map<String, @JvmSuppressWildcards Any>): Result<ScanWine>

    @POST("scan/redeem")
    suspend fun scanRedeem(@Body map: Map<String, @JvmSuppressWildcards Any>): Result<RedeemResponse>

    @POST("scan/leave-review")
    suspend fun leaveReview(@Body map: Map<String, @JvmSuppressWildcards Any>): Result<LeaveReviewResponse>

    /**
     * Unpaged, unlike getScannedList below, which pages through scan history.
     */
    @GET("scan/list")
    suspend fun getScans(): Result<List<ScanItem>>

    @GET("scan/scanned")
    suspend fun getScannedList(@Query("page") page: Int): Result<ScanHistoryResponse>

    /**
     * All three queries are non-null, so Retrofit always sends them; an empty search is still sent
     * as search= with no value.
     */
    @GET("shop/winery-items")
    suspend fun getWineryItems(
        @Query("winery_uid") wineryUid: String,
        @Query("search") search: String,
        @Query("page") page: Int
    ): Result<WineryResponse>
}
