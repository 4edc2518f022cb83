/*
 * Coroutine block that, when run in a scope, launches three child coroutines in that scope, each
 * built around the same ViewModelSource. invoke makes a fresh copy through create, which binds the
 * scope, then runs that copy's body with Unit and returns the third launch result.
 */
package unnamed;

public final class ScopeCollector extends SuspendLambda implements Function2 {
    public Object scope;
    public final ViewModelSource source;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a new instance, so scope is set on that copy and this instance's scope is left
        // as it was.
        return ((ScopeCollector) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any child is launched.
        Coroutines.throwOnFailure(obj);
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) scope;
        ViewModelSource splitInstallManagerViewModel = source;
        Coroutines.launch(coroutineScope2, null, 0, new ProgressCollector2(splitInstallManagerViewModel, null), 3);
        Coroutines.launch(coroutineScope2, null, 0, new LaunchSecondTask(splitInstallManagerViewModel, null), 3);
        return Coroutines.launch(coroutineScope2, null, 0, new LaunchThirdTask(splitInstallManagerViewModel, null), 3);
    }

    public ScopeCollector(ViewModelSource splitInstallManagerViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        source = splitInstallManagerViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ScopeCollector scopeCollector = new ScopeCollector(source, continuation2);
        scopeCollector.scope = obj;
        return scopeCollector;
    }
}
