/*
 * Forwards collector and value to flow.apply and returns once it finishes.
 */
package unnamed

suspend inline fun extractStateCoroutine(
  flow: ThreeArgFunction,
  collector: ViewEventHandler,
  value: Any?,
) { flow.apply(collector, value); }
