/*
 * Runs requests for view models and reports their progress and outcome through LiveData fields
 * that screens observe. launchRequest shows a loading message and awaits the suspend action, with
 * an optional time limit. It clears the loading state on every path, then routes code 200 to
 * onSuccess and all other codes and thrown exceptions to onError. launchIO runs other work on the
 * IO dispatcher.
 */
package com.common.frame.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.common.frame.bean.Data
import com.common.frame.bean.HttpResponse
import com.common.frame.bean.TipsEvent
import com.common.frame.bean.ToastBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/** A failed request: the server's [code] and [msg], or code -1 when no answer came. */
class ResponseException(val code: Int, val msg: String) : Exception(msg)

/**
 * These six fields are the only channel to the screen; dismissDialog's value is only a signal, and
 * showDialog's value is the loading text.
 */
open class BaseViewModel : ViewModel() {
    val showDialog = MutableLiveData<String>()
    val dismissDialog = MutableLiveData<Any>()
    val toastEvent = MutableLiveData<String>()
    val dataEvent = MutableLiveData<Data>()
    val customToastEvent = MutableLiveData<ToastBean>()
    val tipsEvent = MutableLiveData<TipsEvent>()

    /**
     * Runs [action] on the main scope; code 200 hands the data to [onSuccess], anything else
     * goes to [onError] (by default a toast). Any of the three loading flags shows the loading
     * dialog while the request runs; [timeOut] in ms, 0 for none.
     */
    fun <T> launchRequest(
        action: suspend () -> HttpResponse<T>,
        onSuccess: (T) -> Unit,
        onError: (ResponseException) -> Unit = { toastEvent.postValue(it.msg) },
        isShowLoading: Boolean = false,
        showLoading: Boolean = false,
        isShowDialog: Boolean = false,
        timeOut: Long = 0
    ): Job = viewModelScope.launch {
        val loading = isShowLoading || showLoading || isShowDialog
        // setValue is allowed because viewModelScope runs on the main thread.
        if (loading) showDialog.value = "加载中..."
        val response = try {
            // A timeOut of 0 or less means no limit. For example, 5000 with a 6 s action ends in
            // onError with code -1 and the timeout message.
            if (timeOut > 0) withTimeout(timeOut) { action() } else action()
        } catch (e: TimeoutCancellationException) {
            // This must come before the CancellationException catch, because a timeout is a
            // subclass of that exception.
            return@launch onError(ResponseException(-1, "请求超时"))
        } catch (e: CancellationException) {
            // Rethrown so that clearing the view model stops the coroutine instead of reporting an
            // error.
            throw e
        } catch (e: Exception) {
            return@launch onError(ResponseException(-1, e.message ?: "网络异常"))
        } finally {
            // Runs on every path, including cancellation, so a dialog shown above is always
            // dismissed.
            if (loading) dismissDialog.value = Unit
        }
        if (response.code == 200) onSuccess(response.data)
        else onError(ResponseException(response.code, response.msg))
    }

    /** Runs [block] off the main thread; results go back through postValue. */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)
}
