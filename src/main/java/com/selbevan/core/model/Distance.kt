/*
 * Wraps an Int as a Distance type; no range is checked.
 */
package com.selbevan.core.model

@JvmInline
value class Distance(val value: Int)
