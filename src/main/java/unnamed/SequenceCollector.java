/*
 * Paging source that loads pages through AccountScreens.loadPage. It passes a
 * CompositeSuspendBlock over the loader and items, plus a ProfileResultMapper, and both are tagged
 * with the same variant number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SequenceCollector extends FlowBase {

    public final int kind;
    public final boolean enabled;
    public final ProfileSummaryLoader loader;
    public final List items;


    @Override
    public final Integer refreshKey(PagingState pagingState) {
        switch (this.kind) {
            default:
                return 0;
        }
    }

    @Override
    public final Object load(ClearFlagProvider params, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return AccountScreens.loadPage(params, new CompositeSuspendBlock(0, this.loader, 
                        this.items, null), this.enabled, new ProfileResultMapper(this.loader, params, 0), continuation);
            default:
                return AccountScreens.loadPage(params, new CompositeSuspendBlock(1, this.loader, 
                        this.items, null), this.enabled, new ProfileResultMapper(this.loader, params, 1), continuation);
        }
    }

    /**
     * The ArrayList is stored as given, so later changes the caller makes to it are seen by loads.
     */
    public SequenceCollector(boolean z, ProfileSummaryLoader swipingProfileRepository, ArrayList arrayList, int i) {
        this.kind = i;
        this.enabled = z;
        this.loader = swipingProfileRepository;
        this.items = arrayList;
    }
}
