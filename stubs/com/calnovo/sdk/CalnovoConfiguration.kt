// Stands in for the reader SDK's configuration (a renderer that is not rebuilt): keeps what the builder is given.
package com.calnovo.sdk

import android.app.Application
import android.content.Context
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager
import com.calnovo.app.article.domain.SavedArticlesListener
import com.calnovo.sdk.article.ArticleFull
import com.calnovo.sdk.article.ArticlePreviewFull
import com.calnovo.sdk.texttools.presentation.ReaderTheme

data class CalnovoConfiguration(
    val application: Application,
    val bookmarkEnabled: Boolean = false,
    val notificationsEnabled: Boolean = false,
    val ttsEnabled: Boolean = false,
    val mobileDataDownloadsAllowed: Boolean = false,
    val thumbnailsNavigationEnabled: Boolean = false,
    val defaultReaderMode: ReaderMode = ReaderMode.PDF,
    val themeProvider: () -> ReaderTheme = { ReaderTheme.LIGHT },
    val autoDeleteMode: AutoDeleteMode = AutoDeleteMode.NEVER,
    val pdfModeEnabled: Boolean = true,
    val textModeEnabled: Boolean = false,
    val shareArticleListener: ShareArticleListener? = null,
    val conversionBoxAction: ((Context, ArticleFull, Boolean) -> Unit)? = null,
    val paywallConversionButtonAction: ((Context, ArticlePreviewFull) -> Unit)? = null,
    val meteredPaywallBannerAction: ((Context, Int, Int) -> Unit)? = null,
    val articleSwipeListener: ArticlesSwipeLoadMoreManager? = null,
    val savedArticleListener: SavedArticlesListener? = null,
    val trackers: List<Tracker> = emptyList()
) {
    enum class ReaderMode { PDF, TEXT }

    enum class AutoDeleteMode { NEVER, AFTER_READING }

    class Builder(application: Application) {
        private var configuration = CalnovoConfiguration(application)

        private fun set(change: CalnovoConfiguration.() -> CalnovoConfiguration) =
            apply { configuration = configuration.change() }

        fun enableBookmark(enabled: Boolean) = set { copy(bookmarkEnabled = enabled) }
        fun enableNotifications(enabled: Boolean) = set { copy(notificationsEnabled = enabled) }
        fun enableTTS(enabled: Boolean) = set { copy(ttsEnabled = enabled) }
        fun allowMobileDataDownloads(allowed: Boolean) = set { copy(mobileDataDownloadsAllowed = allowed) }
        fun enableThumbnailsNavigation(enabled: Boolean) = set { copy(thumbnailsNavigationEnabled = enabled) }
        fun setDefaultReaderMode(mode: ReaderMode) = set { copy(defaultReaderMode = mode) }
        fun setDefaultThemeProvider(provider: () -> ReaderTheme) = set { copy(themeProvider = provider) }
        fun setDefaultAutoDeleteMode(mode: AutoDeleteMode) = set { copy(autoDeleteMode = mode) }
        fun enablePdfMode(enabled: Boolean) = set { copy(pdfModeEnabled = enabled) }
        fun enableTextMode(enabled: Boolean) = set { copy(textModeEnabled = enabled) }
        fun enableShareStoryLink(listener: ShareArticleListener?) = set { copy(shareArticleListener = listener) }
        fun enableConversionBoxAction(action: (Context, ArticleFull, Boolean) -> Unit) =
            set { copy(conversionBoxAction = action) }
        fun enablePaywallConversionButtonAction(action: (Context, ArticlePreviewFull) -> Unit) =
            set { copy(paywallConversionButtonAction = action) }
        fun enableMeteredPaywallBannerAction(action: (Context, Int, Int) -> Unit) =
            set { copy(meteredPaywallBannerAction = action) }
        fun setArticleSwipeListener(listener: ArticlesSwipeLoadMoreManager) = set { copy(articleSwipeListener = listener) }
        fun setSavedArticleListener(listener: SavedArticlesListener) = set { copy(savedArticleListener = listener) }
        fun addTracker(tracker: Tracker) = set { copy(trackers = trackers + tracker) }
        fun build() = configuration
    }
}
