/*
 * Starts the app from its launcher intent and prints which activity shows and whether a dialog is
 * up. It renders both into target/screenshot.png and checks that the first screen is
 * SplashActivity.
 */
package com.ml.photo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The start command: the launcher intent as the system sends it; prints what shows and saves a screenshot. */
class StartAppTest : AppTest() {

    @Test
    fun launcherShowsSplashWithAgreement() {
        val intent = launcherIntent()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        println("Showing: ${activity.javaClass.name}" + if (dialog?.isShowing == true) " with a dialog" else "")

        val decor = activity.window.decorView
        // The bitmap takes the decor's laid-out size, so setup and the idle above must run first;
        // a width or height of zero makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog?.window?.decorView?.takeIf { dialog.isShowing }?.let {
            canvas.save()
            // The dialog is drawn centred: a 1080-wide decor with a 900-wide dialog shifts it
            // right by 90 px.
            canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        File("target").mkdirs()
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
        assertEquals("com.ml.photo.ui.splash.SplashActivity", activity.javaClass.name)
    }
}
