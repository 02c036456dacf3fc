/*
 * Exception carrying a server error code; its message overrides Throwable's.
 */
package com.evdavia.android.network

data class ErrorBody(
        var code: Int? = null,
        override var message: String? = null) : Exception()
