/*
 * Abstract event base that only forwards its source string to BaseEvent.
 */
package unnamed;

public abstract class NamedMessageBase extends BaseEvent {
    public NamedMessageBase(String source) {
        super(source);
    }
}
