package com.calnovo.app.di

import com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl
import com.calnovo.app.reader.data.ReaderTokenCallback
import com.calnovo.token.data.TokenCallback
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ug.ConfigurationRepository
import ug.ResourcesConfigurationRepository
import vf.ReaderInitializationRepository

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
