/*
 * load starts the given block and shows a loading indicator on the main thread until that job
 * finishes, however it finishes.
 */
package com.evdavia.android.extensions

import android.app.ProgressDialog
import com.evdavia.android.AppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.KoinContextHandler
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun CoroutineScope.load(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    withDelay: Boolean = false,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // The work starts before the indicator, in the caller's context; its job is returned.
    val job = launch(context, start, block)

    // Main.immediate touches the UI without redispatch when already on the main thread.
    launch(Dispatchers.Main.immediate) {
        // Null when no Koin context is running.
        val activity = KoinContextHandler.getOrNull()
            ?.get<AppActivity>()

        when {
            // withDelay uses the activity's own loading view; otherwise a ProgressDialog is shown.
            withDelay -> {
                activity?.showLoadingView()
                // If the job already finished, the handler runs at once. It also runs on failure
                // or cancellation.
                job.invokeOnCompletion { activity?.hideLoadingView() }
            }
            else -> {
                val progressDialog = ProgressDialog(activity)
                progressDialog.show()
                job.invokeOnCompletion { progressDialog.dismiss() }
            }
        }
    }
    return job
}
