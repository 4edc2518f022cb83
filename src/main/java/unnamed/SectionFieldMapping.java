/*
 * Pairs a form section with an optional field. Two mappings are equal only when they hold the very
 * same section and field objects.
 */
package unnamed;

public final class SectionFieldMapping {
    public final FormSection section;

    public final FormField field;

    public SectionFieldMapping(FormSection section, FormField field) {
        this.section = section;
        this.field = field;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping)) {
            return false;
        }
        SectionFieldMapping other = (SectionFieldMapping) obj;
        // Both parts are compared with ==, so mappings built from equal but distinct objects are
        // unequal.
        if (this.section != other.section) {
            return false;
        }
        return this.field == other.field;
    }

    @Override
    public final int hashCode() {
        // The section must be non-null here because it is dereferenced. A null field adds 0,
        // giving section hash times 31.
        int hashCode = this.section.hashCode() * 31;
        FormField formField = this.field;
        return hashCode + (formField == null ? 0 : formField.hashCode());
    }

    @Override
    public final String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
