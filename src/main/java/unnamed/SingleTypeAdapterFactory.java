/*
 * Supplies one TypeAdapter for a single class, chosen by kind. With kind 0, create returns the
 * stored adapter only when the requested raw type is exactly that class. Any other kind accepts
 * the class and every subtype, wrapping this factory and the concrete raw type in a
 * HierarchyAdapter; types that do not match get null.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {

    public final TypeAdapter adapter;
    public final Class type;
    public final int kind;

    public SingleTypeAdapterFactory(Class cls, TypeAdapter typeAdapter, int kind) {
        this.kind = kind;
        this.type = cls;
        this.adapter = typeAdapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        TypeAdapter typeAdapter = null;
        switch (this.kind) {
            case 0:
                if (type.rawType == this.type) {
                    typeAdapter = this.adapter;
                }
                return typeAdapter;
            default:
                Class rawType = type.rawType;
                if (this.type.isAssignableFrom(rawType)) {
                    typeAdapter = new HierarchyAdapter(this, rawType, 3);
                }
                return typeAdapter;
        }
    }

    @Override
    public final String toString() {
        // The labels mirror create: kind 0 reports an exact type, any other kind a type hierarchy.
        switch (this.kind) {
            case 0:
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}
