/*
 * Keeps at most one loading dialog per activity in a map keyed by that activity, and builds long
 * snackbars on the activity's content view.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import java.util.WeakHashMap

/**
 * The loading dialog and snackbars that screens show over their content.
 */
object DialogHelper {

    private val loadingDialogs = WeakHashMap<Activity, Dialog>()

    fun showLoading(activity: Activity, cancelable: Boolean, message: String) {
        // Dismissing the previous dialog first stops repeated calls from stacking dialogs that
        // nothing could dismiss later, since the map keeps only the newest.
        hideLoading(activity)
        loadingDialogs[activity] = AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(cancelable)
            .show()
    }

    fun hideLoading(activity: Activity) {
        loadingDialogs.remove(activity)?.dismiss()
    }

    fun showSnackbar(activity: Activity, message: String): Snackbar? =
        createSnackbar(activity, message, Snackbar.LENGTH_LONG)

    fun createSnackbar(activity: Activity, message: String, duration: Int): Snackbar? =
        activity.findViewById<android.view.View>(android.R.id.content)?.let { Snackbar.make(it, message, duration) }
}
