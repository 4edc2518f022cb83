/*
 * Runs source.load, then removes key from owner.listeners even if load throws.
 */
package unnamed

suspend inline fun listenerRemovalCoroutine(
  source: ViewModelSource,
  owner: ListenerOwner,
  key: ColorHolder,
) {
  try { source.load(); } finally { owner.listeners.remove(key) }
}
