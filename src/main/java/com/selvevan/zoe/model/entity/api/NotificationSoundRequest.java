package com.selvevan.zoe.model.entity.api;

import unnamed.JsonField;
import unnamed.JsonModel;

@JsonModel(generateAdapter = true)
public final class NotificationSoundRequest {
    private final boolean sound;

    /**
     * The value is a primitive boolean, so it can never be null.
     */
    public NotificationSoundRequest(@JsonField(name = "sound") boolean sound) {
        this.sound = sound;
    }

    public final boolean getSound() {
        return this.sound;
    }
}
