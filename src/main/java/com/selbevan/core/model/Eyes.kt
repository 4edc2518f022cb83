/*
 * Inline value class giving an Eyes string its own type.
 */
package com.selbevan.core.model

@JvmInline
value class Eyes(val value: String)
