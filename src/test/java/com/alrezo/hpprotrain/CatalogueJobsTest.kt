/*
 * Drives the home, search, Learn tree and archive screens through AppTest's host. Each test logs
 * in against the service replacement, waits with settle and await for the service's answers, taps
 * views found by their shown text, and then checks the Intent that the tap started. The helpers
 * build on one another: tap settles before and after its click so that a tree row's children have
 * arrived, page picks the Learn tab and waits for one LearnProductFragment, and started takes one
 * queued Intent and checks its class. Order matters, because each started call takes the oldest
 * started Intent not yet read.
 */
package com.alrezo.hpprotrain

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alrezo.hpprotrain.model.GroupResponseModel
import com.alrezo.hpprotrain.model.LastAssessment
import com.alrezo.hpprotrain.model.SpecialProductsResponseModel
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.ArchivedProductsActivity
import com.alrezo.hpprotrain.ui.activity.AssessmentActivity
import com.alrezo.hpprotrain.ui.activity.AssessmentResultActivity
import com.alrezo.hpprotrain.ui.activity.CardsActivity
import com.alrezo.hpprotrain.ui.activity.HomeActivity
import com.alrezo.hpprotrain.ui.activity.PDFViewerActivity
import com.alrezo.hpprotrain.ui.activity.ProductDetailsActivity
import com.alrezo.hpprotrain.ui.activity.QuizActivity
import com.alrezo.hpprotrain.ui.activity.QuizListActivity
import com.alrezo.hpprotrain.ui.activity.ResourceActivity
import com.alrezo.hpprotrain.ui.activity.SalesReportingActivity
import com.alrezo.hpprotrain.ui.activity.WebViewActivity
import com.alrezo.hpprotrain.ui.fragment.HomeFragment
import com.alrezo.hpprotrain.ui.fragment.LearnFragment
import com.alrezo.hpprotrain.ui.fragment.LearnProductFragment
import com.alrezo.hpprotrain.utils.TnCBigDialog
import com.orhanobut.hawk.Hawk
import com.warkiz.widget.IndicatorSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J8-J11: home overview, search, the learning tree and the archive, from login against the service replacement. */
class CatalogueJobsTest : AppTest() {

    /** Logs in from [onboard] as the Russian user, who accepts the terms first (levels and rewards are off for him). */
    private fun ivanHome(onboard: Activity): HomeActivity {
        // This follows the same path as AppTest's logIn, except that this user is shown the terms
        // dialog before home, so the dialog has to be accepted before next can find the home
        // Intent.
        click(onboard, R.id.tv_login)
        val login = next()
        text(login, R.id.et_email, "ivan@example.com")
        text(login, R.id.et_password, "Privet2024")
        click(login, R.id.tv_login)
        // The dialog appears only after the login answer is handled, so it is polled for; last
        // picks the newest TnCBigDialog if an earlier one is still in the shown list.
        await("the terms") { ShadowDialog.getShownDialogs().any { it is TnCBigDialog } }
        val terms = ShadowDialog.getShownDialogs().last { it is TnCBigDialog }
        // The agree box is set directly rather than clicked, and then submit is tapped; the cast
        // of the next screen to HomeActivity throws if the app routes anywhere else.
        terms.findViewById<CheckBox>(R.id.cb_agree2).isChecked = true
        terms.findViewById<View>(R.id.tv_submit).performClick()
        return next() as HomeActivity
    }

    /** The shown views under [root] with [text] (a RecyclerView is first laid out tall enough for all its rows). */
    private fun found(root: View, text: String): List<View> {
        // A RecyclerView that has not been laid out holds no row views, so findViewsWithText would
        // find nothing. layOut gives it a height of 20000 pixels so that rows far down the list
        // are bound too.
        if (root is RecyclerView) layOut(root)
        // The framework matches text case-insensitively and by containment, so "InkJet 110" also
        // matches "InkJet 110 All-in-One"; the caller's index picks among such matches in view
        // order.
        return ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    }

    /**
     * Waits for [text] under [root], with every answer the screen asked for in (a tree row opens only once its
     * children have come), and taps it as a user does (the nearest view that takes the tap).
     */
    private fun tap(root: View, text: String, index: Int = 0) {
        // The first settle lets pending answers land so the tree is complete before the search.
        // The wait then needs more than index matches, because the matches are counted from zero.
        settle()
        await(text) { found(root, text).size > index }
        var v = found(root, text)[index]
        // Climbs from the matched text view to the first ancestor with a click listener, which is
        // the row or card that handles the tap; if no view up the chain has a listener, the cast
        // eventually throws.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // The second settle lets the tap's own service call be answered, so the next tap sees the
        // branch that this one opened.
        settle()
    }

    private fun layOut(rv: RecyclerView) {
        // The view is measured at exactly 1080 by 20000 pixels and then laid out at that size,
        // because measuring alone does not create row views.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
    }

    /**
     * Takes the oldest started Intent not yet read and checks its target class by name. It then
     * returns the Intent for checks on its extras, and it throws if nothing was started.
     */
    private fun started(cls: Class<*>): Intent = shadowOf(app).nextStartedActivity.also {
        assertEquals(cls.name, it.component!!.className)
    }

    /**
     * The LearnFragment exists in the home activity's fragment manager only after the Learn tab
     * has been created; first throws otherwise.
     */
    private fun learn(home: HomeActivity) = home.supportFragmentManager.fragments.first { it is LearnFragment }

    /** Learn tab [page] (2 = special modules), after the Learn tab was chosen. */
    private fun page(home: HomeActivity, page: Int): View {
        // Tapping fl_learn shows the Learn tab. The wait then looks for the child fragment whose
        // "selected" argument equals page, because the pager may not have built that page yet.
        click(home, R.id.fl_learn)
        lateinit var f: Fragment
        await("learn page $page") {
            learn(home).childFragmentManager.fragments.firstOrNull { it is LearnProductFragment && it.requireArguments().getInt("selected") == page }
                ?.also { f = it } != null
        }
        return f.requireView()
    }

    /** A view of the home page (other pages reuse some of its ids). */
    private fun <T : View> view(home: HomeActivity, id: Int): T =
        home.supportFragmentManager.fragments.first { it is HomeFragment }.requireView().findViewById(id)

    @Test
    fun homeShowsLevelProgressAndItsCardsOpenTheirScreens() {
        // home() stores tutorialShown and waits for the welcome name, so every figure checked
        // below comes from the seeded user's answer.
        val home = home()
        assertEquals("Member", textOf(home, R.id.tv_learning_level))
        assertEquals("06", textOf(home, R.id.tv_points_left)) // 330 points: 3 of 9 steps to silver
        assertEquals("Silver", textOf(home, R.id.tv_next_level))
        assertEquals(36, view<IndicatorSeekBar>(home, R.id.seekBlue).progress.toInt())
        // found lays out the actions list first, so the row's text is found even if it would be
        // below the screen.
        assertTrue(found(view(home, R.id.rv_actions), "Play today's quiz").isNotEmpty())

        // Each tap is followed by started, which also removes that Intent from the queue before
        // the next tap.
        tap(view(home, R.id.rv_indulge), "Daily quiz")
        started(QuizListActivity::class.java)
        tap(view(home, R.id.rv_learning), "InkJet 120 Photo")
        assertEquals("2", started(ProductDetailsActivity::class.java).getStringExtra("productId"))
    }

    @Test
    fun homeSectionsFollowTheStoredUserDefinitions() {
        // This is a var because the test logs out and then builds a second home for another user.
        var home = home()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_sales_reporting).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fl_offers).visibility)
        assertEquals(View.VISIBLE, view<View>(home, R.id.ll_actions).visibility)
        tap(view(home, R.id.rv_sales_module), "Sales reporting")
        started(SalesReportingActivity::class.java)

        // logout returns the app to its launcher. The first next starts that screen, and the
        // second next takes the onboarding it routes to, where ivanHome logs in.
        HPProTrain.logout()
        next() // the launcher again
        home = ivanHome(next())
        // ll_actions is hidden only after this user's settings have arrived, so it serves as the
        // sign that home data has been applied.
        await("home data") { view<View>(home, R.id.ll_actions).visibility == View.GONE }
        assertEquals(View.GONE, view<View>(home, R.id.tv_learning_level).visibility)
        assertEquals(View.GONE, view<View>(home, R.id.ll_points_to).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_sales_reporting).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.fl_offers).visibility)

        // outside India a CSP series without modules says it is not for this region
        val tree = page(home, 2).findViewById<RecyclerView>(R.id.rv_groups)
        await("the series") { found(tree, "India retail programme").isNotEmpty() }
        settle() // the series' own answer (a CSP one?) may come after its row shows
        // The region toast is expected only after all the answers are in, because tap settles
        // again before it searches.
        tap(tree, "India retail programme")
        assertEquals(home.getString(R.string.content_region), toast())
    }

    @Test
    fun homeFeaturedResourcesAndGroupChipsOpenTheirTargets() {
        val home = home()
        val hotm = view<ViewPager>(home, R.id.viewPager)
        // Setting currentItem before each later tap brings that page into the pager's views, since
        // a ViewPager keeps only the pages near its current one.
        tap(hotm, "New: LaserPro 410dn")
        assertEquals("3", started(ProductDetailsActivity::class.java).getStringExtra("productId"))
        hotm.currentItem = 3
        tap(hotm, "Today's quiz")
        started(QuizActivity::class.java)
        hotm.currentItem = 2
        tap(hotm, "Product guide")
        // Only the ending of the address is checked, because pdfUrl carries the full address of
        // the document.
        assertTrue(started(PDFViewerActivity::class.java).getStringExtra("pdfUrl")!!.endsWith("docs/product-guide.pdf"))

        tap(view(home, R.id.rv_resources), "Brand kit")
        // Each default is the opposite of the expected value, so a missing extra fails the check.
        assertFalse(started(ResourceActivity::class.java).getBooleanExtra("isHide", true))
        tap(view(home, R.id.rv_resources), "Product guides")
        assertTrue(started(ResourceActivity::class.java).getBooleanExtra("isHide", false))

        // a tab chip lists its groups; a group opens the Learn tab on that tab
        val chips = view<RecyclerView>(home, R.id.rv_tabs)
        // The test waits for all three chips, and layOut then binds them so that position 1 has a
        // view holder to click.
        await("tab chips") { chips.adapter?.itemCount == 3 }
        layOut(chips)
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping a group moves both the home pager and the Learn fragment's own pager to index 1.
        tap(view(home, R.id.rv_groups), "Business laptops")
        assertEquals(1, home.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals(1, learn(home).requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun searchNeedsTwoLettersOpensAProductOrAPdfAndBackStepsOut() {
        val home = home()
        // The search holds a single letter padded with spaces, so the results list stays hidden.
        text(home, R.id.et_search, " I ")
        settle()
        assertEquals(View.GONE, view<View>(home, R.id.rv_search).visibility)
        // Setting the text starts the search; tap's first settle waits for its answer before it
        // looks for rows.
        text(home, R.id.et_search, "inkjet")
        val results = view<RecyclerView>(home, R.id.rv_search)
        tap(results, "InkJet 110 All-in-One")
        assertEquals("1", started(ProductDetailsActivity::class.java).getStringExtra("productId"))
        tap(results, "InkJet 55 Plus")
        // documentIn reads the url query parameter of the pdfUrl extra, so the PDF opens in the
        // web view through a viewer link.
        assertTrue(documentIn(started(WebViewActivity::class.java)).endsWith("docs/inkjet-55-plus.pdf"))
        text(home, R.id.et_search, "etiquette") // a PDF module opens as its PDF
        tap(results, "Store etiquette guide")
        assertTrue(documentIn(started(WebViewActivity::class.java)).endsWith("docs/store-etiquette.pdf"))

        // The first back press only closes the search; settle lets that finish before the
        // visibility checks.
        home.onBackPressed() // back closes the search, leaves another tab for home, then exits on a second press
        settle()
        assertEquals(View.GONE, results.visibility)
        assertEquals(View.VISIBLE, view<View>(home, R.id.ll_content).visibility)
        // From the Learn tab, back returns to home (pager index 0). Then one press shows the exit
        // toast and another press finishes the activity.
        click(home, R.id.fl_learn)
        home.onBackPressed()
        assertEquals(0, home.findViewById<ViewPager>(R.id.viewPager).currentItem)
        home.onBackPressed()
        assertEquals(home.getString(R.string.exit_desc), toast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun learningTreeOpensAProductFromTabGroupSeriesAndType() {
        // Each level of the tree opens only after its children have arrived, which the settles
        // inside tap ensure.
        val tree = page(home(), 0).findViewById<RecyclerView>(R.id.rv_groups)
        tap(tree, "InkJet 100 series")
        tap(tree, "InkJet 110")
        tap(tree, "InkJet 110 All-in-One")
        assertEquals("1", started(ProductDetailsActivity::class.java).getStringExtra("productId"))
    }

    @Test
    fun treeOverviewsAndTestLinksOpenByWhatTheyHold() {
        val home = home()
        val tree = page(home, 0).findViewById<RecyclerView>(R.id.rv_groups)
        // Because matching is by containment, the title matches twice once its row is open; index
        // 1 taps the second match.
        tap(tree, "Office printing at a glance")
        tap(tree, "Office printing at a glance", 1)
        // The started Intent is reused to launch CardsActivity itself, so that its list can be
        // inspected.
        val cards = start(CardsActivity::class.java, started(CardsActivity::class.java)).findViewById<RecyclerView>(R.id.rv_cards)
        assertEquals(2, cards.adapter!!.itemCount)
        layOut(cards)
        val card = cards.findViewHolderForAdapterPosition(0)!!.itemView // its own heading and text (it has no do or say text)
        assertEquals("Who buys office printers" to "Small teams that print 500 to 3000 pages a month.",
            textOf(card, R.id.tv_heading) to textOf(card, R.id.tv_desc))
        tap(tree, "Home printing at a glance")
        tap(tree, "Home printing at a glance", 1)
        assertTrue(started(PDFViewerActivity::class.java).getStringExtra("pdfUrl")!!.endsWith("docs/home-printing-overview.pdf"))
        // Reads the groups straight from the service through ServiceHelper, to confirm that
        // opening the PDF was reported.
        val groups = (service { ServiceHelper.getGroupData("1", it) } as GroupResponseModel).groupList!!
        assertEquals("1", groups.first { it.id == "21" }.brands!![0].read_status) // the first read is reported

        // test links: a previous attempt is previewed, none opens the test without retake, a stored last test is previewed
        tap(tree, "InkJet 100 series")
        tap(tree, "InkJet 110")
        tap(tree, "Assessment")
        // A previous attempt opens as a result preview, and retake is hidden.
        val preview = started(AssessmentResultActivity::class.java)
        assertEquals(100, preview.getIntExtra("percent", -1))
        assertTrue(preview.getBooleanExtra("isPreview", false) && preview.getBooleanExtra("hideRetake", false))
        tap(tree, "InkJet 120") // one type open at a time
        tap(tree, "Assessment")
        val test = started(AssessmentActivity::class.java)
        assertEquals("2", test.getStringExtra("productId"))
        assertTrue(test.getBooleanExtra("hideRetake", false))
        // This stores a last-test record for product 2 in Hawk. The same link then previews that
        // result, 50 percent, instead of opening the test.
        Hawk.put("lastTestTaken", LastAssessment("2", "InkJet 120 Photo", 50, 30_000, 2, 1))
        tap(tree, "Assessment")
        assertEquals(50, started(AssessmentResultActivity::class.java).getIntExtra("percent", -1))

        val laptops = page(home, 1).findViewById<RecyclerView>(R.id.rv_groups) // test "2": not ready yet
        tap(laptops, "Spectra series")
        tap(laptops, "Spectra 13")
        tap(laptops, "Assessment")
        assertEquals(home.getString(R.string.coming_soon), toast())
    }

    @Test
    fun specialTabOpensPdfModulesAndTheSpecialAssessment() {
        val page = page(home(), 2)
        val tree = page.findViewById<RecyclerView>(R.id.rv_groups)
        tap(tree, "Customer conversations")
        tap(tree, "Handling objections")
        assertTrue(started(ProductDetailsActivity::class.java).getBooleanExtra("isSpecial", false))
        tap(tree, "Store etiquette guide")
        assertTrue(documentIn(started(WebViewActivity::class.java)).endsWith("docs/store-etiquette.pdf"))
        // Re-reading the special products for 301 shows whether opening module 62's PDF was
        // reported.
        val modules = (service { ServiceHelper.getSpecialProductsData("301", it) } as SpecialProductsResponseModel).ProductList!!
        assertEquals("1", modules.first { it.id == "62" }.module_complete_status) // the read is reported
        // On the special page, ll_archived opens the special assessment (productId 000) rather
        // than the archive.
        page.findViewById<View>(R.id.ll_archived).performClick()
        assertEquals("000", started(AssessmentActivity::class.java).getStringExtra("productId"))
    }

    @Test
    fun archivedProductsOpenOnTheLearnTabsIndexAndShowThePdf() {
        // On page 1, ll_archived opens the archive, and the archive starts on the same tab index
        // as the Learn page it came from.
        page(home(), 1).findViewById<View>(R.id.ll_archived).performClick()
        val archive = next() as ArchivedProductsActivity
        val pager = archive.findViewById<ViewPager>(R.id.viewPager)
        await("archive tabs") { pager.adapter?.count == 2 }
        assertEquals(1, pager.currentItem)
        // The fragment is picked by its tabId argument rather than by its position in the pager.
        val laptops = archive.supportFragmentManager.fragments.first { it.requireArguments().getString("tabId") == "5" }
        val list = laptops.requireView().findViewById<RecyclerView>(R.id.rv_series)
        tap(list, "ProBook 2018 series")
        tap(list, "ProBook 2018 14")
        // The second match for the name is the PDF link inside the opened row.
        tap(list, "ProBook 2018 14", 1)
        assertTrue(documentIn(started(WebViewActivity::class.java)).endsWith("docs/probook-2018.pdf"))
    }
}
