/*
 * Drives the recommended-issues screen against RecommendationsBackend: issues are seeded by
 * publication and category, the screen is opened for one publication, and the tests check the
 * listed recommendations, paging under a loading footer, the empty and network-error states, and a
 * click's analytics event, navigation and reported click.
 */
package com.calnovo.app.issue.recommendation.presentation

import analytics.AnalyticsTracker
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IssueListBinding
import backend.BackendServer
import backend.RecommendationsBackend
import backend.RecommendationsBackend.Issue
import com.audiencemedia.app2338.R
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecommendedIssuesListActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each round runs queued main-thread work and then polls; 500 rounds with 10 ms sleeps allow
     * about five seconds before the test fails.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * Issue ids are publicationId * 100 + index, so hold(3, "travel", "Beta") stores issue 300.
     */
    private fun hold(publicationId: Int, category: String, vararg names: String) = names.forEachIndexed { i, name ->
        RecommendationsBackend.addIssue(app, Issue(publicationId, publicationId * 100 + i, name, category))
    }

    private fun open(publicationId: Int): Pair<RecommendedIssuesListActivity, IssueListBinding> {
        val intent = RecommendedIssuesListActivity.getCallingIntent(app, "For you", "$publicationId")
        // visible() attaches the window so the recycler lays out and creates the view holders that
        // names() reads.
        val activity = Robolectric.buildActivity(RecommendedIssuesListActivity::class.java, intent).setup().visible().get()
        // The content view's first child is the root of the screen's inflated layout, which
        // IssueListBinding binds to.
        return activity to IssueListBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Every adapter position must already be laid out, or findViewHolderForAdapterPosition returns
     * null and !! throws.
     */
    private fun IssueListBinding.names() = (0 until issueRecycler.adapter!!.itemCount).map {
        (issueRecycler.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString()
    }

    @Test
    fun listsRecommendationsAndOpensTheTappedIssue() {
        // Publications 2 and 3 share publication 1's category and are expected; publication 4's
        // category differs, and publication 1's own issue is left out.
        hold(1, "travel", "Own issue")
        hold(2, "travel", "Alpha")
        hold(3, "travel", "Beta")
        hold(4, "food", "Gamma")
        // Opening and the shimmer check both run inside synchronized(BackendServer), before any
        // waiting lets results reach the list.
        val (activity, binding) = synchronized(BackendServer) {
            open(1).also { assertEquals(View.VISIBLE, it.second.shimmerView.visibility) }
        }
        waitFor { binding.issueRecycler.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, binding.shimmerView.visibility)
        assertEquals(View.GONE, binding.emptyView.root.visibility)
        assertEquals("For you", activity.supportActionBar!!.title)
        assertEquals(listOf("Alpha", "Beta"), binding.names())

        // Position 1 is Beta, publication 3 and issue 300, so the event reports the 0-based
        // position as "1".
        binding.issueRecycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val (event, params) = AnalyticsTracker.tracker.events.last()
        assertEquals(app.getString(R.string.an_click_issue_profile_card), event)
        assertEquals("3", params[app.getString(com.calnovo.sdk.R.string.an_param_publication_id)])
        assertEquals("300", params[app.getString(com.calnovo.sdk.R.string.an_param_issue_id)])
        assertEquals("1", params[app.getString(R.string.an_param_clicked_card_position)])
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MagazineProfileActivity::class.java.name, started.component!!.className)
        assertEquals(300, started.getIntExtra(MagazineProfileActivity.EXTRA_ISSUE_ID, 0))
        assertEquals(3, started.getIntExtra(MagazineProfileActivity.EXTRA_PUBLICATION_ID, 0))
        // Fetching the list again gives its list id and Beta's recommendation id, which the click
        // report, awaited below, must carry.
        val page = RecommendationsBackend.recommendations(app, 1, 0, 10)
        val click = RecommendationsBackend.Click(page.recommendationListId, 3, page.recommendations[1].recommendationId)
        waitFor { click in RecommendationsBackend.clicks }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageUnderTheFooter() {
        hold(10, "news", "Own issue")
        // Twelve issues in one category: the first page shows ten, leaving two for the next page.
        hold(11, "news", *Array(12) { "News $it" })
        val (_, binding) = open(10)
        val recycler = binding.issueRecycler
        val adapter = recycler.adapter as IssueListAdapter
        waitFor { adapter.itemCount == 10 }
        assertFalse(adapter.isLoading)

        // A 100-pixel-high viewport holds only a few rows, so the large scroll reaches the end and
        // starts the next load.
        recycler.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 320, 100)
        recycler.scrollBy(0, 10_000)
        assertTrue(adapter.isLoading)
        // Ten rows plus the loading footer at position 10.
        assertEquals(11, adapter.itemCount)
        assertTrue(adapter.isLoadingFooter(10))

        // The second page adds two rows and drops the footer: 10 + 2 = 12.
        waitFor { adapter.itemCount == 12 }
        assertFalse(adapter.isLoading)
        assertEquals("News 11", adapter.getItem(11).issue.name)
    }

    @Test
    fun noRecommendationsOrNoNetworkShowTheEmptyView() {
        // A lone publication in its category has nothing to recommend, so the empty view shows
        // with no retry button.
        hold(20, "science", "Own issue")
        val (_, empty) = open(20)
        waitFor { empty.emptyView.root.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.no_recommendations), empty.emptyView.messageView.text)
        assertEquals(View.GONE, empty.emptyView.ctaButton.visibility)

        hold(30, "art", "Own issue")
        hold(31, "art", "Canvas")
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        val (_, offline) = open(30)
        waitFor { offline.emptyView.root.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.network_error), offline.emptyView.messageView.text)
        assertEquals(0, offline.issueRecycler.adapter!!.itemCount)

        connectivity.setActiveNetworkInfo(network)
        // The empty view's button retries the load, which now finds Canvas from publication 31.
        offline.emptyView.ctaButton.performClick()
        waitFor { offline.issueRecycler.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, offline.emptyView.root.visibility)
    }

    @Test
    fun loadingFooterShowsOnlyWhileLoadingANonEmptyList() {
        val looper = shadowOf(getMainLooper())
        val data = mutableListOf<RecommendationsBackend.Recommendation>()
        // The adapter reads the same list the test mutates, so appending to data changes itemCount
        // without any notify call.
        val adapter = IssueListAdapter(app, data) { _, _ -> }
        // While loading, an empty list still has no items: the footer appears only under at least
        // one row.
        adapter.setLoading(true)
        assertEquals(0, adapter.itemCount)

        data += RecommendationsBackend.Recommendation(Issue(1, 1, "One", "c"), "r1")
        assertEquals(2, adapter.itemCount)
        assertTrue(adapter.isLoadingFooter(1))
        looper.idle()
        // Setting the same state again queues nothing on the main looper.
        adapter.setLoading(true)
        assertTrue(looper.isIdle)

        // Turning loading off posts work to the main looper, while itemCount drops to 1 at once.
        adapter.setLoading(false)
        assertFalse(looper.isIdle)
        assertEquals(1, adapter.itemCount)
        assertFalse(adapter.isLoadingFooter(0))

        val recycler = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        // Idles first so posted adapter updates apply before measuring and laying out at 320 by
        // 400.
        fun layOut() {
            looper.idle()
            recycler.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 320, 400)
        }
        layOut()
        adapter.setLoading(true)
        layOut()
        assertEquals(View.VISIBLE, recycler.findViewHolderForAdapterPosition(1)!!.itemView.visibility)
        adapter.setLoading(false)
        layOut()
        assertEquals(1, recycler.childCount)
    }
}
