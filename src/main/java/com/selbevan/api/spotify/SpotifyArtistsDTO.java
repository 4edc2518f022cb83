/*
 * Holds one page of artists: the artist list, the page's offset and a nullable next value. equals,
 * hashCode, copy and toString all work over these three fields. Moshi binds it through the @Json
 * names on the constructor parameters.
 */
package com.selbevan.api.spotify;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SpotifyArtistsDTO {
    /**
     * Raw List type, though the constructor accepts only List<SpotifyArtistDTO>. It is never null
     * once constructed.
     */
    public final List items;
    public final int offset;
    public final String next;

    public SpotifyArtistsDTO(@Json(name = "items") List<SpotifyArtistDTO> items, @Json(name = "offset") int offset, @Json(name = "next") String next) {
        // Throws when items is null. offset is a primitive, and next may be null, so neither is
        // checked.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.offset = offset;
        this.next = next;
    }

    @Override
    public String toString() {
        return new StringBuilder("SpotifyArtistsDTO(items=").append(this.items).append(", offset=").append(this.offset)
                .append(", next=").append(this.next).append(")").toString();
    }

    /**
     * Builds a new object from the arguments alone; nothing from this instance is carried over.
     */
    public final SpotifyArtistsDTO copy(@Json(name = "items") List<SpotifyArtistDTO> items, @Json(name = "offset") int offset, @Json(name = "next") String next) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new SpotifyArtistsDTO(items, offset, next);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpotifyArtistsDTO)) {
            return false;
        } else {
            SpotifyArtistsDTO that = (SpotifyArtistsDTO)other;
            if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            } else if (this.offset != that.offset) {
                return false;
            } else {
                return Intrinsics.areEqual(this.next, that.next);
            }
        }
    }

    @Override
    public int hashCode() {
        int itemsHash = this.items.hashCode();
        // Example: items hashing to 1, offset 0 and next null give (1*31+0)*31+0 = 961.
        int result = (itemsHash * 31 + this.offset) * 31;
        int nextHash = this.next == null ? 0 : this.next.hashCode();
        return result + nextHash;
    }
}
