/*
 * Reads the reader's settings from the private reader_configuration preferences on every access,
 * falling back to fixed defaults when a key was never written: PDF reading mode, NEVER
 * auto-delete, no cellular downloads and thumbnail navigation on.
 */
package com.calnovo.app.reader.data

import android.app.Application
import android.content.Context
import com.calnovo.sdk.CalnovoConfiguration.AutoDeleteMode
import com.calnovo.sdk.CalnovoConfiguration.ReaderMode
import javax.inject.Inject

class ReaderConfigurationRepository @Inject constructor(application: Application) {
    private val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    val defaultReadingModeForReaderSDK: ReaderMode
        get() = ReaderMode.valueOf(preferences.getString(KEY_READING_MODE, null) ?: ReaderMode.PDF.name)

    val autoDeleteMode: AutoDeleteMode
        get() = AutoDeleteMode.valueOf(preferences.getString(KEY_AUTO_DELETE, null) ?: AutoDeleteMode.NEVER.name)

    fun canDownloadUsingCellular() = preferences.getBoolean(KEY_CELLULAR, false)

    fun shouldEnableThumbnailNavigation() = preferences.getBoolean(KEY_THUMBNAILS, true)

    companion object {
        private const val PREFERENCES = "reader_configuration"
        private const val KEY_CELLULAR = "download_using_cellular"
        private const val KEY_THUMBNAILS = "thumbnail_navigation"
        private const val KEY_READING_MODE = "default_reading_mode"
        private const val KEY_AUTO_DELETE = "auto_delete_mode"
    }
}
