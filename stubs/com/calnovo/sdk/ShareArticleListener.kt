// Stands in for the reader SDK's share listener (a renderer that is not rebuilt): called when the reader shares an article.
package com.calnovo.sdk

import android.content.Context
import com.calnovo.sdk.article.ArticleFull

fun interface ShareArticleListener {
    fun onShareArticle(context: Context, article: ArticleFull)
}
