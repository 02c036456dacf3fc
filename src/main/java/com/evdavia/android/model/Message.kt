/*
 * Snackbar message text; the type is mutable, defaults to WARNING, and the class is Serializable.
 */
package com.evdavia.android.model

import com.evdavia.android.extensions.SnackbarState

import java.io.Serializable

data class Message(
  val message: String,
  var type: SnackbarState = SnackbarState.WARNING
) : Serializable
