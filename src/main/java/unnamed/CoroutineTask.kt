/*
 * Implements several small suspend steps as one hand-written coroutine class, with kind choosing
 * the step and function holding the object that step needs. apply is the entry point: it builds a
 * fresh task with the same kind and function, stores the two inputs in first and second, and runs
 * invokeSuspend with the caller's continuation as completion. Kinds 0 and 1 compute their result
 * at once. Kinds 2 to 4 call a function and emit its result to a flow collector, using label to
 * remember where to resume after a suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CoroutineTask(
    val kind: Int,
    val function: Any,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion as Continuation<Any>?),
    ThreeArgFunction {

    /**
     * Resume point for kinds 2 to 4: 0 before the function call, 1 after it, 2 after the emit; any
     * other value is rejected with IllegalStateException.
     */
    var label: Int = 0
    /**
     * Inputs stored by apply or create; for kinds 2 to 4, first must keep the collector until the
     * emit starts, because a resumption at label 1 reads it back from here.
     */
    var first: Any? = null
    var second: Any? = null

    constructor(completion: Continuation<Any?>?, function: ComposeFunction4) : this(3, function, completion)

    /**
     * Reached from apply for kind 3 and above: kind 3 keeps the ComposeFunction4, every other kind
     * becomes a kind 4 task wrapping a ThreeArgFunction, and the new task is started immediately.
     */
    fun create(collector: FlowCollector<Any?>, values: Array<Any?>, completion: Continuation<Any?>?): Any? {
        val task = when (kind) {
            3 -> CoroutineTask(completion, function as ComposeFunction4)
            else -> CoroutineTask(4, function as ThreeArgFunction, completion)
        }
        task.first = collector
        task.second = values
        return task.invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                ResultUtils.throwOnFailure(result)
                val previous = first as ScreenLayout
                val current = second as ScreenLayout
                val loadType = function as LoadType
                var forward = false
                // Keeps whichever layout has the higher generation, and on a tie
                // LoadTypes.canPrepend decides. For example, previous 3 and current 5 returns
                // current, while previous 5 and current 3 returns previous.
                if (current.generation > previous.generation) {
                    forward = true
                } else if (current.generation >= previous.generation) {
                    forward = LoadTypes.canPrepend(current.hint, previous.hint, loadType)
                }
                return if (forward) current else previous
            }
            1 -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                ResultUtils.throwOnFailure(result)
                val items = first as List<Any?>
                val map = second as Map<UserId, Any?>
                val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(items))
                for (item in items) {
                    val conversation = item as Conversation
                    // A user with no entry in the status map gets UserStatus(false, null) instead
                    // of being skipped.
                    val status = map[UserId(conversation.userId)] as UserStatus? ?: UserStatus(false, null)
                    list.add(ConversationEntry(conversation, status))
                }
                val sorted = list.sortedWith(ComparatorHolder(10))
                // Hidden entries are dropped only from the published list; the method still
                // returns sorted, which includes them.
                val visible = ArrayList<Any?>()
                for (entry in sorted) {
                    if (!(entry as ConversationEntry).hidden) {
                        visible.add(entry)
                    }
                }
                val mapped = ArrayList<Any?>(CollectionUtils.sizeOrDefault(visible))
                for (entry in visible) {
                    mapped.add(ViewModelMapper.mapToEntity(entry as ConversationEntry))
                }
                // The mapped entities are sorted again with a separate comparator before they
                // replace the store's items.
                val result = mapped.sortedWith(ComparatorHolder(11))
                ConversationListStore.items.update { result }
                return sorted
            }
            2 -> {
                val collector: FlowCollector<Any?>
                var value = result
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        collector = first as FlowCollector<Any?>
                        val argument = second
                        // label is set before the call so that, if the function suspends, the
                        // resumption enters branch 1 and takes the delivered result as the value
                        // to emit.
                        label = 1
                        @Suppress("UNCHECKED_CAST")
                        value = (function as Function2<Any?, Continuation<Any?>, Any?>).invoke(argument, this)
                        // Returning the suspension marker makes the caller suspend too; this task
                        // is resumed later as the continuation.
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        collector = first as FlowCollector<Any?>
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return kotlin.Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // first is not read again once the emit starts, and label 2 makes a resumption
                // after a suspended emit simply return Unit.
                first = null
                label = 2
                // Calls the suspending emit with this task as its continuation.
                @Suppress("UNCHECKED_CAST")
                val emit = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?>
                if (emit.invoke(collector, value, this) === suspended) return suspended
                return kotlin.Unit
            }
            3 -> {
                val collector: FlowCollector<Any?>
                var value = result
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        collector = first as FlowCollector<Any?>
                        val values = second as Array<Any?>
                        val t = function as ComposeFunction4
                        label = 1
                        // Kind 3 passes the first three array elements, so the array must hold at
                        // least three.
                        value = t.invoke(values[0], values[1], values[2], this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        collector = first as FlowCollector<Any?>
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return kotlin.Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                first = null
                label = 2
                // Calls the suspending emit with this task as its continuation.
                @Suppress("UNCHECKED_CAST")
                val emit = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?>
                if (emit.invoke(collector, value, this) === suspended) return suspended
                return kotlin.Unit
            }
            else -> {
                val collector: FlowCollector<Any?>
                var value = result
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        collector = first as FlowCollector<Any?>
                        val values = second as Array<Any?>
                        val s = function as ThreeArgFunction
                        label = 1
                        // Kind 4 passes only the first two elements, with this task as the third
                        // argument.
                        value = s.apply(values[0], values[1], this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        collector = first as FlowCollector<Any?>
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return kotlin.Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                first = null
                label = 2
                // Calls the suspending emit with this task as its continuation.
                @Suppress("UNCHECKED_CAST")
                val emit = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?>
                if (emit.invoke(collector, value, this) === suspended) return suspended
                return kotlin.Unit
            }
        }
    }

    /**
     * Each call builds a new task rather than reusing this one, so the label, first and second of
     * this instance are never touched; p3 is the caller's continuation.
     */
    override fun apply(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> CoroutineTask(0, function as LoadType, p3 as Continuation<Any?>?).also {
                it.first = p1 as ScreenLayout
                it.second = p2 as ScreenLayout
            }.invokeSuspend(kotlin.Unit)
            1 -> CoroutineTask(1, function as SubscriptionRepository, p3 as Continuation<Any?>?).also {
                it.first = p1 as List<*>
                it.second = p2 as Map<*, *>
            }.invokeSuspend(kotlin.Unit)
            2 -> CoroutineTask(2, function as Function2<*, *, *>, p3 as Continuation<Any?>?).also {
                it.first = p1 as FlowCollector<*>
                it.second = p2
            }.invokeSuspend(kotlin.Unit)
            3 -> create(p1 as FlowCollector<Any?>, p2 as Array<Any?>, p3 as Continuation<Any?>?)
            else -> create(p1 as FlowCollector<Any?>, p2 as Array<Any?>, p3 as Continuation<Any?>?)
        }
    }
}
