/*
 * Serializes by wrapping each element's output from the element adapter in array markers, while
 * reading is left to the inherited readValue; the kind given at construction selects a switch
 * branch, but both branches of each method run the same steps.
 */
package unnamed;

import java.util.Collection;

/**
 * Writes a collection as a JSON array of its elements, each converted with the element adapter.
 */
public final class CollectionJsonAdapter extends JsonAdapterBase {
    @Override
    public final Object fromJson(JsonInput reader) {
        switch (kind) {
            case 0:
                return readValue(reader);
            default:
                return readValue(reader);
        }
    }

    @Override
    public final void toJson(JsonOutput writer, Object value) {
        switch (kind) {
            case 0:
                // A value that is not a Collection fails this cast with ClassCastException; an
                // empty collection writes just an empty array.
                Collection<?> collection = (Collection<?>) value;
                writer.beginArray();
                for (Object element : collection) {
                    elementAdapter.toJson(writer, element);
                }
                writer.endArray();
                return;
            default:
                Collection<?> collection2 = (Collection<?>) value;
                writer.beginArray();
                for (Object element2 : collection2) {
                    elementAdapter.toJson(writer, element2);
                }
                writer.endArray();
                return;
        }
    }
    public final int kind;

    public CollectionJsonAdapter(ValueJsonAdapter elementAdapter, int i) {
        super(elementAdapter);
        this.kind = i;
    }


}
