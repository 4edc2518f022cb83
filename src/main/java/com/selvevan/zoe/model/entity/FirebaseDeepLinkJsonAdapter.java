/*
 * Converts FirebaseDeepLink to and from a JSON object with the keys target_screen, android_sku,
 * android_trial_tag and user_id, each of which may be absent or null. The constructor builds a key
 * lookup table and gets two nullable adapters from the given Moshi: one for String, shared by the
 * three text fields, and one for Long. fromJson and toJson hand each value to these adapters.
 */
package com.selvevan.zoe.model.entity;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class FirebaseDeepLinkJsonAdapter extends JsonAdapter<FirebaseDeepLink> {

	@Override
	public String toString() {
		// The capacity of 38 is exactly the length of the label appended below.
		StringBuilder builder = new StringBuilder(38);
		String sb = "GeneratedJsonAdapter(FirebaseDeepLink)";
		builder.append(sb);
		String result = builder.toString();
		return result;
	}

	/**
	 * Positions in this table are the indices that selectName returns, so the switch cases in
	 * fromJson must follow the key order given in the constructor.
	 */
	private final Options options;
	private final JsonAdapter<String> nullableStringAdapter;
	private final JsonAdapter<Long> nullableLongAdapter;

	public FirebaseDeepLinkJsonAdapter(Moshi moshi) {
		super();
		String[] strArray = new String[]{"target_screen", "android_sku", "android_trial_tag", "user_id"};
		options = Options.of(strArray);
		Set annotations = Util.NO_ANNOTATIONS;
		String fieldName = "targetScreen";
		nullableStringAdapter = moshi.adapter(String.class, annotations, fieldName);
		annotations = Util.NO_ANNOTATIONS;
		fieldName = "userId";
		nullableLongAdapter = moshi.adapter(Long.class, annotations, fieldName);
	}

	@Override
	public FirebaseDeepLink fromJson(JsonReader reader) throws IOException {
		reader.beginObject();
		String targetScreen = null;
		String subscriptionSku = null;
		String trialSubscriptionSku = null;
		Long userId = null;

		while (reader.hasNext()) {
			int index = reader.selectName(options);
			switch (index) {
				// Unknown keys are skipped along with their values, so
				// {"target_screen":"home","extra":1} still yields a link with only targetScreen
				// set.
				case -1: {
					reader.skipName();
					reader.skipValue();
					break;
				}
				// A repeated key overwrites the earlier value, so the last occurrence wins.
				case 0: {
					targetScreen = nullableStringAdapter.fromJson(reader);
					break;
				}
				case 1: {
					subscriptionSku = nullableStringAdapter.fromJson(reader);
					break;
				}
				case 2: {
					trialSubscriptionSku = nullableStringAdapter.fromJson(reader);
					break;
				}
				case 3: {
					userId = nullableLongAdapter.fromJson(reader);
					break;
				}
			}
		}

		reader.endObject();

		// No null checks follow, so any key that was left out stays null in the constructed link.
		return new FirebaseDeepLink(targetScreen, subscriptionSku, trialSubscriptionSku, userId);
	}

	@Override
	public void toJson(JsonWriter writer, FirebaseDeepLink value_) throws IOException {
		if (value_ == null) {
			String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
			throw new NullPointerException(message);
		} else {
			// All four names are always written, in the same order fromJson accepts them, and null
			// fields go to the nullable adapters.
			writer.beginObject();
			writer.name("target_screen");
			JsonAdapter<String> stringAdapter = nullableStringAdapter;
			String targetScreen = value_.getTargetScreen();
			stringAdapter.toJson(writer, targetScreen);
			writer.name("android_sku");
			stringAdapter = nullableStringAdapter;
			String subscriptionSku = value_.getSku();
			stringAdapter.toJson(writer, subscriptionSku);
			writer.name("android_trial_tag");
			stringAdapter = nullableStringAdapter;
			String trialSubscriptionSku = value_.getTrialTag();
			stringAdapter.toJson(writer, trialSubscriptionSku);
			writer.name("user_id");
			JsonAdapter<Long> longAdapter = nullableLongAdapter;
			Long userId = value_.getUserId();
			longAdapter.toJson(writer, userId);
			writer.endObject();
		}
	}

	public static final int $stable = 8;
}
