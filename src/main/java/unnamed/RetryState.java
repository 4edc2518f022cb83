/*
 * Mutable record of a retry count, a timestamp and a status key.
 */
package unnamed;

public final class RetryState {
    public int count;
    public long timestamp;
    public ByteArrayKey status;
}
