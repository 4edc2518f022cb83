/*
 * A function that takes no arguments; invoke returns the provided value.
 */
package unnamed;

public interface ValueProvider extends FunctionBase {
   Object invoke();
}
