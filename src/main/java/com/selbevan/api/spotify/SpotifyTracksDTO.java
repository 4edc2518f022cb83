/*
 * Immutable page of song results holding the items list, its offset and the next value, with value
 * equality, copy and toString. items and next may be null, while offset is a primitive int.
 */
package com.selbevan.api.spotify;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SpotifyTracksDTO {
  public final List items;
  public final int offset;
  public final String next;

  public SpotifyTracksDTO(@Json(name = "items") final List<SpotifySongDTO> items,
                          @Json(name = "offset") final int offset,
                          @Json(name = "next") final String next) {
    super();
    // Unlike SpotifyTokenDTO, there are no null checks, so items and next are stored as given.
    this.items = items;
    this.offset = offset;
    this.next = next;
  }

  public final SpotifyTracksDTO copy(
          @Json(name = "items") final List<SpotifySongDTO> items,
          @Json(name = "offset") final int offset,
          @Json(name = "next") final String next) {
    return new SpotifyTracksDTO(items, offset, next);
  }

  public String toString() {
    return new StringBuilder("SpotifyTracksDTO(items=").append(this.items).append(", offset=").append(this.offset)
        .append(", next=").append(this.next).append(")").toString();
  }

  public int hashCode() {
    // Null fields hash as 0. Example: items null, offset 2 and next null give (0 * 31 + 2) * 31 +
    // 0 = 62.
    return ((this.items == null ? 0 : this.items.hashCode()) * 31 + this.offset) * 31 + (this.next == null ? 0 : this.next.hashCode());
  }

  public boolean equals(final Object other) {
    if (this != other) {
      if (other instanceof SpotifyTracksDTO) {
        final SpotifyTracksDTO that = (SpotifyTracksDTO)other;
        // areEqual treats two nulls as equal, so two instances with null items and null next are
        // equal when their offsets match.
        if (Intrinsics.areEqual(this.items, that.items) && this.offset == that.offset && Intrinsics.areEqual(this.next, that.next)) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }
}
