package com.common.frame.listener

/** Marks a BaseActivity that receives EventBus MessageEvents. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BindEventListener
