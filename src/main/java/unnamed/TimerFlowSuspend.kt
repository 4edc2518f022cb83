package unnamed

suspend fun timerFlowSuspend(holder: BaseActivity) {
    // The cast fails if the view model holds anything but the PurchaseManager that BaseActivity resolves.
    val timer = holder.viewModel.value as PurchaseManager
    timer.awaitTick()
}
