package com.selbevan.core.model.profile

/**
 * User's location.
 *
 * @property country The user's country.
 * @property state The user's state.
 */
public data class Location(
    public val country: String? = null,
    public val state: String? = null,
)
