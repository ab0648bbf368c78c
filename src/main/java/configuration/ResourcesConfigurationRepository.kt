/*
 * Answers every configuration switch from the app's boolean and string resources, read anew on
 * each call, so values can differ by resource qualifier without code changes.
 */
package configuration

import android.app.Application
import com.audiencemedia.app2338.R
import javax.inject.Inject

class ResourcesConfigurationRepository @Inject constructor(application: Application) : ConfigurationRepository {
    /**
     * Taken from the application rather than an activity, so this repository holds no activity.
     */
    private val resources = application.resources

    override fun isPdfModeEnabled() = resources.getBoolean(R.bool.config_pdf_mode_enabled)
    override fun isTextModeEnabled() = resources.getBoolean(R.bool.config_text_mode_enabled)
    override fun isSavedArticlesEnabled() = resources.getBoolean(R.bool.config_saved_articles_enabled)
    override fun isSharingEnabled() = resources.getBoolean(R.bool.config_sharing_enabled)
    override fun getShareStoryLink(): String = resources.getString(R.string.config_share_story_link)
    override fun isShareLinkRestricted() = resources.getBoolean(R.bool.config_share_link_restricted)
    override fun isNewsstandMetered() = resources.getBoolean(R.bool.config_newsstand_metered)
}
