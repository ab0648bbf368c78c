/*
 * Holds an immutable snapshot of the user's issues and replaces it whole, so readers never see a
 * half-updated list. syncLibrary fetches the full library on the IO dispatcher. archiveIssue and
 * returnCheckout block the calling thread on the backend, then patch the snapshot locally, and
 * only if the backend call returned without throwing. Every call uses the user id from
 * UserManagerRepository.
 */
package com.calnovo.app.library.data

import android.app.Application
import backend.LibraryBackend
import com.calnovo.app.library.presentation.model.IssueItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import user.UserManagerRepository

/**
 * The signed-in user's library, as last fetched from the backend. Its calls throw IOException when
 * the backend can't be reached.
 */
@Singleton
class LibraryRepository @Inject constructor(
    private val application: Application,
    private val userManagerRepository: UserManagerRepository
) {
    /**
     * Volatile, so a snapshot written on one thread is seen by readers on other threads.
     */
    @Volatile
    var issues: List<IssueItem> = emptyList()
        private set

    suspend fun syncLibrary() {
        val library = withContext(Dispatchers.IO) {
            LibraryBackend.library(application, userManagerRepository.getUserId())
        }
        // This runs back on the caller's context once the fetch returns. A failed fetch throws
        // before this line and leaves the old snapshot in place.
        issues = library.map {
            IssueItem(it.publicationId, it.issueId, it.name, it.releaseDate, it.archived, it.checkoutExpiry)
        }
    }

    /**
     * Synchronized so that two updates can't both map the same old snapshot and lose one of the
     * changes.
     */
    @Synchronized
    fun archiveIssue(publicationId: Int, issueId: Int, archived: Boolean) {
        LibraryBackend.archive(application, userManagerRepository.getUserId(), publicationId, issueId, archived)
        issues = issues.map { if (it.isIssue(publicationId, issueId)) it.copy(archived = archived) else it }
    }

    @Synchronized
    fun returnCheckout(publicationId: Int, issueId: Int) {
        LibraryBackend.returnCheckout(application, userManagerRepository.getUserId(), publicationId, issueId)
        // Removes every entry with this publication and issue id. If none match, the snapshot's
        // contents stay the same.
        issues = issues.filterNot { it.isIssue(publicationId, issueId) }
    }

    /**
     * Throws NoSuchElementException when the issue is not in the current snapshot.
     */
    fun findIssue(publicationId: Int, issueId: Int) = issues.first { it.isIssue(publicationId, issueId) }

    private fun IssueItem.isIssue(publicationId: Int, issueId: Int) =
        this.publicationId == publicationId && this.issueId == issueId
}
