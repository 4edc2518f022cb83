/*
 * Serves as the measure delegate for an intermediate layout modifier: it measures the owner's
 * wrapped delegate and hands that size to the modifier node.
 */
package unnamed

internal class IntermediateLayoutNode(
    private val owner: ModifierCoordinator,
    scope: LayoutScope,
    layoutModifierNode: ScrollingListener,
) : MeasureDelegate(owner, scope) {

    private val modifier: ScrollingListener = layoutModifierNode

    /**
     * Each computed position is also written into alignmentLineCache, replacing any earlier entry
     * for the same line.
     */
    override fun alignmentLinePosition(alignmentLine: LayoutAlignmentLine) =
        SharedExtensions.computeAlignmentLine(this, alignmentLine).also { alignmentLineCache[alignmentLine] = it }

    override fun measure(constraints: Long): SizedLayout {
        // Records the incoming constraints before the wrapped delegate is measured with the same
        // ones.
        applyConstraints(constraints)
        // Both the wrapped coordinator and its delegate must already exist; otherwise the non-null
        // assertions throw.
        val measured = owner.wrapped!!.delegate!!
        measured.measure(constraints)
        val targetSize = IntSizes.pack(measured.measureResult().width, measured.measureResult().height)
        // The wrapped delegate's size becomes the intermediate modifier's target size. The result
        // passes the wrapped size through and places the wrapped delegate at 0, 0.
        val node = (modifier as ModifierNodeHolder).node
            ?: throw NullPointerException("null cannot be cast to non-null type androidx.compose.ui.layout.IntermediateLayoutModifier")
        (node as IntermediateLayoutModifier).targetSize = targetSize
        setMeasureResult(PassThroughMeasureResult(owner))
        return this
    }
}
