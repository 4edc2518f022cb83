package unnamed

// Collects the flow for the dialog host while the lifecycle is in the given stage.
suspend fun showDialogContinuation(
    lifecycle: ScreenLifecycle,
    stage: LifecycleStage,
    flow: ValueFlow,
    host: DialogHost,
    activity: androidx.fragment.app.m,
) {
    repeatWhileInStage(lifecycle, stage, DialogFlowTask(flow, null, host, activity))
}
