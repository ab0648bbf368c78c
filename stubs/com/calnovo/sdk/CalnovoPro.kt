// Stands in for the reader SDK (a renderer that is not rebuilt): keeps what it is initialized with.
package com.calnovo.sdk

import android.app.Application

object CalnovoPro {
    private var sdk: Sdk? = null

    fun initialize(
        application: Application,
        configuration: CalnovoApiConfiguration,
        readerConfiguration: CalnovoConfiguration,
        logger: ReaderLogger
    ) {
        sdk = Sdk(application, configuration, readerConfiguration, logger)
    }

    fun sdk(): Sdk = checkNotNull(sdk) { "CalnovoPro is not initialized" }

    class Sdk(
        val application: Application,
        val apiConfiguration: CalnovoApiConfiguration,
        val configuration: CalnovoConfiguration,
        val logger: ReaderLogger
    ) {
        val engine = CalnovoEngine()
        val preferences = CalnovoProPreferences()
    }
}
