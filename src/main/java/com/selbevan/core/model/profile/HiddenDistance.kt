package com.selbevan.core.model.profile

/**
 * Does this user hide their distance?
 *
 * @property value Boolean, true is user distance is hidden, otherwise false.
 */
@JvmInline
public value class HiddenDistance(
    public val value: Boolean,
)
