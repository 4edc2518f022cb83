/*
 * Gives a predicted integer its own type; as an inline value class it is usually stored as a plain
 * Int.
 */
package com.selbevan.dynamicpricing

@JvmInline
value class PredictedValue(val value: Int)
