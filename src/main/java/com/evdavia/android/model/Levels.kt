/*
 * Holds four tier integers; every parameter defaults to zero.
 */
package com.evdavia.android.model

data class Levels(
	val bronze: Int = 0,
	val gold: Int = 0,
	val platinum: Int = 0,
	val silver: Int = 0
)
