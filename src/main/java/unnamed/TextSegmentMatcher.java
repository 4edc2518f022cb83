/*
 * Contract for matching the start..end range of a character sequence against a match state, also
 * exposing a value.
 */
package unnamed;

public abstract interface TextSegmentMatcher
{
    public abstract Object getValue();

    public abstract boolean matches(CharSequence charSequence, int start, int end, MatchState matchState);
}
