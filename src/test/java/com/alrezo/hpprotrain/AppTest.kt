package com.alrezo.hpprotrain

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.alrezo.hpprotrain.network.ApiClient
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.HomeActivity
import com.alrezo.hpprotrain.ui.activity.SplashActivity
import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import retrofit2.Retrofit
import stubserver.WebService
import java.lang.reflect.Proxy

/**
 * The host's part for the job tests: the web service replacement on the base URL's port (a fresh seed for each
 * test), the manifest's providers started as Android would, and the app driven from its launcher.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: WebService
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        server = WebService.start(8089)
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.alrezo.hpprotrain.com.squareup.picasso")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alrezo.hpprotrain.firebaseinitprovider")
    }

    @After
    fun stopHost() {
        settle() // no call of this test ends in the next one
        server.stop()
        FirebaseInstanceId.clearInstancesForTest()
        FirebaseApp.clearInstancesForTest()
    }

    /**
     * Runs the main looper (where the service's answers arrive) until [done] holds. The bound only ends a wait that
     * fails: 2 minutes, which a busy machine does not reach.
     */
    fun await(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Waits until the app's calls to the service have ended and their answers have been handled. */
    fun settle() {
        val retrofit = Proxy.getInvocationHandler(ApiClient.getClient())
            .let { h -> h.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(h) as Retrofit }
        val calls = (retrofit.callFactory() as OkHttpClient).dispatcher
        await("the service's answers") {
            calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle
        }
    }

    fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Waits for the next screen the app starts, and starts it. */
    @Suppress("UNCHECKED_CAST")
    fun next(): Activity {
        var intent: Intent? = null
        await("a started activity") { shadowOf(app).nextStartedActivity.also { intent = it } != null }
        return start(Class.forName(intent!!.component!!.className) as Class<Activity>, intent!!)
    }

    /** Starts the app as its launcher does and returns the screen it routes to. */
    fun launch(intent: Intent = Intent(app, SplashActivity::class.java)): Activity {
        start(SplashActivity::class.java, intent)
        return next()
    }

    /** Logs in from the start as a user does (onboarding, login form), and returns the screen that follows. */
    fun logIn(email: String = "demo@example.com", password: String = "Demo1234"): Activity {
        val onboard = launch()
        click(onboard, R.id.tv_login)
        val login = next()
        text(login, R.id.et_email, email)
        text(login, R.id.et_password, password)
        click(login, R.id.tv_login)
        return next()
    }

    /** Logs the seeded user in past the tutorial, and waits for home to show what the service sent. */
    fun home(): HomeActivity {
        Hawk.put("tutorialShown", true)
        return (logIn() as HomeActivity).also { h -> await("home data") { textOf(h, R.id.tv_welcome) == "Asha" } }
    }

    /** Runs one service call through the app's ServiceHelper and returns its body, or its failure message. */
    fun service(call: (ServiceHelper.OnResponse) -> Unit): Any? {
        var result: Any? = null
        var done = false
        call(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) { result = response.body(); done = true }
            override fun onFailure(message: String?) { result = message; done = true }
        })
        await("the service") { done }
        return result
    }

    /** A page's request for [url], as a WebView hands it to its client. */
    fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun text(activity: Activity, id: Int, value: String) = activity.findViewById<TextView>(id).setText(value)

    fun textOf(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun textOf(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The document address that a viewer link carries in its url parameter. */
    fun documentIn(viewer: Intent) = Uri.parse(viewer.getStringExtra("pdfUrl")).getQueryParameter("url")!!

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
