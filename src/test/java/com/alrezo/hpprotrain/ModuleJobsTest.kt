/*
 * Drives the product module, its steps and assessment, the learning lists, the dashboard and the
 * leaderboard through Robolectric, checking what each screen shows after each step. The private
 * helpers build on each other: product starts ProductDetailsActivity with a productId and an
 * isSpecial extra and hands back its controller, row scrolls a list until the wanted row has a
 * view, tap clicks and then settles, and answer finds the shown question page and taps its answer
 * rows. The tests that check saved progress keep the controller so that pause().resume() brings
 * the product back and it shows the progress again. Each next() is called after the click that
 * starts the screen it is cast to.
 */
package com.alrezo.hpprotrain

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alrezo.hpprotrain.ui.activity.AllLearningActivity
import com.alrezo.hpprotrain.ui.activity.AssessmentActivity
import com.alrezo.hpprotrain.ui.activity.AssessmentResultActivity
import com.alrezo.hpprotrain.ui.activity.DashboardActivity
import com.alrezo.hpprotrain.ui.activity.DashboardNextActivity
import com.alrezo.hpprotrain.ui.activity.LeaderboardActivity
import com.alrezo.hpprotrain.ui.activity.LearningActivity
import com.alrezo.hpprotrain.ui.activity.ProductDetailsActivity
import com.alrezo.hpprotrain.ui.activity.StepsActivity
import com.orhanobut.hawk.Hawk
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ss.com.bannerslider.Slider

/** J12–J18: a product module (attract, steps, assessment, rating), the learning lists, dashboard and leaderboard. */
class ModuleJobsTest : AppTest() {

    /** Opens a product as the learning cards do (after logging in); the controller lets the test leave and return. */
    private fun product(id: String, login: Boolean = true, special: Boolean = false): ActivityController<ProductDetailsActivity> {
        // With login false, home() is skipped; the first test opens products 3 and 2 this way
        // after product 1 has already logged in.
        if (login) home()
        // setup() takes the activity through create, start and resume; productId goes in as a
        // String, which is also how learningListsOpenTheirModules reads it back from the intent a
        // learning row starts.
        val c = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtra("productId", id).putExtra("isSpecial", special)).setup()
        // isShown holds only when the pager and every one of its ancestors are visible, not merely
        // when it has been inflated.
        await("the product") { c.get().findViewById<View>(R.id.viewPager).isShown }
        settle() // the pages' own requests have been answered: the test button works only after its page's
        return c
    }

    /**
     * A list that has no adapter yet counts as zero rows, so the waits that compare counts keep
     * polling instead of throwing on null.
     */
    private fun rows(rv: RecyclerView): Int = rv.adapter?.itemCount ?: 0

    /** The view of row [pos] of [rv], once it is laid out. */
    private fun row(rv: RecyclerView, pos: Int): View {
        var v: View? = null
        // Scrolling first makes the list lay out the row, because findViewHolderForAdapterPosition
        // returns null for a position that is not bound on screen.
        rv.scrollToPosition(pos)
        // also stores the row's view in v while the condition tests it, so the view that ended the
        // wait is the one returned.
        await("row $pos") { rv.findViewHolderForAdapterPosition(pos)?.itemView.also { v = it } != null }
        return v!!
    }

    private fun row(a: Activity, id: Int, pos: Int): View {
        // The list is looked up by id only after it exists, as some lists appear only after a tab
        // such as ll_engage or ll_assess is clicked.
        await("the list") { a.findViewById<RecyclerView>(id) != null }
        return row(a.findViewById<RecyclerView>(id), pos)
    }

    /**
     * Settling after each click lets the started screens and requests finish before the next check
     * reads the views.
     */
    private fun tap(v: View) { v.performClick(); settle() }

    /** Picks answers [picks] on the current question of an assessment. */
    private fun answer(a: Activity, vararg picks: Int) {
        val vp = a.findViewById<ViewPager>(R.id.viewPager)
        // On a FragmentStatePagerAdapter, instantiateItem returns the fragment already added for
        // that position, so this reaches the question page on screen rather than building a new
        // one.
        val page = (vp.adapter as FragmentStatePagerAdapter).instantiateItem(vp, vp.currentItem) as Fragment
        // Picks are tapped in the given order, and
        // questionScoresOnlyWithEveryCorrectAnswerAndNoWrongOne depends on that order.
        picks.forEach { tap(row(page.requireView().findViewById(R.id.rv_answers), it)) }
    }

    @Test
    fun productModuleShowsBannerColoursFeaturesVideoPdfAndScansAr() {
        val p = product("1").get()
        assertEquals("InkJet 110 All-in-One", textOf(p, R.id.tv_title))
        // The slider's adapter is kept so that, after a colour is picked, the test can check that
        // the banner got a new adapter rather than a changed old one.
        val slides = p.findViewById<Slider>(R.id.banner_slider).recyclerView
        val first = slides.adapter
        assertEquals(2, rows(slides))
        assertEquals("Ocean blue", textOf(p, R.id.tv_color))
        assertEquals(2, rows(p.findViewById(R.id.rv_key)))
        // Tapping the second colour row changes the colour name from Ocean blue to Charcoal and
        // replaces the banner's slides.
        tap(row(p, R.id.rv_colors, 1))
        assertEquals("Charcoal", textOf(p, R.id.tv_color))
        assertTrue(slides.adapter !== first)
        // The AR button is hidden on product 1 and shown on product 2 below, so the same layout
        // serves both cases.
        assertEquals(View.GONE, p.findViewById<View>(R.id.fl_ar).visibility)
        val desc = p.findViewById<TextView>(R.id.tv_product_desc)
        (desc.text as Spanned).getSpans(0, desc.length(), ClickableSpan::class.java)[0].onClick(desc) // the footnote
        // The dialog opened by the footnote span is the latest dialog, and its text is read from
        // that dialog's window.
        assertEquals("Page yields based on standard test pages.", textOf(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_text_1))

        click(p, R.id.player) // the video plays full screen
        // The full-screen player's URL is the base_url resource followed by the media path, so it
        // follows whichever server base_url names.
        assertEquals("${app.getString(R.string.base_url)}media/inkjet-110.mp4", p.findViewById<JCVideoPlayer>(JCVideoPlayer.FULLSCREEN_ID).url)
        // The storage permission is granted before the download is clicked, so the click reaches
        // the saving and its toast.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(p, R.id.fl_download)
        await("the saved PDF") { toast() == app.getString(R.string.pdf_saved) }

        val refreshed = product("3", login = false).get()
        click(refreshed, R.id.tv_refresh_module) // the module's update opens in the document viewer
        // The update opens in another app, so the check reads the document from the intent the app
        // started, not from any screen.
        assertTrue(documentIn(shadowOf(app).nextStartedActivity).endsWith("docs/laserpro-410-update.pdf"))

        val ar = product("2", login = false).get()
        click(ar, R.id.yPlayer) // a YouTube video plays in YouTube
        assertEquals("https://www.youtube.com/watch?v=ytDemo00001", shadowOf(app).nextStartedActivity.dataString)
        assertEquals(View.VISIBLE, ar.findViewById<View>(R.id.fl_ar).visibility)
        click(ar, R.id.fl_ar)
        // The scan is started for a result, and that result is fed back with receiveResult below.
        val scan = shadowOf(ar).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.action)
        // A RESULT_OK answer carrying SCAN_RESULT makes the product open the scanned address,
        // which the next line reads as the started intent's data.
        shadowOf(ar).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://ar.example/model/2"))
        assertEquals("https://ar.example/model/2", shadowOf(ar).nextStartedActivity.dataString)
    }

    @Test
    fun engageStepsResumeWhereLeftAndProgressIsSavedOnBack() {
        val c = product("2")
        val p = c.get()
        click(p, R.id.ll_engage)
        val engage = row(p, R.id.rv_engage, 0)
        // Two of three cards read shows as 66%: 2/3 is 66.67, and the screen shows 66.
        assertEquals("66%", textOf(engage, R.id.tv_per))
        tap(engage)
        val steps = next() as StepsActivity
        await("the cards") { textOf(steps, R.id.tv_title) == "Lab quality" }
        assertEquals(1, steps.read) // two of three cards were read: it opens at the second
        val card = row(steps, R.id.rv_cards, 1) // a card with no do or say text shows its own heading and text
        assertEquals("Borderless" to "Up to 10x15 cm.", textOf(card, R.id.tv_heading) to textOf(card, R.id.tv_desc))
        // Next on the second card and then back brings the count to three of three, which the
        // product shows as 100% after it reloads.
        click(steps, R.id.tv_next)
        steps.onBackPressed()
        assertTrue(steps.isFinishing)
        settle()
        c.pause().resume() // back on the product: it reloads and the row shows the progress saved
        await("the saved progress") { textOf(row(p, R.id.rv_engage, 0), R.id.tv_per) == "100%" }
    }

    @Test
    fun assessmentIsScoredSentListedAndRetaken() {
        val c = product("2")
        val p = c.get()
        click(p, R.id.ll_assess)
        click(p, R.id.tv_test)
        val test = next()
        // Product 2's assessment has two questions, so one scored answer gives the 50 checked on
        // the result.
        await("the questions") { textOf(test, R.id.tv_status) == "Question 1 of 2" }
        answer(test, 0)
        click(test, R.id.tv_next)
        answer(test, 1)
        click(test, R.id.tv_next)
        val result = next() as AssessmentResultActivity
        assertEquals("50", textOf(result, R.id.tv_progress))
        await("the rate button") { result.findViewById<View>(R.id.tv_rate).visibility == View.VISIBLE }

        // Settling before the pause gives the sent attempt time to reach the service, so the
        // history that reloads on resume has it.
        settle()
        c.pause().resume() // back on the product: the history lists the attempt sent
        await("the history") { rows(p.findViewById(R.id.rv_tests)) == 1 }
        assertEquals(app.getString(R.string.retake_test), textOf(p, R.id.tv_test))
        tap(row(p, R.id.rv_tests, 0))
        assertEquals("50", textOf(next(), R.id.tv_progress))
        // The result is still open behind the history's own result screen, so its retake button
        // can be clicked; retaking finishes it and opens a new assessment.
        click(result, R.id.tv_retake)
        assertTrue(next() is AssessmentActivity && result.isFinishing)
    }

    @Test
    fun ratingNeedsAStarAndClosesTheResult() {
        val p = product("3").get()
        click(p, R.id.ll_assess)
        // Product 3 already has an attempt, so its result can be opened without taking the test
        // first.
        tap(row(p, R.id.rv_tests, 0)) // the attempt made before: its result, with a rate button
        val skipped = next()
        await("the rate button") { skipped.findViewById<View>(R.id.tv_rate).visibility == View.VISIBLE }
        click(skipped, R.id.tv_rate)
        // Skipping the rating closes both the rating screen and the result behind it.
        click(next(), R.id.tv_skip) // skipping closes the result too
        assertTrue(skipped.isFinishing)
        tap(row(p, R.id.rv_tests, 0))
        val result = next()
        await("the rate button") { result.findViewById<View>(R.id.tv_rate).visibility == View.VISIBLE }
        click(result, R.id.tv_rate)
        val rate = next()
        // Submitting with no stars gives the rating_module_provide toast and leaves the screen
        // open.
        click(rate, R.id.tv_submit)
        assertEquals(app.getString(R.string.rating_module_provide), toast())
        rate.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        text(rate, R.id.et_comment, "Clear")
        click(rate, R.id.tv_submit)
        // A sent rating finishes both the rating screen and the result that opened it.
        await("the rating sent") { rate.isFinishing && result.isFinishing }
        tap(row(p, R.id.rv_tests, 0))
        val again = next()
        settle()
        assertEquals(View.GONE, again.findViewById<View>(R.id.tv_rate).visibility) // rated: not offered again
    }

    @Test
    fun learningListsOpenTheirModules() {
        val h = home()
        click(h, R.id.tv_view_currently_learning)
        val current = next() as LearningActivity
        await("the list") { rows(current.findViewById(R.id.rv_learning)) == 1 }
        tap(row(current, R.id.rv_learning, 0))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("2", opened.getStringExtra("productId"))

        click(h, R.id.tv_view_incomplete_learning)
        val all = next() as AllLearningActivity
        // Both lists load on the same screen: three incomplete modules and one in progress.
        await("both lists") { rows(all.findViewById(R.id.rv_incomplete)) == 3 }
        assertEquals(1, rows(all.findViewById(R.id.rv_learning)))
        tap(row(all, R.id.rv_incomplete, 2))
        // The third incomplete row is a special module, so the product it opens gets isSpecial
        // true.
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra("isSpecial", false))
    }

    @Test
    fun dashboardShowsRankLevelAndMonthDetail() {
        val h = home()
        click(h, R.id.ll_dashboard)
        val d = next() as DashboardActivity
        await("the dashboard") { textOf(d, R.id.tv_level) == "Level 1" }
        assertEquals("2/14", textOf(d, R.id.tv_rank))
        assertEquals(3, rows(d.findViewById(R.id.rv_data)))
        // The tap goes to ll_modules inside the month row, which opens the month's detail.
        tap(row(d, R.id.rv_data, 0).findViewById(R.id.ll_modules))
        val detail = next() as DashboardNextActivity
        assertEquals("You have completed 2 module till date", textOf(detail, R.id.tv_info2))
        click(d, R.id.tv_leaderboard)
        assertTrue(next() is LeaderboardActivity)
    }

    @Test
    fun leaderboardShowsPodiumAndLoadsMorePages() {
        val h = home()
        click(h, R.id.ll_leaderboard)
        val l = next() as LeaderboardActivity
        await("the podium") { textOf(l, R.id.tv_first_name) == "Ravi Kumar" }
        assertEquals("Asha Rao", textOf(l, R.id.tv_second_name))
        val rv = l.findViewById<RecyclerView>(R.id.rv_leaderboard)
        assertEquals(8, rows(rv)) // ranks 4 to 10 and the loading row
        rv.scrollToPosition(7)
        await("the next page") { rows(rv) == 11 } // ranks 4 to 14, no loading row after the last
        // Position 0 holds rank 4, so position 10 holds rank 14, the last one.
        assertEquals("14", textOf(row(rv, 10), R.id.tv_rank))
    }

    @Test
    fun questionScoresOnlyWithEveryCorrectAnswerAndNoWrongOne() {
        val p = product("1").get()
        click(p, R.id.ll_assess)
        click(p, R.id.tv_test)
        val test = next()
        await("the questions") { textOf(test, R.id.tv_status) == "Question 1 of 3" }
        answer(test, 1, 0) // a wrong answer first: the correct one can't be picked after it
        click(test, R.id.tv_next)
        answer(test, 0) // one of two correct answers is not an answer yet
        assertFalse(test.findViewById<View>(R.id.tv_next).isEnabled)
        answer(test, 1) // both correct answers and nothing else: scores
        click(test, R.id.tv_next)
        answer(test, 0, 1) // the correct answer, then a wrong one too
        click(test, R.id.tv_next)
        // Only the second of three questions scored, and 1/3 shows as 33.
        assertEquals("33", textOf(next(), R.id.tv_progress))
    }

    @Test
    fun specialModuleStepsStartAtTheFirstCardAndNextOnTheLastSavesAll() {
        val c = product("61", special = true)
        val p = c.get()
        // A special module hides its colour picker.
        assertEquals(View.GONE, p.findViewById<View>(R.id.ll_colors).visibility)
        click(p, R.id.ll_engage)
        tap(row(p, R.id.rv_engage, 0))
        val steps = next()
        await("the cards") { textOf(steps, R.id.tv_title) == "Find the real need" }
        // On the first card Previous is off, and it turns on once Next moves past it.
        assertFalse(steps.findViewById<View>(R.id.tv_previous).isEnabled)
        click(steps, R.id.tv_next)
        assertTrue(steps.findViewById<View>(R.id.tv_previous).isEnabled)
        click(steps, R.id.tv_next) // on the last card Next leaves
        assertTrue(steps.isFinishing)
        settle()
        c.pause().resume()
        await("the saved progress") { textOf(row(p, R.id.rv_engage, 0), R.id.tv_per) == "100%" }
    }

    @Test
    fun leaderboardListsNoOneTwiceWhenAllAreOnThePodium() {
        // tutorialShown is stored before launch, so the launched screen reads it as already set.
        Hawk.put("tutorialShown", true)
        val onboard = launch() // Ivan is alone in his country; he accepts the terms at login
        click(onboard, R.id.tv_login)
        val login = next()
        text(login, R.id.et_email, "ivan@example.com")
        text(login, R.id.et_password, "Privet2024")
        click(login, R.id.tv_login)
        var agree: CheckBox? = null
        // getLatestDialog is null until a dialog has opened, so the safe call keeps the wait
        // polling until the terms dialog appears.
        await("the terms") { ShadowDialog.getLatestDialog()?.findViewById<CheckBox>(R.id.cb_agree2).also { agree = it } != null }
        agree!!.isChecked = true
        // The terms dialog is not part of an activity's views, so its submit button is clicked on
        // the dialog itself.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_submit).performClick()
        click(next(), R.id.ll_leaderboard)
        val l = next()
        await("the podium") { textOf(l, R.id.tv_first_name) == "Ivan Petrov" }
        // The second place is made invisible rather than gone, so it still takes up its space on
        // the podium.
        assertEquals(View.INVISIBLE, l.findViewById<View>(R.id.ll_second).visibility)
        settle()
        // With only one user on the podium, the list below it must have no rows, so nobody is
        // shown twice.
        assertEquals(0, rows(l.findViewById(R.id.rv_leaderboard)))
    }
}
