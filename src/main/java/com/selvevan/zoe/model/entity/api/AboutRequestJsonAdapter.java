/*
 * Reads and writes AboutRequest as a JSON object whose one required key, about, holds a string.
 * fromJson rejects both an explicit null and a missing key. toJson writes the key from getAbout.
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

public final class AboutRequestJsonAdapter extends JsonAdapter<AboutRequest> {

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(34);
		String sb = "GeneratedJsonAdapter(AboutRequest)";
		builder.append(sb);
		String result = builder.toString();
		return result;
	}

	private final Options options;
	private final JsonAdapter<String> stringAdapter;

	public AboutRequestJsonAdapter(Moshi moshi) {
		super();
		String[] strArray = new String[]{"about"};
		options = Options.of(strArray);
		Set annotations = Util.NO_ANNOTATIONS;
		String fieldName = "about";
		stringAdapter = moshi.adapter(String.class, annotations, fieldName);
	}

	@Override
	public AboutRequest fromJson(JsonReader reader) throws IOException {
		reader.beginObject();
		String about = null;

		while (reader.hasNext()) {
			int index = reader.selectName(options);
			switch (index) {
				// Keys other than about are skipped along with their values.
				case -1: {
					reader.skipName();
					reader.skipValue();
					break;
				}
				case 0: {
					// Repeated about keys overwrite each other, so the last non-null value is
					// kept.
					about = stringAdapter.fromJson(reader);
					// An explicit null fails here with unexpectedNull, which names both the
					// property and its JSON key, before the loop can finish.
					if (about == null) {
						throw Util.unexpectedNull("about", "about", reader);
					}
					break;
				}
			}
		}

		reader.endObject();
		// A missing key is a separate failure: for {} the loop never sets about, so
		// missingProperty is thrown.
		if (about == null) {
			throw Util.missingProperty("about", "about", reader);

		} else {
			return new AboutRequest(about);
		}
	}

	@Override
	public void toJson(JsonWriter writer, AboutRequest value_) throws IOException {
		if (value_ == null) {
			String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
			throw new NullPointerException(message);
		} else {
			writer.beginObject();
			writer.name("about");
			JsonAdapter<String> adapter = stringAdapter;
			String about = value_.getAbout();
			adapter.toJson(writer, about);
			writer.endObject();
		}
	}

	public static final int $stable = 8;
}
