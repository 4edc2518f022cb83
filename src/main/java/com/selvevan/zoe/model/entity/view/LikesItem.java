/*
 * Declares no members; it only gives implementers a shared type.
 */
package com.selvevan.zoe.model.entity.view;

public interface LikesItem {
}
