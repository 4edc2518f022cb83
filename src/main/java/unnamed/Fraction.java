/*
 * Holds a numerator, a denominator and a kind; only kind 0 prints as "numerator/denominator", and
 * other kinds use Object's default toString.
 */
package unnamed;

public final class Fraction {
    public long denominator;
    public int kind;
    public long numerator;

    public Fraction() {
        this.kind = 2;
    }

    public Fraction(int kind, long numerator, long denominator) {
        this.kind = kind;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public Fraction(double value) {
        // Scales by 10000 and truncates toward zero without reducing: 1.5 becomes 15000/10000,
        // kind 0.
        this(0, (long) (value * 10000.0d), 10000L);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.numerator + "/" + this.denominator;
            default:
                return super.toString();
        }
    }
}
