/*
 * Two-argument composable callback that re-renders styled text from values captured at
 * construction and passes them to renderStyledText.
 */
package unnamed;

import java.util.Map;

public final class SelectorLambda extends LambdaBase implements Function2 {
    public final AnnotatedString content;
    public final Modifier modifier;
    public final TextValue value;
    public final Mapper onValueChange;
    public final int fontSize;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final Map colors;
    public final int changed;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is not used. The captured changed value, ORed with 1 and run through
        // updateChangedFlags, is sent instead, and defaultFlags goes through unchanged.
        int updateChangedFlags = StateFactory.updateChangedFlags(this.changed | 1);
        Coroutines.renderStyledText(this.content, this.modifier, this.value, this.onValueChange, this.fontSize, this.enabled, this.minLines, this.maxLines, this.colors, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Each argument is stored in the field at the same position; changed and defaultFlags are used
     * only by invoke, as the flag arguments.
     */
    public SelectorLambda(AnnotatedString annotatedString, Modifier modifier, TextValue textValue, Mapper mapper, int i, boolean z, int i2, int i3, Map map, int i4, int i5) {
        super(2);
        this.content = annotatedString;
        this.modifier = modifier;
        this.value = textValue;
        this.onValueChange = mapper;
        this.fontSize = i;
        this.enabled = z;
        this.minLines = i2;
        this.maxLines = i3;
        this.colors = map;
        this.changed = i4;
        this.defaultFlags = i5;
    }
}
