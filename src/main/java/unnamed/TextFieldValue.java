/*
 * An immutable editor value made of annotated text, a packed selection range and an optional
 * composition range. Both ranges are clamped to the text length on construction. Equality and
 * hashing cover all three parts.
 */
package unnamed;

/* Implementation of a text modification state that includes relevant information (composition and annotation) that is
 * typically attached to a text field value.
 */
public final class TextFieldValue {

    public final AnnotatedString annotatedString;

    public final long selection;

    public final TextRange composition;

    static {
        RestoreLambda restore = RestoreLambda.TEXT_FIELD_VALUE;
        // The static block builds a saver from the TEXT_FIELD_VALUE save and restore lambdas when
        // the class loads.
        SaverFactory.create(SaveLambda.TEXT_FIELD_VALUE, restore);
    }

    public TextFieldValue(AnnotatedString annotatedString, long selection, TextRange composition) {
        this.annotatedString = annotatedString;
        // coerceRange bounds the selection by the text length, so a range built for longer text
        // cannot point past the end.
        this.selection = TextRangeUtils.coerceRange(annotatedString.text.length(), selection);
        TextRange textRange = null;
        if (composition != null) {
            // The composition, when present, is bounded the same way and then rewrapped; a null
            // composition stays null.
            long composition2 = TextRangeUtils.coerceRange(annotatedString.text.length(), composition.packed);
            textRange = new TextRange(composition2);
        }
        this.composition = textRange;
    }

    public TextFieldValue(String text, long selection, int mask) {
        // In mask, bit 1 replaces the text with an empty string and bit 2 replaces the selection
        // with TextRange.ZERO; the composition is always null.
        this(new AnnotatedString(((mask & 1) != 0 ? "" : text), null, 6), ((mask & 2) != 0 ? TextRange.ZERO : selection), null);
    }

    /**
     * In i, bits 1 and 2 keep the current text and selection. Bit 4 keeps the composition; without
     * bit 4 the copy has no composition.
     */
    public static TextFieldValue copy$default(TextFieldValue textFieldValue, AnnotatedString annotatedString, long j, int i) {
        if ((i & 1) != 0) {
            annotatedString = textFieldValue.annotatedString;
        }
        long j2 = (i & 2) != 0 ? textFieldValue.selection : j;
        TextRange textRange = (i & 4) != 0 ? textFieldValue.composition : null;
        Intrinsics.checkNotNullParameter(annotatedString, "annotatedString");
        return new TextFieldValue(annotatedString, j2, textRange);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue other = (TextFieldValue) obj;
        // Selections are compared with TextRange.isSame because they are packed longs rather than
        // objects.
        return TextRange.isSame(this.selection, other.selection) && Intrinsics.areEqual(this.composition, other.composition) && Intrinsics.areEqual(this.annotatedString, other.annotatedString);
    }

    @Override
    public final int hashCode() {
        // The text hash is times 31, plus the selection folded to an int and times 31 again, plus
        // the folded composition; a missing composition adds 0.
        int result = this.annotatedString.hashCode() * 31;
        int m = TextRange.marker;
        long j = this.selection;
        int hash = ((int) (j ^ (j >>> 32)) + result) * 31;
        TextRange textRange = this.composition;
        int compositionHash;
        if (textRange != null) {
            long packed = textRange.packed;
            compositionHash = (int) (packed ^ (packed >>> 32));
        } else {
            compositionHash = 0;
        }
        return hash + compositionHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String textRange = TextRange.toDisplayString(this.selection);
        sb.append("TextFieldValue(text='");
        sb.append(this.annotatedString);
        sb.append("', selection=");
        sb.append(textRange);
        sb.append(", composition=");
        sb.append(this.composition);
        sb.append(')');
        return sb.toString();
    }
}
