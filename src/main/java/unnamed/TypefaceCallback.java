/*
 * Final subclass that adds no members to TypefaceCallbackBase.
 */
package unnamed;

public final class TypefaceCallback extends TypefaceCallbackBase {
}
