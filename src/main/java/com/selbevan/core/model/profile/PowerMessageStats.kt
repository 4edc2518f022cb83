package com.selbevan.core.model.profile

/**
 * Power message stats of the user.
 *
 * @property remaining Remaining Power Messages to send.
 * @property timeout The Power Messages timeout, empty by default.
 */
public data class PowerMessageStats(
    public val remaining: Int = 0,
    public val timeout: String = "",
)
