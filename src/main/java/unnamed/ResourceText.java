/*
 * Value object pairing a resource id with a list of format arguments, compared and hashed by both.
 */
package unnamed;

import java.util.List;

public final class ResourceText implements UiText {
    public final int id;
    public final List formatArgs;

    public ResourceText(int id, List formatArgs) {
        this.id = id;
        this.formatArgs = formatArgs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceText)) {
            return false;
        }
        ResourceText other = (ResourceText) o;
        if (this.id != other.id) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal.
        if (!Intrinsics.areEqual(this.formatArgs, other.formatArgs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.id * 31;
        List list = this.formatArgs;
        // Null arguments add 0, so id 7 with null formatArgs hashes to 217.
        return i + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "ResourceText(id=" + this.id + ", formatArgs=" + this.formatArgs + ")";
    }
}
