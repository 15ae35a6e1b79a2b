/*
 * With the interval equal to duration, onTick does nothing and onFinish hides the toast once start
 * has been called.
 */
package com.common.frame.widget

import android.os.CountDownTimer

/** Hides [toast] once [duration] ms have passed. */
class ToastTimer(private val toast: CustomToast, duration: Long) : CountDownTimer(duration, duration) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() = toast.hide()
}
