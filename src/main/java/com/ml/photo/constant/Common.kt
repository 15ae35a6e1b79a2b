/*
 * Top-level helpers that share no state. buildNotification makes a silent, low-importance
 * notification with a custom layout that reopens MainActivity. handleCustomAd sends an ad target
 * to an APK download event, a market VIEW intent or WebActivity. isAliPayInstalled checks whether
 * any app resolves the alipays scheme. setPermissionTips is a data binding adapter that builds the
 * two agreement links and then hands them to setSpannedString, which makes them clickable.
 */
package com.ml.photo.constant

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.widget.RemoteViews
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.common.frame.bean.MessageEvent
import com.common.frame.extension.appendClickable
import com.common.frame.lifecycle.ActivityManager
import com.ml.photo.R
import com.ml.photo.bean.CustomAdBean
import com.ml.photo.bean.DownLoadApkBean
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.ui.web.WebActivity

import org.greenrobot.eventbus.EventBus

fun buildNotification(
    context: Context,
    iconId: Int,
    appName: String,
    title: String,
    content: String
) = with(
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On API 26 and later a notification must post to an existing channel, so the channel is
        // created first, under the same id the builder gets below.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            "BackgroundLocation",
            "后台运行",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.enableVibration(false)
        channel.enableLights(false)
        channel.enableVibration(false)
        // A zero pattern and a null sound keep the channel silent.
        channel.vibrationPattern = longArrayOf(0)
        channel.setSound(null, null)
        notificationManager.createNotificationChannel(channel)
        Notification.Builder(context.applicationContext, "BackgroundLocation")
    } else {
        // Builders before API 26 have no channel, so vibration and sound are switched off on each
        // notification instead.
        Notification.Builder(context.applicationContext)
            .apply {
                setVibrate(LongArray(0))
                setSound(null, null)
            }
    }
) {
    val activityIntent = Intent(context, MainActivity::class.java)
    activityIntent.putExtra("fromService", true)
    // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity rather than stacking a new instance
    // on top of it.
    activityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    // Request code 0 means every call shares one PendingIntent slot.
    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        activityIntent,
        PendingIntent.FLAG_IMMUTABLE
    )
    setContentIntent(pendingIntent)
        .setSmallIcon(iconId)
        .setContentTitle(title)
        .setContentText(content)
        .setWhen(System.currentTimeMillis())
    // The custom view repeats the title and content, and adds appName and the icon.
    val remoteView = RemoteViews(
        context.packageName,
        R.layout.layout_locationservice_notification_bar
    )
    remoteView.setTextViewText(R.id.tvNotificationTitle, appName)
    remoteView.setImageViewResource(R.id.ivNotificationIcon, iconId)
    remoteView.setTextViewText(R.id.tvRunningTitle, title)
    remoteView.setTextViewText(R.id.tvRunningContent, content)
    setCustomContentView(remoteView)
    // The result of build() is the last expression in the with block, so it becomes the function's
    // return value.
    build()
}

fun Context?.handleCustomAd(bean: CustomAdBean) {
    // Takes the last four characters, so "x/app.apk" gives ".apk". A target shorter than four
    // characters makes substring throw.
    val suffix = bean.target.substring(bean.target.length - 4, bean.target.length)
    when {
        // The ".apk" check runs first, so a market link that ends in .apk is downloaded instead of
        // opened.
        suffix == ".apk" -> {
            EventBus.getDefault().post(MessageEvent("downLoadApk", DownLoadApkBean(bean.target, bean.name)))
        }
        bean.target.contains("market") -> {
            // Errors such as no app handling the URI are swallowed, and the tap then does nothing.
            try {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = (Uri.parse(bean.target))
                // With a null receiver, nothing is started.
                this?.startActivity(intent)
            } catch (e: Exception) {

            }
        }
        else -> {
            WebActivity.startTo(this, bean.target, bean.name)
        }
    }
}

fun isAliPayInstalled(): Boolean {
    val uri = Uri.parse("alipays://platformapi/startApp")
    val intent = Intent("android.intent.action.VIEW", uri)
    val componentName: ComponentName? = try {
        // With no current activity the result is null, so the check returns false.
        ActivityManager.currentActivity?.run {
            intent.resolveActivity(packageManager)
        }
    } catch (e: Exception) {
        null
    }
    return componentName != null
}

@BindingAdapter("setPermissionTips")
fun TextView.setPermissionTips(permissionTip: Boolean) {
    // When false, the TextView's existing text is left unchanged.
    if (permissionTip) {
        val spanned = SpannableStringBuilder().apply {
            append("您可以查看")
            appendClickable("《用户协议》", R.color.AE8F4FF) {
                WebActivity.startTo(
                    context,
                    "https://docs.example/agreement/user.html",
                    "用户协议"
                )
            }
            append("和")
            appendClickable("《隐私协议》", R.color.AE8F4FF) {
                WebActivity.startTo(
                    context,
                    "https://docs.example/agreement/privacy.html",
                    "隐私协议"
                )
            }
        }

        setSpannedString(SpannedString(spanned))
    }
}

fun TextView.setSpannedString(spanned: SpannedString?) {
    // LinkMovementMethod lets the ClickableSpans receive taps; the transparent highlight hides the
    // tap colour.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    // A null value clears the text.
    text = spanned ?: ""
}
