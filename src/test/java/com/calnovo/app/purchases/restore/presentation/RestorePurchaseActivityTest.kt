/*
 * Tests restoring store purchases to the signed-in user. Each test sets up the activity, clicks
 * restore so that it launches an account chooser for result, and feeds a chosen result back
 * through the shadow. A successful restore shows a waiting dialog, sends the billing stub's owned
 * purchases to the purchases backend, writes a false sync_library flag and finishes with
 * RESULT_OK. The offline and cancelled paths must leave that flag unset and record no analytics
 * event. The shared analytics tracker is cleared before every test.
 */
package com.calnovo.app.purchases.restore.presentation

import analytics.AnalyticsTracker
import android.accounts.AccountManager
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import backend.PurchasesBackend
import billing.BillingClientStub
import billing.Purchase
import com.audiencemedia.app2338.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import com.calnovo.sdk.R as SdkR
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class RestorePurchaseActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val userId = 42L
    private val accountChosen = Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "reader@example.com")
    /**
     * A getter, so every read fetches the preferences again and reflects whatever the activity has
     * written since.
     */
    private val syncPreferences get() = app.getSharedPreferences("sync_library", Context.MODE_PRIVATE)

    @Before
    fun signIn() {
        // Stores user id 42 under the key read for the current user. The success test looks up
        // restored purchases under this same id.
        app.getSharedPreferences("user_manager", Context.MODE_PRIVATE).edit().putLong("user_id", userId).commit()
        AnalyticsTracker.tracker.events.clear()
        AnalyticsTracker.tracker.screens.clear()
    }

    /**
     * Runs the flow up to the chooser's answer. setup() takes the activity through creation and
     * resume, and the click must start an activity for result with request code 333. receiveResult
     * then delivers resultCode and data as if the chooser had returned them.
     */
    private fun chooseAccount(resultCode: Int, data: Intent?): RestorePurchaseActivity {
        val activity = Robolectric.buildActivity(
            RestorePurchaseActivity::class.java, RestorePurchaseActivity.getCallingIntent(app)
        ).setup().get()
        activity.findViewById<View>(R.id.btn_restore_purchases).performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(333, chooser.requestCode)
        shadowOf(activity).receiveResult(chooser.intent, resultCode, data)
        return activity
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about 5 s in all, idling the main looper so that
     * work posted from background threads runs. Unlike a helper that returns on timeout, this one
     * fails the test when the condition never holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("the restore did not finish")
    }

    @Test
    fun restoresTheOwnedPurchasesToTheSignedInUser() {
        BillingClientStub.addOwnedPurchase(Purchase("monthly_subscription", "token-restored"))

        val activity = chooseAccount(RESULT_OK, accountChosen)

        val actionBar = activity.supportActionBar!!
        assertEquals(app.getString(R.string.auth_restore_purchases_button), actionBar.title)
        // The up arrow counts as shown when the DISPLAY_HOME_AS_UP bit is set among the display
        // options.
        assertTrue(actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertEquals(
            app.getString(R.string.restore_purchases_text, app.getString(SdkR.string.application_name)),
            activity.findViewById<TextView>(SdkR.id.tv_message).text.toString()
        )
        assertEquals(
            listOf(app.getString(R.string.an_more) to app.getString(R.string.an_screen_restore_purchases)),
            AnalyticsTracker.tracker.screens
        )
        // The waiting dialog is kept in a variable so that, after the restore, the same dialog can
        // be checked for dismissal.
        val loading = ShadowDialog.getLatestDialog()
        assertEquals(
            app.getString(R.string.restore_purchases_waiting_message),
            loading.findViewById<TextView>(android.R.id.message).text.toString()
        )

        idleUntil { activity.isFinishing }

        assertEquals(RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(loading.isShowing)
        assertEquals("monthly_subscription", PurchasesBackend.purchases(userId)["token-restored"])
        // The default of true means this passes only if a false value was actually written.
        assertFalse(syncPreferences.getBoolean("sync_library", true))
        assertEquals(
            listOf(app.getString(R.string.an_action_restore_purchases)),
            AnalyticsTracker.tracker.events.map { it.first }
        )
    }

    @Test
    fun withoutNetworkShowsTheErrorAndChangesNothing() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        BillingClientStub.addOwnedPurchase(Purchase("single_issue", "token-unsent"))

        val activity = chooseAccount(RESULT_OK, accountChosen)
        // A lambda rather than a value, because the snackbar view exists only after the failure is
        // posted. Each call looks it up again and yields null until then.
        val snackbarText = { activity.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString() }
        idleUntil { snackbarText() != null }

        assertEquals(app.getString(R.string.network_error), snackbarText())
        assertFalse(activity.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(PurchasesBackend.purchases(userId)["token-unsent"])
        // contains() is used instead of reading a value, so any write at all, true or false, fails
        // the test.
        assertFalse(syncPreferences.contains("sync_library"))
        assertTrue(AnalyticsTracker.tracker.events.isEmpty())
    }

    @Test
    fun cancelledChooserOrNoAccountNameDoesNothing() {
        // Two inputs that must both be ignored: a cancelled result even though it carries an
        // account name, and an OK result whose intent has no account name.
        for ((resultCode, data) in listOf(RESULT_CANCELED to accountChosen, RESULT_OK to Intent())) {
            val activity = chooseAccount(resultCode, data)
            shadowOf(Looper.getMainLooper()).idle()

            // A started restore would have shown the waiting dialog, so no latest dialog means no
            // restore began.
            assertNull(ShadowDialog.getLatestDialog())
            assertFalse(activity.isFinishing)
        }
        assertFalse(syncPreferences.contains("sync_library"))
        assertTrue(AnalyticsTracker.tracker.events.isEmpty())
    }
}
