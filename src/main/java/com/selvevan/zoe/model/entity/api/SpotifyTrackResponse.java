/*
 * Holds a track's preview URL, mapped from preview_url; unlike SpotifySongResponse, the
 * constructor requires it non-null, so a track without a preview can't be represented here.
 */
package com.selvevan.zoe.model.entity.api;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SpotifyTrackResponse {
   private final String previewUrl;
   public static final int $stable = 0;

   public SpotifyTrackResponse(@Json(name = "preview_url") String previewUrl) {
      Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
      this.previewUrl = previewUrl;
   }

   public final String getPreviewUrl() {
      return this.previewUrl;
   }
}
