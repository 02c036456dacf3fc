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
