/*
 * Boots the real application, starts every activity declared in the manifest through its full
 * lifecycle and checks each has a content view, then checks that the library sync service returns
 * a binder.
 */
package com.calnovo.app

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsEveryScreenOpensAndTheServiceBinds() {
        // The cast fails unless the manifest's application class is CalnovoApplication, so the
        // app's own start-up is what runs here.
        val app = RuntimeEnvironment.getApplication() as CalnovoApplication
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Pinned to the manifest's activity count: adding or removing an activity needs this
        // number updated.
        assertEquals(9, activities.size)
        activities.forEach {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(it.name) as Class<Activity>
            val activity = Robolectric.buildActivity(type, Intent(app, type)).setup().get()
            assertNotNull(it.name, activity.window.decorView.findViewById(android.R.id.content))
        }
        assertNotNull(Robolectric.buildService(LibrarySyncService::class.java).create().get().onBind(Intent()))
    }
}
