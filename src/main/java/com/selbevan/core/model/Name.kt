/*
 * Gives a plain name string its own distinct type at compile time.
 */
package com.selbevan.core.model

@JvmInline
value class Name(val value: String)
