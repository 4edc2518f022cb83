/*
 * Coroutine block that writes the tooltip to the log through LogKt.logE and finishes without
 * suspending.
 */
package unnamed;

import strv.ktools.LogKt;

public final class TooltipVisibleLogger extends SuspendBlock implements BinaryFunction {
    public final TooltipItem tooltip;

    public TooltipVisibleLogger(final TooltipItem tooltip, final Continuation2 continuation) {
        super(2, continuation);
        this.tooltip = tooltip;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation) {
        // Makes a fresh copy bound to the given continuation; the scope argument is not used.
        return new TooltipVisibleLogger(this.tooltip, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((TooltipVisibleLogger)this.create((CoroutineScope2)o, (Continuation2)o2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed resume value is rethrown before anything is logged.
        Coroutines.throwOnFailure(o);
        LogKt.logE("[tooltip] visible tooltip: " + this.tooltip);
        return UnitResult.INSTANCE;
    }
}
