package unnamed

// Runs the block under the controller's lock with the given priority.
suspend fun ScrollController.withContextContinuation(
    priority: MutationPriority,
    block: Function2<Any?, Any?, Any?>,
) {
    runInNewScope(MutationTask(priority, mutex, block, scope, null))
}
