/*
 * Converts between a JSON object and a FirebaseNotification. Three keys, type, sound and
 * sent_date, are required and must not be null. The other eleven may be absent or null, and then
 * they stay null in the result. fromJson matches keys against a fixed table, fills locals, and
 * checks the required three only after closing the object. toJson writes all fourteen keys back in
 * the same order. Several JSON names differ from the property names, such as show_preview for
 * preview, lovekey for loveKey and is_admin for admin.
 */
package com.selvevan.zoe.model.entity.firebase.fcm;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class FirebaseNotificationJsonAdapter extends JsonAdapter<FirebaseNotification> {
    public static final int $stable = 8;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonReader.Options options;

    public FirebaseNotificationJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key indexes run from 0 to 13 in this order and must match the switch cases; for example,
        // "thumbnail" is 9 and "is_admin" is 13.
        this.options = JsonReader.Options.of(new String[] { "type", "sound", "sent_date", "show_preview", "months", "days", "lovekey", "sender_id", "display_name", "thumbnail", "status", "reason", "text", "is_admin" });
        final Set<Annotation> emptySet = Util.NO_ANNOTATIONS;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "type");
        // This adapter is requested with exactly the same type as stringAdapter. Whether a string
        // is required or optional is enforced only by the null checks in fromJson, not by the
        // adapter.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "preview");
        // Uses Boolean.class rather than the primitive type, so is_admin may be absent or null and
        // reaches the constructor as a null Boolean.
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "admin");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FirebaseNotification)";
    }

    @Override
    public FirebaseNotification fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // For required keys, null means the key has not been seen yet. For optional keys, null is
        // also the final value when the key is absent.
        Boolean admin = null;
        String type = null;
        String sound = null;
        String sentDate = null;
        String preview = null;
        String months = null;
        String days = null;
        String loveKey = null;
        String senderId = null;
        String displayName = null;
        String thumbnail = null;
        String status = null;
        String reason = null;
        String text = null;
        while (true) {
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown key gives -1 and is skipped together with its entire value.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        final String parsed = this.stringAdapter.fromJson(reader);
                        // A required string rejects an explicit JSON null at once, reporting both
                        // the property name and the JSON key name.
                        if (parsed == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        type = parsed;
                        continue;
                    }
                    case 1: {
                        final String parsed = this.stringAdapter.fromJson(reader);
                        if (parsed == null) {
                            throw Util.unexpectedNull("sound", "sound", reader);
                        }
                        sound = parsed;
                        continue;
                    }
                    case 2: {
                        final String parsed = this.stringAdapter.fromJson(reader);
                        if (parsed == null) {
                            throw Util.unexpectedNull("sentDate", "sent_date", reader);
                        }
                        sentDate = parsed;
                        continue;
                    }
                    case 3: {
                        // Optional values are stored exactly as read. An explicit null and a
                        // missing key therefore both end up as null and cannot be told apart
                        // later. A repeated key overwrites the earlier value.
                        preview = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    case 4: {
                        months = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    case 5: {
                        days = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    case 6: {
                        loveKey = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    case 7: {
                        senderId = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    case 8: {
                        displayName = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    case 9: {
                        thumbnail = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    case 10: {
                        status = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    case 11: {
                        reason = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    case 12: {
                        text = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    case 13: {
                        admin = this.nullableBooleanAdapter.fromJson(reader);
                        continue;
                    }
                }
            }
            break;
        }
        reader.endObject();
        // Only these three keys are checked. For example, {"type":"x","sound":"y"} fails at the
        // sent_date check, while an object holding just the three required keys yields a
        // notification whose other eleven fields are null.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (sound == null) {
            throw Util.missingProperty("sound", "sound", reader);
        }
        if (sentDate == null) {
            throw Util.missingProperty("sentDate", "sent_date", reader);
        }
        // The arguments follow the key-table order. Thirteen of them are Strings, so a swap would
        // still compile but would silently exchange fields.
        return new FirebaseNotification(type, sound, sentDate, preview, months, days, loveKey, senderId, displayName, thumbnail, status, reason, text, admin);
    }

    @Override
    public void toJson(final JsonWriter jsonWriter, final FirebaseNotification firebaseNotification) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow that.
        if (firebaseNotification != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, firebaseNotification.getType());
            jsonWriter.name("sound");
            this.stringAdapter.toJson(jsonWriter, firebaseNotification.getSound());
            jsonWriter.name("sent_date");
            this.stringAdapter.toJson(jsonWriter, firebaseNotification.getSentDate());
            jsonWriter.name("show_preview");
            // Optional keys are written even when their value is null, so every call emits all
            // fourteen names, and what appears for a null value is left to the adapter and the
            // writer.
            this.nullableStringAdapter.toJson(jsonWriter, firebaseNotification.getPreview());
            jsonWriter.name("months");
            this.nullableStringAdapter.toJson(jsonWriter, firebaseNotification.getMonths());
            jsonWriter.name("days");
            this.nullableStringAdapter.toJson(jsonWriter, firebaseNotification.getDays());
            jsonWriter.name("lovekey");
            this.nullableStringAdapter.toJson(jsonWriter, firebaseNotification.getLoveKey());
            jsonWriter.name("sender_id");
            this.nullableStringAdapter.toJson(jsonWriter, firebaseNotification.getSenderId());
            jsonWriter.name("display_name");
            this.nullableStringAdapter.toJson(jsonWriter, firebaseNotification.getDisplayName());
            jsonWriter.name("thumbnail");
            this.nullableStringAdapter.toJson(jsonWriter, firebaseNotification.getThumbnail());
            jsonWriter.name("status");
            this.nullableStringAdapter.toJson(jsonWriter, firebaseNotification.getStatus());
            jsonWriter.name("reason");
            this.nullableStringAdapter.toJson(jsonWriter, firebaseNotification.getReason());
            jsonWriter.name("text");
            this.nullableStringAdapter.toJson(jsonWriter, firebaseNotification.getText());
            jsonWriter.name("is_admin");
            this.nullableBooleanAdapter.toJson(jsonWriter, firebaseNotification.getAdmin());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
