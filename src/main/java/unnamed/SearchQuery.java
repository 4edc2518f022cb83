/*
 * A query key whose value is the Java class name of a class reference. Two keys are equal only
 * when both are exactly SearchQuery with the same name. toString renders a key as q:'name'.
 */
package unnamed;

public final class SearchQuery implements QueryKey {

    public final String value;

    public SearchQuery(ClassReference clazz) {
        this.value = ClassNames.getJavaClassName(clazz);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SearchQuery.class == obj.getClass()) {
            return AccountScreens.areEqual(this.value, ((SearchQuery) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendStringChar(new StringBuilder("q:'"), this.value, '\'');
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
