/*
 * A bookmark on one page of one issue.
 */
package com.calnovo.app.library.presentation.model

data class BookmarkItem(val issueId: Int, val page: Int)
