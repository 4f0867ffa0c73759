package com.alrezo.hpprotrain

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.WebService
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command, not a test (surefire's default includes skip the name): starts the web service
 * replacement on the base URL's port, then the manifest's launcher activity as a launcher would, and prints the
 * screen shown; with -Dscreenshot=FILE.png it also draws that screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchScreen {

    @Test
    fun launch() {
        val server = WebService.start(8089)
        try {
            val context = RuntimeEnvironment.getApplication()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            Robolectric.buildActivity(cls, intent).setup()
            // the launcher activity routes on and finishes: show what is on top then
            val top = shadowOf(context).nextStartedActivity?.let { next ->
                Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
            } ?: error("the launcher activity opened no screen")
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            val root = top.window.decorView
            println("=== launched ${cls.name}, showing ${top.javaClass.name}, window ${root.width}x${root.height}px")
            dump(top.requireViewById(android.R.id.content), 0)
            System.getProperty("screenshot")?.takeIf { it.isNotBlank() }?.let { path ->
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File(path).absoluteFile
                file.parentFile?.mkdirs()
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("=== screenshot: $file")
            }
        } finally {
            server.stop()
        }
    }

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
