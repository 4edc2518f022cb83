package unnamed;

public abstract class EnumSwitchMapping {
    // Maps enum ordinals to switch case numbers
    public static final int[] ordinals;

    static {
        // The array length equals the enum's value count, and unmapped ordinals stay 0.
        int[] mapping = new int[EnumArrays.values(3).length];
        try {
            // A missing enum constant throws NoSuchFieldError. It is caught, so that entry keeps
            // 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        ordinals = mapping;
    }
}
