/*
 * Reads the chosen display theme from private shared preferences.
 */
package com.calnovo.app.profile.preferences.display.domain

import android.app.Application
import android.content.Context
import javax.inject.Inject

class DisplayPreferencesInteractor @Inject constructor(application: Application) {
    private val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * With no stored value the result is SYSTEM. A stored value that names no constant makes
     * valueOf throw IllegalArgumentException.
     */
    fun getDisplayOptions(): DisplayThemeOptions = DisplayThemeOptions.valueOf(
        preferences.getString(KEY_THEME, null) ?: DisplayThemeOptions.SYSTEM.name
    )

    companion object {
        private const val PREFERENCES = "display_preferences"
        private const val KEY_THEME = "display_theme"
    }
}
