/*
 * Lets Retrofit service methods declare Call<Result<T>> and always get a Result back. The factory
 * accepts only return types of that shape and makes a ResultAdapter for the inner T; the adapter
 * wraps each call in a ResultCall. ResultCall turns every HTTP answer and every failure into a
 * successful Retrofit response that carries a Success, Empty or Error result, and posts connection
 * failures to the shared message channel.
 */
package com.evdavia.android.network

import com.evdavia.android.MessageRepository
import com.evdavia.android.extensions.SnackbarState
import com.evdavia.android.model.Message
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Makes Api's `Result<T>` returns: every answer becomes a Result, so a call never throws. A
 * non-success status becomes Result.Error(ErrorBody(code, message)); a connection failure also
 * tells the user through [messageRepository], unless the call was cancelled.
 */
class ResultAdapter<T>(
    private val type: Type,
    private val messageRepository: MessageRepository
) : CallAdapter<T, Call<Result<T>>> {

    /**
     * The type Retrofit's converter parses the body into: the T inside Result<T>, not the Result
     * itself.
     */
    override fun responseType(): Type = type

    override fun adapt(call: Call<T>): Call<Result<T>> = ResultCall(call, messageRepository)

    class Factory(private val messageRepository: MessageRepository) : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null lets Retrofit try its other adapter factories for return types this
            // adapter does not handle.
            if (getRawType(returnType) != Call::class.java) return null
            val callType = getParameterUpperBound(0, returnType as ParameterizedType)
            if (getRawType(callType) != Result::class.java) return null
            // For Call<Result<User>>, callType is Result<User> and dataType is User.
            val dataType = getParameterUpperBound(0, callType as ParameterizedType)
            // The element type is known only at runtime, so the adapter is created as
            // ResultAdapter<Any>; dataType carries the real type.
            return ResultAdapter<Any>(dataType, messageRepository)
        }
    }

    private class ResultCall<T>(
        private val delegate: Call<T>,
        private val messageRepository: MessageRepository
    ) : Call<Result<T>> {

        override fun enqueue(callback: Callback<Result<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Any HTTP answer, a 404 included, reaches the caller as a successful Retrofit
                    // response; toResult decides which Result it holds.
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // A call cancelled because the user left the screen is no failure to tell.
                    if (t is IOException && !call.isCanceled) messageRepository.message.postValue(Message(t.message ?: t.toString(), SnackbarState.ERROR))
                    // Failures also come back through onResponse, so the caller's onFailure is
                    // never called; a Throwable that is not an Exception, such as an Error, is
                    // wrapped in one.
                    callback.onResponse(this@ResultCall, Response.success(Result.Error(t as? Exception ?: Exception(t))))
                }
            })
        }

        /**
         * The status is checked first, so a failed response yields an Error even when a body is
         * present.
         */
        private fun toResult(response: Response<T>): Result<T> {
            val body = response.body()
            return when {
                !response.isSuccessful -> Result.Error(ErrorBody(response.code(), response.message()))
                // A successful response with no body, such as one with status 204, gives Empty
                // instead of Success.
                body == null -> Result.Empty
                else -> Result.Success(body)
            }
        }

        /**
         * The synchronous path builds its Result the same way as enqueue.
         */
        override fun execute(): Response<Result<T>> = Response.success(toResult(delegate.execute()))
        /**
         * The clone wraps a clone of the delegate, so the copy also yields Results and posts to
         * the same channel.
         */
        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone(), messageRepository)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
