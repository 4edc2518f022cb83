/*
 * Single-method callback whose onEvent receives a LazySupplier argument.
 */
package unnamed;

public interface EventListener {
    void onEvent(LazySupplier supplier);
}
