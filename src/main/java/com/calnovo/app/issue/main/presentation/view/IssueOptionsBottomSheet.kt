package com.calnovo.app.issue.main.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.audiencemedia.app2338.R
import com.calnovo.app.library.data.LibraryRepository
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.sdk.CalnovoEngine
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The options for one issue of the library; each calls the listener with the issue and closes.
 */
class IssueOptionsBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var repository: LibraryRepository

    @Inject
    lateinit var engine: CalnovoEngine

    private var listener: IssueOptionsListener? = null

    fun setIssueOptionsListener(listener: IssueOptionsListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val issue = repository.findIssue(args.getInt(ARG_PUBLICATION_ID), args.getInt(ARG_ISSUE_ID))
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addOption(if (issue.archived) R.string.library_option_unarchive else R.string.library_option_archive) {
                onItemArchived(issue, !issue.archived)
            }
            addOption(R.string.library_option_delete) { onItemDeleted(issue) }
            if (issue.issueId !in engine.downloadedIssues) addOption(R.string.library_option_download) { onItemDownloaded(issue) }
            if (issue.checkoutExpiry != null) addOption(R.string.library_option_remove) { onItemRemoved(issue) }
        }
    }

    private fun LinearLayout.addOption(@StringRes label: Int, action: IssueOptionsListener.() -> Unit) {
        val option = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, this, false) as TextView
        option.setText(label)
        option.setOnClickListener {
            listener?.action()
            dismiss()
        }
        addView(option)
    }

    companion object {
        const val TAG = "IssueOptionsBottomSheet"
        private const val ARG_PUBLICATION_ID = "publication_id"
        private const val ARG_ISSUE_ID = "issue_id"

        fun newInstance(publicationId: Int, issueId: Int, tabId: LibraryTabId) = IssueOptionsBottomSheet().apply {
            arguments = Bundle().apply {
                putInt(ARG_PUBLICATION_ID, publicationId)
                putInt(ARG_ISSUE_ID, issueId)
            }
        }
    }
}
