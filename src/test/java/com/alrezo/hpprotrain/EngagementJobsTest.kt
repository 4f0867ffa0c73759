/*
 * Drives the notification list, rewards and vouchers, and the indulge hub with its quiz, facts,
 * poll, weekly question and thoughts screens against the service replacement. Rows are found by
 * laying each RecyclerView out large and matching a TextView's exact text. A tap either starts a
 * screen, which open then launches through next, or is checked by started, which renders the
 * oldest queued Intent as its class name followed by its sorted extras. again reopens a screen
 * from its own Intent after settle, which shows that what the service received is reflected on
 * return. closeDialog reads the text of the right-or-wrong dialog and then closes it.
 */
package com.alrezo.hpprotrain

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.View.MeasureSpec
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.ui.activity.HomeActivity
import com.alrezo.hpprotrain.ui.activity.IndulgeActivity
import com.alrezo.hpprotrain.ui.activity.NotificationActivity
import com.alrezo.hpprotrain.ui.fragment.OffersFragment
import com.alrezo.hpprotrain.utils.TnCBigDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J19-J26: notifications, rewards, the indulge hub and its quiz, facts, poll, weekly question and thoughts. */
class EngagementJobsTest : AppTest() {

    /** Lays [list] out large enough for all its rows and returns them. */
    private fun rows(a: Activity, list: Int): List<View> {
        val rv = a.findViewById<RecyclerView>(list)
        // Laying the list out at exactly 4000 by 8000 pixels binds every row of these lists;
        // children returns the bound row views in layout order.
        rv.measure(MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 4000, 8000)
        return rv.children.toList()
    }

    /**
     * findViewsWithText matches by containment, so the exact-text check is what tells a short
     * title from a longer one. When titles repeat, the row nearest the top wins, and first throws
     * if no row matches.
     */
    private fun row(a: Activity, list: Int, text: String): View = rows(a, list).first { r ->
        ArrayList<View>().also { r.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { (it as TextView).text.toString() == text }
    }

    /**
     * This clicks the row view itself and does not idle the looper, unlike AppTest's click.
     */
    private fun tap(a: Activity, list: Int, text: String) = row(a, list, text).performClick()

    /** Taps the row of [list] showing [text], and starts the screen it opens. */
    private fun open(a: Activity, list: Int, text: String): Activity {
        tap(a, list, text)
        return next()
    }

    /** Opens [a]'s screen again once what was sent from it has been answered. */
    private fun again(a: Activity): Activity = settle().let { start(a.javaClass, a.intent) }

    /** The screen the last tap started, as "Class key=value ...". */
    private fun started(): String {
        // The keys are sorted so the result does not depend on bundle order; for example, a poll
        // row gives "PollActivity id=1". It throws if the tap started nothing.
        val i = shadowOf(app).nextStartedActivity
        return i.component!!.shortClassName.substringAfterLast('.') + i.extras!!.keySet().sorted().joinToString("") { " $it=${i.extras!!.get(it)}" }
    }

    /** The right/wrong dialog's text; closes it. */
    private fun closeDialog(): String {
        // The dialog's message is read from the data last passed to loadDataWithBaseURL on its
        // WebView, as seen by the shadow.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        val text = shadowOf(dialog.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        // Closing is followed by settle so that anything the close sends to the service has been
        // answered before the test goes on.
        dialog.findViewById<View>(R.id.iv_close).performClick()
        settle()
        return text
    }

    /**
     * Counts the rows whose unread marker is visible.
     */
    private fun unread(a: Activity) = rows(a, R.id.rv_notifications).count { it.findViewById<View>(R.id.iv_unread).visibility == View.VISIBLE }

    @Test
    fun notificationsAreReadOneByOneOrAllAndSelectedOnesDeleted() {
        val list = home().also { click(it, R.id.fl_notification) }.let { next() }
        // Ten seeded notifications appear, and eight of them are unread.
        await("notifications") { rows(list, R.id.rv_notifications).size == 10 }
        assertEquals(8, unread(list))

        // A tap starts the notification's screen and reports it read. Reopening the list then
        // shows one fewer unread, because the counts come from the service.
        tap(list, R.id.rv_notifications, "New poll")
        assertEquals("PollActivity id=1", started())
        val reopened = again(list)
        await("notifications") { rows(reopened, R.id.rv_notifications).size == 10 }
        assertEquals(7, unread(reopened))
        // Marking all read is checked only when no unread markers are left.
        click(reopened, R.id.tv_mark)
        await("all read") { unread(reopened) == 0 }

        // a long press starts selecting and taps then toggle; back clears the selection; delete sends the selected ids
        row(reopened, R.id.rv_notifications, "New module").performLongClick()
        // The selection now holds New module and Daily quiz, so the counter shows 2 and mark-all
        // is hidden.
        tap(reopened, R.id.rv_notifications, "Daily quiz")
        assertEquals("2 Selected", textOf(reopened, R.id.tv_selected))
        assertEquals(View.GONE, reopened.findViewById<View>(R.id.tv_mark).visibility)
        // Back leaves selection mode without finishing the activity.
        reopened.onBackPressed()
        assertEquals(View.VISIBLE, reopened.findViewById<View>(R.id.tv_mark).visibility)
        assertFalse(reopened.isFinishing)
        row(reopened, R.id.rv_notifications, "Daily quiz").performLongClick()
        // New video is tapped twice, so it is selected and then deselected; this leaves Daily quiz
        // and New module, so the count is 2 again.
        listOf("New video", "New video", "New module").forEach { tap(reopened, R.id.rv_notifications, it) }
        assertEquals("2 Selected", textOf(reopened, R.id.tv_selected))
        // After the delete, the list drops to eight rows and selection mode ends.
        click(reopened, R.id.tv_delete)
        await("deleted") { rows(reopened, R.id.rv_notifications).size == 8 }
        assertEquals(View.VISIBLE, reopened.findViewById<View>(R.id.tv_mark).visibility)
        assertFalse(rows(reopened, R.id.rv_notifications).any { it.findViewById<TextView>(R.id.tv_title).text in listOf("Daily quiz", "New module") })
        assertEquals(null, shadowOf(app).nextStartedActivity) // taps while selecting open nothing
    }

    @Test
    fun eachNotificationTypeOpensItsScreen() {
        home()
        // The list is started directly after home() has logged in. Clearing the queue removes any
        // earlier Intents, so that only the taps' Intents are read.
        val list = start(NotificationActivity::class.java)
        await("notifications") { rows(list, R.id.rv_notifications).size == 10 }
        shadowOf(app).clearNextStartedActivities()
        // Each title is tapped in turn and its Intent is read at once, so the results line up with
        // the titles.
        val opened = listOf("New module", "Module refreshed", "Special module", "New video", "Did you know?", "Daily quiz", "New poll",
            "Share your thoughts", "Question of the week", "Voucher redeemed").map {
            tap(list, R.id.rv_notifications, it)
            started()
        }
        assertEquals(listOf("ProductDetailsActivity productId=4", "ProductDetailsActivity productId=3",
            "ProductDetailsActivity isSpecial=true productId=61", "ResourceDetailsActivity resourceId=3", "DidYouKnowActivity dykId=1",
            "QuizActivity quizId=1", "PollActivity id=1", "ShareThoughtActivity id=1", "QuesOfWeekActivity id=1",
            "WebViewActivity pdfUrl=http://127.0.0.1:8089/vouchers/V1-1 productName=Coffee voucher"), opened)
    }

    @Test
    fun vouchersAreRedeemedWithPointsTheServiceChecksAndDeducts() {
        val home = home()
        click(home, R.id.fl_offers)
        val offers = (home as HomeActivity).supportFragmentManager.fragments.first { it is OffersFragment }.requireView()
        // A balance of 180 shows that the rewards answer has been applied to the offers page.
        await("rewards") { offers.findViewById<TextView>(R.id.tv_balance_points).text == "180" }

        offers.findViewById<View>(R.id.tv_view_brands).performClick()
        val brands = next()
        await("brands") { rows(brands, R.id.rv_brands).size == 3 }
        rows(brands, R.id.rv_brands)[0].performClick() // the brands show their logos only; the first is Bean House
        val vouchers = next()
        await("vouchers") { rows(vouchers, R.id.rv_offers).size == 2 }
        assertEquals("180", textOf(vouchers, R.id.tv_balance_points))

        // This voucher costs 300 points against a balance of 180, so the service refuses it and
        // its message is shown as a toast.
        val tooDear = open(vouchers, R.id.rv_offers, "Coffee and cake")
        await("details") { textOf(tooDear, R.id.tv_product_name) == "Coffee and cake" }
        click(tooDear, R.id.tv_redeem)
        await("refusal") { toast() == "You need 300 points for this voucher but have 180." }

        val coffee = open(vouchers, R.id.rv_offers, "Coffee voucher")
        await("details") { textOf(coffee, R.id.tv_product_points) == "150 Pts" }
        // Paying 150 of the 180 points leaves 30, which the confirmation toast states.
        click(coffee, R.id.tv_redeem)
        await("redeemed") { toast() == "You have redeemed Coffee voucher for 150 points. Your balance is 30 points." }

        // The offers page still belongs to home and stays usable after the other screens have
        // started.
        offers.findViewById<View>(R.id.tv_view_transactions).performClick()
        val mine = next()
        await("my vouchers") { textOf(mine, R.id.tv_balance_points) == "30" }
        assertEquals("300", textOf(mine, R.id.tv_points_redeemed))
        assertEquals(1, rows(mine, R.id.rv_offers).size)
        tap(mine, R.id.rv_offers, "Coffee voucher")
        // After the redeem, the voucher's link is V1-2, while the seeded notification's link was
        // V1-1.
        assertEquals("WebViewActivity pdfUrl=http://127.0.0.1:8089/vouchers/V1-2 productName=Coffee voucher", started())
    }

    @Test
    fun indulgeHubShowsItsSectionsAndOpensTheirScreens() {
        val home = home()
        click(home, R.id.tv_view_indulge)
        val hub = next()
        val sections = listOf(R.id.rv_rewards, R.id.rv_dyk, R.id.rv_quiz, R.id.rv_poll, R.id.rv_qow, R.id.rv_thought)
        // The thoughts heading is filled last, so the test waits on it before counting the rows of
        // each section in order.
        await("sections") { textOf(hub, R.id.tv_thought) == "Share your thoughts" }
        assertEquals(listOf(5, 3, 3, 2, 2, 2), sections.map { rows(hub, it).size })
        assertEquals("Rewards Did you know? Daily quiz Polls Question of the week",
            listOf(R.id.tv_rewards, R.id.tv_dyk, R.id.tv_quiz, R.id.tv_poll, R.id.tv_qow).joinToString(" ") { textOf(hub, it) })

        val links = listOf(R.id.tv_view_rewards, R.id.tv_view_dyk, R.id.tv_view_quiz, R.id.tv_view_poll, R.id.tv_view_qow, R.id.tv_view_thought)
        // click idles the looper, and each link's Intent is taken right after its click, in the
        // same order as the links.
        assertEquals("RewardsListActivity DidYouKnowListActivity QuizListActivity PollListActivity QuesOfWeekListActivity ShareThoughtListActivity",
            links.joinToString(" ") { click(hub, it); shadowOf(app).nextStartedActivity.component!!.shortClassName.substringAfterLast('.') })
        val items = listOf("Coffee and cake", "Pages a minute", "Daily quiz: laptops", "Laptop size", "Last week's question", "Training ideas")
        assertEquals(listOf("RewardDetailsActivity voucherId=2", "DidYouKnowActivity dykId=2", "QuizActivity quizId=3", "PollActivity id=2",
            "QuesOfWeekActivity id=2", "ShareThoughtActivity id=2"),
            sections.zip(items).map { (list, text) -> tap(hub, list, text); started() })
    }

    @Test
    fun indulgeHubHidesSectionsWithNothingInThem() {
        // this user has rewards switched off, and has still to accept the terms at login
        val login = launch().also { click(it, R.id.tv_login) }.let { next() }
        text(login, R.id.et_email, "ivan@example.com")
        text(login, R.id.et_password, "Privet2024")
        click(login, R.id.tv_login)
        // getLatestDialog is polled until it is the terms dialog, which appears only after the
        // login answer.
        await("terms") { ShadowDialog.getLatestDialog() is TnCBigDialog }
        ShadowDialog.getLatestDialog().findViewById<CheckBox>(R.id.cb_agree2).isChecked = true
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_submit).performClick()
        // The home screen is started but not used; the hub is then opened directly.
        next()

        val hub = start(IndulgeActivity::class.java)
        // The thoughts rows serve as the sign that the hub's data has arrived; only then are the
        // hidden and shown sections checked.
        await("sections") { rows(hub, R.id.rv_thought).size == 2 }
        assertEquals(View.GONE, hub.findViewById<View>(R.id.ll_reward).visibility)
        assertEquals(View.GONE, hub.findViewById<View>(R.id.rv_rewards).visibility)
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.ll_dyk).visibility)
        assertEquals(3, rows(hub, R.id.rv_dyk).size)
    }

    /** Opens the screen of the home page's indulge category [name]. */
    private fun category(name: String): Activity {
        val home = home()
        // The home page lists six indulge categories, and the named one is then opened.
        await("categories") { rows(home, R.id.rv_indulge).size == 6 }
        return open(home, R.id.rv_indulge, name)
    }

    @Test
    fun dailyQuizShowsRightOrWrongAndSendsTheResultOnce() {
        val list = category("Daily quiz")
        await("quizzes") { rows(list, R.id.rv_quiz).size == 3 }
        assertEquals(3, rows(list, R.id.rv_recent).size)

        val quiz = open(list, R.id.rv_quiz, "Daily quiz: ink")
        await("question") { textOf(quiz, R.id.tv_question) == "Which is better for photos?" }
        // Ink is the right answer; the dialog shows the quiz's message for it.
        tap(quiz, R.id.rv_answers, "Ink")
        assertEquals("Right! Ink gives smooth colour.", closeDialog())
        assertTrue(quiz.isFinishing)
        // the result was kept: the quiz now answers with its already-played message
        val replay = again(quiz)
        await("question") { rows(replay, R.id.rv_answers).size == 2 }
        // Any answer now gets the already-played message instead of a right-or-wrong one.
        tap(replay, R.id.rv_answers, "Toner")
        assertEquals("You have already played today's quiz.", closeDialog())

        val other = open(list, R.id.rv_quiz, "Daily quiz: laptops")
        await("question") { rows(other, R.id.rv_answers).size == 2 }
        tap(other, R.id.rv_answers, "Wireless charging")
        // The wrong answer's dialog shows the explanation.
        assertEquals("It lets the screen fold back into a tablet.", closeDialog())
    }

    @Test
    fun didYouKnowListOpensFactsWithTheirPictureOrVideo() {
        val list = category("Did you know?")
        await("facts") { rows(list, R.id.rv_dyk).size == 3 }
        val video = open(list, R.id.rv_dyk, "Pages a minute")
        await("fact") { textOf(video, R.id.tv_title) == "Pages a minute" }
        // trim removes the whitespace around the description before it is compared.
        assertEquals("Speeds are measured with a standard five-percent page.", textOf(video, R.id.tv_desc).trim())
        // A video fact shows the video player, and the picture stays hidden.
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.yPlayer).visibility)
        assertEquals(View.GONE, video.findViewById<View>(R.id.iv_image).visibility)

        // This fact is opened from the recent list rather than the main list.
        val picture = open(list, R.id.rv_recent, "Ink or toner?")
        await("fact") { textOf(picture, R.id.tv_title) == "Ink or toner?" }
        assertEquals(View.VISIBLE, picture.findViewById<View>(R.id.iv_image).visibility)
        assertEquals(View.GONE, picture.findViewById<View>(R.id.yPlayer).visibility)
        assertEquals(View.GONE, picture.findViewById<View>(R.id.player).visibility)
    }

    @Test
    fun pollTakesOneVoteThenShowsResults() {
        val list = category("Polls")
        await("polls") { rows(list, R.id.rv_poll).size == 2 }
        val poll = open(list, R.id.rv_poll, "Favourite feature")
        await("poll") { textOf(poll, R.id.tv_ques) == "What do customers ask about most?" }
        assertEquals("Choose an answer", textOf(poll, R.id.tv_text))
        // Before a vote, no option shows its percentage.
        assertTrue(rows(poll, R.id.rv_options).all { it.findViewById<View>(R.id.tv_per).visibility == View.GONE })

        // The click goes to fl_option inside the row, which carries the option's listener.
        row(poll, R.id.rv_options, "Wireless printing").findViewById<View>(R.id.fl_option).performClick()
        // the results shown count this vote, and take no second one
        val per = { rows(poll, R.id.rv_options).map { it.findViewById<TextView>(R.id.tv_per) } }
        // The shares are formatted with one decimal, and they include the vote just cast.
        await("results") { per().map { it.text.toString() } == listOf("25.0%", "50.0%", "25.0%") }
        assertEquals("Results", textOf(poll, R.id.tv_text))
        assertTrue(per().all { it.visibility == View.VISIBLE })
        // Once the results show, the options have no click listeners left.
        assertFalse(rows(poll, R.id.rv_options).any { it.findViewById<View>(R.id.fl_option).hasOnClickListeners() })
    }

    @Test
    fun questionOfTheWeekShowsRightOrWrongAndSendsTheAnswerOnce() {
        val list = category("Question of the week")
        await("questions") { rows(list, R.id.rv_ques).size == 2 }
        val question = open(list, R.id.rv_ques, "Question of the week")
        await("question") { rows(question, R.id.rv_options).size == 2 }
        assertEquals("Which printer suits a small office best?", textOf(question, R.id.tv_ques))
        // A wrong answer shows the question's explanation and then finishes the screen.
        tap(question, R.id.rv_options, "InkJet 120 Photo")
        assertEquals("The LaserPro is built for office volumes.", closeDialog())
        assertTrue(question.isFinishing)

        val again = again(question)
        await("question") { rows(again, R.id.rv_options).size == 2 }
        // Any answer now shows the already-answered message.
        tap(again, R.id.rv_options, "LaserPro 410dn")
        assertEquals("You have answered this week's question.", closeDialog())
        assertNotEquals("You have answered this week's question.", toast()) // not sent again (refused)

        val other = open(list, R.id.rv_ques, "Last week's question")
        await("question") { rows(other, R.id.rv_options).size == 3 }
        tap(other, R.id.rv_options, "Refillable tanks")
        // A right answer on the other question shows its own message.
        assertEquals("Correct!", closeDialog())
    }

    @Test
    fun thoughtsNeedTextAndOnceSavedAreShownReadOnly() {
        val list = category("Share your thoughts")
        await("topics") { rows(list, R.id.rv_share).size == 2 }
        val thought = open(list, R.id.rv_share, "Your best sale")
        await("topic") { textOf(thought, R.id.tv_ques) == "Tell us about your best sale this month." }
        // Text made only of whitespace counts as empty, so the feedback-needed toast shows.
        text(thought, R.id.et_comment, "   ")
        click(thought, R.id.tv_submit)
        assertEquals(thought.getString(R.string.ts_feedback), toast())

        text(thought, R.id.et_comment, "Sold ten laptops to a school.")
        click(thought, R.id.tv_submit)
        // The service's confirmation arrives as a toast.
        await("saved") { toast() == "Thank you for sharing your thoughts." }
        val saved = again(thought)
        // On reopening, the saved text fills the field, the field is disabled and submit is
        // hidden.
        await("feedback") { textOf(saved, R.id.et_comment) == "Sold ten laptops to a school." }
        assertFalse(saved.findViewById<View>(R.id.et_comment).isEnabled)
        assertEquals(View.GONE, saved.findViewById<View>(R.id.tv_submit).visibility)
    }
}
