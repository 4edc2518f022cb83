/*
 * Reads and writes EmailPasswordRequest as a JSON object with the optional string keys email and
 * password. fromJson records in an int mask which constructor parameters were supplied. When
 * password was read it calls the two-argument constructor directly; otherwise it calls a synthetic
 * constructor through reflection so that password's default applies. That constructor is looked up
 * once and cached in a volatile field.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import java.lang.reflect.Constructor;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class EmailPasswordRequestJsonAdapter extends JsonAdapter<EmailPasswordRequest> {

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(42);
		String sb = "GeneratedJsonAdapter(EmailPasswordRequest)";
		builder.append(sb);
		String result = builder.toString();
		return result;
	}

	private final Options options;
	private final JsonAdapter<String> nullableStringAdapter;

	public EmailPasswordRequestJsonAdapter(Moshi moshi) {
		super();
		String[] strArray = new String[]{"email", "password"};
		options = Options.of(strArray);
		Set annotations = Util.NO_ANNOTATIONS;
		String fieldName = "email";
		nullableStringAdapter = moshi.adapter(String.class, annotations, fieldName);
	}

	@Override
	public EmailPasswordRequest fromJson(JsonReader reader) throws IOException {
		try {
			reader.beginObject();
			String email = null;
			String password = null;
			// Cleared bits mark parameters that were read; the rest take their defaults
			// through the synthetic constructor below.
			int mask = -1;

			while (reader.hasNext()) {
				int index = reader.selectName(options);
				switch (index) {
					case -1: {
						reader.skipName();
						reader.skipValue();
						break;
					}
					case 0: {
						// Reading email clears no bit, so email is passed on as read and stays
						// null when absent.
						email = nullableStringAdapter.fromJson(reader);
						break;
					}
					case 1: {
						password = nullableStringAdapter.fromJson(reader);
						// Bit 1 (value 2) stands for password, and clearing it turns -1 into -3.
						mask &= ~2;
						break;
					}
				}
			}

			reader.endObject();
			// -3 means password was present: {"password":"p"} builds the request directly with
			// email null. For {"email":"a"} the mask stays -1, so the reflective path runs.
			if (mask == -3) {
				return new EmailPasswordRequest(email, password);
			} else {
				Constructor<EmailPasswordRequest> localConstructor = constructorRef;
				// Threads racing here may each do the lookup and each store an equivalent
				// constructor. Because the field is volatile, a stored constructor is visible to
				// later calls.
				if (localConstructor == null) {
					localConstructor = EmailPasswordRequest.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
					constructorRef = localConstructor;
				}

				Object instance = localConstructor.newInstance(email, password, mask, (Object) null);

				return (EmailPasswordRequest) instance;
			}
		} catch (Throwable thrown) {
			// Any failure in the block, whether an IOException from the reader or a reflection
			// exception, leaves fromJson with its type unchanged.
			throw rethrow(thrown);
		}
	}

	private volatile Constructor<EmailPasswordRequest> constructorRef;

	@Override
	public void toJson(JsonWriter writer, EmailPasswordRequest value_) throws IOException {
		if (value_ == null) {
			String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
			throw new NullPointerException(message);
		} else {
			writer.beginObject();
			writer.name("email");
			JsonAdapter<String> adapter = nullableStringAdapter;
			String text = value_.getEmail();
			adapter.toJson(writer, text);
			writer.name("password");
			adapter = nullableStringAdapter;
			text = value_.getPassword();
			adapter.toJson(writer, text);
			writer.endObject();
		}
	}

	// Rethrows any throwable, checked ones included, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final int $stable = 8;
}
