/*
 * Feature switches: reading modes, saved articles, sharing with its story link and restriction,
 * and newsstand metering.
 */
package configuration

interface ConfigurationRepository {
    fun isPdfModeEnabled(): Boolean
    fun isTextModeEnabled(): Boolean
    fun isSavedArticlesEnabled(): Boolean
    fun isSharingEnabled(): Boolean
    fun getShareStoryLink(): String
    fun isShareLinkRestricted(): Boolean
    fun isNewsstandMetered(): Boolean
}
