/*
 * Loads pages of recommended issues for one publication list from RecommendationsBackend and
 * reports clicks on them. Work is launched on a main-thread scope and moved to the IO dispatcher.
 * The list identifier must be set before loadIssues, because every request reads it. After
 * onDestroy cancels the scope, no callback runs.
 */
package com.calnovo.app.issue.recommendation.presentation

import android.app.Application
import backend.RecommendationsBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

class RecommendationsIssueListPresenter @Inject constructor(private val application: Application) {
    private val scope = MainScope()
    private var loading: Job? = null
    /**
     * Kept as text and converted to a number on each request.
     */
    private var publicationListIdentifier = ""

    fun setPublicationListIdentifier(identifier: String) {
        publicationListIdentifier = identifier
    }

    fun getPublicationListIdentifier() = publicationListIdentifier

    /** Replaces any load in flight; [onLoaded] gets the page on the main thread, null when the backend can't be reached. */
    fun loadIssues(page: Int, onLoaded: (RecommendationsBackend.Page?) -> Unit) {
        // A load cancelled here never reaches its callback.
        loading?.cancel()
        loading = scope.launch {
            onLoaded(try {
                withContext(Dispatchers.IO) {
                    // An identifier that is empty or not a number sends 0, so "12" asks for list
                    // 12 and "" asks for list 0. Each request asks for PAGE_SIZE items.
                    RecommendationsBackend.recommendations(application, publicationListIdentifier.toIntOrNull() ?: 0, page, PAGE_SIZE)
                }
            } catch (e: IOException) {
                null
            })
        }
    }

    fun recClickEvent(recommendationListId: String?, publicationId: Int, recommendationId: String?) {
        scope.launch(Dispatchers.IO) {
            // A click report that can't reach the backend is dropped.
            runCatching { RecommendationsBackend.reportClick(application, recommendationListId, publicationId, recommendationId) }
        }
    }

    fun onDestroy() = scope.cancel()

    companion object {
        const val PAGE_SIZE = 10
    }
}
