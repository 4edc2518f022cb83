/*
 * Holds every argument of one SwipingScreen call and replays that call each time invoke runs with
 * a composer. The two int change masks and the default mask are kept as given and passed back on
 * each call. The first mask gets bit 0 set first, and the call returns gg8.a.
 */
package unnamed;

public final class StreamInvoker extends d04 implements p63 {
    public final p63 $footer;
    public final p63 $header;
    public final k63 $onBack;
    public final k63 $onClose;
    public final k63 $onDismiss;
    public final m63 $onEvent;
    public final k63 $onRetry;
    public final m63 $onSelect;
    /**
     * Together with $$changed1 and $$default, passed back unchanged on each invoke, except that
     * bit 0 of this value is set first.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final SwipingViewState $dataSource;
    public final s05 $dependencies;
    public final xu4 $modifier;
    public final ds7 $state;

    public StreamInvoker(
            final SwipingViewState swipingViewState,
            final p63 header,
            final p63 footer,
            final m63 eventHandler,
            final k63 onBack,
            final k63 onDismiss,
            final k63 onRetry,
            final k63 onClose,
            final m63 onSelect,
            final xu4 modifier,
            final ds7 state,
            final s05 dependencies,
            final int $$changed,
            final int $$changed1,
            final int $$default) {
        super(2);
        $dataSource = swipingViewState;
        $header = header;
        $footer = footer;
        $onEvent = eventHandler;
        $onBack = onBack;
        $onDismiss = onDismiss;
        $onRetry = onRetry;
        $onClose = onClose;
        $onSelect = onSelect;
        $modifier = modifier;
        $state = state;
        $dependencies = dependencies;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    /**
     * composer must be a g51 or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The arguments go back in their constructor order, with $$changed | 0x1 and $$changed1
        // each passed through eu.U.
        SwipingScreenKt.SwipingScreen($dataSource, $header, $footer, $onEvent, $onBack, $onDismiss, $onRetry, $onClose, $onSelect, $modifier, $state, $dependencies, (g51) composer, eu.U($$changed | 0x1), eu.U($$changed1), $$default);
        return gg8.a;
    }
}
