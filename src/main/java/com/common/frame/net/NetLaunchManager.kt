/*
 * Runs a suspend request in an app-wide scope on the main thread and hands the data of a code-200
 * answer to an optional callback.
 */
package com.common.frame.net

import com.common.frame.bean.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Requests from code that has no coroutine scope: the answer is not awaited, [onSuccess] runs on
 * the main thread when the server answers code 200, and failures are dropped.
 */
object NetLaunchManager {
    /**
     * SupervisorJob keeps one failed request from cancelling the others; the scope is never
     * cancelled, so requests outlive their caller.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun <T> launchRequest(block: suspend () -> HttpResponse<T>, onSuccess: ((T) -> Unit)? = null): Job =
        scope.launch {
            val response = try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            // Any other code, such as 404, leaves onSuccess uncalled.
            if (response.code == 200) onSuccess?.invoke(response.data)
        }
}
