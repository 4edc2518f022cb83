package unnamed;

/**
 * Subclasses always hand null to the ValueBase constructor.
 */
public abstract class NullArgBase extends ValueBase {
    protected NullArgBase() {
        super(null);
    }
}
