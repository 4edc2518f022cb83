/*
 * Supplies the feature flag layer with its defaults resource, its delimiter, a fetch interval that
 * depends on the environment, and subscription plan tags taken from the application properties.
 */
package co.telsaren.properties

import com.selbevan.featureflags.FeatureFlagProperties
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.R

class RemoteConfigProperties(
    private val applicationProperties: ApplicationProperties,
) : FeatureFlagProperties {

    override val defaultsRes get() = R.xml.remote_config_defaults

    override val delimiter: String get() = ";"

    /**
     * Dev environments may fetch again after 60 seconds; other builds wait 60 * 60 = 3600 seconds,
     * which is one hour.
     */
    override val minimumFetchIntervalInSeconds: Long get() = if (applicationProperties.isDevEnvironment) 60 else 60 * 60

    override val subsPlanMonthlyTag get() = applicationProperties.subsPlanMonthlyTag

    override val subsPlanQuarterlyTag get() = applicationProperties.subsPlanQuarterlyTag

    override val subsPlanYearlyTag get() = applicationProperties.subsPlanYearlyTag
}
