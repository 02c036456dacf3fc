/*
 * Holds the full detail record for one shop wine bottle as Gson builds it from JSON, with each
 * @SerializedName mapping a snake_case key to a camelCase property. Data flows one way, from the
 * parsed response into read-only properties, and the class runs no logic of its own. It declares
 * Serializable, and its nested types (WineryDetails, OriginLocation, DetailItem, Review,
 * DetailExtraItem) come along with it.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopItemDetailModel(

    @SerializedName("bottle_uid") val bottleUid: String,
    @SerializedName("wine_name") val wineName: String,
    @SerializedName("bottle_image") val bottleImage: String,
    @SerializedName("vintage_year") val vintageYear: Int,
    @SerializedName("alcohol_percent") val alcoholPercent: Float,
    @SerializedName("wine_type") val wineType: String,
    @SerializedName("grape_type") val grapeType: String,
    @SerializedName("cap_type") val capType: String,
    @SerializedName("winery_details") val wineryDetails: WineryDetails,

    @SerializedName("retail_price") val retailPrice: Double,
    val price: Double,
    @SerializedName("origin_location") val originLocation: OriginLocation,

    // Tasting notes
    @SerializedName("tastingnotes_title") val tastingnotesTitle: String,
    @SerializedName("tastingnotes_body") val tastingnotesBody: String,
    @SerializedName("tastingnotes") val tastingnotes: List<DetailItem>,
    @SerializedName("tastingnotes_enabled") val tastingNotesEnabled: Boolean,

    @SerializedName("wine_spectators_points") val wineSpectatorsPoints: Int,
    @SerializedName("rating_average") val ratingAverage: Double,
    @SerializedName("rating_overall") val ratingOverall: Double,
    @SerializedName("rating_taste") val ratingTaste: Double,
    @SerializedName("rating_value") val ratingValue: Double,
    @SerializedName("rating_label") val ratingLabel: Double,
    @SerializedName("total_reviews") val totalReviews: Int,
    val reviews: List<Review>,

    @SerializedName("min_order_amount") val minOrderAmount: Int,
    @SerializedName("can_buy") val canBuy: Boolean,
    @SerializedName("delivery_message") val deliveryMessage: String,

    // Discount
    @SerializedName("discount_price") val discountPrice: Double,
    @SerializedName("discount_percent") val discountPercent: Int,
    @SerializedName("discount_status") val discountStatus: String,
    @SerializedName("discount_status_title") val discountStatusTitle: String,
    @SerializedName("saving_amount") val savingAmount: Double,

    // Food pairings
    @SerializedName("foodpairings_enabled") val foodPairingEnabled: Boolean,
    @SerializedName("foodpairings") val foodPairings: List<DetailItem>,

    // How to store / serve
    @SerializedName("howtostore_enabled") val howToStoreEnabled: Boolean,
    @SerializedName("howtostore") val howToStore: List<DetailItem>,
    @SerializedName("howtoserve_enabled") val howToServeEnabled: Boolean,
    @SerializedName("howtoserve") val howToServe: List<DetailItem>,

    // Why to buy
    @SerializedName("whytobuy_enabled") val whyBuyEnabled: Boolean,
    @SerializedName("whytobuy_title") val whyBuyTitle: String,
    @SerializedName("whytobuy_body") val whyBuyBody: String,
    @SerializedName("whytobuy_video_url") val whyBuyVideo: String,

    // Winemaker
    @SerializedName("winemaker_enabled") val winemakerEnabled: Boolean,
    @SerializedName("winemaker_title") val winemakerTitle: String,
    @SerializedName("winemaker_body") val winemakerBody: String,
    @SerializedName("winemaker_image") val winemakerImage: String,
    @SerializedName("winemaker_name") val winemakerName: String,

    // Location
    @SerializedName("location_title") val locationTitle: String,
    @SerializedName("location_body") val locationBody: String,

    val locations: List<DetailExtraItem>,
    val awards: List<DetailExtraItem>

):Serializable
