/*
 * A merch item summary whose JSON keys match the property names; image may be null.
 */
package com.evdavia.android.model

data class Merch(
  val active: Boolean,
  val charge: Int,
  val description: String,
  val image: String?,
  val title: String,
  val uid: String
)
