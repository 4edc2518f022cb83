package unnamed

suspend fun timerFlowSuspend(holder: BaseActivity) {
    // Null when the app binds no PurchaseManager; then the screen has no task to wait for.
    val timer = holder.viewModel.value as PurchaseManager?
    timer?.awaitTick()
}
