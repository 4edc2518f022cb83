/*
 * Single-method callback that receives layout coordinates, a completion function and a
 * continuation, and returns an untyped result.
 */
package unnamed;

public interface EventHandler {
    Object handle(LayoutCoords layoutCoordinatesObject, Func0 completion, Continuation2 nextContinuation);
}
