/*
 * An interface that adds no members of its own to LogSink.
 */
package unnamed;

public interface CompositeLogger extends LogSink {
}
