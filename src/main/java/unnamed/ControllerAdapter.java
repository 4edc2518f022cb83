/*
 * Adapts a PagerController to the PagerSemantics interface. Scroll state is read straight from the
 * controller, and scroll requests are forwarded to it. The suspending methods return the
 * coroutine-suspended marker while work is pending, and Unit once they finish at once.
 */
package unnamed;

public final class ControllerAdapter implements PagerSemantics {
    public final PagerController controller;

    public ControllerAdapter(PagerController controller) {
        this.controller = controller;
    }

    @Override
    public final ScrollCollectionInfo collectionInfo() {
        // Reports -1 for both dimensions of the collection info.
        return new ScrollCollectionInfo(-1, -1);
    }

    @Override
    public final float scrollPosition() {
        PagerController controller = this.controller;
        // The offset is divided by 100000 to give a fraction of a page. For example, page 3 with
        // offset 50000 yields 3.5.
        return ((float) controller.getCurrentPage()) + (((float) controller.positionState.getOffset()) / 100000.0f);
    }

    @Override
    public final Object scrollToItem(int i, Continuation2 continuation) {
        TextViewHelper textViewHelper = PagerController.Companion;
        // Runs a scroll to page i, with a page offset of 0, at Default mutate priority through the
        // controller's scroll method.
        Object result = this.controller.scroll(MutatePriority.Default, new ScrollToPageCoroutine(this.controller, i, 0, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean canScrollForward() {
        return this.controller.canScrollForward();
    }

    @Override
    public final Object animateScrollBy(float f, Continuation2 continuation) {
        // Delegates to the shared animateScrollBy helper and maps any non-suspended result to
        // Unit.
        Object result = TextRangeUtils.animateScrollBy(this.controller, f, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
