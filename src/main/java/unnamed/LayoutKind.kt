/*
 * Packs many unrelated three-argument lambdas into one class, where the integer kind fixed at
 * construction decides which branch invoke runs. invoke casts its untyped arguments to the types
 * that branch needs and hands them to a helper: layout measurement for kinds 0–1, intrinsic sizes
 * for 2–9, composed modifiers for 10–13, 15 and 24, composable content for 16–23, and slot-table
 * changes for every remaining kind. The companion holds one shared instance per kind, except kinds
 * 10–13, which have none. Passing arguments of the wrong types for the kind makes a cast throw
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.util.WeakHashMap

/**
 * The 3 passed to LambdaBase matches the three parameters of invoke.
 */
class LayoutKind(val kind: Int) : LambdaBase(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Each branch opens its own replaceable group with a fixed key and closes it before returning;
     * kind 24, and any kind outside 10–15, takes the else branch.
     */
    @OptIn(InternalComposeApi::class)
    fun createComposedModifier(modifier: Modifier, g: Composer, i: Int): Modifier {
        val companion = Modifier
        val empty = Composer.Empty
        return when (kind) {
            10, 11, 12, 13 -> {
                g.startReplaceableGroup(359872873)
                val u1: WeakHashMap<*, *> = ScreenLockActivity.instances
                val m = BundleHelper.fromComposer(g)
                // The inner group wraps the remember step, so a new HolderSpacing is built only
                // when changed(m) reports a different holder or nothing has been cached yet.
                g.startReplaceableGroup(1157296644)
                val e = g.changed(m)
                var o = g.rememberedValue()
                // rememberedValue returns Composer.Empty on first composition, so this branch
                // always runs at least once.
                if (e || o == empty) {
                    // each kind reads its own spacing from the holder
                    o = HolderSpacing(
                        when (kind) {
                            10 -> m.firstSpacing
                            11 -> m.secondSpacing
                            12 -> m.thirdSpacing
                            else -> m.fourthSpacing
                        }
                    )
                    g.updateRememberedValue(o)
                }
                // Groups close in the reverse of their opening order: the inner remember group
                // first, then the outer one.
                g.endReplaceableGroup()
                val zn = o as HolderSpacing
                g.endReplaceableGroup()
                zn
            }
            15 -> {
                g.startReplaceableGroup(-2126899193)
                val a = g.consume(LocalDensityKey.local) as Density2
                val density = a.value
                // The density is boxed so that changed(jz) can compare it with the value from the
                // previous composition; the draw block is rebuilt only when that comparison
                // reports a change.
                val jz = DensityBox(density)
                g.startReplaceableGroup(1157296644)
                val e = g.changed(jz)
                var o = g.rememberedValue()
                if (e || o == empty) {
                    o = DensityDrawBlock(density, 0)
                    g.updateRememberedValue(o)
                }
                g.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val xu = modifier.then(
                    Modifier.drawBehind(o as DrawScope.() -> Unit)
                )
                g.endReplaceableGroup()
                xu
            }
            else -> {
                g.startReplaceableGroup(1964721376)
                // When the enabled flag read from composition is false, the plain Modifier
                // companion is returned, which adds nothing.
                val modifier1 = if (g.consume(ToggleLocals.enabled) as Boolean) {
                    ToggleSpacing(ToggleLocals.spacing)
                } else {
                    companion
                }
                g.endReplaceableGroup()
                modifier1
            }
        }
    }

    /**
     * Kinds 2–5 pass 1 and kinds 6–9 pass 2 as the sixth argument, and width queries pass 2 while
     * height queries pass 1 as the last. For example, kind 7 calls intrinsicSize with the
     * horizontal min-height blocks and 2, 1. invoke reaches this only for kinds 2–9, so the else
     * branch serves kind 9.
     */
    fun intrinsicMeasure(i: Int, i1: Int, list: List<Any?>): Int? {
        return when (kind) {
            2 -> MeasureHelper.intrinsicSize(list, IntrinsicBlocks.verticalMinWidthMain, IntrinsicBlocks.verticalMinWidthCross, i, i1, 1, 2)
            3 -> MeasureHelper.intrinsicSize(list, IntrinsicBlocks.verticalMinHeightMain, IntrinsicBlocks.verticalMinHeightCross, i, i1, 1, 1)
            4 -> MeasureHelper.intrinsicSize(list, IntrinsicBlocks.verticalMaxWidthMain, IntrinsicBlocks.verticalMaxWidthCross, i, i1, 1, 2)
            5 -> MeasureHelper.intrinsicSize(list, IntrinsicBlocks.verticalMaxHeightMain, IntrinsicBlocks.verticalMaxHeightCross, i, i1, 1, 1)
            6 -> MeasureHelper.intrinsicSize(list, IntrinsicBlocks.horizontalMinWidthMain, IntrinsicBlocks.horizontalMinWidthCross, i, i1, 2, 2)
            7 -> MeasureHelper.intrinsicSize(list, IntrinsicBlocks.horizontalMinHeightMain, IntrinsicBlocks.horizontalMinHeightCross, i, i1, 2, 1)
            8 -> MeasureHelper.intrinsicSize(list, IntrinsicBlocks.horizontalMaxWidthMain, IntrinsicBlocks.horizontalMaxWidthCross, i, i1, 2, 2)
            else -> MeasureHelper.intrinsicSize(list, IntrinsicBlocks.horizontalMaxHeightMain, IntrinsicBlocks.horizontalMaxHeightCross, i, i1, 2, 1)
        }
    }

    /**
     * invoke sends every kind it does not match here, so kind 29 and any kind outside 0–28 run the
     * reset branch.
     */
    fun applyChanges(lv1: NodeApplier, c: SlotEditor, c1: RememberTracker) {
        when (kind) {
            25 -> {
                // positionApplier runs while the editor is still inside the group that endGroup
                // then closes.
                ComposerInternals.positionApplier(c, lv1, 0)
                c.endGroup()
            }
            26 -> {
                // The applier's current node must implement ComposeNodeLifecycleCallback, or the
                // cast throws.
                val o = lv1.current
                (o as ComposeNodeLifecycleCallback).onReuse()
            }
            27 -> {
                c.endGroup()
            }
            28 -> {
                RuntimeChecks.removeCurrentGroup(c, c1)
            }
            else -> {
                if (c.insertCount != 0) {
                    RuntimeChecks.fail("Cannot reset when inserting")
                }
                // The gap is moved to the end first, so groups from 0 to currentGroupEnd sit
                // together and subtracting the gap length gives their count.
                c.moveGroupGapToEnd()
                c.currentGroup = 0
                // Every five entries of groups count as one group. For example, 100 entries with a
                // gap of 4 give an end of 16.
                c.currentGroupEnd = c.groups.size / 5 - c.groupGapLength
                c.currentSlot = 0
                c.currentSlotEnd = 0
                c.nodeCount = 0
            }
        }
    }

    fun decorateInnerTextField(p: (Composer, Int) -> Unit, g: Composer, i: Int) {
        var iv = i
        // The low bits 0xe carry p's changed state; when they are 0, the composer is asked, and 4
        // (changed) or 2 (same) is ORed in.
        if ((iv and 0xe) == 0) {
            iv = iv or if (g.changedInstance(p)) 4 else 2
        }
        // With i = 16 and an unchanged p, iv becomes 18, so a skipping composer skips the group
        // and p never runs. With i = 0, iv becomes 2, which fails this test, so p is always
        // called.
        if ((iv and 0x5b) == 18) {
            if (g.skipping) {
                g.skipToGroupEnd()
                return
            }
        }
        p(g, iv and 0xe)
    }

    /**
     * Kind 0 shrinks the measured child by twice edgeSize in each dimension, and kind 1 grows it
     * by the same amount. If that rounds to 16 px, a 100×40 child yields 84×24 for kind 0 and
     * 116×56 for kind 1. The last OffsetPlacement argument, 0 or 1, tells the two modes apart.
     */
    fun measure(om: LayoutScope, im: ViewBase, l: Long): LayoutResult {
        return when (kind) {
            0 -> {
                val vp = im.measure(l)
                val i = om.roundToPx(LayoutDefaults.edgeSize * 2)
                om.layout(vp.measuredWidth - i, vp.measuredHeight - i, emptyMap(), OffsetPlacement(vp, i, 0))
            }
            else -> {
                val vp = im.measure(l)
                val i = om.roundToPx(LayoutDefaults.edgeSize * 2)
                om.layout(vp.width + i, vp.height + i, emptyMap(), OffsetPlacement(vp, i, 1))
            }
        }
    }

    /**
     * Integer arguments are read through Number, so any boxed numeric type is accepted.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (kind) {
            // The Long constraints are unwrapped from ConstraintsValue before measuring.
            0, 1 -> measure(o as LayoutScope, o1 as ViewBase, (o2 as ConstraintsValue).value)
            in 2..9 -> {
                @Suppress("UNCHECKED_CAST")
                val list = o as List<Any?>
                intrinsicMeasure((o1 as Number).toInt(), (o2 as Number).toInt(), list)
            }
            10, 11, 12, 13, 15, 24 -> createComposedModifier(o as Modifier, o1 as Composer, (o2 as Number).toInt())
            // Kind 14 ignores its arguments and always returns 0f.
            14 -> 0.0f
            in 16..20 -> {
                @Suppress("UNCHECKED_CAST")
                decorateInnerTextField(o as (Composer, Int) -> Unit, o1 as Composer, (o2 as Number).toInt())
                Unit
            }
            21 -> {
                val g = o1 as Composer
                val intValue = (o2 as Number).toInt()
                // Kind 21 emits no content: it only skips to the group end when the masked bits
                // equal 16 and the composer is skipping.
                if ((intValue and 0x51) == 16) {
                    if (g.skipping) {
                        g.skipToGroupEnd()
                    }
                }
                Unit
            }
            22 -> {
                val t = o as ItemData
                val g = o1 as Composer
                var intValue = (o2 as Number).toInt()
                // Same changed-bit handling as decorateInnerTextField, but keyed with changed,
                // which compares by equality, rather than changedInstance, which compares by
                // identity.
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or if (g.changed(t)) 4 else 2
                }
                if ((intValue and 0x5b) == 18 && g.skipping) {
                    g.skipToGroupEnd()
                } else {
                    ItemViews.itemView(t, null, null, g, intValue and 0xe, 6)
                }
                Unit
            }
            23 -> {
                val r = o as StyledItemData
                val g = o1 as Composer
                var intValue = (o2 as Number).toInt()
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or if (g.changed(r)) 4 else 2
                }
                if ((intValue and 0x5b) == 18 && g.skipping) {
                    g.skipToGroupEnd()
                } else {
                    StyledItemViews.styledItemView(r, null, false, null, 0L, 0L, 0L, 0.0f, g, intValue and 0xe, 254)
                }
                Unit
            }
            else -> {
                applyChanges(o as NodeApplier, o1 as SlotEditor, o2 as RememberTracker)
                Unit
            }
        }
    }

    companion object {
        val insetLayout = LayoutKind(0)
        val outsetLayout = LayoutKind(1)
        val verticalMinWidth = LayoutKind(2)
        val verticalMinHeight = LayoutKind(3)
        val verticalMaxWidth = LayoutKind(4)
        val verticalMaxHeight = LayoutKind(5)
        val horizontalMinWidth = LayoutKind(6)
        val horizontalMinHeight = LayoutKind(7)
        val horizontalMaxWidth = LayoutKind(8)
        val horizontalMaxHeight = LayoutKind(9)
        val zeroValue = LayoutKind(14)
        val densityDrawModifier = LayoutKind(15)
        val firstDecorationBox = LayoutKind(16)
        val secondDecorationBox = LayoutKind(17)
        val thirdDecorationBox = LayoutKind(18)
        val fourthDecorationBox = LayoutKind(19)
        val fifthDecorationBox = LayoutKind(20)
        val emptyContent = LayoutKind(21)
        val itemContent = LayoutKind(22)
        val styledItemContent = LayoutKind(23)
        /**
         * Kind 24 matches no named case in createComposedModifier, so it reaches the
         * toggle-spacing else branch.
         */
        val toggleSpacingModifier = LayoutKind(24)
        val positionApplierChange = LayoutKind(25)
        val nodeReuseChange = LayoutKind(26)
        val endGroupChange = LayoutKind(27)
        val removeGroupChange = LayoutKind(28)
        /**
         * Kind 29 reaches applyChanges' else branch, which rewinds the slot editor to its first
         * group and slot.
         */
        val resetSlotsChange = LayoutKind(29)
    }
}
