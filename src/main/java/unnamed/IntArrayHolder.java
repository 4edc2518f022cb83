package unnamed;

public final class IntArrayHolder {
    public final int first;
    public final int reserved;
    public final int second;
    public final int[] values;

    // The second argument is not stored; reserved is always 0.
    public IntArrayHolder(int first, int ignored, int second, int[] values) {
        this.first = first;
        this.reserved = 0;
        this.second = second;
        // The array is stored as given, so later changes by the caller show here.
        this.values = values;
    }
}
