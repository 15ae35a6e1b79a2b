/*
 * Keeps exactly one launcher entry enabled. launcherEntries names six components, and
 * switchLauncher enables or disables each one by comparing it with currentIconCamouflageCls.
 */
package com.ml.photo.ui.camouflage

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.ml.photo.constant.currentIconCamouflageCls

/** The launcher entries in the order of getIconList(): SplashActivity itself, then its activity-aliases. */
val launcherEntries = listOf("com.ml.photo.ui.splash.SplashActivity") + (1..5).map { "com.ml.photo.ui.splash.SplashAlias$it" }

/** Enables the launcher entry named by currentIconCamouflageCls and disables the others. */
fun switchLauncher(context: Context) = launcherEntries.forEach {
    val state = if (it == currentIconCamouflageCls) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    // DONT_KILL_APP keeps the running process alive while the component states change.
    context.packageManager.setComponentEnabledSetting(ComponentName(context, it), state, PackageManager.DONT_KILL_APP)
}
