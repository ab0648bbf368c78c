/*
 * Exercises the payment summary screen against an in-process payments backend keyed by user id.
 * launch() builds the activity with the "Settings" source and waits until the progress bar hides,
 * so every test starts from a loaded state: a summary of a saved profile, a call to action when
 * there is none, or an error view when offline. Other tests follow the edit and add flows into the
 * add-payment activity, the refetch after an OK result, the retry from the error view and the
 * delete dialog with its snackbar retry. Connectivity is switched by swapping the remembered
 * network info for null and back.
 */
package com.calnovo.app.purchases.summary.presentation

import analytics.AnalyticsTracker
import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.DialogInterface.BUTTON_POSITIVE
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.PaymentsBackend
import com.audiencemedia.app2338.R
import com.calnovo.app.purchases.payment.presentation.AddPaymentMethodActivity
import model.PaymentProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class PaymentSummaryActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A nanosecond clock value as user id gives each test its own backend entries, so a profile
     * saved by one test is not seen by another.
     */
    private val userId = System.nanoTime()
    /**
     * Base profile whose last-four value feeds the masked card number and whose four trailing
     * fields fill the address rows. Tests derive variants from it with copy.
     */
    private val card = PaymentProfile(7, "Visa", "Jane", "Doe", "1234", null, "1 Main St", "Springfield", "IL", "US")
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    /**
     * Captured once, while the shadow still reports a network, so that online(true) can restore
     * this same info after online(false) cleared it.
     */
    private val network = connectivity.activeNetworkInfo

    @Before
    fun signIn() {
        app.getSharedPreferences("user_manager", Context.MODE_PRIVATE).edit().putLong("user_id", userId).commit()
        AnalyticsTracker.tracker.events.clear()
        AnalyticsTracker.tracker.screens.clear()
    }

    /**
     * setup() drives create, start and resume. settle() then idles until the progress bar is
     * hidden, which marks the first fetch as finished.
     */
    private fun launch(): PaymentSummaryActivity = Robolectric.buildActivity(
        PaymentSummaryActivity::class.java, PaymentSummaryActivity.getCallingIntent(app, "Settings")
    ).setup().get().also { it.settle() }

    /**
     * Idles the main looper every 5 ms until done() holds or 5000 ms pass. It returns silently on
     * timeout, so a stuck wait shows up as a failed assertion after it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(5)
        }
    }

    private fun PaymentSummaryActivity.settle() = idleUntil { !shown(R.id.progress_bar) }
    /**
     * The !! makes a missing view fail right here instead of later as a null.
     */
    private fun Activity.view(id: Int): View = findViewById<View>(id)!!
    private fun Activity.shown(id: Int) = view(id).visibility == View.VISIBLE
    private fun Activity.text(id: Int) = (view(id) as TextView).text.toString()
    private fun Activity.click(id: Int) = view(id).performClick()
    private fun Activity.checked(id: Int) = (view(id) as RadioButton).isChecked
    private fun online(on: Boolean) = shadowOf(connectivity).setActiveNetworkInfo(if (on) network else null)

    /**
     * Waits for a dialog to be showing, then reads its AppCompat alert title view. This works only
     * for dialogs built with an AppCompat title.
     */
    private fun dialogTitle(): String {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        return title!!.text.toString()
    }

    @Test
    fun cardProfileShowsMaskedNumberAndBillingAddress() {
        PaymentsBackend.savePaymentProfile(app, userId, card)
        val activity = launch()

        assertTrue(activity.shown(R.id.payment_summary_view_id))
        assertFalse(activity.shown(R.id.payment_method_call_to_action_id))
        assertFalse(activity.shown(R.id.error_view_id))
        assertEquals("Visa credit card", activity.text(R.id.payment_type_text))
        assertEquals("Jane Doe", activity.text(R.id.name_or_email))
        // Only the last four digits come from the profile. The other twelve are masked in three
        // groups of four.
        assertEquals("•••• •••• •••• 1234", activity.text(R.id.card_number))
        assertEquals(
            listOf("1 Main St", "Springfield", "IL", "US"),
            listOf(R.id.address, R.id.city, R.id.province_code, R.id.country_code).map { activity.text(it) }
        )
        // The screen is tracked once, as a pair of category and screen name.
        assertEquals(listOf("More" to "Payment Info"), AnalyticsTracker.tracker.screens)
        // Back leaves the result at RESULT_CANCELED. A second activity checks that the toolbar's
        // home item does the same while finishing.
        activity.onBackPressed()
        assertEquals(RESULT_CANCELED, shadowOf(activity).resultCode)

        val up = launch()
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home))
        assertTrue(up.isFinishing)
        assertEquals(RESULT_CANCELED, shadowOf(up).resultCode)
    }

    @Test
    fun paypalProfileShowsMaskedEmailAndEditOpensPaypalChoice() {
        // With a different provider and an email set, the screen shows the masked email in place
        // of the holder's name and hides the second row.
        PaymentsBackend.savePaymentProfile(app, userId, card.copy(provider = "paypal", emailPaypal = "jane.doe@mail.com"))
        val activity = launch()

        assertEquals("PayPal", activity.text(R.id.payment_type_text))
        // Masking keeps the first character of the local part, puts one star for each remaining
        // character and keeps the domain. Eight characters become one letter and seven stars.
        assertEquals("j*******@mail.com", activity.text(R.id.name_or_email))
        assertFalse(activity.shown(R.id.second_row))

        activity.click(R.id.edit_payment_button)
        val started = shadowOf(activity).nextStartedActivityForResult
        // Edit starts the add-payment screen for result with request code 1003 plus action, source
        // and type extras. Building that screen from the same intent shows that it preselects the
        // matching radio button.
        assertEquals(1003, started.requestCode)
        assertEquals("ActionEditPaymentMethod", started.intent.getStringExtra(AddPaymentMethodActivity.EXTRA_ACTION))
        assertEquals("Settings", started.intent.getStringExtra(AddPaymentMethodActivity.EXTRA_SOURCE_SCREEN))
        assertEquals("PayPal", started.intent.getStringExtra(AddPaymentMethodActivity.EXTRA_TYPE))
        val update = Robolectric.buildActivity(AddPaymentMethodActivity::class.java, started.intent).setup().get()
        assertTrue(update.checked(R.id.radio_paypal))
        assertFalse(update.checked(R.id.radio_cards))
    }

    @Test
    fun noProfileShowsCallToActionAndAnUpdateResultFetchesAgain() {
        val activity = launch()
        assertTrue(activity.shown(R.id.payment_method_call_to_action_id))
        assertFalse(activity.shown(R.id.payment_summary_view_id))

        activity.click(R.id.add_payment_method_button)
        assertEquals("ClickAddPaymentMethod" to mapOf("Source Screen" to "Settings"), AnalyticsTracker.tracker.events.last())
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1003, started.requestCode)
        // With no profile the type extra is an empty string, and the add-payment screen then falls
        // back to the cards option.
        assertEquals("", started.intent.getStringExtra(AddPaymentMethodActivity.EXTRA_TYPE))
        val update = Robolectric.buildActivity(AddPaymentMethodActivity::class.java, started.intent).setup().get()
        assertTrue(update.checked(R.id.radio_cards))

        // The profile is saved before the OK result is delivered, so the refetch triggered by that
        // result finds it.
        PaymentsBackend.savePaymentProfile(app, userId, card)
        shadowOf(activity).receiveResult(started.intent, RESULT_OK, null)
        activity.settle()
        assertTrue(activity.shown(R.id.payment_summary_view_id))
        assertFalse(activity.shown(R.id.payment_method_call_to_action_id))
        assertEquals("•••• •••• •••• 1234", activity.text(R.id.card_number))
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun unreachableBackendShowsErrorViewAndRetryFetchesAgain() {
        // A last four of "0000" is rendered fully masked, as the final assertion shows.
        PaymentsBackend.savePaymentProfile(app, userId, card.copy(last4 = "0000"))
        // Going offline before launch makes the first fetch fail, so settle ends with the error
        // view shown.
        online(false)
        val activity = launch()
        assertTrue(activity.shown(R.id.error_view_id))
        assertFalse(activity.shown(R.id.payment_summary_view_id))

        online(true)
        // The empty state's call to action acts as retry. It starts a new fetch, which now
        // succeeds.
        activity.click(R.id.empty_state_view_cta_b)
        activity.settle()
        assertFalse(activity.shown(R.id.error_view_id))
        assertTrue(activity.shown(R.id.payment_summary_view_id))
        assertEquals("•••• •••• •••• ••••", activity.text(R.id.card_number))
    }

    @Test
    fun deleteWithAutoRenewableSubscriptionOnlyAlerts() {
        PaymentsBackend.savePaymentProfile(app, userId, card)
        // An auto-renewing subscription blocks deletion. The click shows an alert built from the
        // auto-renewable string instead of the confirm dialog, and the profile survives.
        PaymentsBackend.addAutoRenewableSubscription(app, userId, "monthly")
        val activity = launch()

        activity.click(R.id.delete_payment_button)
        assertEquals(activity.getString(R.string.payment_summary_auto_renewable_subscription, "Magazines"), dialogTitle())
        assertEquals(
            "ClickDeletePaymentMethod" to mapOf("Source Screen" to "Settings", "Payment Method Type" to "CreditCard"),
            AnalyticsTracker.tracker.events.last()
        )
        assertNotNull(PaymentsBackend.getPaymentProfile(app, userId))
    }

    @Test
    fun confirmedDeleteFailingOfflineOffersRetryThatDeletes() {
        PaymentsBackend.savePaymentProfile(app, userId, card)
        val activity = launch()

        activity.click(R.id.delete_payment_button)
        assertEquals("Delete this payment method?", dialogTitle())
        // Going offline only after the confirm dialog is open makes the delete request fail, not
        // the initial load.
        online(false)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        // Waits for the snackbar's action button, which appears only with this retryable failure.
        idleUntil { activity.findViewById<View>(MaterialR.id.snackbar_action) != null }
        assertEquals(activity.getString(R.string.network_error), activity.text(MaterialR.id.snackbar_text))

        online(true)
        // The snackbar action repeats the delete while online. Success switches the screen to the
        // call to action and removes the profile from the backend.
        activity.click(MaterialR.id.snackbar_action)
        idleUntil { activity.shown(R.id.payment_method_call_to_action_id) }
        assertTrue(activity.shown(R.id.payment_method_call_to_action_id))
        assertFalse(activity.shown(R.id.payment_summary_view_id))
        assertNull(PaymentsBackend.getPaymentProfile(app, userId))
    }
}
