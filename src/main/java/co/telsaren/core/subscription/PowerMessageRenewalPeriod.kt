package co.telsaren.core.subscription

/**
 * How often the free power message limit renews, as the remote config value
 * android_power_message_renewal_period names it ("daily" or "weekly").
 */
enum class PowerMessageRenewalPeriod {
    Daily,
    Weekly;

    companion object {
        /**
         * Case-insensitive; a missing or unknown value means Daily.
         */
        fun get(value: String?): PowerMessageRenewalPeriod =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: Daily
    }
}
