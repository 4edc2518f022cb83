/*
 * Named placeholder strings for missing photo, video, video thumbnail, audio and GIPHY URLs. Each
 * is a plain word token, not an address, so compare by equality.
 */
package com.selvevan.zoe.model.entity.view;

import org.jetbrains.annotations.NotNull;

public final class MessageKt {
   @NotNull
   public static final String MISSING_PHOTO_URL = "missing_photo_url";
   @NotNull
   public static final String MISSING_VIDEO_URL = "missing_video_url";
   @NotNull
   public static final String MISSING_VIDEO_THUMBNAIL_URL = "missing_video_thumbnail_url";
   @NotNull
   public static final String MISSING_AUDIO_URL = "missing_audio_url";
   @NotNull
   public static final String MISSING_GIPHY_URL = "missing_giphy_url";
}
