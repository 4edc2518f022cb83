/*
 * A single function class whose typeId selects which small conversion or action invoke runs on its
 * untyped argument. The companion object holds one shared instance per id. Each call casts p1 to
 * the type its id expects, so an argument of the wrong type throws ClassCastException. Ids 0 to 3
 * convert between Rect or Size and animation vectors component by component. Other ids run a
 * receiver action, return a fixed value, or build a small pair type from a list. toFloatValue
 * reads typeId again to choose between the x and y of a pointer's position delta.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda

class IndexedConverter(private val typeId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (typeId) {
        // left, top, right and bottom become v1 to v4 in that order; id 1 maps them back the same
        // way.
        0 -> (p1 as Rect).let { AnimationVector4D(it.left, it.top, it.right, it.bottom) }
        1 -> (p1 as AnimationVector4D).let { Rect(it.v1, it.v2, it.v3, it.v4) }
        2 -> (p1 as Size).let { AnimationVector2D(it.width, it.height) }
        3 -> (p1 as AnimationVector2D).let { Size(it.v1, it.v2) }
        4 -> (p1 as ContentDrawScope).drawContent()
        5 -> {
            (p1 as FocusProperties).canFocus = false
            Unit
        }

        7 -> {
            // The cast only checks the argument's type; this branch always returns
            // PointerOffset.Default.
            p1 as Density
            PointerOffset.Default
        }

        8 -> {
            (p1 as SemanticsReceiver).semanticsMode = SemanticsMode.Default
            Unit
        }

        9 -> ComposeInput(p1 as Int)
        10 -> {
            p1 as PointerChange
            true
        }

        11, 12 -> (p1 as PointerChange).toFloatValue()
        13 -> {
            (p1 as Number).toFloat()
            Unit
        }

        14, 15, 17, 22, 25 -> (p1 as PlacementReceiver).placeNothing()

        // The argument is converted and then dropped, so these ids always return null.
        23, 26 -> {
            (p1 as Number).toInt()
            null
        }

        // Reads the first two elements, and a list shorter than two throws
        // IndexOutOfBoundsException.
        24 -> (p1 as List<Int>).let { InputGroup(it[0], it[1]) }
        27 -> (p1 as List<Int>).let { ScrollPosition(it[0], it[1]) }
        28 -> {
            p1 as SourceItem
            EmptyResult
        }

        else -> (p1 as List<*>).let { (index, fraction) -> PagePosition(index as Int, fraction as Float) }
    }

    /**
     * Id 11 yields the x delta; any other id, in practice 12, yields the y delta.
     */
    fun PointerChange.toFloatValue(): Float = when (typeId) {
        11 -> positionDelta(this, true).x
        else -> positionDelta(this, true).y
    }

    // Receiver of the empty layout and invoke blocks; nothing is placed
    fun PlacementReceiver.placeNothing() {}

    companion object {
        val rectToBounds = IndexedConverter(0)
        val boundsToRect = IndexedConverter(1)
        val offsetToPoint = IndexedConverter(2)
        val pointToOffset = IndexedConverter(3)
        val drawWithContentAction = IndexedConverter(4)
        val focusPropertiesAction = IndexedConverter(5)
        val colorProvider = IndexedConverter(7)
        val semanticsSetter = IndexedConverter(8)
        val intToIndex = IndexedConverter(9)
        val pairToRange = IndexedConverter(10)
        val pointerToFloat = IndexedConverter(11)
        val pointerToNullableFloat = IndexedConverter(12)
        val floatConsumer = IndexedConverter(13)
        val layoutActionA = IndexedConverter(14)
        val layoutActionB = IndexedConverter(15)
        val layoutActionC = IndexedConverter(17)
        val invokeActionA = IndexedConverter(22)
        val intConsumer = IndexedConverter(23)
        val rangeActionA = IndexedConverter(24)
        val layoutActionD = IndexedConverter(25)
        val intConsumerB = IndexedConverter(26)
        val pairToSpan = IndexedConverter(27)
        val layoutActionE = IndexedConverter(28)
        val pairToRangeB = IndexedConverter(29)
    }
}
