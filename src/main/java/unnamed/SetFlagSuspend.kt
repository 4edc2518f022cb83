/*
 * Passes the config's request and the enabled flag to the store's update.
 */
package unnamed

suspend fun setFlagSuspend(viewModel: LogoutViewModel, config: SetFlagConfig, enabled: Boolean) {
    viewModel.store.update(config.request, enabled)
}
