/*
 * Orders ArtistRecord values only by whether each cover URL is null, passing the two null flags to
 * Helpers.compareNullable.
 */
package unnamed;

import java.util.Comparator;

public final class CoverUrlComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Helpers.compareNullable(((ArtistRecord)first).getCoverUrl() == null, ((ArtistRecord)second).getCoverUrl() == null);
    }
}
