/*
 * Immutable request body that holds one boolean enabled flag, bound to the JSON key "enabled" and
 * given a Moshi-generated adapter.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
		generateAdapter = true
)
public final class EnabledRequest {
	public static final int $stable = 0;

	private final boolean enabled;

	public final boolean getEnabled() {
		return this.enabled;
	}

	public EnabledRequest(@Json(name = "enabled") boolean enabled) {
		super();
		this.enabled = enabled;
	}
}
