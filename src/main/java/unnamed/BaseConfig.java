/*
 * Abstract base keeping a settings holder and enabled flag in final fields.
 */
package unnamed;

public abstract class BaseConfig {

    public final OfferTagHolder settings;
    public final boolean enabled;

    public BaseConfig(OfferTagHolder settings, boolean enabled) {
        this.settings = settings;
        this.enabled = enabled;
    }
}
