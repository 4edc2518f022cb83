/*
 * Wraps a single piercing flag in its own type, inlined on the JVM.
 */
package com.selbevan.core.model

import kotlin.jvm.JvmInline

@JvmInline
value class Piercing(val value: Boolean)
