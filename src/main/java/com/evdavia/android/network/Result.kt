package com.evdavia.android.network

/**
 * Call state for callers: data, no data, failure, or still loading.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    object Empty : Result<Nothing>()
    data class Error(val e: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
}

/** Hands a success's data to [success]; an error or empty answer is dropped. */
fun <T> Result<T>.handle(success: (T) -> Unit) = handle(success) {}

/** Hands a success's data to [success] and an error's exception to [error]. */
fun <T> Result<T>.handle(success: (T) -> Unit, error: (Exception) -> Unit) {
    when (this) {
        is Result.Success -> success(data)
        is Result.Error -> error(e)
        else -> Unit
    }
}
