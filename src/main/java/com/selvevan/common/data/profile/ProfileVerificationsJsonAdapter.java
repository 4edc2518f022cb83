/*
 * Converts a ProfileVerifications to and from a JSON object with three optional string keys,
 * photo, identity and email, read and written through one shared nullable string adapter. fromJson
 * records in a bitmask which keys appeared. When all three did, it calls the three-argument
 * constructor. Otherwise it calls a cached reflective constructor that also receives the mask.
 */
package com.selvevan.common.data.profile;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/** Generated JSON adapter for {@link ProfileVerifications}. */
public final class ProfileVerificationsJsonAdapter extends ab2 {
    private final ab2<String> nullableStringAdapter;
    /**
     * Built from the same names, in the same order, that cases 0 to 2 in fromJson handle, so the
     * two must be reordered together.
     */
    private final ac2.a options;

    @Override
    public Object fromJson(final ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        // All bits start set. photo clears bit 0, identity bit 1 and email bit 2, so a bit still
        // set marks a key that never appeared. A repeated key keeps its later value.
        int mask0 = -1;
        reader.b();
        String photo = null;
        String identity = null;
        String email = null;

        while (reader.k()) {
            switch (reader.F(options)) {
                case -1:
                    reader.N();
                    reader.S();
                    break;
                case 0:
                    // photo
                    photo = nullableStringAdapter.fromJson(reader);
                    mask0 &= ~0x00000001;
                    break;
                case 1:
                    // identity
                    identity = nullableStringAdapter.fromJson(reader);
                    mask0 &= ~0x00000002;
                    break;
                case 2:
                    // email
                    email = nullableStringAdapter.fromJson(reader);
                    mask0 &= ~0x00000004;
                    break;
                default:
            }
        }

        reader.g();

        // -8 is ~7, meaning all three low bits are cleared. Example: reading only photo and email
        // leaves -1 & ~1 & ~4 = -6, so the reflective path runs.
        if (mask0 == -8) {
            return new ProfileVerifications(photo, identity, email);
        }

        // The constructor that applies defaults for the unset properties is looked up once and kept for reuse.
        try {
            // The volatile field is read once into a local so the null test and the call see the
            // same reference. Racing first calls may each look the constructor up, and the last
            // write is kept.
            final Constructor<ProfileVerifications> localConstructor = this.constructorRef;
            final Constructor<ProfileVerifications> constructor;
            if (localConstructor == null) {
                constructor = ProfileVerifications.class.getDeclaredConstructor(
                    String.class,
                    String.class,
                    String.class,
                    int.class,
                    zl5.c);
                this.constructorRef = constructor;
            } else {
                constructor = localConstructor;
            }

            // The mask fills the int slot so the constructor can tell which strings were read, and
            // the last argument is null. A failure inside the constructor arrives wrapped in
            // InvocationTargetException.
            return constructor.newInstance(photo, identity, email, mask0, null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(final qc2 writer, final Object value) throws IOException {
        final ProfileVerifications value_ = (ProfileVerifications) value;
        // A null value passes the cast above and is stopped here with a NullPointerException
        // before anything is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.b();
        writer.m("photo");
        nullableStringAdapter.toJson(writer, value_.photo);
        writer.m("identity");
        nullableStringAdapter.toJson(writer, value_.identity);
        writer.m("email");
        nullableStringAdapter.toJson(writer, value_.email);
        writer.i();
    }


    // The constructor is used to cache Reflection object if applicable
    private volatile Constructor<ProfileVerifications> constructorRef;

    public ProfileVerificationsJsonAdapter(final o03 moshi) {
        super();

        options = ac2.a.a("photo", "identity", "email");
        nullableStringAdapter = moshi.d(String.class, m31.p, "photo");
    }

    @Override
    public String toString() {
        // Capacity 42 is exactly the built length: 21 characters of prefix, 20 of class name and 1
        // bracket.
        return new StringBuilder(42).append("GeneratedJsonAdapter(").append("ProfileVerifications").append(')').toString();
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception leaves
        // fromJson undeclared and unwrapped. The method never returns, and the caller's throw only
        // satisfies the compiler.
        throw (T) thrown;
    }
}
