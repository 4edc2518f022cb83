/*
 * Named base class whose subclasses take a map of initialization parameters and handle BaseEvent
 * objects.
 */
package unnamed;

import java.util.Map;

public abstract class ConfigSource {
    public final String name;

    public ConfigSource(String name) {
        this.name = name;
    }

    public abstract void applyParams(Map initParams);

    public abstract void process(BaseEvent event);
}
