package com.selbevan.core.model.profile

/**
 * The user's incognito settings.
 */
public data class Incognito(
    public val invisibleMode: InvisibleMode,
    public val hiddenAge: HiddenAge,
    public val hiddenDistance: HiddenDistance,
)
