// Stand-in for the backend server's recommendations API: the issues it holds per publication, and the clicks reported.
package backend

import android.content.Context

object RecommendationsBackend {
    data class Issue(val publicationId: Int, val issueId: Int, val name: String, val category: String)
    data class Recommendation(val issue: Issue, val recommendationId: String)
    data class Page(val recommendationListId: String, val recommendations: List<Recommendation>, val hasMore: Boolean)
    data class Click(val recommendationListId: String?, val publicationId: Int, val recommendationId: String?)

    private val issues = mutableListOf<Issue>()
    val clicks = mutableListOf<Click>()

    fun addIssue(context: Context, issue: Issue) = BackendServer.call(context) { issues += issue }

    /** Issues of the other publications sharing a category with [publicationId], [pageSize] at a time. */
    fun recommendations(context: Context, publicationId: Int, page: Int, pageSize: Int): Page = BackendServer.call(context) {
        val categories = issues.filter { it.publicationId == publicationId }.map { it.category }.toSet()
        val all = issues.filter { it.publicationId != publicationId && it.category in categories }
        val listId = "recs-$publicationId"
        val from = page * pageSize
        Page(listId, all.drop(from).take(pageSize).map { Recommendation(it, "$listId-${it.publicationId}-${it.issueId}") },
            from + pageSize < all.size)
    }

    fun reportClick(context: Context, recommendationListId: String?, publicationId: Int, recommendationId: String?) =
        BackendServer.call(context) { clicks += Click(recommendationListId, publicationId, recommendationId) }
}
