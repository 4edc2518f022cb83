/*
 * Extension functions on Density that convert between pixels, dp and sp for single values, offsets
 * and sizes. Every conversion delegates to Density's own member conversions, so the receiver's
 * density sets the scale. For Float-based Offset and Size, and for DpOffset and DpSize going to
 * pixels, an unspecified input is passed through as the matching Unspecified value instead of
 * being scaled.
 */
package com.selvevan.common.ui.compose.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit

/**
 * Inside a Density receiver, dp.roundToPx() resolves to Density's member extension, so this
 * wrapper turns it into an ordinary call that takes the value as an argument.
 */
fun Density.roundToPx(dp: Dp): Int {
    return dp.roundToPx()
}

fun Density.roundToPx(sp: TextUnit): Int {
    return sp.roundToPx()
}

fun Density.toDp(px: Float): Dp {
    return px.toDp()
}

fun Density.toDp(sp: TextUnit): Dp {
    return sp.toDp()
}

fun Density.toDpOffset(intOffset: IntOffset): DpOffset {
    return DpOffset(intOffset.x.toDp(), intOffset.y.toDp())
}

fun Density.toDpOffset(offset: Offset): DpOffset {
    // At density 2, Offset(10f, 20f) becomes DpOffset(5.dp, 10.dp), while Offset.Unspecified
    // becomes DpOffset.Unspecified.
    return if (offset.isSpecified) {
        DpOffset(offset.x.toDp(), offset.y.toDp())
    } else {
        DpOffset.Unspecified
    }
}

fun Density.toDpSize(intSize: IntSize): DpSize {
    return DpSize(intSize.width.toDp(), intSize.height.toDp())
}

fun Density.toDpSize(size: Size): DpSize {
    return if (size.isSpecified) {
        DpSize(size.width.toDp(), size.height.toDp())
    } else {
        DpSize.Unspecified
    }
}

/**
 * Each axis is rounded on its own: 1.3.dp at density 3 is 3.9px, which rounds to 4.
 */
fun Density.toIntOffset(dpOffset: DpOffset): IntOffset {
    return IntOffset(dpOffset.x.roundToPx(), dpOffset.y.roundToPx())
}

fun Density.toIntSize(dpSize: DpSize): IntSize {
    return IntSize(dpSize.width.roundToPx(), dpSize.height.roundToPx())
}

fun Density.toOffset(dpOffset: DpOffset): Offset {
    // Unspecified maps straight to Offset.Unspecified, so its coordinates are never multiplied by
    // density.
    return if (dpOffset != DpOffset.Unspecified) {
        Offset(dpOffset.x.toPx(), dpOffset.y.toPx())
    } else {
        Offset.Unspecified
    }
}

fun Density.toPx(dp: Dp): Float {
    return dp.toPx()
}

fun Density.toPx(sp: TextUnit): Float {
    return sp.toPx()
}

fun Density.toSize(dpSize: DpSize): Size {
    return if (dpSize != DpSize.Unspecified) {
        Size(dpSize.width.toPx(), dpSize.height.toPx())
    } else {
        Size.Unspecified
    }
}

/**
 * Sp results depend on this Density's font scaling as well as its density.
 */
fun Density.toSp(px: Float): TextUnit {
    return px.toSp()
}

fun Density.toSp(dp: Dp): TextUnit {
    return dp.toSp()
}

fun Density.toSp(px: Int): TextUnit {
    return px.toSp()
}

fun Density.toDp(px: Int): Dp {
    return px.toDp()
}
