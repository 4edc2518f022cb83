/*
 * Reads and writes AccessRequest as a JSON object with one required boolean key, access. fromJson
 * keeps the flag boxed so that an absent key can be told apart from false. It fails on a null or
 * missing value.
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

public final class AccessRequestJsonAdapter extends JsonAdapter<AccessRequest> {

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(35);
		String sb = "GeneratedJsonAdapter(AccessRequest)";
		builder.append(sb);
		String result = builder.toString();
		return result;
	}

	private final Options options;
	private final JsonAdapter<Boolean> booleanAdapter;

	public AccessRequestJsonAdapter(Moshi moshi) {
		super();
		String[] strArray = new String[]{"access"};
		options = Options.of(strArray);
		Set annotations = Util.NO_ANNOTATIONS;
		String fieldName = "access";
		// Boolean.TYPE asks for an adapter for the primitive boolean, and its results are handled
		// here as boxed Boolean values.
		booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, fieldName);
	}

	@Override
	public AccessRequest fromJson(JsonReader reader) throws IOException {
		reader.beginObject();
		Boolean access = null;

		while (reader.hasNext()) {
			int index = reader.selectName(options);
			// Works like a switch: -1 means an unrecognised key, whose name and value are skipped,
			// and 0 means access.
			if (index != -1) {
				if (index == 0) {
					access = booleanAdapter.fromJson(reader);
					// For {"access":null} this throws unexpectedNull instead of defaulting to
					// false.
					if (access == null) {
						throw Util.unexpectedNull("access", "access", reader);
					}
				}
			} else {
				reader.skipName();
				reader.skipValue();
			}
		}

		reader.endObject();
		// For {} access is still null here, so missingProperty is thrown. {"access":true} instead
		// reaches the constructor, which unboxes the value.
		if (access == null) {
			throw Util.missingProperty("access", "access", reader);

		} else {
			return new AccessRequest(access);
		}
	}

	@Override
	public void toJson(JsonWriter writer, AccessRequest value_) throws IOException {
		if (value_ == null) {
			String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
			throw new NullPointerException(message);
		} else {
			writer.beginObject();
			writer.name("access");
			JsonAdapter<Boolean> adapter = booleanAdapter;
			boolean access = value_.getAccess();
			adapter.toJson(writer, access);
			writer.endObject();
		}
	}

	public static final int $stable = 8;
}
