package com.selbevan.core.model.profile

/**
 * The user's birthday.
 *
 * @property value The user's birthdate as a string.
 */
@JvmInline
public value class Birthday(
    public val value: String,
)
