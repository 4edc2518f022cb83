package com.selbevan.core.model

/**
 * The "about me" text of a profile; the wrapper keeps it distinct from other string fields.
 */
@JvmInline
value class Bio(val value: String)
