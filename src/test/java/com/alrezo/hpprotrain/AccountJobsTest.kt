/*
 * Drives the app end to end under Robolectric: each test launches the app or logs in, fills forms,
 * and reads back the toast, dialog, started activity or Hawk value that follows. The private
 * helpers wrap the waits: tap clears toasts, clicks and waits for the next message; pick lays out
 * the topmost pick list, clicks the row with the matching label and waits for loaders to close;
 * loggedOut waits for Hawk to empty and checks that the app restarted at SplashActivity.
 */
package com.alrezo.hpprotrain

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.model.LoginResponseModel
import com.alrezo.hpprotrain.model.UserDefinitions
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.ChangePasswordActivity
import com.alrezo.hpprotrain.ui.activity.HomeActivity
import com.alrezo.hpprotrain.ui.activity.SplashActivity
import com.alrezo.hpprotrain.ui.activity.TutorialActivity
import com.alrezo.hpprotrain.ui.activity.WebViewActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J2-J7 and J32: log in, the web sign-in hand-off, account requests, passwords, the tutorial, the drawer's account rows. */
class AccountJobsTest : AppTest() {

    @Test
    fun logInStoresTheUserAndTheTutorialShowsOnce() { // J2, J7
        // On a first login the tutorial comes before home; the second login after logout goes
        // straight to HomeActivity, so the tutorial flag outlives logout.
        val tutorial = logIn()
        assertTrue(tutorial is TutorialActivity)
        assertEquals("Asha", Hawk.get<UserDetails>("userData").name)
        assertEquals("demo@example.com", Hawk.get<String>("userEmail"))
        assertEquals("1", Hawk.get<UserDefinitions>("userDefinitions").sales_update)
        assertTrue(Hawk.contains("accessToken"))
        click(tutorial, R.id.tv_start)
        assertTrue(next() is HomeActivity)

        HPProTrain.logout()
        loggedOut()
        assertTrue(logIn() is HomeActivity)
    }

    @Test
    fun loginChecksTheFormAndShowsTheServiceRefusal() { // J2
        val onboard = launch()
        click(onboard, R.id.tv_login)
        val login = next()
        // Waiting for the description text makes sure the login screen has loaded before any check
        // runs.
        await("the login message") { textOf(login, R.id.tv_desc) == "Learn the range, play the daily games and earn points you can redeem." }
        // With an empty e-mail, the e-mail rule fails before the password is looked at; an address
        // without a full domain fails it the same way.
        assertEquals(str(R.string.valid_email), tap(login, R.id.tv_login))
        text(login, R.id.et_email, "demo@example")
        assertEquals(str(R.string.valid_email), tap(login, R.id.tv_login))
        // The padded address passes the e-mail check, so surrounding spaces are tolerated, and the
        // empty password is reported next.
        text(login, R.id.et_email, " demo@example.com ")
        assertEquals(str(R.string.valid_password), tap(login, R.id.tv_login))
        text(login, R.id.et_password, "Demo12345")
        // A well-formed but wrong password reaches the service, whose refusal is shown; no token
        // is stored and the screen stays open.
        assertEquals("The e-mail address or password is not correct.", tap(login, R.id.tv_login))
        assertFalse(Hawk.contains("accessToken") || login.isFinishing)
    }

    @Test
    fun termsAreAcceptedWithConsentBeforeTheUserIsStored() { // J2, a user who has not accepted the terms
        val onboard = launch()
        click(onboard, R.id.tv_login)
        val login = next()
        text(login, R.id.et_email, "ivan@example.com")
        text(login, R.id.et_password, "Privet2024")
        click(login, R.id.tv_login)
        // A user who has not accepted the terms gets the terms dialog instead of completing the
        // login.
        await("the terms") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cb_agree2) != null }
        val terms = ShadowDialog.getLatestDialog()
        // Submitting without the agree box only shows the reminder and still stores no token.
        assertEquals(str(R.string.tnc_accept), tap(terms.findViewById(R.id.tv_submit)))
        assertFalse(Hawk.contains("accessToken"))
        terms.findViewById<View>(R.id.cb_agree2).performClick()
        // Ticking the news box as well makes the stored user carry news_subscription 1.
        terms.findViewById<View>(R.id.cb_news2).performClick()
        terms.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(next() is TutorialActivity)
        assertEquals("1", Hawk.get<UserDetails>("userData").news_subscription)
        settle()
        // Logging in again through the service shows both consents reached it, not only the local
        // store.
        val again = (service { ServiceHelper.login("ivan@example.com", "Privet2024", "", it) } as LoginResponseModel).data.user_details
        assertEquals("1" to "1", again.tnc to again.news_subscription)
    }

    @Test
    fun webSignInHandOffLogsInAndOut() { // J3
        Hawk.put("tutorialShown", true)
        // The web view starts on about:blank; only the URLs passed to the client below matter.
        val web = start(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("pdfUrl", "about:blank"))
        val view = web.findViewById<WebView>(R.id.webView)
        val client = shadowOf(view).webViewClient
        // The appLogin URL is intercepted (true is returned) and its email parameter becomes the
        // logged-in user.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://www.trainingapp.example/appLogin?email=demo@example.com")))
        assertTrue(next() is HomeActivity)
        assertEquals("demo@example.com", Hawk.get<String>("userEmail"))

        // appLogout is intercepted as well and ends the session with the logged_out toast.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://www.trainingapp.example/appLogout")))
        assertEquals(str(R.string.logged_out), toast())
        loggedOut()
    }

    @Test
    fun accountRequestReachesTheServiceAndCloses() { // J4
        val form = requestForm()
        text(form, R.id.et_fname, "Priya")
        text(form, R.id.et_email, "priya@example.com")
        choose(form, R.id.ll_country, "India")
        choose(form, R.id.ll_type, "HP Promoters")
        choose(form, R.id.ll_city, "Mumbai")
        choose(form, R.id.ll_retail, "Metro Electronics")
        choose(form, R.id.ll_store, "Metro Electronics Andheri")
        // The address list has opened by itself after the store pick, so pick works on it directly
        // without a click.
        pick("Infiniti Mall, 2nd floor, Andheri West") // the address list opens by itself
        assertEquals("Infiniti Mall, 2nd floor, Andheri West", textOf(form, R.id.tv_store_add))
        click(form, R.id.tv_submit)
        assertEquals("Thank you. We will e-mail you at priya@example.com once your account is approved.",
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree)))
        assertTrue(form.isFinishing)
        // The request created an account that awaits approval, so a login with that e-mail gets
        // the waiting message.
        assertEquals("Your account request is still waiting for approval.", service { ServiceHelper.login("priya@example.com", "x", "", it) })
    }

    @Test
    fun requestChecksRunInOrderAlongTheRussianFreeTextPath() { // J4: verify(), the e-mail rules, Russia's typed city, retailer, address
        val form = requestForm()
        // With an empty form the name is reported first; each later step fills just enough to move
        // verify to its next check.
        assertEquals(str(R.string.required_name), tap(form, R.id.tv_submit))
        // A last name alone is enough to pass the name check.
        text(form, R.id.et_lname, "Petrov")
        text(form, R.id.et_email, "ivan.p@corp")
        assertEquals(str(R.string.valid_email), tap(form, R.id.tv_submit))
        text(form, R.id.et_email, "ivan.p@corp.example.com") // staff e-mail: the type is set and locked
        assertEquals("HP Staff" to false, textOf(form, R.id.tv_type) to form.findViewById<View>(R.id.ll_type).isEnabled)
        assertEquals(str(R.string.choose_country), tap(form, R.id.tv_submit))
        choose(form, R.id.ll_country, "Other")
        // Choosing Other asks for a typed country name; once it is given, the next missing field
        // is the city.
        assertEquals(str(R.string.name_country), tap(form, R.id.tv_submit))
        text(form, R.id.et_country, "Atlantis")
        assertEquals(str(R.string.choose_city), tap(form, R.id.tv_submit))

        choose(form, R.id.ll_country, "Russia")
        // Choosing Russia relabels the staff type in Russian rather than clearing it, since
        // CountryListener keeps type 2 and only changes its label.
        assertEquals("Сотрудники НР", textOf(form, R.id.tv_type))
        text(form, R.id.et_email, "ivan.p@corp.example.com") // the e-mail typed again keeps the country
        assertEquals("Russia" to "Сотрудники НР", textOf(form, R.id.tv_country) to textOf(form, R.id.tv_type))
        // Russia hides the store picker: its path runs city, retail, then address.
        assertEquals(View.GONE, form.findViewById<View>(R.id.ll_store).visibility)
        // Each "don't see" entry makes its typed field required: first the city name, then the
        // retail name, then the address.
        choose(form, R.id.ll_city, str(R.string.dont_see_city))
        assertEquals(str(R.string.city_name_req), tap(form, R.id.tv_submit))
        text(form, R.id.et_city_name, "Kazan")
        assertEquals(str(R.string.choose_retail), tap(form, R.id.tv_submit))
        choose(form, R.id.ll_retail, str(R.string.dont_see_partner))
        assertEquals(str(R.string.retail_name_req), tap(form, R.id.tv_submit))
        text(form, R.id.et_retail_name, "Volga Tech")
        assertEquals(str(R.string.choose_store_add), tap(form, R.id.tv_submit))
        // After the retail pick on the Russian path the address list is already on top, so no
        // click is needed.
        pick(str(R.string.dont_see_address))
        assertEquals(str(R.string.store_add_req), tap(form, R.id.tv_submit))
        text(form, R.id.et_store_add, "ul. Baumana 1")
        // With the terms box ticked every check passes and the message shown is the service's
        // confirmation.
        click(form, R.id.cb_agree)
        assertEquals("Thank you. We will e-mail you at ivan.p@corp.example.com once your account is approved.", tap(form, R.id.tv_submit))
    }

    @Test
    fun agencyAndAStoreNotListedAreTyped() { // J4: agency type, the "other" store
        val form = requestForm()
        text(form, R.id.et_fname, "Ravi")
        text(form, R.id.et_email, "ravi.k@example.com")
        choose(form, R.id.ll_country, "India")
        // The agency type adds the agency name to the checks, reported once the retail pick is
        // made.
        choose(form, R.id.ll_type, "HP Agency")
        choose(form, R.id.ll_city, "Mumbai")
        choose(form, R.id.ll_retail, "Metro Electronics")
        assertEquals(str(R.string.agency_name_required), tap(form, R.id.tv_submit))
        text(form, R.id.et_agency, "Bright Agency")
        assertEquals(str(R.string.choose_Store), tap(form, R.id.tv_submit))
        // The "don't see" store opens the store-name dialog; its back row reopens the store list
        // through StoreListener's onBack.
        choose(form, R.id.ll_store, str(R.string.dont_see))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_back).performClick() // back to the store list
        assertTrue(ShadowDialog.getLatestDialog().isShowing && ShadowDialog.getLatestDialog().findViewById<View>(R.id.rv_items) != null)
        // Backing out leaves the typed-store fields shown but empty, so the store name is what
        // verify reports as missing.
        assertEquals(str(R.string.store_name_req), tap(form, R.id.tv_submit))
        pick(str(R.string.dont_see))
        // Done on the keyboard hands the name to onDone, which copies it into the form's
        // et_store_name.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_store_name).apply { setText("Shop 7") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Shop 7", textOf(form, R.id.et_store_name))
        assertEquals(str(R.string.store_add_req), tap(form, R.id.tv_submit))
        text(form, R.id.et_store_add, "7 Station Road")
        click(form, R.id.cb_agree)
        assertEquals("Thank you. We will e-mail you at ravi.k@example.com once your account is approved.", tap(form, R.id.tv_submit))
    }

    @Test
    fun forgotPasswordChecksTheEmailAndShowsTheServiceAnswer() { // J5
        val onboard = launch()
        click(onboard, R.id.tv_forgot_password)
        val form = next()
        text(form, R.id.et_email, "demo@")
        assertEquals(str(R.string.valid_email), tap(form, R.id.tv_send_pass))
        text(form, R.id.et_email, "nobody@example.com")
        // A well-formed but unknown address gets the service's refusal; the next try shows a
        // trailing space is accepted.
        assertEquals("No account is registered with this e-mail address.", tap(form, R.id.tv_send_pass))
        text(form, R.id.et_email, "demo@example.com ")
        assertEquals("We have sent a link to reset your password to demo@example.com.", tap(form, R.id.tv_send_pass))
    }

    @Test
    fun changePasswordChecksAndSavesTheNewOne() { // J6
        Hawk.put("tutorialShown", true)
        val home = logIn()
        click(home, R.id.fl_more)
        click(home, R.id.ll_change_password)
        val form = next()
        assertTrue(form is ChangePasswordActivity)
        // With nothing typed the old-password check comes first; "Short1" then fails the
        // new-password rule that "Longer123" passes.
        assertEquals(str(R.string.valid_password), tap(form, R.id.tv_change_password))
        text(form, R.id.et_old_password, "Demo1235")
        text(form, R.id.et_new_password, "Short1")
        assertEquals(str(R.string.new_valid_pass), tap(form, R.id.tv_change_password))
        text(form, R.id.et_new_password, "Longer123")
        text(form, R.id.et_confirm_password, "Longer124")
        // Only the confirmation differs by one character, which is enough for the mismatch
        // message.
        assertEquals(str(R.string.no_match), tap(form, R.id.tv_change_password))
        text(form, R.id.et_confirm_password, "Longer123")
        // Once the local checks pass, the service judges the old password and refuses the wrong
        // one.
        assertEquals("Your old password is not correct.", tap(form, R.id.tv_change_password))
        text(form, R.id.et_old_password, "Demo1234")
        assertEquals("Your password has been changed.", tap(form, R.id.tv_change_password))
        assertTrue(form.isFinishing)
        // A fresh login through the service with the new password succeeds, so the change was
        // saved there.
        assertTrue(service { ServiceHelper.login("demo@example.com", "Longer123", "", it) } is LoginResponseModel)
    }

    @Test
    fun drawerMailsSupportLogsOutAndDeletesTheAccount() { // J32, and logout on a 401
        Hawk.put("tutorialShown", true)
        var home = logIn()
        click(home, R.id.fl_more)
        click(home, R.id.ll_support)
        // Support starts a chooser, so the mail intent is read from the chooser's EXTRA_INTENT.
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to Uri.parse("mailto:support@helpdesk.example"), mail.action to mail.data)

        click(home, R.id.ll_logout)
        yes()
        loggedOut()

        home = logIn()
        Hawk.put("accessToken", "expired") // a session the service no longer knows: its 401 logs out, nothing is deleted
        click(home, R.id.ll_delete_account)
        yes()
        loggedOut()

        home = logIn()
        click(home, R.id.ll_delete_account)
        yes()
        loggedOut()
        // After deletion the service refuses the old credentials.
        assertEquals("The e-mail address or password is not correct.", service { ServiceHelper.login("demo@example.com", "Demo1234", "", it) })
    }

    /** The stored user is gone and the app starts anew (the starts of later 401s, once all have arrived, are dropped). */
    private fun loggedOut() {
        await("the logout") { !Hawk.contains("userData") && !Hawk.contains("accessToken") }
        settle()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun str(id: Int) = app.getString(id)

    /** Clicks [view] and returns the message it leads to (a check's or the service's). */
    private fun tap(view: View): String? {
        // Clearing toasts first makes the wait see only the message this click produces.
        ShadowToast.reset()
        view.performClick()
        await("a message") { toast() != null }
        return toast()
    }

    private fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    private fun yes() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()

    /** The account request form from onboarding, once its countries and types are in. */
    private fun requestForm(): Activity {
        click(launch(), R.id.tv_request_acc)
        return next().also { loaded() }
    }

    /** Waits until no loader (the app's plain Dialog) shows: the service has answered. */
    private fun loaded() = await("the service's answer") { ShadowDialog.getShownDialogs().none { it.javaClass == Dialog::class.java && it.isShowing } }

    private fun choose(activity: Activity, picker: Int, label: String) {
        click(activity, picker)
        pick(label)
    }

    /** Picks [label] in the pick list on top, then waits for what the pick loads. */
    private fun pick(label: String) {
        // The most recent dialog is taken to be the open pick list.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_items)
        // Measuring and laying out the list by hand creates its row views so they can be searched;
        // rows beyond the 5000-pixel height would not be created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 5000)
        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.tv_text).text == label }.performClick()
        // Idling the main looper for 300 ms lets delayed work queued by the click run before
        // waiting for loaders.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        loaded()
    }
}
