/*
 * Reads and writes EmailRequest as a JSON object that holds one required string key, email.
 * fromJson skips other keys and throws when email is null or absent. toJson writes the key from
 * getEmail.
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

public final class EmailRequestJsonAdapter extends JsonAdapter<EmailRequest> {

	@Override
	public String toString() {
		// The builder's capacity of 34 is the exact length of the label below.
		StringBuilder builder = new StringBuilder(34);
		String sb = "GeneratedJsonAdapter(EmailRequest)";
		builder.append(sb);
		String result = builder.toString();
		return result;
	}

	private final Options options;
	private final JsonAdapter<String> stringAdapter;

	public EmailRequestJsonAdapter(Moshi moshi) {
		super();
		String[] strArray = new String[]{"email"};
		options = Options.of(strArray);
		Set annotations = Util.NO_ANNOTATIONS;
		String fieldName = "email";
		stringAdapter = moshi.adapter(String.class, annotations, fieldName);
	}

	@Override
	public EmailRequest fromJson(JsonReader reader) throws IOException {
		reader.beginObject();
		String email = null;

		while (reader.hasNext()) {
			int index = reader.selectName(options);
			switch (index) {
				case -1: {
					reader.skipName();
					reader.skipValue();
					break;
				}
				case 0: {
					// No format check is made on the string, so any non-null value is accepted.
					// Repeated keys overwrite each other, so the last one wins.
					email = stringAdapter.fromJson(reader);
					// {"email":null} fails here through unexpectedNull before the object is
					// closed.
					if (email == null) {
						throw Util.unexpectedNull("email", "email", reader);
					}
					break;
				}
			}
		}

		reader.endObject();
		// For {}, or an object with only other keys, email is still null, so missingProperty is
		// thrown.
		if (email == null) {
			throw Util.missingProperty("email", "email", reader);

		} else {
			return new EmailRequest(email);
		}
	}

	@Override
	public void toJson(JsonWriter writer, EmailRequest value_) throws IOException {
		if (value_ == null) {
			String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
			throw new NullPointerException(message);
		} else {
			writer.beginObject();
			writer.name("email");
			JsonAdapter<String> adapter = stringAdapter;
			String email = value_.getEmail();
			adapter.toJson(writer, email);
			writer.endObject();
		}
	}

	public static final int $stable = 8;
}
