/*
 * Passes each value the task emits, with one shared list, to the state holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.collectIntoList(task: Task, state: StateHolder) {
  val result = mutableListOf<Any?>()
  task.get().collect { value -> state.onCollected(result, value) }
}
