package unnamed;

public interface ValueSetter extends ValueBase {
    /**
     * Stores a value for a property, taking the receiver, property marker and new value.
     */
    void setValue(Object thisRef, FeatureMarker property, Object value);
}
