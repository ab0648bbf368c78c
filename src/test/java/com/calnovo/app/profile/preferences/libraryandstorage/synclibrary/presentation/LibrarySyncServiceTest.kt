/*
 * Drives the library sync service under Robolectric without starting it through the framework.
 * create() runs onCreate directly, bind() takes the instance from the local binder and attaches
 * listeners that append to a shared events list, and awaitStop() pumps the main looper until the
 * shadow reports a self-stop. The tests check the foreground notification and the back stack of
 * its pending intent while the sync runs, then the repository contents and the cleared
 * notification once it ends. A last test resolves the notification's library link to the home
 * screen's reading tab.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.app.Notification
import android.app.NotificationManager
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper.getMainLooper
import backend.BackendServer
import backend.LibraryBackend
import com.calnovo.app.CalnovoApplication
import com.audiencemedia.app2338.R
import com.calnovo.app.deeplink.presentation.DeepLinkActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class LibrarySyncServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Listeners append here in the order they fire, so one assertion proves which outcome came and
     * that stopping followed it. JUnit builds a new instance for each test, so each test gets an
     * empty list.
     */
    private val events = mutableListOf<String>()
    private val link = Uri.parse("calnovo://calnovo.com/library")

    @Test
    fun boundServiceSyncsTheLibraryNotifiesAndStops() {
        // Stores user id 61 before the service is created, so the sync fetches that user's
        // library. The backend issue on the next line is seeded under the same id.
        app.getSharedPreferences("user_manager", MODE_PRIVATE).edit().putLong("user_id", 61L).commit()
        LibraryBackend.addIssue(app, 61L, LibraryBackend.Issue(5, 51, "Spring", "2024-04-01"))
        val service = bind(create())

        // The notification is read before awaitStop, while the sync still runs. After the stop it
        // must be gone, as the last assertion checks.
        val notification = notifications.getNotification(10)
        assertEquals(
            app.getString(R.string.syncing_library_notification_title),
            notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        )
        assertEquals("calnovo_channel", notification.channelId)
        // savedIntents lists the pending intent's back stack in order: the home activity beneath
        // the deep-link activity, with the link as data on the top intent.
        val stack = shadowOf(notification.contentIntent).savedIntents
        assertEquals(
            listOf(HomeActivity::class.java.name, DeepLinkActivity::class.java.name),
            stack.map { it.component?.className }
        )
        assertEquals(link, stack.last().data)

        awaitStop(service)
        assertEquals(listOf("success", "stopped"), events)
        assertEquals(listOf("Spring"), (app as CalnovoApplication).libraryRepository.issues.map { it.name })
        assertNull(notifications.getNotification(10))
    }

    @Test
    fun unreachableBackendReportsAnErrorAndStops() {
        // With no active network the sync cannot reach the backend, so only the error listener
        // fires and nothing is stored in the repository.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val service = bind(create())

        awaitStop(service)
        assertEquals(listOf("error", "stopped"), events)
        assertTrue((app as CalnovoApplication).libraryRepository.issues.isEmpty())
    }

    @Test
    fun destroyingTheServiceCancelsItsRunningSync() {
        val controller = create()
        synchronized(BackendServer) { // the backend's lock holds the started sync in flight
            shadowOf(getMainLooper()).idle()
            // destroy() runs while the lock is still held, so the sync can only continue after the
            // service is gone. A cancelled sync must never reach the step where the service stops
            // itself.
            controller.destroy()
        }
        // 30 rounds of 10 ms give roughly 300 ms for a sync that was not cancelled to finish and
        // stop the service, which would make the assertion below fail.
        repeat(30) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse(shadowOf(controller.get()).isStoppedBySelf)
    }

    @Test
    fun libraryLinkOpensTheLibraryTab() {
        val intent = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity goes through the manifest's intent filters. A browsable VIEW intent for
        // the link must pick the deep-link activity.
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)

        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).create().get()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        // The default of 0 is returned if the tab extra is missing, so the assertion needs the
        // read menu id to be set explicitly.
        assertEquals(R.id.menu_read, started.getIntExtra(HomeActivity.TAB_MENU_ID_EXTRA, 0))
        assertTrue(activity.isFinishing)
    }

    // onCreate runs the way create() runs it, but without create()'s idling of the main looper, which
    // could deliver the sync's result before a test sets its listeners.
    private fun create() = Robolectric.buildService(LibrarySyncService::class.java).apply { get().onCreate() }

    /**
     * The binder from onBind is cast to LocalBinder to reach the service instance. Setting
     * listeners afterwards works only because create() left the main looper unidled.
     */
    private fun bind(controller: ServiceController<LibrarySyncService>): LibrarySyncService {
        val binder = controller.get().onBind(Intent(app, LibrarySyncService::class.java))
        return (binder as LibrarySyncService.LocalBinder).service.apply {
            setOnSyncSuccessListener { events += "success" }
            setOnSyncErrorListener { events += "error" }
            setOnStoppedListener { events += "stopped" }
        }
    }

    /**
     * Polls for up to 5 000 ms, idling the main looper every 10 ms so that results posted from the
     * sync reach the listeners. On timeout it returns quietly and leaves the caller's assertions
     * to fail.
     */
    private fun awaitStop(service: LibrarySyncService) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
