/*
 * Reads and writes CropEntity as a JSON object of four required integers: top_left_x, top_left_y,
 * width and height. One int adapter from Moshi serves all four values. fromJson collects them into
 * boxed locals so that absence shows as null, checks each one after the object closes, and only
 * then builds the entity. toJson writes the four keys in that same order.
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

public final class CropEntityJsonAdapter extends JsonAdapter<CropEntity> {

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(32);
		String sb = "GeneratedJsonAdapter(CropEntity)";
		builder.append(sb);
		String result = builder.toString();
		return result;
	}

	private final Options options;
	/**
	 * Shared by all four fields, since they all have the int type.
	 */
	private final JsonAdapter<Integer> intAdapter;

	public CropEntityJsonAdapter(Moshi moshi) {
		super();
		String[] strArray = new String[]{"top_left_x", "top_left_y", "width", "height"};
		options = Options.of(strArray);
		Set annotations = Util.NO_ANNOTATIONS;
		String fieldName = "topLeftX";
		intAdapter = moshi.adapter(Integer.TYPE, annotations, fieldName);
	}

	@Override
	public CropEntity fromJson(JsonReader reader) throws IOException {
		reader.beginObject();
		// These are boxed rather than int so that null can mean the key was not seen, which a
		// default of 0 could not show.
		Integer topLeftX = null;
		Integer topLeftY = null;
		Integer width = null;
		Integer height = null;

		while (reader.hasNext()) {
			int index = reader.selectName(options);
			switch (index) {
				case -1: {
					reader.skipName();
					reader.skipValue();
					break;
				}
				case 0: {
					topLeftX = intAdapter.fromJson(reader);
					// An explicit null such as {"top_left_x":null} fails at once, and the same
					// check follows each of the other three reads.
					if (topLeftX == null) {
						throw Util.unexpectedNull("topLeftX", "top_left_x", reader);
					}
					break;
				}
				case 1: {
					topLeftY = intAdapter.fromJson(reader);
					if (topLeftY == null) {
						throw Util.unexpectedNull("topLeftY", "top_left_y", reader);
					}
					break;
				}
				case 2: {
					width = intAdapter.fromJson(reader);
					if (width == null) {
						throw Util.unexpectedNull("width", "width", reader);
					}
					break;
				}
				case 3: {
					height = intAdapter.fromJson(reader);
					if (height == null) {
						throw Util.unexpectedNull("height", "height", reader);
					}
					break;
				}
			}
		}

		reader.endObject();
		// The missing-key checks run in field order, so only the first absent key is reported:
		// {"top_left_x":1,"width":3,"height":4} throws missingProperty for topLeftY.
		if (topLeftX == null) {
			throw Util.missingProperty("topLeftX", "top_left_x", reader);
		} else {
			int topLeftXValue = topLeftX;
			if (topLeftY == null) {
				throw Util.missingProperty("topLeftY", "top_left_y", reader);
			} else {
				int topLeftYValue = topLeftY;
				if (width == null) {
					throw Util.missingProperty("width", "width", reader);
				} else {
					int widthValue = width;
					if (height == null) {
						throw Util.missingProperty("height", "height", reader);
					} else {
						int heightValue = height;
						// Reached only when all four keys were present and non-null. For example,
						// {"top_left_x":0,"top_left_y":0,"width":10,"height":5} gives
						// CropEntity(0, 0, 10, 5).
						return new CropEntity(topLeftXValue, topLeftYValue, widthValue, heightValue);
					}
				}
			}
		}
	}

	@Override
	public void toJson(JsonWriter writer, CropEntity value_) throws IOException {
		if (value_ == null) {
			String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
			throw new NullPointerException(message);
		} else {
			writer.beginObject();
			writer.name("top_left_x");
			JsonAdapter<Integer> adapter = intAdapter;
			int number = value_.getTopLeftX();
			// Each int from a getter is boxed to Integer to match the shared adapter's type.
			Integer boxed = number;
			adapter.toJson(writer, boxed);
			writer.name("top_left_y");
			adapter = intAdapter;
			number = value_.getTopLeftY();
			boxed = number;
			adapter.toJson(writer, boxed);
			writer.name("width");
			adapter = intAdapter;
			number = value_.getWidth();
			boxed = number;
			adapter.toJson(writer, boxed);
			writer.name("height");
			adapter = intAdapter;
			number = value_.getHeight();
			boxed = number;
			adapter.toJson(writer, boxed);
			writer.endObject();
		}
	}

	public static final int $stable = 8;
}
