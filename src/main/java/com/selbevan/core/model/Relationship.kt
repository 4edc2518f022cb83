/*
 * Wraps one String as a typed relationship value.
 */
package com.selbevan.core.model

@JvmInline
value class Relationship(val value: String)
