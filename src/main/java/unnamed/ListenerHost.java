/*
 * Function type with no members beyond those of FunctionBase.
 */
package unnamed;

public interface ListenerHost extends FunctionBase {
}
