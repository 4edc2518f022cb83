package unnamed;

public abstract class BaseViewModel extends ViewModelBase implements CoroutineScope2 {
    public final JobHandle job = ComposableHelpersKt.createEmpty();
    public final MutableLiveState eventChannel = new MutableLiveState();

    @Override
    public final ScopeContext getCoroutineContext() {
        ActionBuilder dispatcher = DispatcherRegistry.defaultDispatcher;
        // Coroutines run on the main dispatcher under job, so cancelling job in onCleared stops
        // them all.
        return MainDispatcherHolder.dispatcher.plus(this.job);
    }

    @Override
    public final void onCleared() {
        this.job.cancel(null);
    }
}
