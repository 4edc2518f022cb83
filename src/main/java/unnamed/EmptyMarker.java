/*
 * A stateless marker object, shared through the single INSTANCE field.
 */
package unnamed;

public final class EmptyMarker extends ObjectBase {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
