/*
 * Filter option keyed "matches" whose only state is its checked flag. Instances are immutable, so
 * withChecked returns a new option instead of changing this one.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class MatchesOption implements FilterOption {
    public final boolean checked;

    public MatchesOption(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchesOption)) {
            return false;
        }
        // Equality depends only on checked, and hashCode maps true to 1 and false to 0. Two
        // options with the same flag are therefore equal and hash alike.
        return (this.checked == ((MatchesOption) obj).checked ? 1 : 0) != 0;
    }

    @Override
    public final String getKey() {
        return "matches";
    }

    @Override
    public final int getLabelResId() {
        return R.string.matches;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final CheckableItem withChecked(boolean checked) {
        return new MatchesOption(checked);
    }

    @Override
    public final int hashCode() {
        return this.checked ? 1 : 0;
    }

    @Override
    public final String toString() {
        return DefinitionHelper.appendAndBuild(new StringBuilder("Matches(checked="), this.checked, ")");
    }
}
