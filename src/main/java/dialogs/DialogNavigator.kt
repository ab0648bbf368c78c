/*
 * Builds and shows AlertDialogs on the injected activity from string resources or plain text; each
 * method shows its dialog at once, and the builder's buttons dismiss the dialog after running
 * their listener.
 */
package dialogs

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.audiencemedia.app2338.R
import javax.inject.Inject

/**
 * A click callback receiving the dialog and the id of the pressed button, such as
 * DialogInterface.BUTTON_POSITIVE.
 */
typealias DialogListener = (DialogInterface, Int) -> Unit

/**
 * Shows the app's alert dialogs: a button only for each label given.
 */
class DialogNavigator @Inject constructor(private val activity: Activity) {

    fun showActionDialog(
        @StringRes titleId: Int,
        @StringRes positiveActionId: Int,
        positiveActionListener: DialogListener,
        negativeActionListener: DialogListener,
    ) {
        // The negative button is always labelled with R.string.cancel; only the title and the
        // positive label vary.
        AlertDialog.Builder(activity)
            .setTitle(titleId)
            .setPositiveButton(positiveActionId, positiveActionListener)
            .setNegativeButton(R.string.cancel, negativeActionListener)
            .show()
    }

    fun showMessageDialog(title: String, positiveActionListener: DialogListener) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setPositiveButton(android.R.string.ok, positiveActionListener)
            .show()
    }

    /**
     * Title and negative listener are optional, and a null listener omits the Cancel button.
     * Because optional parameters come before positiveButtonListener, callers that skip them must
     * pass it by name.
     */
    fun showMessageDialog(
        message: String,
        @StringRes positiveButtonResId: Int,
        @StringRes title: Int? = null,
        positiveButtonListener: DialogListener,
        negativeButtonListener: DialogListener? = null,
    ) {
        AlertDialog.Builder(activity).apply {
            title?.let { setTitle(it) }
            setMessage(message)
            setPositiveButton(positiveButtonResId, positiveButtonListener)
            negativeButtonListener?.let { setNegativeButton(R.string.cancel, it) }
        }.show()
    }

    fun showDialog(
        @StringRes messageResId: Int,
        @StringRes titleResId: Int? = null,
        @StringRes positiveButtonResId: Int,
        @StringRes negativeButtonResId: Int? = null,
        @StringRes neutralButtonResId: Int? = null,
        positiveButtonListener: DialogListener,
        negativeButtonListener: DialogListener? = null,
        neutralButtonListener: DialogListener? = null,
    ) {
        AlertDialog.Builder(activity).apply {
            titleResId?.let { setTitle(it) }
            setMessage(messageResId)
            setPositiveButton(positiveButtonResId, positiveButtonListener)
            // A negative or neutral button appears only when its label id is given; the wrapper
            // lambda lets its listener be null, and then a click only dismisses.
            negativeButtonResId?.let { setNegativeButton(it) { d, w -> negativeButtonListener?.invoke(d, w) } }
            neutralButtonResId?.let { setNeutralButton(it) { d, w -> neutralButtonListener?.invoke(d, w) } }
        }.show()
    }

    /**
     * The null listener gives an OK button that only dismisses the dialog.
     */
    fun showErrorDialog(@StringRes message: Int) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
