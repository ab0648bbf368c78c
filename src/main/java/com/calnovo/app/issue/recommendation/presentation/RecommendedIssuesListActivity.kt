/*
 * Lists recommended issues and reports each card click to analytics and to the injected presenter.
 * trackClick converts the clicked card's ids and position to strings and passes them to
 * trackClickIssueProfileCard. That method sends an analytics event and then a recommendation click
 * to the presenter. getCallingIntent builds the launch intent.
 */
package com.calnovo.app.issue.recommendation.presentation

import android.content.Context
import android.content.Intent
import model.MagazineProfileParams
import analytics.AnalyticsTracker
import java.util.HashMap
import javax.inject.Inject

/**
 * RecommendedIssuesListActivity subclasses BaseIssueListActivity.
 * It tracks clicks on the recommended issues it lists.
 */
class RecommendedIssuesListActivity : BaseIssueListActivity() {
    /**
     * Because the property is lateinit, any access before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject public override lateinit var presenter: RecommendationsIssueListPresenter

    private fun trackClickIssueProfileCard(
        publicationId: String,
        issueId: String,
        recommendationId: String?,
        cardPosition: String,
        listName: String,
        sourceScreen: String,
        recommendationListId: String?
    ) {
        // The event map holds only these five parameters, so recommendationId and
        // recommendationListId reach the presenter call but not analytics.
        val eventParams = HashMap<String, String>().apply {
            put(getString(com.calnovo.sdk.R.string.an_param_publication_id), publicationId)
            put(getString(com.calnovo.sdk.R.string.an_param_issue_id), issueId)
            put(getString(com.audiencemedia.app2338.R.string.an_param_clicked_card_position), cardPosition)
            put(getString(com.audiencemedia.app2338.R.string.an_param_clicked_list_name), listName)
            put(getString(com.calnovo.sdk.R.string.an_param_source_screen), sourceScreen)
        }
        AnalyticsTracker.trackEvent(getString(com.audiencemedia.app2338.R.string.an_click_issue_profile_card), eventParams)
        // The analytics event is already sent before this line, and Integer.parseInt throws
        // NumberFormatException on a non-integer id: "42" parses, but "42a" throws.
        presenter.recClickEvent(recommendationListId, Integer.parseInt(publicationId), recommendationId)
    }

    override fun trackClick(
        issueView: MagazineProfileParams,
        issueListIdentifier: String,
        position: Int,
        recommendationListId: String?
    ) {
        // A position of 3 is sent as "3", and recommendationListId passes through unchanged,
        // possibly null.
        trackClickIssueProfileCard(issueView.publicationId.toString(), issueView.issueId.toString(), issueView.recommendationId, position.toString(),
            "", "", recommendationListId)
    }

    override fun trackScreen(vararg params: String) {
        HashMap<String, String>().apply {
            put(getString(com.calnovo.sdk.R.string.an_param_publication_id), presenter.getPublicationListIdentifier())
        }
    }

    companion object {
        fun getCallingIntent(context: Context, title: String, publicationId: String): Intent {
            val intent = Intent(context, RecommendedIssuesListActivity::class.java)
            // The publicationId argument goes into the ISSUE_LIST_IDENTIFIER extra.
            intent.putExtra("LIST_TITLE", title)
            intent.putExtra("ISSUE_LIST_IDENTIFIER", publicationId)
            return intent
        }
    }
}
