package com.calnovo.app.issue.main.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.audiencemedia.app2338.R

/**
 * Tells that downloads over mobile data are off: the download waits for another network unless cancelled.
 */
class ForbiddenDownloadDialog : DialogFragment() {

    interface Listener {
        fun onDialogCancelIssueSuccess()
        fun onDialogClosed()
    }

    private var listener: Listener? = null

    fun setForbiddenDownloadDialogListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.forbidden_download_title)
            .setMessage(R.string.forbidden_download_message)
            .setPositiveButton(R.string.forbidden_download_cancel) { _, _ -> listener?.onDialogCancelIssueSuccess() }
            .setNegativeButton(R.string.forbidden_download_close) { _, _ -> listener?.onDialogClosed() }
            .create()

    companion object {
        const val TAG = "ForbiddenDownloadDialog"

        fun newInstance() = ForbiddenDownloadDialog()
    }
}
