/*
 * One language entry that Gson maps from the JSON keys code, local_name, locale and name.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class Locale(
  @SerializedName("code")   val code: String ,
  @SerializedName("local_name")   val localName: String,
  @SerializedName("locale")   val locale: String,
  @SerializedName("name")   val name: String
)
