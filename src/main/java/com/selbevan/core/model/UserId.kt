/*
 * Wraps a Long identifier so it cannot be mixed with other Longs.
 */
package com.selbevan.core.model

@JvmInline
value class UserId(val value: Long)
