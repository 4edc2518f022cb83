/*
 * Collects keyed attributes of four value types in parallel arrays: one key array, one value array
 * and one count per type. Each add method appends its key and value at the current count, first
 * doubling both arrays when they are full. Entries keep insertion order, and a repeated key is
 * stored again rather than replaced. The public arrays may be longer than their counts, and only
 * the first count slots hold entries.
 */
package unnamed;

import java.util.Arrays;

public final class AttributeBuffer {
    public int[] intKeys = new int[10];

    public int[] intValues = new int[10];

    /**
     * Number of int entries; slots from this index onward in intKeys and intValues are unused.
     */
    public int intCount = 0;

    public int[] floatKeys = new int[10];

    public float[] floatValues = new float[10];

    public int floatCount = 0;

    public int[] stringKeys = new int[5];

    public String[] stringValues = new String[5];

    public int stringCount = 0;

    public int[] booleanKeys = new int[4];

    public boolean[] booleanValues = new boolean[4];

    public int booleanCount = 0;

    /**
     * Takes the value before the key, the reverse of the other add methods. Example: with capacity
     * 10 and floatCount 10, both arrays grow to 20, the key and value go to slot 10, and the count
     * becomes 11.
     */
    public final void addFloat(float floatValue, int key) {
        int i = this.floatCount;
        int[] iArr = this.floatKeys;
        if (i >= iArr.length) {
            this.floatKeys = Arrays.copyOf(iArr, iArr.length * 2);
            float[] fArr = this.floatValues;
            this.floatValues = Arrays.copyOf(fArr, fArr.length * 2);
        }
        int[] iArr2 = this.floatKeys;
        int i2 = this.floatCount;
        iArr2[i2] = key;
        float[] fArr2 = this.floatValues;
        // The count is advanced before the value is written, but both writes use slot i2, so the
        // entry ends up complete.
        this.floatCount = i2 + 1;
        fArr2[i2] = floatValue;
    }

    public final void addInt(int key, int intValue) {
        int i = this.intCount;
        int[] iArr = this.intKeys;
        if (i >= iArr.length) {
            this.intKeys = Arrays.copyOf(iArr, iArr.length * 2);
            int[] iArr2 = this.intValues;
            this.intValues = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.intKeys;
        int i2 = this.intCount;
        iArr3[i2] = key;
        int[] iArr4 = this.intValues;
        this.intCount = i2 + 1;
        iArr4[i2] = intValue;
    }

    public final void addString(int key, String stringValue) {
        int i = this.stringCount;
        int[] iArr = this.stringKeys;
        if (i >= iArr.length) {
            this.stringKeys = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.stringValues;
            this.stringValues = Arrays.copyOf(strArr, strArr.length * 2);
        }
        int[] iArr2 = this.stringKeys;
        int i2 = this.stringCount;
        iArr2[i2] = key;
        String[] strArr2 = this.stringValues;
        this.stringCount = i2 + 1;
        strArr2[i2] = stringValue;
    }

    public final void addBoolean(int key, boolean booleanValue) {
        int i = this.booleanCount;
        int[] iArr = this.booleanKeys;
        if (i >= iArr.length) {
            this.booleanKeys = Arrays.copyOf(iArr, iArr.length * 2);
            boolean[] zArr = this.booleanValues;
            this.booleanValues = Arrays.copyOf(zArr, zArr.length * 2);
        }
        int[] iArr2 = this.booleanKeys;
        int i2 = this.booleanCount;
        iArr2[i2] = key;
        boolean[] zArr2 = this.booleanValues;
        this.booleanCount = i2 + 1;
        zArr2[i2] = booleanValue;
    }
}
