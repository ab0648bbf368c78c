/*
 * Checks how the reader SDK is configured when the application starts, and how a freshly built
 * initialization repository maps app settings into the reader configuration. The first test reads
 * the SDK singleton set up at start and compares its API configuration, feature flags, pending
 * intents and tracking id. It then signs in and reinitializes to see the stored newsstand id reach
 * the API configuration. Other tests build a new repository around a fake ConfigurationRepository,
 * invoke the callbacks it installs, and check the activities those start and the analytics events
 * they record. Sign-in is simulated by writing ids straight into the user_manager preferences.
 */
package com.calnovo.app.reader.data

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import backend.LibraryBackend
import com.audiencemedia.app2338.R
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager
import com.calnovo.app.article.domain.SavedArticlesListener
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.issue.main.domain.interactor.SharingRepositoryInteractor
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.main.presentation.view.ProfileFragment
import com.calnovo.app.profile.preferences.display.domain.DisplayPreferencesInteractor
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration.AutoDeleteMode
import com.calnovo.sdk.CalnovoConfiguration.ReaderMode
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences.IssueViewIdentifier
import com.calnovo.sdk.article.ArticleFull
import com.calnovo.sdk.article.ArticlePreviewFull
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.token.data.TokenStore
import configuration.ConfigurationRepository
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resources.ResourcesRepository
import user.UserManagerRepository
import com.calnovo.sdk.R as SdkR

@RunWith(RobolectricTestRunner::class)
class ReaderInitializationTest {
    /**
     * A getter that casts on every access, so the application is fetched fresh instead of being
     * captured when the test is constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication() as CalnovoApplication
    /**
     * The numeric fields give article 5, issue 2 and publication 3, the values the cta parameters
     * and the profile extras below expect.
     */
    private val article = ArticleFull(5, 2, 3, "story-5", "Title", "Pub", true)

    @Before
    fun setUp() = AnalyticsTracker.tracker.events.clear()

    @Test
    fun applicationStartInitializesTheReader() {
        val sdk = CalnovoPro.sdk()
        // Builds the expected API configuration from resources, with only the newsstand id
        // varying: 0 before sign-in and 7 after, the value signIn stores.
        fun api(newsstand: Int) = CalnovoApiConfiguration(
            s(R.string.zenith_client_id), s(R.string.zenith_client_secret), newsstand,
            app.resources.getInteger(R.integer.zenith_application_id),
            app.resources.getInteger(R.integer.zenith_project_id), s(R.string.zenith_host)
        )
        assertEquals(api(0), sdk.apiConfiguration)
        with(sdk.configuration) {
            // The flags are compared as one list, so a mismatch shows every value at once. Mobile
            // data downloads are the only switch expected off, with PDF as the default mode and no
            // auto-delete.
            assertEquals(listOf(true, true, true, false, true, ReaderMode.PDF, AutoDeleteMode.NEVER, true, true),
                listOf(bookmarkEnabled, notificationsEnabled, ttsEnabled, mobileDataDownloadsAllowed,
                    thumbnailsNavigationEnabled, defaultReaderMode, autoDeleteMode, pdfModeEnabled, textModeEnabled))
            assertTrue(savedArticleListener != null && articleSwipeListener != null)
            assertEquals(listOf(AnalyticsTracker.tracker), trackers)
        }
        // Four download intents open home on the read tab. The paused-for-mobile-data intent opens
        // home too, and building HomeActivity with it shows the profile fragment.
        with(sdk.engine) {
            listOf(downloadCompletedPendingIntent, downloadErrorPendingIntent, downloadProgressPendingIntent,
                downloadPausedNoInternetPendingIntent).forEach {
                assertEquals(HomeActivity::class.java.name, it!!.component!!.className)
                assertEquals(R.id.menu_read, it.getIntExtra(HomeActivity.TAB_MENU_ID_EXTRA, 0))
            }
            val profile = downloadPausedMobileDataPendingIntent!!
            assertEquals(HomeActivity::class.java.name, profile.component!!.className)
            val home = Robolectric.buildActivity(HomeActivity::class.java, profile).setup().get()
            assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is ProfileFragment)
        }
        assertEquals(s(R.string.tracking_id), TokenStore.getTrackingId())

        signIn(42L)
        // The token callback reads the user id at call time, so it sees the sign-in written just
        // before.
        assertEquals(42L, TokenStore.getCallback()!!.currentUserId())
        // The SDK keeps the newsstand id it was given at start, 0 as the first assertion showed,
        // so initialization must run again to pick up the 7.
        app.readerInitializationRepository.initializeReader()
        assertEquals(api(7), CalnovoPro.sdk().apiConfiguration)
    }

    @Test
    fun readerActionsOpenTheMagazineProfileAndTrackTheCta() {
        // Checks that the next started activity is the magazine profile with issue 2, publication
        // 3 and the expected open-reader flag. The default passed is the opposite value, so a
        // missing extra fails.
        fun opened(openReader: Boolean) = with(started(MagazineProfileActivity::class.java)) {
            assertEquals(listOf(2, 3, openReader), listOf(
                getIntExtra(MagazineProfileActivity.EXTRA_ISSUE_ID, 0),
                getIntExtra(MagazineProfileActivity.EXTRA_PUBLICATION_ID, 0),
                getBooleanExtra(MagazineProfileActivity.EXTRA_OPEN_READER, !openReader)
            ))
        }
        val configuration = CalnovoPro.sdk().configuration
        // The conversion box opens the profile with the reader and is tracked with paywall false
        // and featured true. The paywall button opens it without the reader and is tracked with
        // paywall true and featured false.
        configuration.conversionBoxAction!!(app, article, true)
        opened(openReader = true)
        configuration.paywallConversionButtonAction!!(app, ArticlePreviewFull(5, 2, 3, "story-5", "Title", "Pub"))
        opened(openReader = false)
        assertEquals(listOf(
            s(R.string.an_click_cta) to cta(R.string.an_screen_issue_reader, paywall = false, featured = true),
            s(R.string.an_click_cta) to cta(R.string.an_screen_issue_profile, paywall = true, featured = false)
        ), AnalyticsTracker.tracker.events)
    }

    @Test
    fun meteredBannerSignsInThenOpensMeteredProfileOrAycrPage() {
        // metered is mutable, so one fake can drive both branches of the banner action.
        val config = Config()
        val action = newImpl(config).getReaderConfiguration().build().meteredPaywallBannerAction!!
        val counterCta = s(SdkR.string.zsdk_an_value_sourcescreen_article_counter_cta)

        // Without a stored user id the banner goes to authentication first, tagged with the
        // article-counter source.
        action(app, 3, 2)
        var intent = started(AuthenticationActivity::class.java)
        assertEquals(counterCta, intent.getStringExtra(AuthenticationActivity.EXTRA_SOURCE_SCREEN))

        signIn(1L)
        action(app, 3, 2)
        intent = started(MagazineProfileActivity::class.java)
        assertEquals(counterCta, intent.getStringExtra(MagazineProfileActivity.EXTRA_SOURCE_SCREEN))

        // On a non-metered newsstand the same signed-in call opens the start-reading page. The
        // arguments 3 and 2 come back as publication 3 and issue 2.
        config.metered = false
        action(app, 3, 2)
        intent = started(AycrStartReadingActivity::class.java)
        assertEquals(listOf(2, 3), listOf(
            intent.getIntExtra(AycrStartReadingActivity.EXTRA_ISSUE_ID, 0),
            intent.getIntExtra(AycrStartReadingActivity.EXTRA_PUBLICATION_ID, 0)
        ))
    }

    @Test
    fun shareListenerFollowsSharingLinkAndRestriction() {
        // Returns null when the built configuration has no share listener. Otherwise it shares the
        // article and reads the text from the intent wrapped in the chooser.
        fun shared(sharing: Boolean, link: String, restricted: Boolean): String? {
            val listener = newImpl(Config(sharing, link, restricted)).getReaderConfiguration().build()
                .shareArticleListener ?: return null
            listener.onShareArticle(app, article)
            val chooser = shadowOf(app).nextStartedActivity
            return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        }
        // With a link, the text is the title on one line and the link joined to the story id by a
        // slash on the next. An empty link falls back to "title - publication". A restricted link
        // removes the listener altogether.
        assertEquals("Title\nhttps://calnovo.com/story/story-5", shared(true, "https://calnovo.com/story", false))
        assertEquals("Title - Pub", shared(true, "", false))
        assertNull(shared(true, "https://calnovo.com/story", true))
    }

    @Test
    fun readerSettingsReachTheConfigurationAndThemeFollowsDisplaySetting() {
        // Saved reader preferences replace the defaults seen in the first test. With saved
        // articles turned off, the saved-article listener stays null.
        prefs("reader_configuration").edit().putBoolean("download_using_cellular", true)
            .putBoolean("thumbnail_navigation", false).putString("default_reading_mode", "TEXT")
            .putString("auto_delete_mode", "AFTER_READING").commit()
        with(newImpl(Config(saved = false)).getReaderConfiguration().build()) {
            assertEquals(listOf(true, false, ReaderMode.TEXT, AutoDeleteMode.AFTER_READING, null),
                listOf(mobileDataDownloadsAllowed, thumbnailsNavigationEnabled, defaultReaderMode, autoDeleteMode,
                    savedArticleListener))
        }

        // The provider is evaluated on each call, so changing the night qualifier or the display
        // preference changes its answer without a rebuild. With no display setting it follows
        // system night mode, and an explicit LIGHT or DARK setting wins over the system.
        val theme = CalnovoPro.sdk().configuration.themeProvider
        assertEquals(ReaderTheme.LIGHT, theme())
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(ReaderTheme.DARK, theme())
        displayTheme("LIGHT")
        assertEquals(ReaderTheme.LIGHT, theme())
        RuntimeEnvironment.setQualifiers("+notnight")
        displayTheme("DARK")
        assertEquals(ReaderTheme.DARK, theme())
    }

    @Test
    fun thankYouActionArchivesTheIssueInTheLibrary() {
        signIn(9L)
        LibraryBackend.addIssue(app, 9L, LibraryBackend.Issue(3, 2, "Issue", "2024-05-01"))
        with(CalnovoPro.sdk().preferences) {
            assertEquals(listOf(R.string.archive_this_issue, R.string.archived_successfully),
                listOf(thankYouButtonLabel, thankYouConfirmation))
            // Archiving happens asynchronously. The loop polls the backend up to 1000 times at 10
            // ms and returns from the test as soon as the single issue is archived.
            thankYouAction!!(IssueViewIdentifier(3, 2))
        }
        repeat(1000) { if (LibraryBackend.library(app, 9L).single().archived) return else Thread.sleep(10) }
        fail("not archived")
    }

    /**
     * Expected analytics parameters for a cta click on the test article. Ids are compared as
     * strings and the booleans in their text form.
     */
    private fun cta(dest: Int, paywall: Boolean, featured: Boolean) = mapOf(
        s(SdkR.string.an_param_publication_id) to "3", s(SdkR.string.an_param_issue_id) to "2",
        s(SdkR.string.an_param_article_id) to "5", s(R.string.an_param_unique_story_id) to "story-5",
        s(SdkR.string.an_param_article_name) to "Title", s(SdkR.string.an_param_publication_name) to "Pub",
        s(SdkR.string.an_param_source_screen) to s(R.string.an_screen_article_reader),
        s(R.string.an_param_dest_screen) to s(dest), s(R.string.an_param_paywall) to "$paywall",
        s(R.string.an_param_featured_article) to "$featured"
    )

    /**
     * Wires the repository with real collaborators around the given configuration, so each test
     * controls only the ConfigurationRepository answers. The token callback is supplied lazily
     * through a Provider.
     */
    private fun newImpl(config: ConfigurationRepository) = CalnovoReaderInitializationRepositoryImpl(
        app, UserManagerRepository(app), ReaderConfigurationRepository(app), config, ResourcesRepository(app),
        SharingRepositoryInteractor(config), ArticlesSwipeLoadMoreManager(), SavedArticlesListener(),
        DisplayPreferencesInteractor(app), Provider { ReaderTokenCallback(UserManagerRepository(app)) }
    )

    /**
     * Takes the next activity started from the application and asserts its class, returning the
     * intent for further checks. Each call consumes one started activity.
     */
    private fun started(screen: Class<*>) =
        shadowOf(app).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }

    private fun s(id: Int) = app.getString(id)

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Every sign-in also stores newsstand id 7, the value the reinitialized API configuration is
     * expected to carry.
     */
    private fun signIn(userId: Long) =
        prefs("user_manager").edit().putLong("user_id", userId).putInt("newsstand_id", 7).commit()

    private fun displayTheme(option: String) =
        prefs("display_preferences").edit().putString("display_theme", option).commit()

    /**
     * A fake whose defaults allow sharing with an empty link, no restriction and saved articles
     * on. PDF and text modes always report enabled.
     */
    private class Config(
        val sharing: Boolean = true, val link: String = "", val restricted: Boolean = false, val saved: Boolean = true
    ) : ConfigurationRepository {
        var metered = true
        override fun isPdfModeEnabled() = true
        override fun isTextModeEnabled() = true
        override fun isSavedArticlesEnabled() = saved
        override fun isSharingEnabled() = sharing
        override fun getShareStoryLink() = link
        override fun isShareLinkRestricted() = restricted
        override fun isNewsstandMetered() = metered
    }
}
