/*
 * Inline value class giving a Hair string its own type.
 */
package com.selbevan.core.model

@JvmInline
value class Hair(val value: String)
