/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * composer and an int. invoke unboxes the int and hands the call to render. render picks the
 * target function by kind and casts target and data to the types that function expects. Every
 * branch forwards changed1 with its lowest bit set and changed2 as is, both passed through
 * StateFactory.U, plus defaultFlags unchanged.
 */
package unnamed;

public final class ComposableLambdaImpl2 extends LambdaBase implements p63 {
    public final boolean enabled;
    public final vx4 interactionSource;
    public final ThreeArgFunction trailing;
    public final int maxLines;
    public final int minLines;
    /**
     * changed1 and changed2 are fixed at construction; render always passes changed1 with 1 ORed
     * in, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed1;
    public final int changed2;
    public final Mapper onChange;
    /**
     * Cast to zy3 for kinds 0 and 1 and to pj3 for any other kind, so its runtime type must match
     * the branch kind selects or render throws ClassCastException.
     */
    public final Object data;
    public final boolean readOnly;
    public final kw8 shape;
    /**
     * Passed through unchanged as the last argument of every branch.
     */
    public final int defaultFlags;
    public final f38 style;
    public final boolean singleLine;
    /**
     * A String for kind 0 and an i18 for every other kind; render casts it without checking.
     */
    public final Object target;
    /**
     * Selects the branch in render: 0 calls MetadataDecoder2.b, 1 calls MetadataDecoder2.a, and
     * any other value calls ky3.e.
     */
    public final int kind;
    public final xu4 modifier;
    public final Mapper onClick;
    public final yy3 colorScheme;
    public final qd0 tint;

    /**
     * Forwards every captured field to the function chosen by kind; the two MetadataDecoder2 calls
     * take the same argument order, while ky3.e takes style, shape and the click handler earlier
     * and enabled later.
     */
    public final void render(g51 composer, int changed) {
        switch (this.kind) {
            case 0:
                MetadataDecoder2.b((String) target, onChange, modifier,
                        enabled, singleLine, style, (zy3) data,
                        colorScheme, readOnly, maxLines, minLines,
                        shape, onClick, interactionSource, tint, trailing,
                        composer, StateFactory.U(this.changed1 | 1),
                        StateFactory.U(this.changed2), defaultFlags);
                return;
            case 1:
                MetadataDecoder2.a((i18) target, onChange, modifier,
                        enabled, singleLine, style, (zy3) data,
                        colorScheme, readOnly, maxLines, minLines,
                        shape, onClick, interactionSource, tint, trailing,
                        composer, StateFactory.U(this.changed1 | 1),
                        StateFactory.U(this.changed2), defaultFlags);
                return;
            default:
                // This branch's argument order differs from the two above, so reordering fields
                // here must follow ky3.e's own signature.
                ky3.e((i18) target, onChange, modifier,
                        style, shape, onClick, interactionSource, tint, enabled,
                        maxLines, minLines, (pj3) data,
                        colorScheme, singleLine, readOnly, trailing,
                        composer, StateFactory.U(this.changed1 | 1),
                        StateFactory.U(this.changed2),
                        defaultFlags);
                return;
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // All three cases do the same thing; the kind split happens in render, and the result is
        // always the unit value gg8.a.
        return switch (this.kind) {
            case 0 -> {
                render((g51) composer, ((Number) changed).intValue());
                yield gg8.a;
            }
            case 1 -> {
                render((g51) composer, ((Number) changed).intValue());
                yield gg8.a;
            }
            default -> {
                render((g51) composer, ((Number) changed).intValue());
                yield gg8.a;
            }
        };
    }

    /**
     * Always sets kind 2, so render takes the default branch and data must be a pj3; super(2)
     * matches the two arguments invoke takes.
     */
    public ComposableLambdaImpl2(i18 target, Mapper onChange, xu4 modifier, f38 style, kw8 shape, Mapper onClick, vx4 interactionSource, qd0 tint, boolean enabled, int maxLines, int minLines, pj3 data, yy3 colorScheme, boolean singleLine, boolean readOnly, ThreeArgFunction trailingIcon, int changed1, int changed2, int defaultFlags) {
        super(2);
        this.kind = 2;
        this.target = target;
        this.onChange = onChange;
        this.modifier = modifier;
        this.style = style;
        this.shape = shape;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.tint = tint;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.data = data;
        this.colorScheme = colorScheme;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.trailing = trailingIcon;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The caller chooses kind: with 0, target must be a String, with 1 an i18, and data is typed
     * as zy3 as those two branches expect.
     */
    public ComposableLambdaImpl2(Object target, Mapper onChange, xu4 modifier, boolean enabled, boolean singleLine, f38 style, zy3 data, yy3 colorScheme, boolean readOnly, int maxLines, int minLines, kw8 shape, Mapper onClick, vx4 interactionSource, qd0 tint, ThreeArgFunction trailingIcon, int changed1, int changed2, int defaultFlags, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.data = data;
        this.colorScheme = colorScheme;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shape = shape;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.tint = tint;
        this.trailing = trailingIcon;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }
}
