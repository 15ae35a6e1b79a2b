package com.common.frame.bean

/** An event a ViewModel hands to its screen: [action] names it, [result] carries its value. */
data class Data(val action: String, val result: Any)

/** The EventBus payload: [code] names the event. */
data class MessageEvent(val code: String, val data: Any? = null)

/** Html [tips] with the text of its confirm [button]. */
data class TipsEvent(val tips: String, val button: String = "")

/** A custom toast: [msg] shown for [duration] ms. */
data class ToastBean(val msg: String, val duration: Long = 2000)

/** The server's answer: [code] 200 is success, else [msg] tells the error. */
data class HttpResponse<T>(val code: Int, val msg: String, val data: T)
