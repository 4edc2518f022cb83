/*
 * Reads and writes a JSON object by reflection, binding each JSON member name to a field through a
 * FieldBinding that carries the field and its own adapter. The constructor splits one sorted
 * TreeMap into the fields array and an Options name table built from the same keys, so the index
 * that selectName returns while reading is also the index into fields. fromJson first builds an
 * empty instance with objectConstructor and then fills the matched fields; toJson walks fields in
 * that same key order.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

public final  class ClassJsonAdapter extends AbstractAdapter {
    public static final ClassFactory FACTORY = new ClassFactory(1);
    public final ObjectConstructor objectConstructor;
    public final FieldBinding[] fields;
    public final Options options;

    /**
     * treeMap maps JSON names to FieldBinding values; because keys and values are both taken in
     * the map's sorted key order, fields[i] belongs to the i-th name in options. An empty map
     * gives an adapter that writes {} and, when reading, skips every member and returns the bare
     * instance.
     */
    public ClassJsonAdapter(ObjectConstructor objectConstructor, TreeMap treeMap) {
        this.objectConstructor = objectConstructor;
        this.fields = (FieldBinding[]) treeMap.values().toArray(new FieldBinding[treeMap.size()]);
        this.options = Options.of((String[]) treeMap.keySet().toArray(new String[treeMap.size()]));
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Object instance;
        try {
            // lets the catch clauses below name the checked exceptions of newInstance
            if (false) {
                throw (InstantiationException) null;
            }
            if (false) {
                throw (InvocationTargetException) null;
            }
            if (false) {
                throw (IllegalAccessException) null;
            }
            instance = objectConstructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // A failure thrown inside the constructor arrives wrapped, so its cause is handed to
            // Util.rethrowCause rather than being wrapped a second time.
            Util.rethrowCause(e);
            throw null;
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                // -1 means the name is not in options, so both the name and its whole value are
                // skipped and reading continues with the next member.
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else {
                    FieldBinding fieldBinding = this.fields[index];
                    Object value = fieldBinding.adapter.fromJson(jsonReader);
                    // Fields are set in the order members appear in the JSON, so a name that
                    // appears twice leaves the later value in the field.
                    fieldBinding.field.set(instance, value);
                }
            }
            jsonReader.endObject();
            return instance;
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final  void toJson(JsonWriter jsonWriter, Object obj) {
        try {
            jsonWriter.beginObject();
            for (FieldBinding fieldBinding : this.fields) {
                jsonWriter.name(fieldBinding.name);
                Object obj2 = fieldBinding.field.get(obj);
                fieldBinding.adapter.toJson(jsonWriter, obj2);
            }
            jsonWriter.endObject();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter(" + this.objectConstructor + ")";
    }
}
