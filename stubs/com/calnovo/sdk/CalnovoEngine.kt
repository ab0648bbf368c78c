// Stands in for the reader SDK's download engine: it keeps the downloads and bookmarks it is given.
package com.calnovo.sdk

import android.content.Intent

class CalnovoEngine {
    var downloadCompletedPendingIntent: Intent? = null
    var downloadErrorPendingIntent: Intent? = null
    var downloadProgressPendingIntent: Intent? = null
    var downloadPausedMobileDataPendingIntent: Intent? = null
    var downloadPausedNoInternetPendingIntent: Intent? = null

    /** Ids of downloaded issues: with no transfer to run, a download not paused completes at once. */
    val downloadedIssues = mutableSetOf<Int>()

    /** Ids of issues whose download waits for a network it may use. */
    val pausedDownloads = mutableSetOf<Int>()

    /** Bookmarked page numbers by issue id. */
    val bookmarks = mutableMapOf<Int, MutableSet<Int>>()

    fun download(issueIds: List<Int>, paused: Boolean = false) {
        (if (paused) pausedDownloads else downloadedIssues).addAll(issueIds)
    }

    fun cancel(issueIds: List<Int>) {
        pausedDownloads -= issueIds
    }

    fun deleteDownloads(issueIds: List<Int>) {
        downloadedIssues -= issueIds
    }

    fun deleteBookmarks(issueIds: List<Int>) {
        bookmarks -= issueIds
    }

    fun deleteBookmark(issueId: Int, page: Int) {
        bookmarks[issueId]?.remove(page)
    }
}
