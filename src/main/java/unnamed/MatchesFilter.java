/*
 * An immutable, checkable filter item keyed "matches" whose only state is its checked flag.
 * Toggling produces a new instance, and equality and hashing depend on that flag alone.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class MatchesFilter implements FilterItem {
    public final boolean checked;

    public MatchesFilter(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final String getKey() {
        return "matches";
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final CheckableItem withChecked(boolean checked) {
        // Builds a new object rather than changing this one, so callers must keep the returned
        // item.
        return new MatchesFilter(checked);
    }

    @Override
    public final int getLabelRes() {
        return R.string.matches;
    }

    public final String toString() {
        return StringBuilderFinisher.finish(new StringBuilder("Matches(checked="), this.checked, ")");
    }

    /**
     * Gives 1 when checked and 0 otherwise, consistent with equals comparing only the flag.
     */
    public final int hashCode() {
        boolean checked = this.checked;
        if (checked) {
            return 1;
        }
        return checked ? 1 : 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchesFilter)) {
            return false;
        }
        return this.checked == ((MatchesFilter) obj).checked;
    }
}
