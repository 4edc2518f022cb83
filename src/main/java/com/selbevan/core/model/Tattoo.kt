/*
 * Wraps one Boolean flag as its own type, inlined where possible.
 */
package com.selbevan.core.model

@JvmInline
value class Tattoo(
    val value: Boolean,
)
