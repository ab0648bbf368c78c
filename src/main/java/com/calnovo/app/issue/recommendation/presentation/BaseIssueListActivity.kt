/*
 * Shows a titled list of recommended issues fed by RecommendationsIssueListPresenter, and opens an
 * issue's magazine profile when it is tapped. Every load starts in loadPage, which marks the
 * screen busy and shows the right indicator. Every load ends in onPageLoaded, which clears the
 * indicators and merges the page into the list that IssueListAdapter shares with this activity.
 * The fields nextPage, hasMore and loading carry the paging state between these calls. Subclasses
 * supply the presenter and the analytics calls.
 */
package com.calnovo.app.issue.recommendation.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IssueListBinding
import backend.RecommendationsBackend.Page
import backend.RecommendationsBackend.Recommendation
import com.audiencemedia.app2338.R
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import dagger.android.AndroidInjection
import model.MagazineProfileParams
import ui.ViewVisibilityUtils

/**
 * Lists issues a page at a time, loading the next page when the list is scrolled to its end.
 */
abstract class BaseIssueListActivity : AppCompatActivity() {
    abstract val presenter: RecommendationsIssueListPresenter

    private lateinit var binding: IssueListBinding
    private lateinit var adapter: IssueListAdapter
    /**
     * This list is owned by the activity and handed to IssueListAdapter, so changes made here show
     * once notifyDataSetChanged runs.
     */
    private val issues = mutableListOf<Recommendation>()
    private var recommendationListId: String? = null
    /**
     * The page that the next scroll or retry asks for. It only advances after a page arrives, so a
     * failed load is retried at the same page.
     */
    private var nextPage = 0
    private var hasMore = false
    /**
     * True from loadPage until onPageLoaded, which keeps the scroll listener from asking for a
     * page while one is still loading.
     */
    private var loading = false

    abstract fun trackClick(issueView: MagazineProfileParams, issueListIdentifier: String, position: Int, recommendationListId: String?)

    abstract fun trackScreen(vararg params: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injects before super.onCreate, as dagger-android requires for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = IssueListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.toolbar.setActivity(this).setTitle(intent.getStringExtra("LIST_TITLE").orEmpty())
        // A missing extra becomes an empty identifier, which the presenter turns into list 0.
        presenter.setPublicationListIdentifier(intent.getStringExtra("ISSUE_LIST_IDENTIFIER").orEmpty())

        adapter = IssueListAdapter(this, issues, ::onIssueClick)
        binding.issueRecycler.layoutManager = LinearLayoutManager(this)
        binding.issueRecycler.adapter = adapter
        binding.issueRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads only on a downward scroll, when more pages remain, no load is running and
                // the list can scroll no further down.
                if (dy > 0 && hasMore && !loading && !recyclerView.canScrollVertically(1)) loadPage(nextPage)
            }
        })
        // Pull-to-refresh starts again from page 0, and that page replaces the whole list.
        binding.swipeRefresh.setOnRefreshListener { loadPage(0) }
        binding.emptyView.ctaButton.text = getString(R.string.retry)
        // Retry asks for nextPage, which a failed load leaves unchanged. After a failed first load
        // this reloads page 0.
        binding.emptyView.ctaButton.setOnClickListener { loadPage(nextPage) }

        trackScreen()
        loadPage(0)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun loadPage(page: Int) {
        loading = true
        ViewVisibilityUtils.hide(binding.emptyView.root)
        // Later pages show the adapter's loading footer under the list. Page 0 shows the shimmer
        // unless the refresh spinner is already visible.
        if (page > 0) {
            adapter.setLoading(true)
        } else if (!binding.swipeRefresh.isRefreshing) {
            ViewVisibilityUtils.show(binding.shimmerView)
        }
        // The presenter cancels any earlier load, so only the latest request reaches onPageLoaded.
        presenter.loadIssues(page) { onPageLoaded(page, it) }
    }

    private fun onPageLoaded(page: Int, result: Page?) {
        loading = false
        ViewVisibilityUtils.hide(binding.shimmerView)
        binding.swipeRefresh.isRefreshing = false
        adapter.setLoading(false)
        // A failed load keeps the current items and paging state and shows the message with a
        // retry button.
        if (result == null) {
            showEmptyView(getString(R.string.network_error), true)
            return
        }
        // Clearing on page 0 is what makes a refresh replace the list instead of adding to it.
        if (page == 0) issues.clear()
        issues += result.recommendations
        adapter.notifyDataSetChanged()
        recommendationListId = result.recommendationListId
        // For example, once page 2 arrives the next scroll asks for page 3.
        nextPage = page + 1
        hasMore = result.hasMore
        // This is reached only after a successful load, so this message has no retry button.
        if (issues.isEmpty()) showEmptyView(getString(R.string.no_recommendations), false)
    }

    private fun showEmptyView(message: String, retry: Boolean) {
        binding.emptyView.messageView.text = message
        if (retry) ViewVisibilityUtils.show(binding.emptyView.ctaButton) else ViewVisibilityUtils.hide(binding.emptyView.ctaButton)
        ViewVisibilityUtils.show(binding.emptyView.root)
    }

    private fun onIssueClick(recommendation: Recommendation, position: Int) {
        val issue = recommendation.issue
        val params = MagazineProfileParams(issue.issueId, issue.publicationId, recommendation.recommendationId)
        trackClick(params, presenter.getPublicationListIdentifier(), position, recommendationListId)
        startActivity(MagazineProfileActivity.getCallingIntent(this, params))
    }
}
