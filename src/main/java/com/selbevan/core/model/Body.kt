/*
 * Inline value class giving a raw string its own Body type.
 */
package com.selbevan.core.model

@JvmInline
value class Body(val value: String)
