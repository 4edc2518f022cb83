/*
 * Declares no fields or methods; the class holds nothing to use.
 */
package com.selvevan.zoe.model.entity.api.auth;

public final class NotificationKt {
}
