/*
 * A value sink that can enqueue values at once or emit them suspendingly.
 */
package unnamed;

public interface SuspendingSink extends SharedStream, ValueCollector {
  boolean enqueue(Object value);

  @Override
  Object emit(Object value, Continuation2 continuation);

  void clearPending();
}
