/*
 * Sets up the reader SDK for the app: it builds one reader configuration builder from stored
 * settings and remote configuration, then initializes the SDK with that build and the API
 * credentials. The builder is created lazily on first access and shared, so trackers added through
 * addAnalyticTracker go onto the same instance that initializeReader builds. Callbacks registered
 * on the builder route reader actions (conversion boxes, paywall banner, sharing) to app screens
 * and analytics. initializeReader must run before setThankYouCallbackAction, because both go
 * through CalnovoPro.sdk().
 */
package com.calnovo.app.reader.data

import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import extensions.unwrap
import com.audiencemedia.app2338.R
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager
import com.calnovo.app.article.domain.SavedArticlesListener
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.issue.main.domain.interactor.SharingRepositoryInteractor
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.token.data.TokenCallback
import com.calnovo.token.data.TokenStore
import com.calnovo.app.profile.preferences.display.domain.DisplayPreferencesInteractor
import model.MagazineProfileParams
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider
import com.calnovo.sdk.ShareArticleListener
import configuration.ConfigurationResult
import configuration.ConfigurationResultFactory
import configuration.ConfigurationRepository
import resources.ResourcesRepository
import analytics.AnalyticsTracker
import user.UserManagerRepository
import com.calnovo.sdk.Tracker
import com.calnovo.sdk.ReaderLogger
import com.calnovo.sdk.R as SdkR

class CalnovoReaderInitializationRepositoryImpl @Inject constructor(
    private val application: Application,
    private val userManagerRepository: UserManagerRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val sharingRepositoryInteractor: SharingRepositoryInteractor,
    private val articleSwipeListener: ArticlesSwipeLoadMoreManager,
    private val savedArticlesListener: SavedArticlesListener,
    private val displayPreferencesInteractor: DisplayPreferencesInteractor,
    private val tokenCallback: Provider<TokenCallback>
) : ReaderInitializationRepository {

    /**
     * The JvmName renames the generated getter, which would otherwise clash on the JVM with the
     * overridden getReaderConfiguration().
     */
    @get:JvmName("readerConfigurationBuilder")
    private val readerConfiguration: CalnovoConfiguration.Builder by lazy {
        // Cellular downloads, thumbnail navigation, reader mode and auto-delete mode are read
        // once, when the lazy block first runs, so later changes to those settings do not reach
        // this builder.
        val builder = CalnovoConfiguration.Builder(application)
            .enableBookmark(true)
            .enableNotifications(true)
            .enableTTS(true)
            .allowMobileDataDownloads(readerConfigurationRepository.canDownloadUsingCellular())
            .enableThumbnailsNavigation(readerConfigurationRepository.shouldEnableThumbnailNavigation())
            .setDefaultReaderMode(readerConfigurationRepository.defaultReadingModeForReaderSDK)
            .setDefaultThemeProvider {
                // This lambda is evaluated whenever the theme provider is called, not when the
                // builder is created, so it follows the current display option and night mode.
                when (displayPreferencesInteractor.getDisplayOptions()) {
                    // For SYSTEM, uiMode is masked down to its night bits: UI_MODE_NIGHT_YES gives
                    // DARK, while UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both fall to LIGHT.
                    DisplayThemeOptions.SYSTEM ->
                        when (application.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
                            Configuration.UI_MODE_NIGHT_YES -> ReaderTheme.DARK
                            else -> ReaderTheme.LIGHT
                        }
                    DisplayThemeOptions.LIGHT -> ReaderTheme.LIGHT
                    DisplayThemeOptions.DARK -> ReaderTheme.DARK
                }
            }.setDefaultAutoDeleteMode(readerConfigurationRepository.autoDeleteMode)
            .enablePdfMode(configurationRepository.isPdfModeEnabled())
            .enableTextMode(configurationRepository.isTextModeEnabled())
            .enableShareStoryLink(getShareArticleListener())
            .enableConversionBoxAction { _, articleFull, openReader ->
                with(articleFull) {
                    // The openReader flag from the SDK goes both to the opened profile screen and
                    // to the analytics destination, so the two stay in agreement.
                    startMagazineProfileFromConvertBox(
                        issueId, publicationId, openReader
                    )
                    trackClickCTAArticleReader(
                        publicationId = publicationId, issueId = issueId, articleId = id,
                        uniqueStoryId = uniqueStoryId, articleName = title,
                        publicationName = publicationName,
                        sourceScreen = resourcesRepository.getString(R.string.an_screen_article_reader),
                        openReader = openReader, paywall = false, featuredArticle = isFeaturedArticle()
                    )
                }
            }.enablePaywallConversionButtonAction { _, articlePreviewFull ->
                with(articlePreviewFull) {
                    // The paywall button always opens the profile without the reader and is
                    // tracked as paywall=true and featured=false, whatever the article is.
                    startMagazineProfileFromConvertBox(
                        issueId, publicationId, openReader = false
                    )
                    trackClickCTAArticleReader(
                        publicationId = publicationId, issueId = issueId, articleId = id,
                        uniqueStoryId = uniqueStoryId,
                        articleName = title, publicationName = publicationName,
                        sourceScreen = resourcesRepository.getString(R.string.an_screen_article_reader),
                        openReader = false, paywall = true, featuredArticle = false
                    )
                }
            }.enableMeteredPaywallBannerAction { context, publicationId, issueId ->
                when {
                    // A logged-out user always goes to authentication first; the metered or AYCR
                    // choice is made only for a logged-in user. The context argument from the SDK
                    // is unused, and screens start from the application instead.
                    !userManagerRepository.isUserLogged() -> {
                        startAuthPage()
                    }
                    else -> {
                        // A new factory reads the current configuration on every banner tap, so
                        // the chosen page follows the configuration at tap time.
                        when (ConfigurationResultFactory().create(configurationRepository)) {
                            is ConfigurationResult.Metered ->
                                startMagazineProfileFromMeteredPaywallConvertBox(issueId, publicationId)
                            is ConfigurationResult.Aycr ->
                                startAycrSubscriptionPage(issueId, publicationId)
                        }
                    }
                }
            }.setArticleSwipeListener(articleSwipeListener)
        // The saved-article listener is attached only when the feature is enabled; otherwise the
        // builder keeps no listener.
        if (configurationRepository.isSavedArticlesEnabled()) {
            builder.setSavedArticleListener(savedArticlesListener)
        }
        builder
    }

    /**
     * Adds to the shared lazy builder, and creates it if this is the first access.
     */
    override fun addAnalyticTracker(tracker: Tracker) {
        getReaderConfiguration()
            .addTracker(tracker)
    }

    override fun getReaderConfiguration(): CalnovoConfiguration.Builder =
        readerConfiguration

    /**
     * Order matters: the API configuration and the built reader configuration are both needed by
     * initialize, and the engine is only reachable after initialize.
     */
    override fun initializeReader() {
        val calnovoApiConfiguration = getCalnovoApiConfiguration()
        val configuration = getReaderConfiguration().build()
        // CalnovoPro must be initialized before CalnovoPro.sdk() is used below.
        CalnovoPro.initialize(
            application = application,
            configuration = calnovoApiConfiguration,
            readerConfiguration = configuration,
            logger = ReaderLogger.create()
        )
        CalnovoPro.sdk()
            .engine.apply {
                // Each call creates a new Intent, so the download states do not share one mutable
                // instance. Completed, error, progress and no-internet all open the library tab.
                downloadCompletedPendingIntent = getLibraryIntent()
                downloadErrorPendingIntent = getLibraryIntent()
                downloadProgressPendingIntent = getLibraryIntent()
                downloadPausedMobileDataPendingIntent = getProfileIntent()
                downloadPausedNoInternetPendingIntent = getLibraryIntent()
            }
        // The Provider is resolved here, so the TokenCallback instance is obtained at
        // initialization time rather than at construction.
        TokenStore.setCallback(tokenCallback.get())
        TokenStore.setTrackingId(resourcesRepository.getString(R.string.tracking_id).unwrap())
    }

    /**
     * Uses CalnovoPro.sdk(), so it depends on initializeReader having run first; the two string
     * resources label the archive button and its confirmation.
     */
    override fun setThankYouCallbackAction(action:
        (CalnovoProPreferences.IssueViewIdentifier) -> Unit) {
        CalnovoPro.sdk().preferences
            .setThankYouForReadingButtonAction(
                R.string.archive_this_issue,
                action,
                R.string.archived_successfully
            )
    }

    /**
     * HomeActivity opens on the tab given by the menu id extra; here that is the read tab.
     */
    private fun getLibraryIntent() = Intent(
        application, HomeActivity::class.java
    ).apply {
        putExtra(TAB_MENU_ID_EXTRA, R.id.menu_read)
    }

    private fun getProfileIntent() = Intent(
        application, HomeActivity::class.java
    ).apply {
        // The profile page is a tab of HomeActivity, not an activity of its own.
        putExtra(TAB_MENU_ID_EXTRA, R.id.menu_profile)
    }

    /**
     * For example, if sharing is enabled, the link is non-empty and not restricted, the story-link
     * listener is used. If sharing is enabled and the link is empty, the default listener is used.
     * If sharing is enabled, the link is non-empty and restricted, or if sharing is disabled, the
     * result is null.
     */
    private fun getShareArticleListener(): ShareArticleListener? =
        when {
            configurationRepository.isSharingEnabled() &&
                configurationRepository.getShareStoryLink().isNotEmpty() &&
                !configurationRepository.isShareLinkRestricted() ->
                sharingRepositoryInteractor.getSharingRepository().shareStoryLinkListener()
            configurationRepository.isSharingEnabled() &&
                configurationRepository.getShareStoryLink().isEmpty() -> {
                sharingRepositoryInteractor.getSharingRepository().shareDefaultListener()
            }
            else -> null
        }

    /**
     * Client values, ids and host come from app resources, while the tenant id comes from the user
     * manager at call time, so it reflects the user state when initializeReader runs.
     */
    private fun getCalnovoApiConfiguration(): CalnovoApiConfiguration =
        CalnovoApiConfiguration(
            clientId = resourcesRepository.getString(R.string.zenith_client_id).unwrap(),
            clientKey = resourcesRepository.getString(R.string.zenith_client_secret).unwrap(),
            tenantId = userManagerRepository.getNewsstandId(),
            applicationId = resourcesRepository.getInt(R.integer.zenith_application_id),
            projectId = resourcesRepository.getInt(R.integer.zenith_project_id),
            host = resourcesRepository.getString(R.string.zenith_host)
        )

    /**
     * Flags are assigned here, which replaces any flags the calling intent already carried; the
     * other launchers add to them instead.
     */
    private fun startAuthPage() {
        val sourceScreenArticleCounterCtaValue = resourcesRepository.getString(SdkR.string.zsdk_an_value_sourcescreen_article_counter_cta)
        val intent = AuthenticationActivity.getCallingIntentWelcome(
            application,
            sourceScreenArticleCounterCtaValue
        )
        // Starting an activity from the Application context, rather than an Activity, requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    /**
     * Opens the AYCR start-reading page for the issue and publication, in a new task because it
     * starts from the application.
     */
    private fun startAycrSubscriptionPage(issueId: Int, publicationId: Int) {
        val intent = AycrStartReadingActivity.getCallingIntent(
            application,
            issueId,
            publicationId
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    /**
     * Shared by both conversion-box callbacks; openReader tells the profile screen whether to go
     * on into the reader.
     */
    private fun startMagazineProfileFromConvertBox(
        issueId: Int,
        publicationId: Int,
        openReader: Boolean
    ) {
        val magazineProfileParams = MagazineProfileParams(
            issueId,
            publicationId
        )
        val intent = MagazineProfileActivity
            .getCallingIntent(
                application, magazineProfileParams,
                openReader = openReader
            )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    /**
     * Unlike the conversion-box variant, this passes a source screen value for the article-counter
     * CTA and does not set openReader.
     */
    private fun startMagazineProfileFromMeteredPaywallConvertBox(
        issueId: Int,
        publicationId: Int
    ) {
        val magazineProfileParams = MagazineProfileParams(
            issueId,
            publicationId
        )
        val sourceScreenArticleCounterCtaValue = resourcesRepository.getString(SdkR.string.zsdk_an_value_sourcescreen_article_counter_cta)
        val intent = MagazineProfileActivity
            .getCallingIntent(
                application, magazineProfileParams,
                sourceScreen = sourceScreenArticleCounterCtaValue
            )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    /**
     * Sends a single click-CTA event. Every parameter key and the event name are string resources,
     * and numbers and booleans are sent as text, for example issueId 42 becomes "42" and paywall
     * becomes "true" or "false".
     */
    private fun trackClickCTAArticleReader(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        uniqueStoryId: String,
        articleName: String,
        publicationName: String,
        sourceScreen: String,
        openReader: Boolean,
        paywall: Boolean,
        featuredArticle: Boolean
    ) {
        AnalyticsTracker.trackEvent(
            resourcesRepository.getString(R.string.an_click_cta),
            HashMap<String, String>().also {
                it[resourcesRepository.getString(SdkR.string.an_param_publication_id)] =
                    publicationId.toString()
                it[resourcesRepository.getString(SdkR.string.an_param_issue_id)] =
                    issueId.toString()
                it[resourcesRepository.getString(SdkR.string.an_param_article_id)] =
                    articleId.toString()
                it[resourcesRepository.getString(R.string.an_param_unique_story_id)] =
                    uniqueStoryId
                it[resourcesRepository.getString(SdkR.string.an_param_article_name)] =
                    articleName
                it[resourcesRepository.getString(SdkR.string.an_param_publication_name)] =
                    publicationName
                it[resourcesRepository.getString(SdkR.string.an_param_source_screen)] =
                    sourceScreen

                // The destination is derived from openReader: true records the issue reader
                // screen, false the issue profile screen.
                if (openReader) {
                    it[resourcesRepository.getString(R.string.an_param_dest_screen)] =
                        resourcesRepository.getString(R.string.an_screen_issue_reader)
                } else {
                    it[resourcesRepository.getString(R.string.an_param_dest_screen)] =
                        resourcesRepository.getString(R.string.an_screen_issue_profile)
                }
                it[resourcesRepository.getString(R.string.an_param_paywall)] =
                    paywall.toString()
                it[resourcesRepository.getString(R.string.an_param_featured_article)] =
                    featuredArticle.toString()
            }
        )
    }

    companion object {
        /**
         * Extra key under which both HomeActivity intents carry the tab menu id.
         */
        private const val TAB_MENU_ID_EXTRA = "TAB_MENU_ID_EXTRA"
    }
}
