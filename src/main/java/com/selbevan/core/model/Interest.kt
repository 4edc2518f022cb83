/*
 * Inline value class keeping an interest label apart from other strings.
 */
package com.selbevan.core.model

@JvmInline
value class Interest(val value: String)
