/*
 * Chooses the success, error or warning styling used by the snackbar helpers.
 */
package com.evdavia.android.extensions

import java.io.Serializable

enum class SnackbarState : Serializable {
    SUCCESS, ERROR, WARNING
}
