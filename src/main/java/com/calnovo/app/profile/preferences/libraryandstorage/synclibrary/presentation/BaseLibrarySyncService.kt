/*
 * Base service whose dependencies Dagger injects in onCreate, before super.onCreate runs.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.app.Service
import dagger.android.AndroidInjection

abstract class BaseLibrarySyncService : Service() {

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
