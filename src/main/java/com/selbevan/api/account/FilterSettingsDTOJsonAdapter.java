/*
 * Moshi adapter for FilterSettingsDTO that reads and writes the five snake_case keys. fromJson
 * collects each recognised value into a local and skips unknown keys. Only verified_profiles is
 * required; the other four may be absent or JSON null and then stay null. toJson writes all five
 * names in a fixed order, passing null fields to the nullable adapters, and the constructor fixes
 * the key table whose indexes match the switch cases.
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

public final class FilterSettingsDTOJsonAdapter extends JsonAdapter {
    /**
     * One nullable Integer adapter is shared by age_min, age_max and distance.
     */
    private final JsonAdapter nullableIntAdapter;
    private final JsonAdapter booleanAdapter;
    private final JsonAdapter nullableTravelLocationDTOAdapter;
    private final Options options;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer minAge = null;
        Integer maxAge = null;
        Integer distance = null;
        // Boxed so that an absent verified_profiles can be detected after the loop.
        Boolean verifiedProfiles = null;
        TravelLocationDTO travelLocation = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // No null check: JSON null or a missing key leaves minAge null, and the same
                    // holds for age_max and distance.
                    minAge = (Integer)this.nullableIntAdapter.fromJson(reader);
                    break;
                case 1:
                    maxAge = (Integer)this.nullableIntAdapter.fromJson(reader);
                    break;
                case 2:
                    distance = (Integer)this.nullableIntAdapter.fromJson(reader);
                    break;
                case 3:
                    // Unlike the other keys, a null result here is rejected with a
                    // JsonDataException naming both the property and the JSON key.
                    verifiedProfiles = (Boolean)this.booleanAdapter.fromJson(reader);
                    if (verifiedProfiles == null) {
                        throw Util.unexpectedNull("verifiedProfiles", "verified_profiles", reader);
                    }
                    break;
                case 4:
                    // The nested object is parsed by whatever adapter Moshi supplies for
                    // TravelLocationDTO; null is kept as no travel location.
                    travelLocation = (TravelLocationDTO)this.nullableTravelLocationDTOAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // For example {"age_min":18} fails here because verified_profiles never appeared.
        if (verifiedProfiles == null) {
            throw Util.missingProperty("verifiedProfiles", "verified_profiles", reader);
        } else {
            return new FilterSettingsDTO(minAge, maxAge, distance, verifiedProfiles, travelLocation);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        FilterSettingsDTO dto = (FilterSettingsDTO)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("age_min");
            // Null values are handed to the nullable adapter rather than skipped here, so whether
            // null keys are dropped is left to the writer's own settings.
            this.nullableIntAdapter.toJson(writer, dto.minAge);
            writer.name("age_max");
            this.nullableIntAdapter.toJson(writer, dto.maxAge);
            writer.name("distance");
            this.nullableIntAdapter.toJson(writer, dto.distance);
            writer.name("verified_profiles");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dto.verifiedProfiles));
            writer.name("travel_location");
            this.nullableTravelLocationDTOAdapter.toJson(writer, dto.travelLocation);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FilterSettingsDTO)";
    }

    public FilterSettingsDTOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of(new String[]{"age_min", "age_max", "distance", "verified_profiles", "travel_location"});
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableIntAdapter = moshi.adapter(Integer.class, noAnnotations, "minAge");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "verifiedProfiles");
        this.nullableTravelLocationDTOAdapter = moshi.adapter(TravelLocationDTO.class, noAnnotations, "travelLocation");
    }
}
