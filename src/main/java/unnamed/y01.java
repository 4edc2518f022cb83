/*
 * Acts as an undecided comparison state: each compare method turns its inputs into a sign and
 * returns the matching shared a11, and e reports 0.
 */
package unnamed;

import java.util.Comparator;

public final class y01 extends a11 {
    @Override
    public final a11 a(int left, int right) {
        return f(left < right ? -1 : left > right ? 1 : 0);
    }

    @Override
    public final a11 b(Object left, Object right, Comparator comparator) {
        return f(comparator.compare(left, right));
    }

    @Override
    public final a11 c(boolean left, boolean right) {
        // c orders false before true, while d reverses that, so d(true, false) gives -1 and
        // returns a11.b.
        return f(left == right ? 0 : left ? 1 : -1);
    }

    @Override
    public final a11 d(boolean left, boolean right) {
        return f(right == left ? 0 : right ? 1 : -1);
    }

    @Override
    public final int e() {
        return 0;
    }

    public static a11 f(int sign) {
        a11 result;
        if (sign < 0) {
            result = a11.b;
        } else if (sign > 0) {
            result = a11.c;
        } else {
            result = a11.a;
        }
        return result;
    }
}
