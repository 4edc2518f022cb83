package unnamed

// Skips values while the predicate holds; once it fails, every value is passed on
class GuardedCollector(
  val flag: FlagHolder,
  val delegate: FlowCollector<Any?>,
  val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
  /**
   * Once the flag is set, the predicate is never called again.
   */
  override suspend fun emit(value: Any?) {
    if (flag.value) {
      delegate.emit(value)
    } else if (!predicate(value)) {
      (flag).value = true
      // The first value that fails the predicate is itself passed on, not dropped.
      delegate.emit(value)
    }
  }
}
