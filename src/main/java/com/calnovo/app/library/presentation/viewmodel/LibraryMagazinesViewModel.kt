/*
 * Drives the library screen. It mirrors LibraryRepository's issues, sorted by currentSorting, into
 * the issues LiveData, and appends dialogs to a Compose state list that the screen observes.
 * Backend work goes through callBackend, which runs it on the IO dispatcher and turns an
 * IOException into NoInternetError. callBackend then republishes the sorted issues whether or not
 * the call failed. Downloads, cancellations and bookmark deletions go straight to CalnovoEngine.
 * The scope is cancelled in onCleared.
 */
package com.calnovo.app.library.presentation.viewmodel

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.library.data.LibraryRepository
import com.calnovo.app.library.presentation.model.BookmarkItem
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.library.presentation.model.LibrarySelectedItem
import com.calnovo.app.library.presentation.model.LibrarySorting
import com.calnovo.app.reader.data.ReaderConfigurationRepository
import com.calnovo.sdk.CalnovoEngine
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.MagazineProfileParams

/**
 * The library's issues and the dialogs queued for them; [dialogs] is shown head first by LibraryDialogs.
 */
class LibraryMagazinesViewModel @Inject constructor(
    private val application: Application,
    private val repository: LibraryRepository,
    private val engine: CalnovoEngine,
    private val readerConfigurationRepository: ReaderConfigurationRepository
) : ViewModel() {

    private val scope = MainScope()

    /**
     * New dialogs are appended at the end, and the screen reports each one it has shown through
     * confirmDialogShown.
     */
    val dialogs = mutableStateListOf<LibraryDialog>()
    /**
     * Stays empty until the first callBackend finishes and calls showIssues.
     */
    val issues = MutableLiveData<List<IssueItem>>(emptyList())
    var currentSorting = LibrarySorting.NEWEST
        private set
    var isEditMode = false
        private set

    init {
        // Syncing starts as soon as the view model is built. A failure queues NoInternetError and
        // publishes whatever snapshot the repository already held.
        callBackend { repository.syncLibrary() }
    }

    fun confirmDialogShown(dialog: LibraryDialog) {
        // Removes the first equal entry. Only the shown instance of a class dialog goes, while
        // NoInternetError queued twice leaves one entry after a single removal.
        dialogs.remove(dialog)
    }

    fun deleteItem(item: LibrarySelectedItem) {
        dialogs += when (item) {
            is LibrarySelectedItem.Bookmarks -> LibraryDialog.DeleteBookmarks(item.bookmarks)
            is LibrarySelectedItem.Issues ->
                if (item.issues.any { !engine.bookmarks[it.issueId].isNullOrEmpty() }) LibraryDialog.DeleteIssues(item.issues)
                else LibraryDialog.DeleteEntitlements(item.issues)
        }
    }

    fun deleteIssues(issues: List<IssueItem>, deleteBookmarks: Boolean) {
        val issueIds = issues.map { it.issueId }
        engine.deleteDownloads(issueIds)
        if (deleteBookmarks) engine.deleteBookmarks(issueIds)
        toggleEditMode(false)
    }

    fun deleteBookmarks(bookmarks: List<BookmarkItem>) {
        // Makes one engine call per bookmark, keyed by issue and page.
        bookmarks.forEach { engine.deleteBookmark(it.issueId, it.page) }
    }

    fun toggleEditMode(enabled: Boolean) {
        isEditMode = enabled
    }

    fun downloadIssue(issue: IssueItem) {
        val network = application.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
        val expiry = issue.checkoutExpiry
        val issueIds = listOf(issue.issueId)
        when {
            // The checks run in order: no connection comes before an expired checkout, which comes
            // before the cellular rule.
            network?.isConnected != true -> dialogs += LibraryDialog.NoInternetError
            // For example, an expiry of 1000 millis counts as past at any current time above 1000,
            // so nothing is downloaded. A null expiry never counts as expired.
            expiry != null && expiry < System.currentTimeMillis() ->
                dialogs += LibraryDialog.ExpiredCheckout(issue.publicationId, issue.issueId)
            // network is non-null here because the first branch took every null case. On mobile
            // data without cellular permission, the download is queued paused and
            // ForbiddenDownload is queued as well.
            network.type == ConnectivityManager.TYPE_MOBILE && !readerConfigurationRepository.canDownloadUsingCellular() -> {
                engine.download(issueIds, paused = true)
                dialogs += LibraryDialog.ForbiddenDownload(listOf(issue))
            }
            else -> engine.download(issueIds)
        }
    }

    fun cancelIssues(issues: List<IssueItem>) {
        engine.cancel(issues.map { it.issueId })
    }

    fun toggleArchiveIssue(issue: IssueItem, archived: Boolean) {
        callBackend { repository.archiveIssue(issue.publicationId, issue.issueId, archived) }
    }

    fun showUncheckoutIssueDialog(issue: IssueItem) {
        dialogs += LibraryDialog.RemoveCheckout(issue)
    }

    fun uncheckoutIssue(issue: IssueItem) {
        callBackend { repository.returnCheckout(issue.publicationId, issue.issueId) }
    }

    fun renewSubscription(publicationId: Int, issueId: Int, sourceScreen: String) {
        val params = MagazineProfileParams(issueId, publicationId)
        application.startActivity(
            MagazineProfileActivity.getCallingIntent(application, params, sourceScreen = sourceScreen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun setSorting(sorting: LibrarySorting) {
        currentSorting = sorting
        showIssues()
    }

    private fun showIssues() {
        // Sorts a new list and leaves the repository's snapshot as it is.
        issues.value = repository.issues.sortedWith(currentSorting.comparator)
    }

    private fun callBackend(call: suspend () -> Unit) {
        scope.launch {
            try {
                // Only the call leaves the main thread. The catch and showIssues run back on the
                // main thread, which setting LiveData.value requires.
                withContext(Dispatchers.IO) { call() }
            } catch (e: IOException) {
                dialogs += LibraryDialog.NoInternetError
            }
            // Runs after success and after an IOException alike.
            showIssues()
        }
    }

    override fun onCleared() {
        // Cancelling stops pending backend calls, so none touches dialogs or issues after the view
        // model is gone.
        scope.cancel()
    }
}
