/*
 * Callbacks for acting on one library issue: archiving or unarchiving it, deleting it, downloading
 * it and removing it.
 */
package com.calnovo.app.issue.main.presentation.view

import com.calnovo.app.library.presentation.model.IssueItem

interface IssueOptionsListener {
    fun onItemArchived(item: IssueItem, archived: Boolean)
    fun onItemDeleted(item: IssueItem)
    fun onItemDownloaded(item: IssueItem)
    fun onItemRemoved(item: IssueItem)
}
