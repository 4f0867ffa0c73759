/*
 * Drives the app's service screens under Robolectric by clicking real views, then checks what they
 * show against the local service's answers: resource categories with their PDF, video and image
 * items, an FAQ page in a web view, the chatbot page's link routing, the sales-reporting form from
 * invoice to confirmation, and the account editor. Each test follows the same path through the
 * private helpers. row lays a RecyclerView out so its holders exist, tap clicks a row and advances
 * the main looper, pick opens a pick list and taps one of its choices, and fillCard chains picks
 * across one SKU card. Started screens are read back from the shadow application's queue, which
 * each read consumes. The Hawk entry "userDefinitions" is shared state that some tests rewrite to
 * switch features off.
 */
package com.alrezo.hpprotrain

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cafe.adriel.kbus.KBus
import com.alrezo.hpprotrain.model.UserDefinitions
import com.alrezo.hpprotrain.ui.activity.DidYouKnowListActivity
import com.alrezo.hpprotrain.ui.activity.LeaderboardActivity
import com.alrezo.hpprotrain.ui.activity.MyAccountActivity
import com.alrezo.hpprotrain.ui.activity.NotificationActivity
import com.alrezo.hpprotrain.ui.activity.PDFViewerActivity
import com.alrezo.hpprotrain.ui.activity.QuizListActivity
import com.alrezo.hpprotrain.ui.activity.ResourceActivity
import com.alrezo.hpprotrain.ui.activity.ResourceDetailsActivity
import com.alrezo.hpprotrain.ui.activity.RewardsListActivity
import com.alrezo.hpprotrain.ui.activity.SalesReportingActivity
import com.alrezo.hpprotrain.ui.activity.WebViewActivity
import com.alrezo.hpprotrain.ui.fragment.ChatBotFragment
import com.alrezo.hpprotrain.utils.ListDialog
import com.alrezo.hpprotrain.utils.LoadUrlEvent
import com.alrezo.hpprotrain.utils.OkDialog
import com.orhanobut.hawk.Hawk
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J27-J31: resource library, FAQ, chatbot page, sales reporting, my account. */
class ServiceJobsTest : AppTest() {

    /**
     * Prefix of the document and FAQ URLs the app is expected to build; the assertions compare
     * whole strings, so a different host, port or path fails them.
     */
    private val base = "http://127.0.0.1:8089/"

    private fun list(root: View, id: Int) = root.findViewById<RecyclerView>(id)
    /**
     * A list with no adapter yet counts as 0 rows, so the await conditions on rows stay false
     * instead of throwing while a screen is still loading.
     */
    private fun rows(rv: RecyclerView) = rv.adapter?.itemCount ?: 0
    /**
     * Only VISIBLE is true; GONE and INVISIBLE both read as false.
     */
    private fun visible(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    /** Lays [rv] out and returns its row [pos]. */
    private fun row(rv: RecyclerView, pos: Int): View {
        // Both specs are EXACTLY, so the list takes 1080 by 4000 pixels whatever its layout params
        // ask for.
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        rv.measure(spec(1080), spec(4000))
        // Without this measure and layout pass the list has no bound holders, and
        // findViewHolderForAdapterPosition would give null.
        rv.layout(0, 0, 1080, 4000)
        // A position that does not fit in the 4000 pixel height has no holder, and the !! then
        // fails the test.
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps row [pos] of [rv]; a pick list reports its pick 300 ms later. */
    private fun tap(rv: RecyclerView, pos: Int) {
        row(rv, pos).performClick()
        // 400 ms covers the 300 ms before a pick list reports its pick, with 100 ms to spare;
        // idleFor moves the paused main looper's clock on and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * Takes the next entry off the shadow application's queue of started activities, so each call
     * consumes one; null when nothing more was started.
     */
    private fun openedNext(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * A dismissed dialog reads as null, so a wait for the next pick list cannot match one that is
     * already closed.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Waits for the pick list a tap on [view] opens and picks its row [pos]. */
    private fun pick(view: View, pos: Int) {
        view.performClick()
        // The pick list is looked for only once the latest showing dialog is a ListDialog; its
        // choices are in the rv_items list of its window's decor view.
        await("a pick list") { dialog() is ListDialog<*> }
        tap(list(dialog()!!.window!!.decorView, R.id.rv_items), pos)
    }

    /** Fills the SKU card on screen: device, type, brand, product (first of each) and [serial]. */
    private fun fillCard(sales: SalesReportingActivity, serial: String) {
        // A lambda rather than a value, so every pick looks up its field again in whatever holder
        // row 0 has at that moment.
        val card = { id: Int -> row(list(sales.window.decorView, R.id.rv_sku), 0).findViewById<TextView>(id) }
        // The order matters: a type tapped before a device is picked is refused, as
        // salesEntryChecksAndRefusals shows, and a brand picked again clears its product.
        listOf(R.id.tv_device, R.id.tv_type, R.id.tv_brand, R.id.tv_product).forEach { pick(card(it), 0) }
        // Passing an empty serial leaves the card complete except for the serial number, which is
        // how the serial-number check is reached.
        card(R.id.et_serial_no).text = serial
    }

    // ------------------------------------------------------------------ J27 resource library

    @Test
    fun resourceLibraryOpensPdfsInTheViewerAndOtherResourcesInTheirDetails() {
        val home = home()
        click(home, R.id.tv_view_resources)
        val categories = next()
        val rv = list(categories.window.decorView, R.id.rv_resources)
        // Index 0 is the product guides, 1 the videos and 2 the brand kit; the taps below depend
        // on this order.
        await("the categories") { rows(rv) == 3 }

        tap(rv, 0) // Product guides: its PDFs open in the viewer
        val guides = next()
        assertEquals("Product guides", textOf(guides, R.id.tv_title))
        assertFalse(visible(guides, R.id.tv_intel)) // shown only for category 9
        val pdfs = list(guides.window.decorView, R.id.rv_resources)
        await("the guides") { rows(pdfs) == 2 }
        tap(pdfs, 0)
        // Read here directly instead of through openedNext, because the pdfUrl extra is needed as
        // well as the class name.
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals(base + "docs/product-guide.pdf", viewer.getStringExtra("pdfUrl"))

        tap(rv, 1) // Videos: a video opens its details, whose useful links open like the list's
        val videos = list(next().window.decorView, R.id.rv_resources)
        await("the videos") { rows(videos) == 2 }
        tap(videos, 0)
        // The cast fails the test if the video opened some other screen.
        val details = next() as ResourceDetailsActivity
        // The details arrive after the screen opens, so the title is awaited before the subtitle
        // and views are checked.
        await("the details") { textOf(details, R.id.tv_title) == "Unboxing the InkJet 110" }
        assertEquals("Two minute video", textOf(details, R.id.tv_sub))
        // A video shows the player and hides the image view; the image resource below checks the
        // reverse.
        assertTrue(visible(details, R.id.player))
        assertFalse(visible(details, R.id.iv_image))
        val links = list(details.window.decorView, R.id.rv_resources)
        // One useful link, and tapping it sends the same pdfUrl extra that the guides list sent.
        assertEquals(1, rows(links))
        tap(links, 0)
        assertEquals(base + "docs/product-guide.pdf", shadowOf(app).nextStartedActivity.getStringExtra("pdfUrl"))

        tap(rv, 2) // Brand kit (category 9) shows the logo; an image resource shows its picture
        val kit = next()
        assertTrue(visible(kit, R.id.tv_intel))
        val images = list(kit.window.decorView, R.id.rv_resources)
        await("the brand kit") { rows(images) == 1 }
        tap(images, 0)
        val image = next()
        await("the image") { textOf(image, R.id.tv_title) == "Shelf talker" }
        assertTrue(visible(image, R.id.iv_image))
        // With the || any one of the two player views or the useful-links heading being visible
        // fails the check.
        assertFalse(visible(image, R.id.player) || visible(image, R.id.yPlayer) || visible(image, R.id.tv_useful))
    }

    // ------------------------------------------------------------------ J28 FAQ

    @Test
    fun faqCategoryOpensItsPageFromTheService() {
        val home = home()
        // The FAQ entry is inside the fl_more menu, so that menu is opened first.
        click(home, R.id.fl_more)
        click(home, R.id.ll_faq)
        val faq = next()
        val rv = list(faq.window.decorView, R.id.rv_faq)
        await("the categories") { rows(rv) == 3 }
        // Row 1 is the second category; the page URL asserted below carries its cat_id of 2
        // together with user_id 1.
        tap(rv, 1)
        val page = next() as WebViewActivity
        assertEquals("Points and rewards", textOf(page, R.id.tv_title))
        // The shadow WebView records the URL passed to loadUrl without fetching it.
        val url = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(base + "faq-webview/faq.php?user_id=1&cat_id=2", url)
        // The page is fetched here directly to prove that the service answers this exact URL with
        // the expected question.
        assertTrue(URL(url).readText().contains("How do I earn points?"))
    }

    // ------------------------------------------------------------------ J29 chatbot

    @Test
    fun chatbotPageCarriesTheUserAndItsLinksDoWhatTheySay() {
        val home = home()
        click(home, R.id.fl_chatbot)
        // single() fails if the click added no chatbot fragment or more than one.
        val bot = home.supportFragmentManager.fragments.filterIsInstance<ChatBotFragment>().single()
        val web = bot.requireView().findViewById<WebView>(R.id.webView)
        // The query holds the stored user's country, name and id, in this order.
        assertEquals("https://company.example/chatbot_test.php?country_id=1&name=Asha&user_id=1", shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        // Calls the page's WebViewClient as a tapped link would: true means the app handled the
        // link itself, false that the WebView loads it.
        val link = { url: String -> client.shouldOverrideUrlLoading(web, request(url)) }
        // Emptied first, so each openedNext below reads only what its own link started.
        shadowOf(app).clearNextStartedActivities()
        mapOf(
            "https://profile" to MyAccountActivity::class.java, "https://rewardcatalogue" to RewardsListActivity::class.java,
            "https://leaderboard" to LeaderboardActivity::class.java, "https://notification" to NotificationActivity::class.java,
            "https://quiz" to QuizListActivity::class.java, "https://facts" to DidYouKnowListActivity::class.java,
            "https://resources" to ResourceActivity::class.java
        ).forEach { (url, screen) ->
            assertTrue(link(url))
            // The URL is the failure message, so a failure names the link that opened the wrong
            // screen.
            assertEquals(url, screen.name, openedNext())
        }
        assertTrue(link("https://support"))
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does; the inner
        // intent's data is checked.
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:support@company.example", mail.dataString)
        assertTrue(link("https://reward"))
        // Pager pages: reward is 2, home is 0 and learn is 1.
        assertEquals(2, pager.currentItem)
        assertTrue(link("https://home"))
        assertEquals(0, pager.currentItem)
        assertTrue(link("https://learn/21/1/201")) // group, tab, series
        assertEquals(1, pager.currentItem)
        assertFalse(link("https://company.example/chatbot_next.php")) // any other link loads in the page

        // without access, the gated links open nothing (and say so, except the rewards tab)
        val defs = Hawk.get<UserDefinitions>("userDefinitions")
        // copy keeps every other definition as it was and turns off only the four gated features.
        Hawk.put("userDefinitions", defs.copy(access_rewards = "0", access_quiz = "0", access_trivia = "0", access_resource = "0"))
        listOf("https://rewardcatalogue", "https://quiz", "https://facts", "https://resources").forEach {
            assertTrue(link(it))
            // null means no activity was started; the link is the failure message.
            assertNull(it, openedNext())
            assertEquals(app.getString(R.string.no_access), toast())
        }
        // Page 0 first, so a pager still on 0 after the rewards link shows that the link changed
        // nothing.
        link("https://home")
        assertTrue(link("https://reward"))
        assertEquals(0, pager.currentItem)

        // once its view is gone, the page no longer reloads on the chatbot tab's event
        home.supportFragmentManager.beginTransaction().remove(bot).commitNow()
        // Gives the detached WebView a known URL, so any reload caused by the event would change
        // lastLoadedUrl.
        web.loadUrl("about:blank")
        // KBus.post hands the event to subscribers on this thread before returning, so the check
        // can follow directly.
        KBus.post(LoadUrlEvent())
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
    }

    // ------------------------------------------------------------------ J30 sales reporting

    @Test
    fun salesAreReportedWithTheirInvoice() {
        val home = home()
        val card = list(home.window.decorView, R.id.rv_sales_module)
        // The home screen shows one sales module card, and tapping it must start the sales
        // reporting screen; the drawer route is tested next.
        await("the home card") { rows(card) == 1 }
        tap(card, 0)
        assertEquals(SalesReportingActivity::class.java.name, openedNext())
        click(home, R.id.fl_more)
        click(home, R.id.ll_sales_reporting)
        val sales = next() as SalesReportingActivity

        // the invoice: a photo from the gallery, uploaded
        click(sales, R.id.ll_upload)
        // The gallery choice starts a picker for a result, which is answered by hand below.
        dialog()!!.findViewById<View>(R.id.tv_gallery).performClick()
        val photo = File(app.cacheDir, "invoice.jpg")
        // A real 8 by 8 JPEG gives the activity an image file it can read and upload.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val gallery = shadowOf(sales).nextStartedActivityForResult.intent
        // Returns the picker's own intent with RESULT_OK and the file's URI, as a gallery app
        // would.
        shadowOf(sales).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The upload counts as done once invoiceName is not empty.
        await("the upload") { sales.invoiceName.isNotEmpty() }
        click(sales, R.id.tv_proceed)

        // one SKU card: the serial number is required
        fillCard(sales, "")
        click(sales, R.id.tv_proceed)
        // Every card field except the serial is set, so the serial check is the one that fails.
        assertEquals(app.getString(R.string.please_input_serial_no), toast())
        val sku = list(sales.window.decorView, R.id.rv_sku)
        pick(row(sku, 0).findViewById(R.id.tv_brand), 0) // a brand picked again drops its product
        assertEquals("", textOf(row(sku, 0), R.id.tv_product))
        // The Yes answer reappears as tv_supply on the review row.
        row(sku, 0).findViewById<View>(R.id.rb_yes).performClick()
        fillCard(sales, "CN12345")
        click(sales, R.id.tv_add) // card 2 gets a recycled row that showed card 1's answer
        // A double tap on the second card's delete must remove only that card: the review below
        // still shows card 1 with its product, serial and Yes answer.
        row(sku, 1).findViewById<View>(R.id.iv_delete).apply { performClick(); performClick() } // a double tap
        click(sales, R.id.tv_proceed)
        // rv_confim is the review list's id as it is spelled in the layout.
        val review = row(list(sales.window.decorView, R.id.rv_confim), 0)
        assertEquals("Yes", textOf(review, R.id.tv_supply))
        assertEquals("InkJet 110 All-in-One", review.findViewById<TextView>(R.id.tv_sku_name).text.toString())
        assertEquals("CN12345", review.findViewById<TextView>(R.id.tv_serial_no).text.toString())

        click(sales, R.id.tv_submit)
        await("the answer") { dialog() is OkDialog }
        val ok = dialog()!!
        // The reply names the count of sales and the invoice name that the upload set.
        assertEquals("Thank you. 1 sale(s) reported with invoice ${sales.invoiceName}.", ok.findViewById<TextView>(R.id.tv_text_1).text.toString())
        ok.findViewById<View>(R.id.tv_ok).performClick()
        // OK closes the sales screen.
        assertTrue(sales.isFinishing)
    }

    @Test
    fun salesEntryChecksAndRefusals() {
        home()
        // the drawer row follows sales_update
        Hawk.put("userDefinitions", Hawk.get<UserDefinitions>("userDefinitions").copy(sales_update = "0"))
        // A fresh launch reads the changed definitions, and with sales_update at 0 the drawer row
        // is hidden.
        assertFalse(visible(launch(), R.id.ll_sales_reporting))

        // without an invoice (skipped), the fields are asked for in order; the entry is then accepted once
        repeat(2) { time ->
            val sales = start(SalesReportingActivity::class.java)
            click(sales, R.id.tv_skip)
            click(sales, R.id.tv_proceed)
            // Device is the first field asked for.
            assertEquals(app.getString(R.string.please_select_device), toast())
            // Tapping type before a device is picked is refused with its own message.
            row(list(sales.window.decorView, R.id.rv_sku), 0).findViewById<View>(R.id.tv_type).performClick()
            assertEquals("Please select device first.", toast())
            fillCard(sales, "CN777")
            click(sales, R.id.tv_proceed)
            click(sales, R.id.tv_submit)
            // Run 0 expects the thank-you dialog; run 1 expects the duplicate refusal, which names
            // entry 1 and the serial.
            if (time == 0) await("the answer") { dialog() is OkDialog }
            else await("the refusal") { toast() == "Entry 1: serial number CN777 has already been reported." }
        }
    }

    // ------------------------------------------------------------------ J31 my account

    @Test
    fun accountEditIsSavedAndShownAgain() {
        val home = home()
        click(home, R.id.fl_more)
        click(home, R.id.ll_my_account)
        val account = next()
        // The form opens filled with the stored user's details, with the news box ticked.
        assertEquals("Asha", textOf(account, R.id.et_fname))
        assertEquals("Rao", textOf(account, R.id.et_lname))
        assertEquals("demo@example.com", textOf(account, R.id.tv_email))
        assertEquals("India", textOf(account, R.id.tv_country))
        assertEquals("Mumbai", textOf(account, R.id.tv_city))
        assertEquals("Metro Electronics Andheri", textOf(account, R.id.tv_store_name))
        assertEquals("12 Link Road, Andheri West", textOf(account, R.id.tv_store_add))
        assertTrue(account.findViewById<CheckBox>(R.id.cb_get_news).isChecked)

        text(account, R.id.et_lname, "Rao-Menon")
        account.findViewById<CheckBox>(R.id.cb_get_news).isChecked = false
        click(account, R.id.tv_save)
        // The activity finishes once the save has been answered, so that is awaited before the
        // toast is read.
        await("the save") { account.isFinishing }
        assertEquals("Your details have been saved.", toast())
        settle()

        click(home, R.id.fl_more)
        click(home, R.id.ll_my_account)
        val again = next()
        // Opening the form again shows the new last name and the cleared news box, which proves
        // that both were saved.
        assertEquals("Rao-Menon", textOf(again, R.id.et_lname))
        assertFalse(again.findViewById<CheckBox>(R.id.cb_get_news).isChecked)
    }

    @Test
    fun accountPickersCascadeAndAreChecked() {
        home()
        val account = start(MyAccountActivity::class.java)
        text(account, R.id.et_fname, "")
        // Both names are blank, the last name only a space, and the required-name toast is
        // expected.
        text(account, R.id.et_lname, " ")
        click(account, R.id.tv_save)
        assertEquals(app.getString(R.string.required_name), toast())
        // The first name is restored so that the later saves can pass the name check.
        text(account, R.id.et_fname, "Asha")

        // a new city clears the levels below it
        pick(account.findViewById(R.id.ll_city), 1) // Delhi
        // Concatenated, so all three fields must be empty after a new city is picked.
        assertEquals("", textOf(account, R.id.tv_retail) + textOf(account, R.id.tv_store_name) + textOf(account, R.id.tv_store_add))
        click(account, R.id.tv_save)
        // With the retailer cleared, saving now asks for one.
        assertEquals(app.getString(R.string.choose_retail), toast())
        pick(account.findViewById(R.id.ll_retail), 0) // Metro Electronics
        pick(account.findViewById(R.id.ll_store_name), 3) // any store of the country (here another retailer's), and its addresses follow
        // Picking a store opens a second pick list, for its addresses.
        await("the addresses") { dialog() is ListDialog<*> }
        tap(list(dialog()!!.window!!.decorView, R.id.rv_items), 0)
        assertEquals("9 Dadabhai Naoroji Road, Fort", textOf(account, R.id.tv_store_add))
        click(account, R.id.tv_save)
        await("the save") { account.isFinishing }

        // A new instance shows the saved city and store.
        val again = start(MyAccountActivity::class.java)
        assertEquals("Delhi", textOf(again, R.id.tv_city))
        assertEquals("City Office Mart Fort", textOf(again, R.id.tv_store_name))
    }
}
