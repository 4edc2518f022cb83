/*
 * Zero-argument action that launches a coroutine in the stored scope each time it is invoked. Kind
 * 0 starts a PageIndexLoader and any other kind a PageIndexScroller, and both receive the same
 * grid state and profile headers.
 */
package unnamed;

public final class LaunchAction extends Lambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final GridScrollState state;
    public final SwipingProfile headers;

    public final void launch() {
        CoroutineScope scope = this.scope;
        int i = this.kind;
        GridScrollState state = this.state;
        SwipingProfile headers = this.headers;
        switch (i) {
        case 0:
            // The nulls, the 0 and the trailing 3 are passed through unchanged. Each call starts a
            // new job, and nothing here cancels earlier ones.
            CoroutineUtils.launch(scope, null, 0, new PageIndexLoader(state, headers, null), 3);
            return;
        default:
            CoroutineUtils.launch(scope, null, 0, new PageIndexScroller(state, headers, null), 3);
            return;
        }
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.kind;
        switch (i) {
        case 0:
            launch();
            result = Unit.INSTANCE;
            return result;
        default:
            launch();
            result = Unit.INSTANCE;
            return result;
        }
    }

    /**
     * kind comes last, after the three captured values.
     */
    public LaunchAction(CoroutineScope scope, GridScrollState state, SwipingProfile headers, int i) {
        super(0);
        this.kind = i;
        this.scope = scope;
        this.state = state;
        this.headers = headers;
    }
}
