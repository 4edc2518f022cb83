/*
 * Builds the ordered premium feature list from a config: eight entries are always present and
 * three depend on config flags.
 */
package co.telsaren.core.subscription

import co.telsaren.core.subscription.PaidFeature.*

fun getPremiumFeatures(config: PaidFeaturesConfig): List<PaidFeature> = buildList {
    add(Likes)
    add(History)
    // This is the only entry that carries config values: the renewal period and the limit.
    add(PowerMessage(config.powerMessageLimitRenewalPeriod, config.powerMessageLimit))
    add(TravelingLocation)
    add(PrivateMode)
    add(Rewinds)
    add(Stickers)
    if (config.albumEnabled) {
        add(Album)
    }
    if (config.adsEnabled) {
        add(Ads)
    }
    if (config.advancedFiltersEnabled) {
        add(AdvancedFilters)
    }

    // This is added after the optional entries, so it always stays last. For example, all flags
    // off gives 8 entries and all flags on gives 11.
    add(UnlimitedLikes)
}
