/*
 * Gson-mapped lists of notification statuses, typed only as Any, and Type entries.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class NotificationTypes(
  @SerializedName("status") val status: List<Any>,
  @SerializedName("type") val type: List<Type>
)
