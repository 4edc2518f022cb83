/*
 * Creates each font thread as a FontThread named "fonts-androidx" with priority 10, both fixed by
 * the constructor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory
 implements ThreadFactory {
	public final String threadName;
	public final int priority;

	public FontThreadFactory() {
		this.threadName = "fonts-androidx";
		this.priority = 10;
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		return new FontThread(runnable, this.threadName, this.priority);
	}
}
