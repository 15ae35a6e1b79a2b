/*
 * Data-binding adapters and view extensions for bold text, selection state, html text, rounded
 * images and reading an image file.
 */
package com.common.frame.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@BindingAdapter("fakeBoldText")
fun setFakeBoldText(view: TextView, bold: Boolean) {
    view.paint.isFakeBoldText = bold
    // Changing a paint flag doesn't redraw the view, so the redraw is requested here.
    view.invalidate()
}

@BindingAdapter("isSelect")
fun isSelect(view: View, select: Boolean) {
    view.isSelected = select
}

/** Shows an html string such as `<font color='#EA1A1A'>…</font>`; null shows nothing. */
fun TextView.setHtmlText(html: String?) {
    // The two-argument fromHtml exists only from API 24 on.
    text = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Both this function and the extension above would compile to the same static method, so this one
 * gets a different JVM name.
 */
@JvmName("setHtmlTextOf")
fun setHtmlText(view: TextView, html: String?) = view.setHtmlText(html)

fun ImageView.loadRoundImg(url: String, radius: Int) {
    // radius is in px.
    Glide.with(context).load(url).transform(RoundedCorners(radius)).into(this)
}

/** Decodes the image at [path] and hands the bitmap to [callback]. */
fun Context.getImageWidthHeight(path: String, callback: (Bitmap) -> Unit) {
    // decodeFile returns null for a missing or unreadable file, and then the callback is not
    // called.
    BitmapFactory.decodeFile(path)?.let(callback)
}
