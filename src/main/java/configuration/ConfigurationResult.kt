/*
 * Maps the newsstand switch to a result: Metered when isNewsstandMetered returns true, otherwise
 * Aycr.
 */
package configuration

sealed class ConfigurationResult {
    object Metered : ConfigurationResult()
    object Aycr : ConfigurationResult()
}

class ConfigurationResultFactory {
    fun create(configurationRepository: ConfigurationRepository): ConfigurationResult =
        if (configurationRepository.isNewsstandMetered()) ConfigurationResult.Metered else ConfigurationResult.Aycr
}
