/*
 * Function type that takes three untyped arguments and returns an untyped result through apply.
 */
package unnamed;

import kotlin.Function;

public interface ThreeArgFunction extends Function {
    public abstract Object apply(Object obj, Object obj2, Object obj3);
}
