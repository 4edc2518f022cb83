/*
 * Holds a palette of twelve colors and a light flag, each in its own MutableStateBox created by
 * StateFactory.createState with SnapshotPolicy.NEVER. The constructor wraps each raw long in a
 * ColorValue before boxing it. Each getter casts the box value back to ColorValue and returns its
 * long, so callers work with plain longs while storage goes through the boxes. toString reads
 * every box the same way and formats the colors with ColorValue.format.
 */
package unnamed;

public final class ColorScheme2 {
    public final MutableStateBox primary;
    public final MutableStateBox primaryVariant;
    public final MutableStateBox secondary;
    public final MutableStateBox secondaryVariant;
    public final MutableStateBox background;
    public final MutableStateBox surface;
    public final MutableStateBox error;
    public final MutableStateBox onPrimary;
    public final MutableStateBox onSecondary;
    public final MutableStateBox onBackground;
    public final MutableStateBox onSurface;
    public final MutableStateBox onError;
    public final MutableStateBox light;

    /**
     * The twelve longs fill primary, primaryVariant, secondary, secondaryVariant, background,
     * surface, error, onPrimary, onSecondary, onBackground, onSurface and onError in that order,
     * and z fills light. Every color has the same long type, so passing them in another order
     * compiles and silently swaps colors.
     */
    public ColorScheme2(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, boolean z) {
        this.primary = StateFactory.createState(new ColorValue(j), SnapshotPolicy.NEVER);
        this.primaryVariant = StateFactory.createState(new ColorValue(j2), SnapshotPolicy.NEVER);
        this.secondary = StateFactory.createState(new ColorValue(j3), SnapshotPolicy.NEVER);
        this.secondaryVariant = StateFactory.createState(new ColorValue(j4), SnapshotPolicy.NEVER);
        this.background = StateFactory.createState(new ColorValue(j5), SnapshotPolicy.NEVER);
        this.surface = StateFactory.createState(new ColorValue(j6), SnapshotPolicy.NEVER);
        this.error = StateFactory.createState(new ColorValue(j7), SnapshotPolicy.NEVER);
        this.onPrimary = StateFactory.createState(new ColorValue(j8), SnapshotPolicy.NEVER);
        this.onSecondary = StateFactory.createState(new ColorValue(j9), SnapshotPolicy.NEVER);
        this.onBackground = StateFactory.createState(new ColorValue(j10), SnapshotPolicy.NEVER);
        this.onSurface = StateFactory.createState(new ColorValue(j11), SnapshotPolicy.NEVER);
        this.onError = StateFactory.createState(new ColorValue(j12), SnapshotPolicy.NEVER);
        // The flag is boxed as a Boolean here, which is why isLight casts to Boolean and unboxes
        // it.
        this.light = StateFactory.createState(z, SnapshotPolicy.NEVER);
    }

    public final long getBackground() {
        // Every color getter repeats this cast, so a box holding anything other than a ColorValue
        // would make the read throw ClassCastException rather than return a wrong color.
        return ((ColorValue) this.background.getValue()).value;
    }

    public final long getError() {
        return ((ColorValue) this.error.getValue()).value;
    }

    public final long getOnBackground() {
        return ((ColorValue) this.onBackground.getValue()).value;
    }

    public final long getOnPrimary() {
        return ((ColorValue) this.onPrimary.getValue()).value;
    }

    public final long getOnSecondary() {
        return ((ColorValue) this.onSecondary.getValue()).value;
    }

    public final long getOnSurface() {
        return ((ColorValue) this.onSurface.getValue()).value;
    }

    public final long getPrimary() {
        return ((ColorValue) this.primary.getValue()).value;
    }

    public final long getPrimaryVariant() {
        return ((ColorValue) this.primaryVariant.getValue()).value;
    }

    public final long getSecondary() {
        return ((ColorValue) this.secondary.getValue()).value;
    }

    public final long getSecondaryVariant() {
        return ((ColorValue) this.secondaryVariant.getValue()).value;
    }

    public final long getSurface() {
        return ((ColorValue) this.surface.getValue()).value;
    }

    public final boolean isLight() {
        return ((Boolean) this.light.getValue()).booleanValue();
    }

    @Override
    public final String toString() {
        // Builds a string like Colors(primary=..., primaryVariant=..., ..., onError=...,
        // isLight=true), with the fields in declaration order and each color rendered by
        // ColorValue.format.
        StringBuilder sb = new StringBuilder("Colors(primary=");
        sb.append(ColorValue.format(getPrimary()));
        sb.append(", primaryVariant=");
        sb.append(ColorValue.format(getPrimaryVariant()));
        sb.append(", secondary=");
        sb.append(ColorValue.format(getSecondary()));
        sb.append(", secondaryVariant=");
        sb.append(ColorValue.format(getSecondaryVariant()));
        sb.append(", background=");
        sb.append(ColorValue.format(getBackground()));
        sb.append(", surface=");
        sb.append(ColorValue.format(getSurface()));
        sb.append(", error=");
        sb.append(ColorValue.format(getError()));
        sb.append(", onPrimary=");
        sb.append(ColorValue.format(getOnPrimary()));
        sb.append(", onSecondary=");
        sb.append(ColorValue.format(getOnSecondary()));
        sb.append(", onBackground=");
        sb.append(ColorValue.format(getOnBackground()));
        sb.append(", onSurface=");
        sb.append(ColorValue.format(getOnSurface()));
        sb.append(", onError=");
        // onError has no getter of its own, so its box is read and unwrapped inline.
        sb.append(ColorValue.format(((ColorValue) this.onError.getValue()).value));
        sb.append(", isLight=");
        sb.append(isLight());
        sb.append(')');
        return sb.toString();
    }
}
