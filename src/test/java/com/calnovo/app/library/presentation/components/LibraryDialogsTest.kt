/*
 * Exercises the library tab of HomeActivity for a stored user 7 with three issues: tapping a row
 * opens an options sheet, options and view-model calls queue LibraryDialog entries in vm.dialogs,
 * and each shown dialog is confirmed through its positive button and then checked against the
 * engine, the backend and the row order.
 */
package com.calnovo.app.library.presentation.components

import android.content.Context.MODE_PRIVATE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.LibraryBackend
import backend.LibraryBackend.Issue
import com.audiencemedia.app2338.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.issue.main.presentation.view.IssueOptionsBottomSheet
import com.calnovo.app.library.presentation.model.BookmarkItem
import com.calnovo.app.library.presentation.model.LibrarySelectedItem
import com.calnovo.app.library.presentation.model.LibrarySorting
import com.calnovo.app.library.presentation.view.LibraryFragment
import com.calnovo.app.library.presentation.view.custom.LibrarySortDialog
import com.calnovo.app.library.presentation.viewmodel.LibraryDialog
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.sdk.CalnovoPro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibraryDialogsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read through a getter on each access instead of once when the test object is built.
     */
    private val engine get() = CalnovoPro.sdk().engine
    /**
     * Base for checkout expiries: Beta's ends 86,400,000 ms (one day) after it and is active,
     * while Gamma's ended one day before it and is expired.
     */
    private val now = System.currentTimeMillis()
    private lateinit var activity: HomeActivity
    private lateinit var page: LibraryFragment
    private lateinit var vm: LibraryMagazinesViewModel

    @Before
    fun openLibrary() {
        // Writes the same user_manager key that UserManagerRepository checks, so user 7 counts as
        // logged in; commit() finishes before the activity starts.
        app.getSharedPreferences("user_manager", MODE_PRIVATE).edit().putLong("user_id", 7L).commit()
        LibraryBackend.addIssue(app, 7L, Issue(1, 11, "Alpha", "2024-01-01"))
        LibraryBackend.addIssue(app, 7L, Issue(2, 22, "Beta", "2024-03-01", checkoutExpiry = now + 86_400_000))
        LibraryBackend.addIssue(app, 7L, Issue(3, 33, "Gamma", "2024-02-01", checkoutExpiry = now - 86_400_000))
        // Opens HomeActivity on its menu_read tab, which hosts the LibraryFragment found below.
        val intent = Intent(app, HomeActivity::class.java).putExtra(HomeActivity.TAB_MENU_ID_EXTRA, R.id.menu_read)
        activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        page = activity.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single()
        vm = page.viewModel
        // The initial order Beta, Gamma, Alpha is neither alphabetical nor by issue id; the sort
        // test later switches it to titles.
        waitFor { rows() == listOf("Beta", "Gamma", "Alpha") }
    }

    // Compose's UI dispatcher is static: a dispatch left queued at a test's end would stall it in the next test.
    @After
    fun idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Each of up to 1000 rounds advances the main looper by 100 ms through idle() before polling.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(1000) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * Assumes the ListView is the fragment root's third child.
     */
    private fun list() = (page.requireView() as ViewGroup).getChildAt(2) as ListView

    private fun rows() = list().adapter.let { a -> (0 until a.count).map { a.getItem(it) as String } }

    private fun item(issueId: Int) = vm.issues.value!!.first { it.issueId == issueId }

    private fun tapRow(name: String) {
        list().performItemClick(null, rows().indexOf(name), 0)
        idle()
    }

    private fun options(tag: String = IssueOptionsBottomSheet.TAG): List<TextView> {
        val sheet = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView() as ViewGroup
        return (0 until sheet.childCount).map { sheet.getChildAt(it) as TextView }
    }

    private fun labels() = options().map { it.text.toString() }

    private fun choose(label: Int, tag: String = IssueOptionsBottomSheet.TAG) {
        options(tag).first { it.text == app.getString(label) }.performClick()
        idle()
    }

    /**
     * Takes the latest dialog, checks its message when one is given and presses the positive
     * button.
     */
    private fun confirm(message: String? = null) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        if (message != null) assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Queues a dialog directly in the view model, as the view model's own calls would.
     */
    private fun show(dialog: LibraryDialog) {
        vm.dialogs += dialog
        idle()
    }

    /**
     * Null leaves no active network; a type gives a connected network of that type, such as
     * TYPE_WIFI or TYPE_MOBILE.
     */
    private fun network(type: Int?) = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED) }
    )

    @Test
    fun deletingFromTheIssueOptionsRemovesTheDownload() {
        engine.download(listOf(11))
        tapRow("Alpha")
        // Alpha, downloaded and without a checkout, offers only Archive and Delete; compare Beta's
        // four options in the archive test.
        assertEquals(listOf("Archive", "Delete"), labels())
        choose(R.string.library_option_delete)
        // The plural confirmation message is formatted for a count of one issue.
        confirm(app.resources.getQuantityString(R.plurals.my_library_entitlements_deletion_confirmation, 1, 1))
        assertFalse(11 in engine.downloadedIssues)
        assertTrue(vm.dialogs.isEmpty())
    }

    @Test
    fun eachQueuedDialogIsShownAndConfirmed() {
        engine.download(listOf(11))
        // Issue 11 gets bookmarks 3 and 5; deleting bookmark 3 must leave only 5.
        engine.bookmarks[11] = mutableSetOf(3, 5)
        vm.deleteItem(LibrarySelectedItem.Bookmarks(listOf(BookmarkItem(11, 3))))
        idle()
        confirm(app.resources.getQuantityString(R.plurals.my_lib_bookmark_deletion_confirmation, 1, 1))
        assertEquals(setOf(5), engine.bookmarks[11])

        vm.toggleEditMode(true)
        // In edit mode, deleting the whole issue removes its download but keeps the remaining
        // bookmark, and confirming leaves edit mode.
        vm.deleteItem(LibrarySelectedItem.toLibrarySelectedItem(item(11)))
        idle()
        confirm(app.getString(R.string.delete_issues_bookmark))
        assertFalse(11 in engine.downloadedIssues)
        assertEquals(setOf(5), engine.bookmarks[11])
        assertFalse(vm.isEditMode)

        // Confirming an expired checkout starts that issue's magazine profile from the application
        // context.
        show(LibraryDialog.ExpiredCheckout(3, 33))
        confirm(app.getString(R.string.expired_checkout_message))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MagazineProfileActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra(MagazineProfileActivity.EXTRA_PUBLICATION_ID, 0))
        assertEquals(33, started.getIntExtra(MagazineProfileActivity.EXTRA_ISSUE_ID, 0))
        assertEquals(app.getString(R.string.an_value_open_issue_profile_source_screen_renew_sub),
            started.getStringExtra(MagazineProfileActivity.EXTRA_SOURCE_SCREEN))

        // A paused download of issue 11 sets up the forbidden-download case; confirming it clears
        // every paused download.
        engine.download(listOf(11), paused = true)
        show(LibraryDialog.ForbiddenDownload(listOf(item(11))))
        confirm(app.getString(R.string.forbidden_download_message))
        assertTrue(engine.pausedDownloads.isEmpty())

        show(LibraryDialog.NoInternetError)
        confirm(app.getString(R.string.error_checkouts_no_internet))

        show(LibraryDialog.SortOptions)
        // The sort sheet's first option starts checked; choosing the title option sorts the rows
        // alphabetically.
        assertEquals(listOf(true, false), options(LibrarySortDialog.TAG).map { (it as android.widget.Checkable).isChecked })
        choose(R.string.library_sort_title, LibrarySortDialog.TAG)
        assertEquals(LibrarySorting.TITLE, vm.currentSorting)
        assertEquals(listOf("Alpha", "Beta", "Gamma"), rows())
        // Every confirmed or chosen dialog has been removed from the queue.
        assertTrue(vm.dialogs.isEmpty())
    }

    @Test
    fun downloadIsRefusedOfflineForAnExpiredCheckoutAndOnMobileDataUnlessAllowed() {
        // The test never idles, so the dialogs queued here are only inspected, reaching three in
        // total.
        network(null)
        vm.downloadIssue(item(11))
        assertTrue(vm.dialogs.last() === LibraryDialog.NoInternetError)

        network(ConnectivityManager.TYPE_WIFI)
        // Issue 33 is Gamma, whose checkout expired a day before now.
        vm.downloadIssue(item(33))
        assertEquals(33, (vm.dialogs.last() as LibraryDialog.ExpiredCheckout).issueId)

        network(ConnectivityManager.TYPE_MOBILE)
        // On mobile data, with cellular downloads not allowed, issue 11 is paused rather than
        // downloaded and a forbidden-download dialog is queued.
        vm.downloadIssue(item(11))
        assertEquals(listOf(item(11)), (vm.dialogs.last() as LibraryDialog.ForbiddenDownload).itemsSelected)
        assertEquals(setOf(11), engine.pausedDownloads)
        assertFalse(11 in engine.downloadedIssues)

        // Sets the download_using_cellular key that ReaderConfigurationRepository reads, after
        // which Beta downloads directly and no dialog is added.
        app.getSharedPreferences("reader_configuration", MODE_PRIVATE).edit().putBoolean("download_using_cellular", true).commit()
        vm.downloadIssue(item(22))
        assertTrue(22 in engine.downloadedIssues)
        assertEquals(3, vm.dialogs.size)
    }

    @Test
    fun archivesAndReturnsACheckoutFromTheIssueOptions() {
        tapRow("Beta")
        assertEquals(listOf("Archive", "Delete", "Download", "Return checkout"), labels())
        choose(R.string.library_option_archive)
        // The archived flag is awaited rather than read at once, then also checked in the
        // backend's library.
        waitFor { item(22).archived }
        assertTrue(LibraryBackend.library(app, 7L).first { it.issueId == 22 }.archived)

        tapRow("Beta")
        assertEquals("Unarchive", labels().first())
        // Removing the checkout needs confirmation, after which Beta is gone from the rows and
        // from the backend library.
        choose(R.string.library_option_remove)
        confirm(app.getString(R.string.my_library_remove_checkout_confirmation))
        waitFor { rows() == listOf("Gamma", "Alpha") }
        assertTrue(LibraryBackend.library(app, 7L).none { it.issueId == 22 })
    }
}
