package com.ml.photo.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The WebView of fragment_web. */
class NestedScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
