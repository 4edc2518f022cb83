/*
 * Declares the configuration key, typed as Executor, under which a camera I/O executor is stored.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CameraIoExecutorConfig extends ConfigSource {

    public static final OptionKey OPTION_IO_EXECUTOR = new OptionKey("camerax.core.io.ioExecutor", Executor.class, null);
}
