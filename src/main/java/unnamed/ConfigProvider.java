/*
 * A named, sized source that turns a raw list into a BuiltConfig; each implementation decides what
 * the list must hold.
 */
package unnamed;

import java.util.List;

public interface ConfigProvider {
    BuiltConfig build(List list);

    String name();

    int size();
}
