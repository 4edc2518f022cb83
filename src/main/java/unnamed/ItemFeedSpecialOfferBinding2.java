/*
 * Binds a feed screen (state wrapper, list and included special-offer layout) to a FeedListConfig
 * and a FeedViewModel. Setters (t, setViewModelState) and live-data callbacks (n) each OR a bit
 * into mDirtyFlags under the lock: 2 is progress, 4 is items, 8 is config, 16 is viewModel and 32
 * is a full refresh. f takes and clears those bits, then reapplies only the views whose bit mask
 * matches. k sets the full-refresh bit and refreshes the included binding too, and j reports
 * pending changes here or in the include.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFeedSpecialOfferBinding2 extends FeedBinding {
    public static final LayoutIncludes sIncludes;
    public long mDirtyFlags;

    static {
        // Four binding slots, matching the 4 passed to m below. Slot 1 (the ConstraintLayout)
        // includes item_feed_special_offer, whose binding lands in slot 3.
        LayoutIncludes includes = new LayoutIncludes(4);
        sIncludes = includes;
        includes.setIncludes(1, new int[]{3}, new int[]{R.layout.item_feed_special_offer}, new String[]{"item_feed_special_offer"});
    }

    public ItemFeedSpecialOfferBinding2(View view) {
        // Slots hold 0 the StateWrapperView root, 1 the ConstraintLayout, 2 the RecyclerView and 3
        // the included SpecialOfferBinding, as the casts show.
        Object[] bindings = androidx.databinding.a.m(view, 4, sIncludes, null);
        super(null, view, (RecyclerView) bindings[2], (SpecialOfferBinding) bindings[3], (StateWrapperView) bindings[0]);
        // Every bit is set until k() at the end narrows it to 32.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        androidx.databinding.a included = this.specialOfferLayout;
        if (included != null) {
            // Links the included binding back to this one through its j field.
            included.j = this;
        }
        this.stateWrapper.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so bits set during this pass survive for the
        // next one and are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeedListConfig config = this.config;
        FeedViewModel viewModel = this.viewModel;
        // 60 = 32|16|8|4: the item list and adapter are rebound on a full refresh or on a change
        // to the viewModel, the config or the items data.
        long itemsFlags = dirtyFlags & 60;
        boolean offerVisible;
        List items;
        SpecialOfferHandler handler;
        HashMap stateViews;
        SpecialOffer offer;
        ProgressEvent progressEvent;
        FeedAdapter adapter;
        TouchHelper touchHelper = null;
        if (itemsFlags != 0) {
            // 40 = 32|8: handler, touch helper and state views come from the config only on a full
            // refresh or a config change.
            if ((dirtyFlags & 40) == 0 || config == null) {
                handler = null;
                stateViews = null;
            } else {
                FeedListConfigImpl configImpl = (FeedListConfigImpl) config;
                handler = configImpl.offerHandler;
                touchHelper = configImpl.touchHelper;
                stateViews = configImpl.stateViews;
            }
            adapter = config != null ? (FeedAdapter) ((FeedListConfigImpl) config).adapter.getValue() : null;
        } else {
            handler = null;
            stateViews = null;
            adapter = null;
        }
        if ((dirtyFlags & 62) != 0) {
            // 48 = 32|16: the offer and its visibility follow only the viewModel itself.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                offer = viewModel.specialOffer;
                offerVisible = viewModel.specialOfferVisible;
            } else {
                offer = null;
                offerVisible = false;
            }
            // 50 = 32|16|2: progress also refreshes when its live data reports a change.
            if ((dirtyFlags & 50) != 0) {
                androidx.lifecycle.c progressData = viewModel != null ? viewModel.progress : null;
                // Slot 1 here and slot 2 below match the i == 1 and i == 2 branches of n, which
                // set bits 2 and 4.
                u(1, progressData);
                progressEvent = progressData != null ? (ProgressEvent) progressData.getValue() : null;
            } else {
                progressEvent = null;
            }
            if (itemsFlags != 0) {
                androidx.lifecycle.c itemsData = viewModel != null ? viewModel.items : null;
                u(2, itemsData);
                items = itemsData != null ? (List) itemsData.getValue() : null;
            } else {
                items = null;
            }
        } else {
            offerVisible = false;
            items = null;
            progressEvent = null;
            offer = null;
        }
        if ((40 & dirtyFlags) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // Requires a non-null touchHelper whenever bit 8 or 32 is set; a null config leaves it
            // null and this check throws.
            Intrinsics.checkNotNullParameter(recyclerView, "<this>");
            Intrinsics.checkNotNullParameter(touchHelper, "touchHelper");
            touchHelper.attachToRecyclerView(recyclerView);
            this.specialOfferLayout.setHandler(handler);
            ViewBindingAdapters.bindStateViews(this.stateWrapper, stateViews, null);
        }
        if (itemsFlags != 0) {
            RecyclerBindingAdapters.setItems(this.recyclerView, adapter, items);
        }
        if ((dirtyFlags & 48) != 0) {
            ViewBindingAdapters.setVisible(this.specialOfferLayout.e, offerVisible);
            this.specialOfferLayout.setOffer(offer);
        }
        if ((dirtyFlags & 50) != 0) {
            ViewBindingAdapters.setProgress(this.stateWrapper, progressEvent);
        }
        // The included binding runs its own g() on every pass, whatever bits were set.
        this.specialOfferLayout.g();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when the included binding has changes of its own.
        if (this.specialOfferLayout.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // 32 falls inside every mask in f, so the next pass rebinds everything.
            this.mDirtyFlags = 32L;
        }
        this.specialOfferLayout.k();
        p();
    }

    @Override
    public final boolean n(int i, int i2, Object obj) {
        // Slot 0 is the included binding; only property 0 marks bit 1.
        if (i == 0) {
            SpecialOfferBinding included = (SpecialOfferBinding) obj;
            boolean changed = false;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (i == 1) {
            ProgressLiveData progressData = (ProgressLiveData) obj;
            return onChangeViewModelData1(i2);
        }
        // Any slot other than 0, 1 or 2 is ignored.
        if (i != 2) {
            return false;
        }
        ItemsLiveData itemsData = (ItemsLiveData) obj;
        return onChangeViewModelLoading(i2);
    }

    @Override
    public final void s(LifecycleOwner lifecycleOwner) {
        super.s(lifecycleOwner);
        this.specialOfferLayout.s(lifecycleOwner);
    }

    @Override
    public final boolean t(int i, Object obj) {
        // Variable id 19 is the config and 20 the viewModel; returning true means the id was
        // handled.
        if (19 == i) {
            this.config = (FeedListConfig) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            e(19);
            p();
            return true;
        } else if (20 != i) {
            return false;
        } else {
            setViewModelState((FeedViewModel) obj);
            return true;
        }
    }

    public final boolean onChangeViewModelData1(int i) {
        // Only property 0 of the live data counts as a change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final void setViewModelState(FeedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        e(20);
        p();
    }

    public final boolean onChangeViewModelLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
