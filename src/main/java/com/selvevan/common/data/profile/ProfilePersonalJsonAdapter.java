/*
 * Converts ProfilePersonal objects to and from JSON objects with the keys name, age, about,
 * distance, relationship and traveler. name must be a present, non-null string. age and distance
 * are nullable integers, and about and relationship are nullable strings. traveler is a boolean
 * that rejects null. The code clears a mask bit when traveler is read and, after reading, chooses
 * between a direct constructor call and a reflective constructor cached in constructorRef.
 */
package com.selvevan.common.data.profile;

import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.Adapter;
import unnamed.Annotations;
import unnamed.Checks;
import unnamed.Errors;
import unnamed.Reader;
import unnamed.Registry;
import unnamed.Writer;

public final class ProfilePersonalJsonAdapter extends Adapter {
    /**
     * The order of these keys sets the indices the switch in fromJson matches, so both must change
     * together.
     */
    private final Reader.Options options = Reader.Options.of("name", "age", "about", "distance", "relationship", "traveler");
    private final Adapter<Integer> nullableIntAdapter;
    private final Adapter<String> nullableStringAdapter;
    /**
     * stringAdapter and nullableStringAdapter come from the same String request; only name is
     * null-checked after reading, which is what makes it non-nullable.
     */
    private final Adapter<String> stringAdapter;
    private final Adapter<Boolean> booleanAdapter;
    /**
     * Resolved lazily when traveler is absent; volatile publishes it across threads, and a
     * concurrent first use only repeats the lookup.
     */
    private volatile Constructor<ProfilePersonal> constructorRef;

    public ProfilePersonalJsonAdapter(Registry moshi) {
        Checks.checkParameter(moshi, "moshi");
        Class clazz = String.class;
        unnamed.Annotations annotations = unnamed.Annotations.NONE;
        this.stringAdapter = moshi.adapter(clazz, annotations, "name");
        // Requesting Integer.class rather than the primitive type lets age and distance carry JSON
        // null through as a null Integer.
        this.nullableIntAdapter = moshi.adapter(Integer.class, annotations, "age");
        this.nullableStringAdapter = moshi.adapter(clazz, annotations, "about");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "traveler");
    }

    @Override
    public Object fromJson(Reader reader) throws IOException {
        try {
            Checks.checkParameter(reader, "reader");
            // traveler starts as Boolean.FALSE, not null, so that when the key is absent the
            // reflective call still receives a Boolean for its primitive boolean parameter;
            // newInstance rejects null for a primitive argument with IllegalArgumentException.
            Boolean traveler = Boolean.FALSE;
            reader.beginObject();
            // traveler is the only property that clears a bit: bit 5 (value 32), cleared by mask
            // &= -33.
            int mask = -1;
            String name = null;
            Integer age = null;
            String about = null;
            Integer distance = null;
            String relationship = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        name = this.stringAdapter.fromJson(reader);
                        // A JSON null name fails at once with unexpectedNull; a name that never
                        // appears is reported after the loop with missingProperty.
                        if (name == null) {
                            throw Errors.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 1:
                        // age, about, distance and relationship clear no mask bit, so when absent
                        // they remain null in both construction paths.
                        age = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 2:
                        about = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        distance = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 4:
                        relationship = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 5:
                        traveler = this.booleanAdapter.fromJson(reader);
                        if (traveler == null) {
                            throw Errors.unexpectedNull("traveler", "traveler", reader);
                        }
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor can be used.
            if (mask == -33) {
                if (name != null) {
                    return new ProfilePersonal(name, age, about, distance, relationship, traveler.booleanValue());
                }
                throw Errors.missingProperty("name", "name", reader);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types are the six property types, then an int for the mask and the
                // marker type; a missing constructor surfaces as NoSuchMethodException through the
                // catch block.
                constructor = ProfilePersonal.class.getDeclaredConstructor(new Class[]{String.class, Integer.class, String.class, Integer.class, String.class, Boolean.TYPE, Integer.TYPE, Errors.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Checks.checkExpression(constructor, "ProfilePersonal::class.j\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[8];
            if (name != null) {
                args[0] = name;
                args[1] = age;
                args[2] = about;
                args[3] = distance;
                args[4] = relationship;
                // When traveler was absent, this is still the Boolean.FALSE placeholder and mask
                // is -1 with bit 5 set.
                args[5] = traveler;
                args[6] = Integer.valueOf(mask);
                args[7] = null;
                Object instance = constructor.newInstance(args);
                Checks.checkExpression(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ProfilePersonal) instance;
            }
            throw Errors.missingProperty("name", "name", reader);
        } catch (Throwable thrown) {
            // The property errors, the IOException and any reflective failure are all rethrown
            // unchanged; exceptions from the ProfilePersonal constructor itself come wrapped by
            // newInstance.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(Writer writer, Object value) throws IOException {
        // The cast precedes the writer check, so a wrong value type fails with ClassCastException
        // first.
        ProfilePersonal profilePersonal = (ProfilePersonal) value;
        Checks.checkParameter(writer, "writer");
        if (profilePersonal != null) {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, profilePersonal.name);
            writer.name("age");
            // Null age, about, distance or relationship values are written as JSON nulls by their
            // nullable adapters.
            this.nullableIntAdapter.toJson(writer, profilePersonal.age);
            writer.name("about");
            this.nullableStringAdapter.toJson(writer, profilePersonal.about);
            writer.name("distance");
            this.nullableIntAdapter.toJson(writer, profilePersonal.distance);
            writer.name("relationship");
            this.nullableStringAdapter.toJson(writer, profilePersonal.relationship);
            writer.name("traveler");
            // The primitive traveler field is boxed for the Boolean adapter.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(profilePersonal.traveler));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity only sizes the buffer; the result is
        // "GeneratedJsonAdapter(ProfilePersonal)".
        StringBuilder stringBuilder = new StringBuilder(38);
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append('(');
        stringBuilder.append("ProfilePersonal");
        stringBuilder.append(')');
        String result = stringBuilder.toString();
        Checks.checkExpression(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
