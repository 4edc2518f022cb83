/*
 * Runs one resumable step that collects sourceFlow into the dashboard activity through a
 * DashboardCollectLambda, and only while lifecycleOwner is at least in state. invoke builds a
 * fresh copy with create and starts it at label 0. Label 1 is where execution resumes if
 * FlowCollectionCoroutine.runWhileActive suspends.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity

class DashboardLaunchTask(
    val lifecycleOwner: LifecycleHost,
    val state: LifecycleState,
    val sourceFlow: EventChannel,
    continuation: Continuation2,
    val activity: DashboardActivity
) : SuspendBlock(2, continuation), Invokable2 {
    /**
     * Resume point: 0 before the first run and 1 after the collection call. Any other value is
     * rejected in invokeSuspend.
     */
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Continuation2) as DashboardLaunchTask).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                val collector = DashboardCollectLambda(sourceFlow, null, activity)
                // Set before the call so that, if the call suspends, the next invokeSuspend
                // resumes in branch 1 and only rethrows a failure carried in result.
                label = 1
                // Collect the flow while the lifecycle is at least in the given state
                if (FlowCollectionCoroutine.runWhileActive(
                        lifecycleOwner,
                        state,
                        collector,
                        this
                    ) === suspended
                ) return suspended
                return UnitValue.INSTANCE
            }
            1 -> {
                Coroutines.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        // Copies the captured arguments into a new instance bound to completion, so each invoke
        // starts at label 0 instead of reusing this object's label.
        return DashboardLaunchTask(this.lifecycleOwner, this.state, this.sourceFlow, completion, this.activity)
    }
}
