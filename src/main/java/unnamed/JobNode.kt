/*
 * A node tied to a job that always reports itself active with no list, and uses that job as its
 * default parent. It disposes by asking the job to remove it, so job must be assigned before
 * dispose, parent or toString run, or the lateinit access throws.
 */
package unnamed

internal abstract class JobNode : BaseObject(), DisposableHandle, Incomplete, Mapper {

    lateinit var job: Job

    final override val isActive: Boolean get() = true
    final override val list: DefaultMarker? get() = null
    open val parent: ErrorPayload get() = job

    final override fun dispose() = job.removeNode(this)

    final override fun toString(): String =
        "${javaClass.simpleName}@${ChatUiSupport.identityHexString(this)}[job@${ChatUiSupport.identityHexString(job)}]"

    abstract fun handle(cause: Throwable?)
}
