/*
 * Carries a single message-preview flag; the constructor binds it to the JSON key
 * "message_preview", while the getter exposes it as preview.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NotificationPreviewRequest {
    public static final int $stable = 0;
    private final boolean preview;

    public NotificationPreviewRequest(@Json(name = "message_preview") boolean preview) {
        this.preview = preview;
    }

    public final boolean getPreview() {
        return this.preview;
    }
}
