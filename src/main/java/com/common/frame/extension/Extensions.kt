/*
 * Small helpers for starting activities and settings pages, returning results, turning objects
 * into JSON, swallowing exceptions, reading resources through Res, converting dp to px and
 * building clickable spans. The Fragment and View forms of navigateTo all funnel into
 * Context.navigateTo, which builds the Intent, adds the extras and chooses the task flag.
 */
package com.common.frame.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.common.frame.utils.Res
import com.google.gson.Gson

/** Starts [cls] with [bundle] as extras. */
fun Context.navigateTo(cls: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(this, cls)
    bundle?.let { intent.putExtras(it) }
    // A context that is not an Activity has no task to start into, so NEW_TASK is added; when
    // started from an Activity, the new screen joins that activity's task.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.navigateTo(cls: Class<*>, bundle: Bundle?) = requireContext().navigateTo(cls, bundle)

/** Starts [cls] with [pairs] as extras. */
fun Fragment.navigateTo(cls: Class<*>, vararg pairs: Pair<String, Any?>) =
    requireContext().navigateTo(cls, bundleOf(*pairs))

fun View.navigateTo(cls: Class<*>, bundle: Bundle? = null) = context.navigateTo(cls, bundle)

fun Activity.navigateForResult(requestCode: Int, cls: Class<*>) =
    startActivityForResult(Intent(this, cls), requestCode)

fun Fragment.navigateForResult(requestCode: Int, cls: Class<*>) =
    startActivityForResult(Intent(requireContext(), cls), requestCode)

/** Finishes with RESULT_OK and [intent] as the result data. */
fun Activity.finishWithResult(intent: Intent? = null) {
    setResult(Activity.RESULT_OK, intent)
    finish()
}

private fun settingIntent(context: Context) =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

/** Opens the app's page in the system settings; [requestCode] -1 asks for no result. */
fun Activity.openSetting(requestCode: Int = -1) = startActivityForResult(settingIntent(this), requestCode)

/**
 * Same intent as the Activity form; any result goes to the fragment's onActivityResult.
 */
fun Fragment.openSetting(requestCode: Int = -1) = startActivityForResult(settingIntent(requireContext()), requestCode)

/** Opens the all-files access setting (Android 11 on), else the app's settings page. */
fun Activity.openManageStoragePermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // The package: URI opens the page for this app.
        startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName")))
    } else openSetting()
}

/** Goes to the home screen, leaving the app's task as it is. */
fun Activity.backToDesktop() {
    startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * A new Gson is made on each call; null gives the text null.
 */
fun Any?.toJson(): String = Gson().toJson(this)

/** Runs [block]; an exception is printed, not thrown. */
fun tryCatch(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun getColor(@ColorRes id: Int): Int = Res.getColor(id)

fun Int.getString(): String = Res.getString(this)

/**
 * Rounds to nearest with system density: 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, truncated
 * to 8.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Appends [text] in [color], without underline, calling [onClick] when tapped. */
fun SpannableStringBuilder.appendClickable(text: String, @ColorRes color: Int, onClick: () -> Unit): SpannableStringBuilder {
    // start is taken before the append, so the span covers exactly the appended text.
    val start = length
    append(text)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            // Taps reach the span only when the TextView uses LinkMovementMethod, as
            // setSpannedString sets.
            ds.color = Res.getColor(color)
            ds.isUnderlineText = false
        }
    }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun String.debugLog() {
    Log.d("debugLog", this)
}
