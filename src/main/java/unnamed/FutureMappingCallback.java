/*
 * Bridges a future's completion to a ListCallback. Success values pass through the default mapper
 * before being set. Failures, including any exception thrown by the mapper, are reported through
 * setException.
 */
package unnamed;

public final class FutureMappingCallback implements FutureCallback {
    public final ListCallback callback;
    public final Mapper2 mapper;

    public FutureMappingCallback(ListCallback callback2) {
        ImageTransform mapper2 = TransformDefaults.DEFAULT;
        this.callback = callback2;
        this.mapper = mapper2;
    }

    @Override // unnamed.FutureCallback
    public final void onFailure(Throwable th) {
        this.callback.setException(th);
    }

    @Override // unnamed.FutureCallback
    public final void onSuccess(Object obj) {
        ListCallback listCallback = this.callback;
        try {
            listCallback.set(this.mapper.map(obj));
        } catch (Throwable th) {
            listCallback.setException(th);
        }
    }
}
