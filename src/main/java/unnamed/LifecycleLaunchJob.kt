/*
 * Gets a lifecycle scope for the owner and passes it to ContextSwitcher.runInScope with the
 * config's mediumIntervalMillis, cast to AppConfig, and a LifecycleLaunchBlock holding the
 * caller's timeoutMillis.
 */
package unnamed

suspend fun launchWithTimeout(
    repository: DataRepository,
    lifecycleOwner: j84,
    timeoutMillis: Long,
    action: Mapper
) {
    val impl = LifecycleHelper.lifecycleScopeOf(lifecycleOwner)
    ContextSwitcher.runInScope(
        impl,
        (repository.config as AppConfig).mediumIntervalMillis,
        LifecycleLaunchBlock(repository, timeoutMillis, action)
    )
}
