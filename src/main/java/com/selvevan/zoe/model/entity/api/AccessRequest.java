/*
 * Immutable request body that carries one boolean access flag, bound to the JSON key "access" and
 * given a Moshi-generated adapter.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
		generateAdapter = true
)
public final class AccessRequest {
	public static final int $stable = 0;

	private final boolean access;

	public final boolean getAccess() {
		return this.access;
	}

	public AccessRequest(@Json(name = "access") boolean access) {
		super();
		this.access = access;
	}
}
