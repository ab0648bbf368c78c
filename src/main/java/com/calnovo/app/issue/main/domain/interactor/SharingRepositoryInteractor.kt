package com.calnovo.app.issue.main.domain.interactor

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calnovo.sdk.ShareArticleListener
import configuration.ConfigurationRepository
import javax.inject.Inject

class SharingRepositoryInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) {
    fun getSharingRepository() = SharingRepository(configurationRepository.getShareStoryLink())
}

class SharingRepository(private val shareStoryLink: String) {
    fun shareStoryLinkListener() = ShareArticleListener { context, article ->
        val link = Uri.parse(shareStoryLink).buildUpon().appendPath(article.uniqueStoryId).build()
        share(context, "${article.title}\n$link")
    }

    fun shareDefaultListener() = ShareArticleListener { context, article ->
        share(context, "${article.title} - ${article.publicationName}")
    }

    private fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
