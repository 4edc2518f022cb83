/*
 * Immutable request body that carries a single about string, bound to the JSON key "about" and
 * given a Moshi-generated adapter.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
		generateAdapter = true
)
public final class AboutRequest {
	public static final int $stable = 0;

	private final String about;

	public final String getAbout() {
		return this.about;
	}

	public AboutRequest(@Json(name = "about") String about) {
		super();
		this.about = about;
	}
}
