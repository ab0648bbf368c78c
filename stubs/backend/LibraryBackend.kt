// Stand-in for the backend server's library API: per user, the entitled and checked-out issues.
package backend

import android.content.Context

object LibraryBackend {
    /** [checkoutExpiry] (epoch millis) is set for a checked-out issue, null for an entitled one. */
    data class Issue(
        val publicationId: Int,
        val issueId: Int,
        val name: String,
        val releaseDate: String,
        val archived: Boolean = false,
        val checkoutExpiry: Long? = null
    )

    private val libraries = mutableMapOf<Long, MutableMap<Pair<Int, Int>, Issue>>()

    fun addIssue(context: Context, userId: Long, issue: Issue) = BackendServer.call(context) {
        libraries.getOrPut(userId) { linkedMapOf() }[issue.publicationId to issue.issueId] = issue
    }

    fun library(context: Context, userId: Long): List<Issue> = BackendServer.call(context) {
        libraries[userId].orEmpty().values.toList()
    }

    fun archive(context: Context, userId: Long, publicationId: Int, issueId: Int, archived: Boolean) {
        BackendServer.call(context) {
            libraries[userId]?.computeIfPresent(publicationId to issueId) { _, issue -> issue.copy(archived = archived) }
        }
    }

    fun returnCheckout(context: Context, userId: Long, publicationId: Int, issueId: Int) {
        BackendServer.call(context) {
            val library = libraries[userId]
            if (library?.get(publicationId to issueId)?.checkoutExpiry != null) library.remove(publicationId to issueId)
        }
    }
}
