/*
 * Wraps an Int as a value class with two named instances; toString reports any non-Overlay value
 * as Docked.
 */
package com.selbevan.swiping

@JvmInline
value class CtaPosition(private val value: Int) {
    companion object {
        val Docked = CtaPosition(value = 0)
        val Overlay = CtaPosition(value = 1)
    }

    override fun toString(): String {
        return when (this) {
            Overlay -> "CtaPosition.Overlay"
            else -> "CtaPosition.Docked"
        }
    }
}
