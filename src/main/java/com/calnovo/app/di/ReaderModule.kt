package com.calnovo.app.di

import com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl
import com.calnovo.app.reader.data.ReaderInitializationRepository
import com.calnovo.app.reader.data.ReaderTokenCallback
import com.calnovo.token.data.TokenCallback
import configuration.ConfigurationRepository
import configuration.ResourcesConfigurationRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ReaderModule {
    @Binds
    @Singleton
    abstract fun readerInitializationRepository(
        repository: CalnovoReaderInitializationRepositoryImpl
    ): ReaderInitializationRepository

    @Binds
    abstract fun configurationRepository(repository: ResourcesConfigurationRepository): ConfigurationRepository

    @Binds
    abstract fun tokenCallback(callback: ReaderTokenCallback): TokenCallback
}
