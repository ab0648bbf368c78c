/*
 * Every dialog the library can queue, each carrying what it acts on. The classes compare by
 * identity, while NoInternetError and SortOptions are shared singletons.
 */
package com.calnovo.app.library.presentation.viewmodel

import com.calnovo.app.library.presentation.model.BookmarkItem
import com.calnovo.app.library.presentation.model.IssueItem

sealed class LibraryDialog {
    class ExpiredCheckout(val publicationId: Int, val issueId: Int) : LibraryDialog()
    class DeleteBookmarks(val bookmarks: List<BookmarkItem>) : LibraryDialog()
    class DeleteEntitlements(val issues: List<IssueItem>) : LibraryDialog()
    class DeleteIssues(val issues: List<IssueItem>) : LibraryDialog()
    class ForbiddenDownload(val itemsSelected: List<IssueItem>) : LibraryDialog()
    object NoInternetError : LibraryDialog()
    class IssueOptions(val issue: IssueItem) : LibraryDialog()
    object SortOptions : LibraryDialog()
    class RemoveCheckout(val issue: IssueItem) : LibraryDialog()
}
