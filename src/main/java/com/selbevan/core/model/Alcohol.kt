/*
 * Wraps a string in an inline value class, kept distinct from other string types.
 */
package com.selbevan.core.model

@JvmInline
value class Alcohol(val value: String)
