/*
 * Adapter factory whose kind picks the type family it serves: 0 for arrays, 1 for Date, 2 for
 * Object, 3 for java.sql.Date, 4 for Time, 5 for Timestamp, and enums for any other kind. create
 * returns an adapter only when the requested TypeToken belongs to that family, and returns null
 * otherwise to mean the type is not handled here.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class TypeAdapters implements AdapterFactory {
    public final int kind;

    @Override
    public final  JsonAdapter create(Moshi moshi, TypeToken typeToken) {

        JsonAdapter simpleAdapter;
        switch (this.kind) {
            case 0: {
                Type type = typeToken.type;
                // Both GenericArrayType, such as List<String>[], and array classes, such as int[],
                // count as arrays; anything else is declined.
                if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
                    simpleAdapter = null;
                    break;
                }
                Type type2 = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();

                // The element adapter is resolved from moshi first, and the raw element class is
                // passed along with it.
                simpleAdapter = new GenericArrayAdapter(moshi, moshi.getAdapter(new TypeToken(type2)), EffectsKt.getRawType(type2));
                break;
            } case 1: {
                if (typeToken.rawType == Date.class)
                    simpleAdapter = new DateTypeAdapter();
                else
                    simpleAdapter = null;
                break;
            } case 3: {
                if (typeToken.rawType == java.sql.Date.class)
                    simpleAdapter = new SqlDateAdapter();
                else
                    simpleAdapter = null;
                break;
            } case 2: {
                if (typeToken.rawType == Object.class)
                    simpleAdapter = new ObjectAdapter(moshi);
                else
                    simpleAdapter = null;
                break;
            } case 5: {
                if (typeToken.rawType == Timestamp.class) {
                    // Timestamp reuses the adapter that moshi gives for Date, wrapped in a
                    // SimpleAdapter built with this factory and 2.
                    simpleAdapter = new SimpleAdapter(this, moshi.getAdapter(new TypeToken(Date.class)), 2);
                } else {
                    simpleAdapter = null;
                }
                break;

            }
            case 4: {
                if (typeToken.rawType == Time.class)
                    simpleAdapter = new TimeAdapter();
                else
                    simpleAdapter = null;
                break;
            }
            default: {
                Class rawType = typeToken.rawType;
                // Non-enum types and Enum itself are declined.
                if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
                    simpleAdapter = null;
                    break;
                }
                // A constant with its own body is an anonymous subclass whose isEnum is false, so
                // its superclass, the declared enum, is used instead.
                if (!rawType.isEnum()) {
                    rawType = rawType.getSuperclass();
                }

                simpleAdapter = new SimpleAdapter(rawType);
                break;
            }
        }
        return simpleAdapter;
    }

    public TypeAdapters(int kind) {
        this.kind = kind;
    }
}
