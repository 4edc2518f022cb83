/*
 * Abstract closeable DispatcherBase; loading the class fails if DispatcherBase.BASE_KEY is null.
 */
package unnamed;

import java.io.Closeable;

public abstract class BaseKeyedCloseable extends DispatcherBase implements Closeable {

    static {
        Intrinsics.checkNotNullParameter(DispatcherBase.BASE_KEY, "baseKey");
    }
}
