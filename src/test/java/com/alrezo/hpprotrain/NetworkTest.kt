package com.alrezo.hpprotrain

import com.alrezo.hpprotrain.model.LoginResponseModel
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** ServiceHelper → ApiClient → the service on loopback → the callback's mapping of the HTTP result. */
class NetworkTest : AppTest() {

    private var body: Any? = null
    private var failure: String? = null
    private val listener = object : ServiceHelper.OnResponse {
        override fun onSuccess(response: Response<*>) { body = response.body() }
        override fun onFailure(message: String?) { failure = message }
    }

    @Test
    fun answersMapToSuccessFailureAndLogout() {
        // 200: the parsed body
        ServiceHelper.login("demo@example.com", "Demo1234", "", listener)
        await("the login") { body != null }
        assertNotNull((body as LoginResponseModel).data.access_token)

        // another 4xx: the service's message, no logout
        ServiceHelper.login("demo@example.com", "wrong", "", listener)
        await("the refusal") { failure != null }
        assertEquals("The e-mail address or password is not correct.", failure)

        // 401 (no token stored, and the call needs one): the stored user is dropped and the app starts anew
        Hawk.put("userData", (body as LoginResponseModel).data.user_details)
        ServiceHelper.getDashboard("1", listener)
        await("the logout") { !Hawk.contains("userData") }
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(Hawk.contains("accessToken"))
    }
}
