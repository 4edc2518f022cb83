package com.selbevan.core.model.profile

/**
 * Does this user hide their age?
 *
 * @property value Boolean, true is user age is hidden, otherwise false.
 */
@JvmInline
public value class HiddenAge(
    public val value: Boolean,
)
