package com.selbevan.core.model.profile

/**
 * Is the user using Invisible mode?
 *
 * @property value Boolean, true if user is invisible, otherwise false.
 */
@JvmInline
public value class InvisibleMode(
    public val value: Boolean,
)
