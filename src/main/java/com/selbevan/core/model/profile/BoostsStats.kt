package com.selbevan.core.model.profile

/**
 * User profile boosts related statistics.
 *
 * @property timeout The boosts timeout, empty by default.
 * @property totalTime The total boost time.
 */
public data class BoostsStats(
    public val timeout: String = "",
    public val totalTime: Long = 0,
)
