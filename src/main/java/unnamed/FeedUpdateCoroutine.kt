/*
 * Collects the repository's task flow with an UpdateCollector bound to onUpdate and scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun feedUpdateCoroutine(
  scope: CoroutineScope, 
  repository: TaskProvider, 
  onUpdate: UpdateCallback
) {
  repository.getTask().collect(UpdateCollector(1, onUpdate, scope))
}
