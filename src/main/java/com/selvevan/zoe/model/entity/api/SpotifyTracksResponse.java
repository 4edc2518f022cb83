/*
 * Holds one page of track results, mapped from items, offset and next. offset is a primitive int
 * and so always present, while the constructor makes no null checks, so items and next may be
 * null.
 */
package com.selvevan.zoe.model.entity.api;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SpotifyTracksResponse {
   private final List<SpotifySongResponse> items;
   private final int offset;
   private final String next;
   public static final int $stable = 8;

   public SpotifyTracksResponse(@Json(name = "items") List<SpotifySongResponse> items, @Json(name = "offset") int offset, @Json(name = "next") String next) {
      this.items = items;
      this.offset = offset;
      this.next = next;
   }

   public final List<SpotifySongResponse> getItems() {
      return this.items;
   }

   public final int getOffset() {
      return this.offset;
   }

   public final String getNext() {
      return this.next;
   }
}
