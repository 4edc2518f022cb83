/*
 * Extends FunctionBase with getArity, which reports the function's parameter count.
 */
package unnamed;

public interface ArityFunction extends FunctionBase {
    int getArity();
}
