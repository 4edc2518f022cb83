package co.telsaren.properties

import com.selbevan.featureflags.FeatureFlagProperties
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.R

class RemoteConfigProperties(
    private val applicationProperties: ApplicationProperties,
) : FeatureFlagProperties {

    override fun getDefaultsRes() = R.xml.remote_config_defaults

    override fun getDelimiter(): String = ";"

    /**
     * Dev builds may refetch every 60 seconds. Other builds wait at least 3600 seconds (60 * 60).
     */
    override fun getMinimumFetchIntervalInSeconds(): Long = if (applicationProperties.isDevEnvironment()) 60 else 60 * 60

    /**
     * Plan tags come from application properties, not from remote config.
     */
    override fun getSubsPlanMonthlyTag() = applicationProperties.getSubsPlanMonthlyTag()

    override fun getSubsPlanQuarterlyTag() = applicationProperties.getSubsPlanQuarterlyTag()

    override fun getSubsPlanYearlyTag() = applicationProperties.getSubsPlanYearlyTag()
}
