package unnamed

class LaunchingCollector(
    private val jobHolder: ScrollState,
    private val scope: CoroutineScope2,
    private val flowOwner: FlowOwner,
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    // Cancels and awaits the previous job before handling the new value in a fresh one.
    override suspend fun emit(value: Any?) =
        with(jobHolder) {
            // Join after cancelling so the old transform has fully stopped before the next value's
            // job starts.
            job?.let {
                it.cancel(ChildCancelledException())
                it.join()
            }
            // UNDISPATCHED runs the new transform immediately in the caller until its first
            // suspension.
            job =
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED
                ) { flowOwner.transform(upstream, value) }
        }
}
