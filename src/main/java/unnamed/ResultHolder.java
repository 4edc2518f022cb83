/*
 * Holds either a success value with its cursor or a Failure; each constructor sets the other side
 * to null. consumed starts false and is the only mutable field.
 */
package unnamed;

public final class ResultHolder {
    public final Failure failure;
    public final SqlCipherCursor cursor;
    public final Object value;
    public boolean consumed = false;

    public ResultHolder(Object value, SqlCipherCursor cursor) {
        this.value = value;
        this.cursor = cursor;
        this.failure = null;
    }

    public ResultHolder(Failure failure) {
        this.value = null;
        this.cursor = null;
        this.failure = failure;
    }
}
