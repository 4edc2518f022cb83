/*
 * Shared singleton config built from StateValues.DEFAULT with its boolean argument set to false.
 */
package unnamed;

public final class DefaultState extends BaseConfig {
    public static final DefaultState INSTANCE = new DefaultState();

    public DefaultState() {
        super(StateValues.DEFAULT, false);
    }
}
