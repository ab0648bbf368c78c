// Stands in for the reader SDK's articles handed to the conversion-box and paywall actions (a renderer that is not rebuilt).
package com.calnovo.sdk.article

data class ArticleFull(
    val id: Int,
    val issueId: Int,
    val publicationId: Int,
    val uniqueStoryId: String,
    val title: String,
    val publicationName: String,
    val featured: Boolean = false
) {
    fun isFeaturedArticle() = featured
}

data class ArticlePreviewFull(
    val id: Int,
    val issueId: Int,
    val publicationId: Int,
    val uniqueStoryId: String,
    val title: String,
    val publicationName: String
)
