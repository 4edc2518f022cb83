/*
 * Builds exponent and logarithm tables for a binary Galois field from its primitive value, then
 * multiplies elements by adding their logarithms. Static instances cover field sizes from 16 to
 * 4096.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField field4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField field1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField field64 = new GaloisField(67, 64, 1);
    public static final GaloisField field16 = new GaloisField(19, 16, 1);
    public static final GaloisField field256 = new GaloisField(285, 256, 0);
    public static final GaloisField field256Alt = new GaloisField(301, 256, 1);
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GfPolynomial zeroPolynomial;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            // Once a shift reaches the field size, XOR with the primitive and a mask bring the
            // value back into range. For size 16 and primitive 19, x=8 shifts to 16, 16^19=3, and
            // masking with 15 keeps 3.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Only the first size - 1 exponents are indexed. logTable[0] stays 0 and multiply never
        // reads it, because multiply returns early on zero.
        for (int i2 = 0; i2 < size - 1; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        this.zeroPolynomial = new GfPolynomial(this, new int[]{0});
        new GfPolynomial(this, new int[]{1});
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GF(0x");
        builder.append(Integer.toHexString(this.primitive));
        builder.append(',');
        return MiscHelpers.appendIntAndChar(builder, this.size, ')');
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        // Exponents wrap modulo size - 1. In GF(16), logs 10 and 9 give index 19 % 15 = 4.
        return this.expTable[(iArr[a] + iArr[b]) % (this.size - 1)];
    }
}
