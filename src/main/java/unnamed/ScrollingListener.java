/*
 * Subtype of BaseListener that adds no members of its own.
 */
package unnamed;

public interface ScrollingListener extends BaseListener {
}
