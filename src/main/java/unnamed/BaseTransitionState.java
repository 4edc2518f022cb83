/*
 * Abstract subtype of AnimationState that adds no members of its own.
 */
package unnamed;

public abstract class BaseTransitionState extends AnimationState {
}
