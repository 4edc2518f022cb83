/*
 * Lazy delegate that already holds its value and returns that value from getValue. toString shows
 * the value and prints a null value as "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder implements LazyDelegate, Serializable {
    public final Object _value;

    @Override
    public final Object getValue() {
        return this._value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this._value);
    }

    public ValueHolder(Object obj) {
        this._value = obj;
    }
}
