/*
 * Records the bounds of the segment whose half-open range holds a target index; both bounds stay
 * -1 until such a segment is seen.
 */
package unnamed;

public final class RangeMatcher implements TextSegmentMatcher
{
    public final int targetIndex;
    public int matchStart;
    public int matchEnd;
    
    public RangeMatcher(final int targetIndex) {
        this.targetIndex = targetIndex;
        this.matchStart = -1;
        this.matchEnd = -1;
    }
    
    @Override
    public final boolean matches(final CharSequence charSequence, final int n, final int n2, final TextStyleSpan span) {
        final int targetIndex = this.targetIndex;
        // For target 5: segment [3,6) records 3 and 6 and returns false; [1,5) returns true; [6,9)
        // returns false and records nothing.
        if (n <= targetIndex && targetIndex < n2) {
            this.matchStart = n;
            this.matchEnd = n2;
            return false;
        }
        return n2 <= targetIndex;
    }
    
    @Override
    public final Object getValue() {
        return this;
    }
}
