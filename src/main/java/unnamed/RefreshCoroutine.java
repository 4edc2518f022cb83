/*
 * Runs a two-argument suspend body that updates the indicator state and then calls onRefresh, but
 * only when the swiping state's powerMessageSent flag is set. With the flag clear, it does
 * nothing. invoke builds a fresh instance through create, which copies the three captured values
 * along with the new continuation, and runs it at once.
 */
package unnamed;

public final class RefreshCoroutine extends jn7 implements p63 {
    public final SwipingViewState state;
    public final IndicatorState flow;
    public final k63 onRefresh;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((jf1) obj, (tb1) obj2)).invokeSuspend(gg8.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.throwOnFailure(obj);
        SwipingViewState swipingViewState = this.state;
        // The flag is read once per run, so a change after this check waits for the next
        // invocation.
        if (swipingViewState.powerMessageSent) {
            AppUtilsKt.update(this.flow, false, true, 1);
            this.onRefresh.invoke();
        }
        return gg8.a;
    }

    public RefreshCoroutine(SwipingViewState swipingViewState, IndicatorState indicatorState, k63 onRefresh, tb1 continuation) {
        super(2, continuation);
        this.state = swipingViewState;
        this.flow = indicatorState;
        this.onRefresh = onRefresh;
    }

    @Override
    public final tb1 create(Object obj, tb1 continuation) {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.state, this.flow, this.onRefresh, continuation);
        return refreshCoroutine;
    }
}
