/*
 * Wraps a pixel count, the result type of Density.toPixel.
 */
package com.selvevan.zoe.ui.binding

@JvmInline
value class Pixel(val value: Int)
