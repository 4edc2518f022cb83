/*
 * Shared single instance of a UiAction subclass that adds no members.
 */
package unnamed;

public final class DefaultSingleton extends UiAction {

	public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
