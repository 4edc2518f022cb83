/*
 * A single shared empty-screen state for profiles, pairing the no-profiles icon with the empty and
 * no-data strings.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class EmptyProfilesState extends EmptyScreenState {

    public static final EmptyProfilesState instance = new EmptyProfilesState();

    public EmptyProfilesState() {
        super(
                R.drawable.ic_no_profiles,
                R.string.empty,
                R.string.no_data_here,
                0,
                null,
                248
        );
    }
}
