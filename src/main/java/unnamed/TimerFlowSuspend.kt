package unnamed

suspend fun timerFlowSuspend(holder: BaseActivity) {
    // The cast fails if the view model holds anything but a TimerFlow.
    val timer = holder.viewModel.value as TimerFlow
    timer.awaitTick()
}
