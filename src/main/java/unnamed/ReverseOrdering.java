/*
 * Wraps an ordering and reverses it by swapping the arguments passed to the wrapped compare.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseOrdering extends BaseOrdering implements Serializable {
    private static final long serialVersionUID = 0;
    public final BaseOrdering forward;

    public ReverseOrdering(BaseOrdering forward) {
        // A null forward ordering throws NullPointerException here.
        forward.getClass();
        this.forward = forward;
    }

    @Override
    public final int compare(Object object, Object object1) {
        // For example, if forward.compare(1, 2) is negative, this compare(1, 2) calls
        // forward.compare(2, 1), which is positive.
        return this.forward.compare(object1, object);
    }

    @Override
    public final BaseOrdering getForward() {
        return this.forward;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseOrdering) {
            ReverseOrdering other = (ReverseOrdering) object;
            return this.forward.equals(other.forward);
        }
        return false;
    }

    public final int hashCode() {
        // Negating the hash keeps it consistent with equals, since equals compares only forward.
        return -this.forward.hashCode();
    }

    public final String toString() {
        String s = String.valueOf(this.forward);
        // The extra capacity of 10 is the length of ".reverse()".
        return new StringBuilder(s.length() + 10).append(s).append(".reverse()").toString();
    }
}
