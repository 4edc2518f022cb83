package unnamed;

/**
 * Base continuation whose context is always EmptyContext; the constructor throws
 * IllegalArgumentException for a non-null completion in any other context.
 */
public abstract class RestrictedContinuation extends ContinuationBase {

    public RestrictedContinuation(Continuation completion) {
        super(completion);
        if (completion == null) {
            return;
        }
        if (completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
