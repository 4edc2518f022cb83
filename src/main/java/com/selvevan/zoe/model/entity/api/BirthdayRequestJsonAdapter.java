/*
 * Reads and writes BirthdayRequest as a JSON object with one required string key, birthday. The
 * value is passed to the constructor and read back through getBirthday. Explicit nulls and a
 * missing key both fail.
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

public final class BirthdayRequestJsonAdapter extends JsonAdapter<BirthdayRequest> {

	@Override
	public String toString() {
		// The capacity of 37 matches the length of the label appended next.
		StringBuilder builder = new StringBuilder(37);
		String sb = "GeneratedJsonAdapter(BirthdayRequest)";
		builder.append(sb);
		String result = builder.toString();
		return result;
	}

	private final Options options;
	private final JsonAdapter<String> stringAdapter;

	public BirthdayRequestJsonAdapter(Moshi moshi) {
		super();
		String[] strArray = new String[]{"birthday"};
		options = Options.of(strArray);
		Set annotations = Util.NO_ANNOTATIONS;
		String fieldName = "birthday";
		stringAdapter = moshi.adapter(String.class, annotations, fieldName);
	}

	@Override
	public BirthdayRequest fromJson(JsonReader reader) throws IOException {
		reader.beginObject();
		String birthday = null;

		while (reader.hasNext()) {
			int index = reader.selectName(options);
			switch (index) {
				// Unrecognised keys are consumed, name first and then value, so the reader is left
				// at the next key.
				case -1: {
					reader.skipName();
					reader.skipValue();
					break;
				}
				case 0: {
					// No format check is made here, so any string value is accepted as given.
					birthday = stringAdapter.fromJson(reader);
					// {"birthday":null} fails here with unexpectedNull, which reports the property
					// and JSON key names.
					if (birthday == null) {
						throw Util.unexpectedNull("birthday", "birthday", reader);
					}
					break;
				}
			}
		}

		reader.endObject();
		// This is null only when the key never appeared, as in {}, which gives missingProperty.
		if (birthday == null) {
			throw Util.missingProperty("birthday", "birthday", reader);

		} else {
			return new BirthdayRequest(birthday);
		}
	}

	@Override
	public void toJson(JsonWriter writer, BirthdayRequest value_) throws IOException {
		if (value_ == null) {
			String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
			throw new NullPointerException(message);
		} else {
			writer.beginObject();
			writer.name("birthday");
			JsonAdapter<String> adapter = stringAdapter;
			String birthday = value_.getBirthday();
			adapter.toJson(writer, birthday);
			writer.endObject();
		}
	}

	public static final int $stable = 8;
}
