/*
 * Declares no members, serving only as a shared type for implementers.
 */
package com.selvevan.zoe.model.entity.api;

public interface SkuResponse {
}
