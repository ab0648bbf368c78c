/*
 * Shows the library screen's pending dialog by taking the first LibraryDialog queued in the view
 * model and picking how to present it: an alert built by DialogNavigator, or a fragment dialog or
 * bottom sheet added to the activity's support fragment manager. Each button or listener calls
 * back into a view model action, such as deleting, renewing, sorting or leaving edit mode. After
 * any branch has started its dialog, the dialog is reported with confirmDialogShown.
 */
package com.calnovo.app.library.presentation.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialog
import com.calnovo.app.issue.main.presentation.view.IssueOptionsBottomSheet
import com.calnovo.app.issue.main.presentation.view.IssueOptionsListener
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.library.presentation.model.LibrarySelectedItem
import com.calnovo.app.library.presentation.view.custom.LibrarySortDialog
import com.calnovo.app.library.presentation.viewmodel.LibraryDialog
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel

import dialogs.DialogNavigator

import extensions.findActivity

@Composable
fun LibraryDialogs(
    viewModel: LibraryMagazinesViewModel
) {
    // Only the head of the queue is handled. With an empty queue the function returns before it
    // reads the context, so it shows nothing and does not call confirmDialogShown.
    val dialog = viewModel.dialogs.firstOrNull() ?: return
    val context = LocalContext.current
    // The cast throws if the found activity is not an AppCompatActivity. The fragment-based
    // branches need its supportFragmentManager.
    val activity = context.findActivity() as AppCompatActivity
    // Keyed on the activity, so one navigator is kept across recompositions and a new one is built
    // only when the activity changes.
    val dialogNavigator = remember(activity) { DialogNavigator(activity) }

    when (dialog) {
        is LibraryDialog.ExpiredCheckout -> {
            // Only a positive button is set. Renewing passes the dialog's publication and issue
            // ids plus a source-screen string read from the activity's resources.
            dialogNavigator.showDialog(
                messageResId = com.audiencemedia.app2338.R.string.expired_checkout_message,
                positiveButtonResId = com.audiencemedia.app2338.R.string.renew,
                positiveButtonListener = { _, _ ->
                    viewModel.renewSubscription(
                        dialog.publicationId,
                        dialog.issueId,
                        activity.getString(com.audiencemedia.app2338.R.string.an_value_open_issue_profile_source_screen_renew_sub)
                    )
                }
            )
        }

        is LibraryDialog.DeleteBookmarks -> {
            // The count is passed twice to getQuantityString, once to choose the plural form and
            // once as the format argument. For example, 3 bookmarks picks the plural form for 3
            // and inserts 3 into the message.
            val quantity = dialog.bookmarks.size
            dialogNavigator.showMessageDialog(
                message = activity.resources.getQuantityString(
                    com.audiencemedia.app2338.R.plurals.my_lib_bookmark_deletion_confirmation,
                    quantity,
                    quantity
                ),
                positiveButtonResId = com.audiencemedia.app2338.R.string.confirm,
                title = com.audiencemedia.app2338.R.string.my_library_issue_deletion_title,
                positiveButtonListener = { _, _ ->
                    viewModel.deleteBookmarks(dialog.bookmarks)
                }
            )
        }

        is LibraryDialog.DeleteEntitlements -> {
            // Confirming deletes the issues with the flag true, as the delete-bookmarks choice in
            // DeleteIssues does. Declining only turns edit mode off.
            val quantity = dialog.issues.size
            dialogNavigator.showMessageDialog(
                message = activity.resources.getQuantityString(
                    com.audiencemedia.app2338.R.plurals.my_library_entitlements_deletion_confirmation,
                    quantity,
                    quantity
                ),
                positiveButtonResId = com.audiencemedia.app2338.R.string.confirm,
                positiveButtonListener = { _, _ ->
                    viewModel.deleteIssues(dialog.issues, true)
                },
                negativeButtonListener = { _, _ ->
                    viewModel.toggleEditMode(false)
                }
            )
        }

        is LibraryDialog.DeleteIssues -> {
            // This is a three-way choice on the same issue list. Positive keeps bookmarks (false),
            // negative deletes them too (true), and neutral deletes nothing and turns edit mode
            // off.
            dialogNavigator.showDialog(
                messageResId = com.audiencemedia.app2338.R.string.delete_issues_bookmark,
                titleResId = com.audiencemedia.app2338.R.string.delete_issues,
                positiveButtonResId = com.audiencemedia.app2338.R.string.keep_bookmarks,
                negativeButtonResId = com.audiencemedia.app2338.R.string.delete_bookmarks,
                neutralButtonResId = com.audiencemedia.app2338.R.string.cancel,
                positiveButtonListener = { _, _ ->
                    viewModel.deleteIssues(dialog.issues, false)
                },
                negativeButtonListener = { _, _ ->
                    viewModel.deleteIssues(dialog.issues, true)
                },
                neutralButtonListener = { _, _ ->
                    viewModel.toggleEditMode(false)
                }
            )
        }

        is LibraryDialog.ForbiddenDownload -> {
            // The fragment is shown first and its listener is attached afterwards in the same run
            // block. Only a successful cancel reaches the view model, which cancels the selected
            // items.
            ForbiddenDownloadDialog.newInstance().run {
                show(activity.supportFragmentManager, ForbiddenDownloadDialog.TAG)
                setForbiddenDownloadDialogListener(object :
                    ForbiddenDownloadDialog.Listener {
                    override fun onDialogCancelIssueSuccess() {
                        viewModel.cancelIssues(dialog.itemsSelected)
                    }

                    override fun onDialogClosed() {
                        // No-op for library screen
                    }
                })
            }
        }

        // This is matched without is, so NoInternetError is compared as a single value rather than
        // by type.
        LibraryDialog.NoInternetError -> {
            dialogNavigator.showErrorDialog(
                message = com.audiencemedia.app2338.R.string.error_checkouts_no_internet
            )
        }

        is LibraryDialog.IssueOptions -> {
            // The sheet is built from the issue's publication and issue ids together with the
            // Magazines tab id. Its listener is attached before show.
            IssueOptionsBottomSheet.newInstance(
                dialog.issue.publicationId,
                dialog.issue.issueId,
                LibraryTabId.V1.Magazines
            ).run {
                setIssueOptionsListener(object : IssueOptionsListener {
                    override fun onItemArchived(
                        item: IssueItem,
                        archived: Boolean
                    ) {
                        viewModel.toggleArchiveIssue(item, archived)
                    }

                    override fun onItemDeleted(item: IssueItem) {
                        // Deletion goes through deleteItem, so the IssueItem is first converted to
                        // a LibrarySelectedItem.
                        viewModel.deleteItem(
                            LibrarySelectedItem.toLibrarySelectedItem(item)
                        )
                    }

                    override fun onItemDownloaded(item: IssueItem) {
                        viewModel.downloadIssue(item)
                    }

                    // Removal does not call uncheckoutIssue directly. It routes through
                    // showUncheckoutIssueDialog instead.
                    override fun onItemRemoved(item: IssueItem) {
                        viewModel.showUncheckoutIssueDialog(item)
                    }
                })
                show(
                    activity.supportFragmentManager,
                    IssueOptionsBottomSheet.TAG
                )
            }
        }

        is LibraryDialog.SortOptions -> {
            // The current sorting is handed to the dialog when it is created, and the sorting the
            // user picks is passed to setSorting.
            LibrarySortDialog.newInstance(viewModel.currentSorting).run {
                setLibrarySortListener { viewModel.setSorting(it) }
                show(
                    activity.supportFragmentManager,
                    LibrarySortDialog.TAG
                )
            }
        }

        is LibraryDialog.RemoveCheckout -> {
            // Only confirming removes the checkout; no negative button is set here.
            dialogNavigator.showDialog(
                messageResId = com.audiencemedia.app2338.R.string.my_library_remove_checkout_confirmation,
                titleResId = com.audiencemedia.app2338.R.string.my_library_remove_checkout_title,
                positiveButtonResId = com.audiencemedia.app2338.R.string.confirm,
                positiveButtonListener = { _, _ ->
                    viewModel.uncheckoutIssue(dialog.issue)
                }
            )
        }
    }
    // This is reached by every branch, including fragment dialogs that are still open. It
    // therefore marks that the dialog was dispatched, not that the user answered it.
    viewModel.confirmDialogShown(dialog)
}
