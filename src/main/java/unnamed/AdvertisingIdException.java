/*
 * Checked exception that either carries a plain message or wraps a RuntimeException under one
 * fixed message.
 */
package unnamed;

public final class AdvertisingIdException extends Exception {
    public AdvertisingIdException(String str) {
        super(str);
    }

    public AdvertisingIdException(RuntimeException runtimeException) {
        super("Advertising ID Provider throws a exception.", runtimeException);
    }
}
