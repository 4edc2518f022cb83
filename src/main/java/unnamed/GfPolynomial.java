/*
 * Polynomial over a Galois field with coefficients stored highest degree first and normalized so
 * the leading term is non-zero. Addition XORs aligned coefficients, multiplication by a monomial
 * scales and shifts them, and toString writes each coefficient as a power of a through the field's
 * log table. Results are new polynomials, except when add meets a zero operand and returns the
 * other one.
 */
package unnamed;

public final class GfPolynomial {

    /**
     * Index 0 is the highest degree; {0} alone is the zero polynomial, which isZero relies on.
     */
    public final int[] coefficients;
    public final GaloisField field;

    public GfPolynomial(GaloisField galoisField, int[] coefficients) {
        if (coefficients.length == 0){
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // All zeros, e.g. {0,0,0}, collapse to {0}; otherwise {0,0,5,1} becomes {5,1}.
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // The caller's array is stored as given, without a copy.
            this.coefficients = coefficients;
        }
    }

    public final GfPolynomial add(GfPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        // ensure that 'larger' is really larger.
        // switch if smaller is bigger than larger
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];

        // initially copy all large values/coefficients into sumDiff array
        // amount of values is equal to largerCoefficients.length - smallerCoefficients.length
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        // XOR of smaller into the rest of the large values/coefficients
        // XOR (also known as exclusive or / eor) is a logical operator
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            // Coefficient addition is XOR, e.g. {1,2} + {3,4,5} gives {3, 1^4, 2^5} = {3,5,7}.
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        // Rebuilding through the constructor strips leading terms that cancelled, e.g. {1,2} +
        // {1,3} yields {0,1} and then {1}.
        return new GfPolynomial(this.field, sumDiff);
    }

    /**
     * Multiplies by coefficient·x^degree: each coefficient goes through field.multiply, and degree
     * zeros are left at the low end, so {2,1} with degree 2 becomes {2·c, 1·c, 0, 0} in field
     * products.
     */
    public final GfPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0){
            throw new IllegalArgumentException();
        }
        // A zero factor short-circuits to the field's shared zero polynomial.
        if (coefficient == 0) {
            return this.field.zeroPolynomial;
        }

        int size = this.coefficients.length;
        int[] product = new int[size + degree];

        for(int i = 0; i < size; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }

        return new GfPolynomial(this.field, product);
    }

    @Override
    public final String toString() {
        // The capacity is only an estimate; a length of 1 gives 0, which StringBuilder accepts.
        StringBuilder result = new StringBuilder(8 * (this.coefficients.length - 1));
        for (int degree = this.coefficients.length - 1; degree >= 0; degree--) {
            // Index length-1-degree converts the degree back to an array position.
            int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // The coefficient is printed unless it is 1 on a non-constant term, so the output
                // reads x^3 rather than 1x^3.
                if (degree == 0 || coefficient != 1) {
                    // zero has no logarithm in the field
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // logTable gives the exponent k with a^k equal to the coefficient, printed as
                    // 1, a or a^k; e.g. {1,0,1} prints x^2 + 1 when logTable[1] is 0.
                    int alphaPower = this.field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

    /**
     * Checking one element is enough only because the constructor leaves a non-zero leading
     * coefficient on every polynomial except {0}.
     */
    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }
}
