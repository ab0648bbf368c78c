// Stands in for the reader SDK's logger (a renderer that is not rebuilt).
package com.calnovo.sdk

class ReaderLogger private constructor() {
    companion object {
        fun create() = ReaderLogger()
    }
}
