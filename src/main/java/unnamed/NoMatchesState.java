/*
 * Singleton empty state for when there are no matches; it passes the ic_no_matches drawable and
 * two string resources to EmptyState.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class NoMatchesState extends EmptyState
{
    public static final NoMatchesState INSTANCE;

    public NoMatchesState() {
        super(R.drawable.ic_no_matches, R.string.no_matches_yet, R.string.empty_private_photo_access_info, 0, null, 248);
    }

    static {
        INSTANCE = new NoMatchesState();
    }
}
