/*
 * Holds two public string key names, "attributes" and "title".
 */
package com.selvevan.zoe.model.entity.firebase.fcm;

public final class Notification_exponeaKt {
    public static final String ATTR_ATTRIBUTES = "attributes";
    public static final String ATTR_TITLE = "title";
}
