/*
 * View model for a two-tab likes screen, covering who-likes-me and history. The constructor clears
 * the user's likes badge and reads likes and remote-config settings. It then creates filter
 * states, a tab pager and one selected-item slot per tab, and builds a paged flow per tab, cached
 * in the view-model scope and combined with that tab's slot. selectItem puts an item in the
 * current tab's slot and clears the other slot. updateLikeStatus rewrites the like flags of the
 * item selected in the current tab and reports the change. The current tab is always derived from
 * the pager's page.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.List;

public final class WhoLikesMeViewModel extends StateHolder {
    public final LikesRepository repository;
    public final ReportsTracker tracker;
    public final FeedDataLoader feedDataLoader;
    public final boolean likesEnabled;
    public final int likesLimit;
    public final long likesInterval;
    public final boolean showNamesAlways;
    public final int visiblePhotosCount;
    public final MapStateFlow whoLikesMeState;
    public final StateFlowWrapper whoLikesMeStateView;
    public final MapStateFlow historyState;
    public final StateFlowWrapper historyStateView;
    public final List tabs;
    public final TabPagerState tabPager;
    public final MapStateFlow whoLikesMeSlot;
    public final MapStateFlow historySlot;
    public final EventChannel likesChannel;
    public final SharedFlowView likesFlow;
    public final CombinedStateFlow whoLikesMeStream;
    public final CombinedStateFlow historyStream;

    public WhoLikesMeViewModel(SavedStateHandle savedStateHandle, LikesRepository repository, ReportsTracker reportsTracker, LikesBadgeService badgeService, LikesSettings likesSettings, PagingSettings pagingSettings, FeedDataLoader feedDataLoader, RemoteSettings remoteSettings) {
        this.repository = repository;
        this.tracker = reportsTracker;
        this.feedDataLoader = feedDataLoader;
        // Resets the likes badge counter of the current user.
        LikesBadgeServiceImpl badgeServiceImpl = (LikesBadgeServiceImpl) badgeService;
        // The path is built from the session's user id, and the zero is written each time this
        // view model is constructed.
        badgeServiceImpl.database.root().child("usr_profiles_self/user-" + ((UserSessionImpl) badgeServiceImpl.userSession).userId() + "/badges/likes_count").setValue(0);
        LikesSettingsImpl likesSettingsImpl = (LikesSettingsImpl) likesSettings;
        this.likesEnabled = likesSettingsImpl.isEnabled();
        this.likesLimit = likesSettingsImpl.limit();
        this.likesInterval = likesSettingsImpl.interval();
        RemoteConfigClient config = ((RemoteSettingsImpl) remoteSettings).config;
        this.showNamesAlways = RemoteConfigValues.get(config, "android_who_likes_me_show_names_always").asBoolean();
        this.visiblePhotosCount = (int) RemoteConfigValues.get(config, "android_who_likes_me_number_of_photos_always_visible").asNumber();
        this.whoLikesMeState = FlowFactory.create(WhoLikesMeFilters.DEFAULT);
        this.whoLikesMeStateView = new StateFlowWrapper(this.whoLikesMeState);
        this.historyState = FlowFactory.create(HistoryFilters.DEFAULT);
        this.historyStateView = new StateFlowWrapper(this.historyState);
        this.tabs = ArrayUtils.toList(LikesTab.values());
        // A missing arg_likes_initial_tab entry falls back to WhoLikesMe. The pager page is the
        // tab's ordinal, which lines up with tabs because that list follows LikesTab declaration
        // order.
        LikesTab initialTab = (LikesTab) savedStateHandle.get("arg_likes_initial_tab");
        LikesTab startTab = initialTab == null ? LikesTab.WhoLikesMe : initialTab;
        this.tabPager = new TabPagerState(startTab.ordinal(), 0.0f);
        // Null means nothing is selected in that tab; updateLikeStatus does nothing while the
        // current tab's slot is null.
        this.whoLikesMeSlot = FlowFactory.create(null);
        this.historySlot = FlowFactory.create(null);
        this.likesChannel = SharedFlows.create(0, 0, null, 6);
        this.likesFlow = new SharedFlowView(this.likesChannel);
        PagingSettingsImpl pagingSettingsImpl = (PagingSettingsImpl) pagingSettings;
        int pageSize = pagingSettingsImpl.pageSize;
        // Both tabs get the same paging configuration, built from the one page size setting.
        PageConfig pageConfig = new PageConfig(pageSize, 0, true, pageSize, 0, 50);
        LikesPagingSourceFactory whoLikesMeSource = new LikesPagingSourceFactory(this, 1);
        SharedFlowView whoLikesMePages = FlowCaching.cacheIn((DataFlow) new PagedLoader(pageConfig, whoLikesMeSource).flow, ViewModelScopes.scope(this));
        int pageSize2 = pagingSettingsImpl.pageSize;
        PageConfig pageConfig2 = new PageConfig(pageSize2, 0, true, pageSize2, 0, 50);
        LikesPagingSourceFactory historySource = new LikesPagingSourceFactory(this, 0);
        SharedFlowView historyPages = FlowCaching.cacheIn((DataFlow) new PagedLoader(pageConfig2, historySource).flow, ViewModelScopes.scope(this));
        PageItemMerger whoLikesMeMerger = new PageItemMerger(2, null);
        // Each tab's stream combines its cached pages with its selected-item slot through a
        // PageItemMerger.
        this.whoLikesMeStream = new CombinedStateFlow(whoLikesMePages, this.whoLikesMeSlot, whoLikesMeMerger);
        PageItemMerger historyMerger = new PageItemMerger(1, null);
        this.historyStream = new CombinedStateFlow(historyPages, this.historySlot, historyMerger);
    }

    /**
     * Each set bit of mask discards one argument: bit 1 discards active, bit 2 seen and bit 4
     * confirmed. For example, mask 5 keeps only seen.
     */
    public static void updateLikeStatus(WhoLikesMeViewModel whoLikesMeViewModel, Boolean active, Boolean seen, Boolean confirmed, int mask) {
        if ((mask & 1) != 0) {
            active = null;
        }
        if ((mask & 2) != 0) {
            seen = null;
        }
        if ((mask & 4) != 0) {
            confirmed = null;
        }
        // Any tab ordinal other than 0 or 1 throws NoWhenBranchError.
        int ordinal = whoLikesMeViewModel.currentTab().ordinal();
        MapStateFlow historySlot = whoLikesMeViewModel.historySlot;
        MapStateFlow whoLikesMeSlot = whoLikesMeViewModel.whoLikesMeSlot;
        LikesItem item;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchError((Object) null);
            }
            item = (LikesItem) historySlot.getValue();
        } else {
            item = (LikesItem) whoLikesMeSlot.getValue();
        }
        if (item != null) {
            LikeState likeState = item.likeState;
            LikeFlags sent = likeState.sent;
            // The sent active flag comes from active if given, otherwise from confirmed, otherwise
            // from the old value. For example, active null with confirmed true gives true.
            boolean isActive = active != null ? active.booleanValue() : confirmed != null ? confirmed.booleanValue() : sent.active;
            // The second flag is true only when active or confirmed was passed in this call; the
            // old flags do not affect it.
            boolean userSet = active != null || confirmed != null;
            boolean isConfirmed = confirmed != null ? confirmed.booleanValue() : sent.confirmed;
            LikeFlags updatedSent = new LikeFlags(isActive, userSet, isConfirmed);
            boolean isSeen = seen != null ? seen.booleanValue() : likeState.seen;
            // received is kept as it was; only the sent flags and seen can change.
            LikeState updatedState = new LikeState(likeState.received, updatedSent, isSeen);
            LikesItem updatedItem = new LikesItem(item.id, item.type, item.imageUrl, item.previewUrl, item.nameAndAge, item.highlighted, updatedState);
            // The updated item goes into the slot of the current tab, and the reported source
            // matches that tab.
            int currentOrdinal = whoLikesMeViewModel.currentTab().ordinal();
            LikesSource source;
            if (currentOrdinal != 0) {
                if (currentOrdinal != 1) {
                    throw new NoWhenBranchError((Object) null);
                }
                Object current;
                // The loop retries until compareAndSet succeeds, so the updated item always ends
                // up in the slot whatever value it raced with.
                do {
                    current = historySlot.getValue();
                } while (!historySlot.compareAndSet(current, updatedItem));
                source = LikesSource.History;
            } else {
                Object current;
                do {
                    current = whoLikesMeSlot.getValue();
                } while (!whoLikesMeSlot.compareAndSet(current, updatedItem));
                source = LikesSource.WhoLikesMe;
            }
            // The report uses the original item's id with the new state and happens only when an
            // item was selected.
            whoLikesMeViewModel.tracker.reportLikeStatus(item.id, updatedState, source);
        }
    }

    /**
     * Returns a new list of the history filters whose isSelected is true, in their stored order;
     * the list is empty if none is selected.
     */
    public final ArrayList selectedHistoryFilters() {
        Iterable iterable = (Iterable) this.historyState.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((LikesFilter) obj).isSelected()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Same filtering as selectedHistoryFilters, applied to the who-likes-me filter state.
     */
    public final ArrayList selectedWhoLikesMeFilters() {
        Iterable iterable = (Iterable) this.whoLikesMeState.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((LikesFilter) obj).isSelected()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Keeps at most one selection across tabs: the current tab's slot gets the item and the other
     * slot is cleared. Passing null clears both slots, and an ordinal other than 0 or 1 changes
     * nothing.
     */
    public final void selectItem(LikesItem likesItem) {
        int ordinal = currentTab().ordinal();
        MapStateFlow historySlot = this.historySlot;
        MapStateFlow whoLikesMeSlot = this.whoLikesMeSlot;
        if (ordinal != 0) {
            if (ordinal == 1) {
                Object current;
                do {
                    current = whoLikesMeSlot.getValue();
                } while (!whoLikesMeSlot.compareAndSet(current, null));
                Object current2;
                do {
                    current2 = historySlot.getValue();
                } while (!historySlot.compareAndSet(current2, likesItem));
            }
        } else {
            Object current;
            do {
                current = whoLikesMeSlot.getValue();
            } while (!whoLikesMeSlot.compareAndSet(current, likesItem));
            Object current2;
            do {
                current2 = historySlot.getValue();
            } while (!historySlot.compareAndSet(current2, null));
        }
    }

    /**
     * Maps the pager's current page index to the LikesTab at that position in tabs; a page outside
     * the list would throw from List.get.
     */
    public final LikesTab currentTab() {
        int page = this.tabPager.currentPage();
        return (LikesTab) this.tabs.get(page);
    }
}
