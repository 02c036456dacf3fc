/*
 * Builds the app's network singletons for Koin. An OkHttp client with one interceptor adds auth,
 * device and app headers to every request and calls the logout use case on a 401. For JSON
 * replies, the interceptor parses the body as a Message and tags it with a snackbar state taken
 * from the status code. Any non-success message with text is posted to the shared
 * MessageRepository. Retrofit wraps this client with the shared Gson and a ResultAdapter factory,
 * and the Api is built from that Retrofit.
 */
package com.evdavia.android.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evdavia.android.MessageRepository
import com.evdavia.android.domain.usecases.LogoutUseCase
import com.evdavia.android.extensions.SnackbarState
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.Message
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

val networkModule = module {
    single<CoroutineExceptionHandler> {
        // The handler only logs the exception, using the coroutine context as the log message.
        CoroutineExceptionHandler { context, e ->
            Timber.e(e, context.toString())
        }
    }

    single<Gson> {
        GsonBuilder().create()
    }

    single<OkHttpClient> {
        // inject is lazy, so the preferences and repository are resolved on the first request, not
        // when the client is built.
        val sharedPreferencesManager = inject<SharedPreferencesManager>()

        val messageRepository = inject<MessageRepository>()

        val okHttpClient = OkHttpClient.Builder()

        okHttpClient.addInterceptor(
            object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request().newBuilder()
                        .addHeader(
                            "Authorization",
                            "Bearer ${sharedPreferencesManager.value.token}",
                        ).addHeader("App-DeviceUid", sharedPreferencesManager.value.deviceUid.toString())
                        .addHeader("App-Version", "1.0.7")
                        .addHeader("App-Type", "Android")
                        .addHeader("App-Locale", "en")
                        .build()

                    val response = chain.proceed(request)

                    // The logout runs, but the 401 response still goes through the rest of this
                    // method and is returned to the caller.
                    if (response.code == 401) get<LogoutUseCase>().invoke()

                    val mediaType = response.body?.contentType()

                    // Only the subtype is checked, so application/json matches; a missing body or
                    // content type takes the else branch.
                    return if (mediaType?.subtype == "json") {
                        // Reading the string drains the body; a null body falls back to an empty
                        // string.
                        val bodyString = response.body?.string() ?: ""

                        var message: Message? = null

                        // An empty body makes fromJson return null, so setting type throws; the
                        // catch logs it and message stays null, so nothing is posted.
                        try {
                            message = get<Gson>().fromJson(bodyString, Message::class.java)
                            // For example, 404 gives WARNING, while 302 or 500 gives ERROR.
                            message.type =
                                when (response.code) {
                                    in 200 until 300 -> SnackbarState.SUCCESS
                                    in 400 until 500 -> SnackbarState.WARNING
                                    else -> SnackbarState.ERROR
                                }
                        } catch (e: Exception) {
                            Timber.e("Error when extract Message")
                        }

                        message?.let {
                            if (message.message?.isNotEmpty() == true) {
                                if (message.type != SnackbarState.SUCCESS) {
                                    // postValue lets this OkHttp worker thread hand the message to
                                    // observers on the main thread.
                                    messageRepository.value.message.postValue(message)
                                }
                            }
                        }

                        // The body stream was consumed above, so it is rebuilt from the read string
                        response
                            .newBuilder()
                            .body(
                                bodyString
                                    .toResponseBody(mediaType),
                            )
                            .build()
                    } else {
                        response
                            .newBuilder()
                            .build()
                    }
                }
            },
        )

        okHttpClient.build()
    }

    single<Retrofit> {
        Retrofit
            .Builder()
            // A setting, so runs and tests can point the app at the server in stubs/backend.
            .baseUrl(System.getProperty("evdavia.baseUrl") ?: "https://vineyard-app.example/api/app/v1/")
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(
                ResultAdapter.Factory(get<MessageRepository>()),
            )
            .build()
    }

    // Every Api call uses the client above, so each call gets the headers and the message
    // handling.
    single<Api> { get<Retrofit>().create(Api::class.java) }
}
