/*
 * Contract for a player that accepts items, reports whether it is enabled and takes a source
 * string.
 */
package unnamed;

public interface PlayerController {
    void addItems(PlayerItem... items);

    boolean isEnabled();

    void setSource(String str);
}
