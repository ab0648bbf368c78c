/*
 * Identifiers of library tabs. V1 has only Magazines.
 */
package com.calnovo.app.library.presentation.model

sealed interface LibraryTabId {
    enum class V1 : LibraryTabId { Magazines }
}
