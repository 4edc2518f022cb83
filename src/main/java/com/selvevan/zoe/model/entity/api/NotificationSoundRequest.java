/*
 * Immutable one-field request carrying a sound flag, which Moshi serializes under the sound key
 * through a generated adapter.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NotificationSoundRequest {
    private final boolean sound;

    public NotificationSoundRequest(@Json(name = "sound") boolean sound) {
        this.sound = sound;
    }

    public final boolean getSound() {
        return this.sound;
    }
}
