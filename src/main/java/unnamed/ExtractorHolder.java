/*
 * A checkable item type that exposes the shared DefaultHolder instance as its default.
 */
package unnamed;

public interface ExtractorHolder extends CheckableItem {
    DefaultHolder DEFAULT = DefaultHolder.INSTANCE;
}
