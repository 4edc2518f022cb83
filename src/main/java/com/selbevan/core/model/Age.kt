package com.selbevan.core.model

/**
 * The wrapper keeps an age in years distinct from other int-backed profile fields.
 */
@JvmInline
value class Age(val value: Int)
