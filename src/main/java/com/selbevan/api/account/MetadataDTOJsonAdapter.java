/*
 * Moshi adapter for MetadataDTO using seven JSON keys. fromJson reads each recognised key into a
 * nullable local, rejecting JSON null at once and skipping unknown keys. After endObject it checks
 * that every key appeared before calling the constructor. toJson writes all seven keys in
 * declaration order, and the constructor sets up the key table, whose indexes must match the
 * switch cases, plus the two value adapters.
 */
package com.selbevan.api.account;

import java.io.IOException;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;

public final class MetadataDTOJsonAdapter extends JsonAdapter {
    /**
     * A single String adapter serves all six text fields.
     */
    private final JsonAdapter stringAdapter;
    /**
     * Built for Integer.TYPE, the primitive int adapter, and used for app_version only.
     */
    private final JsonAdapter intAdapter;
    private final Options options;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String locale = null;
        String platform = null;
        String osVersion = null;
        // Boxed so that a missing app_version shows up as null instead of a silent 0.
        Integer appVersion = null;
        String deviceId = null;
        String deviceModel = null;
        String deviceManufacturer = null;

        while(reader.hasNext()) {
            // Keys may arrive in any order; a key that repeats overwrites its earlier value.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Each string case follows the same pattern: read, then reject a null result
                    // with a JsonDataException naming both the Java property and the JSON key.
                    locale = (String)this.stringAdapter.fromJson(reader);
                    if (locale == null) {
                        throw Util.unexpectedNull("locale", "locale", reader);
                    }
                    break;
                case 1:
                    platform = (String)this.stringAdapter.fromJson(reader);
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader);
                    }
                    break;
                case 2:
                    osVersion = (String)this.stringAdapter.fromJson(reader);
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "os_version", reader);
                    }
                    break;
                case 3:
                    // The int adapter decides how the JSON number is read; this check covers only
                    // a null result.
                    appVersion = (Integer)this.intAdapter.fromJson(reader);
                    if (appVersion == null) {
                        throw Util.unexpectedNull("appVersion", "app_version", reader);
                    }
                    break;
                case 4:
                    deviceId = (String)this.stringAdapter.fromJson(reader);
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader);
                    }
                    break;
                case 5:
                    deviceModel = (String)this.stringAdapter.fromJson(reader);
                    if (deviceModel == null) {
                        throw Util.unexpectedNull("deviceModel", "device_model", reader);
                    }
                    break;
                case 6:
                    deviceManufacturer = (String)this.stringAdapter.fromJson(reader);
                    if (deviceManufacturer == null) {
                        throw Util.unexpectedNull("deviceManufacturer", "device_manufacturer", reader);
                    }
            }
        }

        // endObject runs before the presence checks, so the reader is past the closing brace when
        // any missing-key error is raised.
        reader.endObject();
        // Missing keys are reported one at a time in declaration order, so an object lacking both
        // locale and device_id fails naming locale only.
        if (locale == null) {
            throw Util.missingProperty("locale", "locale", reader);
        } else if (platform == null) {
            throw Util.missingProperty("platform", "platform", reader);
        } else if (osVersion == null) {
            throw Util.missingProperty("osVersion", "os_version", reader);
        } else if (appVersion == null) {
            throw Util.missingProperty("appVersion", "app_version", reader);
        } else {
            // Unboxed once the earlier checks prove appVersion is non-null; the remaining three
            // string keys are checked after it.
            int appVersionValue = appVersion.intValue();
            if (deviceId == null) {
                throw Util.missingProperty("deviceId", "device_id", reader);
            } else if (deviceModel == null) {
                throw Util.missingProperty("deviceModel", "device_model", reader);
            } else if (deviceManufacturer == null) {
                throw Util.missingProperty("deviceManufacturer", "device_manufacturer", reader);
            } else {
                // All seven values are non-null here, so the constructor's own checks pass.
                return new MetadataDTO(locale, platform, osVersion, appVersionValue, deviceId, deviceModel, deviceManufacturer);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        MetadataDTO dto = (MetadataDTO)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused outright; callers wanting null must wrap the adapter with
        // nullSafe.
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("locale");
            this.stringAdapter.toJson(writer, dto.locale);
            writer.name("platform");
            this.stringAdapter.toJson(writer, dto.platform);
            writer.name("os_version");
            this.stringAdapter.toJson(writer, dto.osVersion);
            writer.name("app_version");
            // The primitive int is boxed to match the adapter's Object parameter.
            this.intAdapter.toJson(writer, Integer.valueOf(dto.appVersion));
            writer.name("device_id");
            this.stringAdapter.toJson(writer, dto.deviceId);
            writer.name("device_model");
            this.stringAdapter.toJson(writer, dto.deviceModel);
            writer.name("device_manufacturer");
            this.stringAdapter.toJson(writer, dto.deviceManufacturer);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MetadataDTO)";
    }

    public MetadataDTOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order here fixes the case numbers above: locale is 0, app_version 3 and
        // device_manufacturer 6.
        this.options = Options.of(new String[]{"locale", "platform", "os_version", "app_version", "device_id", "device_model", "device_manufacturer"});
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "locale");
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "appVersion");
    }
}
