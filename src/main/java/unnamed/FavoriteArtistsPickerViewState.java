/*
 * Immutable state for a favorite-artists picker: the artist and favorite lists, loading and saved
 * flags, an optional error and the query text. copyWith makes a changed copy and uses a bitmask to
 * decide which fields keep their old values. equals and hashCode both cover exactly these six
 * fields, so equal states hash alike.
 */
package unnamed;

import java.util.List;

public final class FavoriteArtistsPickerViewState {
    public final List artists;
    public final List favoriteArtists;
    public final boolean isLoading;
    public final ErrorCause error;
    public final boolean artistsSaved;
    public final TextFieldValue query;

    /**
     * artists, favoriteArtists and query are checked for null; error is the only field allowed to
     * be null.
     */
    public FavoriteArtistsPickerViewState(List artists, List favoriteArtists, boolean isLoading, ErrorCause error, boolean artistsSaved, TextFieldValue query) {
        AccountScreens.checkNotNullParameter(artists, "artists");
        AccountScreens.checkNotNullParameter(favoriteArtists, "favoriteArtists");
        AccountScreens.checkNotNullParameter(query, "query");
        this.artists = artists;
        this.favoriteArtists = favoriteArtists;
        this.isLoading = isLoading;
        this.error = error;
        this.artistsSaved = artistsSaved;
        this.query = query;
    }

    /**
     * Each set bit keeps the field from state and ignores the matching argument; a clear bit takes
     * the argument. The bits are 1 artists, 2 favoriteArtists, 4 isLoading, 8 error, 16
     * artistsSaved and 32 query. For example, mask 59 keeps everything except isLoading, so
     * copyWith(s, null, null, true, null, false, null, 59) returns s with only isLoading set to
     * true.
     */
    public static FavoriteArtistsPickerViewState copyWith(FavoriteArtistsPickerViewState state, List artists, List favoriteArtists, boolean isLoading, ErrorCause error, boolean artistsSaved, TextFieldValue query, int mask) {
        List newArtists = (mask & 1) != 0 ? state.artists : artists;
        List newFavoriteArtists = (mask & 2) != 0 ? state.favoriteArtists : favoriteArtists;
        boolean newIsLoading = (mask & 4) != 0 ? state.isLoading : isLoading;
        ErrorCause newError = (mask & 8) != 0 ? state.error : error;
        boolean newArtistsSaved = (mask & 16) != 0 ? state.artistsSaved : artistsSaved;
        TextFieldValue newQuery = (mask & 32) != 0 ? state.query : query;
        // Makes a null state fail here even when a mask of 0 read none of its fields.
        state.getClass();
        // A null passed for a field whose bit is clear is rejected here, because that null would
        // have been used.
        AccountScreens.checkNotNullParameter(newArtists, "artists");
        AccountScreens.checkNotNullParameter(newFavoriteArtists, "favoriteArtists");
        AccountScreens.checkNotNullParameter(newQuery, "query");
        return new FavoriteArtistsPickerViewState(newArtists, newFavoriteArtists, newIsLoading, newError, newArtistsSaved, newQuery);
    }

    @Override
    public final String toString() {
        return "FavoriteArtistsPickerViewState(artists=" + this.artists + ", favoriteArtists=" + this.favoriteArtists + ", isLoading=" + this.isLoading + ", error=" + this.error + ", artistsSaved=" + this.artistsSaved + ", query=" + this.query + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain. The favoriteArtists step goes through
        // StringConcat.hashList, seeded with the artists hash times 31. Booleans count as 1 or 0
        // and a null error as 0.
        int artistsHash = this.artists.hashCode() * 31;
        int result = StringConcat.hashList(this.favoriteArtists, artistsHash, 31) +
                (this.isLoading ? 1 : 0);
        result = result * 31
                + (this.error == null ? 0 : this.error.hashCode());
        return (result * 31
                + (this.artistsSaved ? 1 : 0)) * 31
                + this.query.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Compares fields in declared order and returns false at the first difference. Lists,
        // error and query go through AccountScreens.areEqual, so a null error matches only another
        // null.
        if (this == other) {
            return true;
        } else if (!(other instanceof FavoriteArtistsPickerViewState)) {
            return false;
        } else {
            FavoriteArtistsPickerViewState state = (FavoriteArtistsPickerViewState)other;
            if (!AccountScreens.areEqual(this.artists, state.artists)) {
                return false;
            } else {
                if (!AccountScreens.areEqual(this.favoriteArtists, state.favoriteArtists)) {
                    return false;
                } else {
                    if (this.isLoading != state.isLoading) {
                        return false;
                    } else {
                        if (!AccountScreens.areEqual(this.error, state.error)) {
                            return false;
                        } else {
                            if (this.artistsSaved != state.artistsSaved) {
                                return false;
                            } else {
                                return AccountScreens.areEqual(this.query, state.query);
                            }
                        }
                    }
                }
            }
        }
    }
}
