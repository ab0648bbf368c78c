/*
 * Holds either a list of issues or a list of bookmarks. LibraryMagazinesViewModel.deleteItem
 * branches on which one it gets.
 */
package com.calnovo.app.library.presentation.model

/**
 * What the user selected in the library to act on.
 */
sealed class LibrarySelectedItem {
    class Issues(val issues: List<IssueItem>) : LibrarySelectedItem()
    class Bookmarks(val bookmarks: List<BookmarkItem>) : LibrarySelectedItem()

    companion object {
        /**
         * Wraps a single issue as a selection of one.
         */
        fun toLibrarySelectedItem(item: IssueItem): LibrarySelectedItem = Issues(listOf(item))
    }
}
