/*
 * Reads and writes EnabledRequest as a JSON object with a single required boolean key, enabled.
 * The flag is read into a boxed Boolean so that an absent key can be told apart from false. A null
 * or missing value throws instead of defaulting.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class EnabledRequestJsonAdapter extends JsonAdapter<EnabledRequest> {

	@Override
	public String toString() {
		// 36 is the exact length of the label appended next.
		StringBuilder builder = new StringBuilder(36);
		String sb = "GeneratedJsonAdapter(EnabledRequest)";
		builder.append(sb);
		String result = builder.toString();
		return result;
	}

	private final Options options;
	private final JsonAdapter<Boolean> booleanAdapter;

	public EnabledRequestJsonAdapter(Moshi moshi) {
		super();
		String[] strArray = new String[]{"enabled"};
		options = Options.of(strArray);
		Set annotations = Util.NO_ANNOTATIONS;
		String fieldName = "enabled";
		booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, fieldName);
	}

	@Override
	public EnabledRequest fromJson(JsonReader reader) throws IOException {
		reader.beginObject();
		Boolean enabled = null;

		while (reader.hasNext()) {
			int index = reader.selectName(options);
			switch (index) {
				// Other keys are skipped along with their values, so {"enabled":true,"x":1} reads
				// as enabled set to true.
				case -1: {
					reader.skipName();
					reader.skipValue();
					break;
				}
				case 0: {
					enabled = booleanAdapter.fromJson(reader);
					// Reached for {"enabled":null}, which throws unexpectedNull.
					if (enabled == null) {
						throw Util.unexpectedNull("enabled", "enabled", reader);
					}
					break;
				}
			}
		}

		reader.endObject();
		// For {} nothing set the flag, so missingProperty is thrown instead of building a request
		// with false.
		if (enabled == null) {
			throw Util.missingProperty("enabled", "enabled", reader);

		} else {
			return new EnabledRequest(enabled);
		}
	}

	@Override
	public void toJson(JsonWriter writer, EnabledRequest value_) throws IOException {
		if (value_ == null) {
			String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
			throw new NullPointerException(message);
		} else {
			writer.beginObject();
			writer.name("enabled");
			JsonAdapter<Boolean> adapter = booleanAdapter;
			// The primitive is autoboxed to fit the Boolean adapter.
			boolean enabled = value_.getEnabled();
			adapter.toJson(writer, enabled);
			writer.endObject();
		}
	}

	public static final int $stable = 8;
}
