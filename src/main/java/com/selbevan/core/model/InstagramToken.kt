/*
 * Wraps a token string, read through the token property rather than value.
 */
package com.selbevan.core.model

@JvmInline
value class InstagramToken(val token: String)
