/*
 * Binds a profile card entity to a card layout that holds a photo pager, page indicators, four
 * overlay frames and two included bottom sections, one for location and one for about. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * reads the item once, recomputes only the values whose bits are set, and pushes them to the views
 * and to the two included bindings. The item's secondary flag decides which bottom section is
 * visible, and its current photo index drives both the pager page and the active indicator.
 * LiveData changes reach onFieldChange only once a lifecycle owner has been set.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ViewKt;
import com.selvevan.zoe.ui.binding.ViewpagerKt;
import com.selvevan.zoe.ui.view.View_pager_indicatorKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.binding.BindablePagerAdapter;
import com.selvevan.zoe.ui.binding.OnCardClickListener;
import com.selvevan.zoe.ui.view.NonSwipingViewPager;
import com.selvevan.zoe.ui.view.ViewPagerIndicators;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemCardProfileBindingImpl extends ItemCardProfileBinding {

    /**
     * Describes the layouts included into this one: the view at binding index 2 hosts the location
     * section at index 5 and the about section at index 6, out of 11 binding slots in total.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2,
            new String[] {"layout_item_card_profile_bottom_location", "layout_item_card_profile_bottom_about"},
            new int[] {5, 6},
            new int[] {R.layout.layout_item_card_profile_bottom_location,
                R.layout.layout_item_card_profile_bottom_about});
        // Views that carry an id but no binding expression; the four overlay frames land at slots
        // 7 to 10, and from there they are handed to the base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_overlay, 7);
        sViewsWithIds.put(R.id.right_overlay, 8);
        sViewsWithIds.put(R.id.top_overlay, 9);
        sViewsWithIds.put(R.id.bottom_overlay, 10);
    }

    /**
     * Card root at slot 0; it receives the item's left and right click handlers.
     */
    public final CardView mboundView0;
    /**
     * Container at slot 2 that hosts both included bottom sections.
     */
    public final FrameLayout mboundView2;
    public final LayoutItemCardProfileBottomLocationBinding mboundView21;
    public final LayoutItemCardProfileBottomAboutBinding mboundView22;
    /**
     * View at slot 3 whose show state follows the same more-than-one-photo rule as the indicators.
     */
    public final View mboundView3;

    public ItemCardProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array using the tables
        // above; the private constructor then takes the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCardProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the two LiveData slots handled
        // in onFieldChange: 0 for item.secondary and 1 for item.currentPhotoItemIndex.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[10]
            , (ViewPagerIndicators) bindings[4]
            , (FrameLayout) bindings[7]
            , (NonSwipingViewPager) bindings[1]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[9]
            );
        // Each bound view carried a tag that mapBindings used to place it in the array; the tag is
        // cleared once the view is stored.
        this.indicators.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutItemCardProfileBottomLocationBinding) bindings[5];
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (LayoutItemCardProfileBottomAboutBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.nsvpCards.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets 0x10, and every mask tested in executeBindings includes it, so a
                // full invalidation rewrites every view. It is also the only case that sets the
                // pager's offscreen limit.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included section counts as pending for this card.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the item variable and 15 the listener; any other id returns false to show it
        // does not belong to this layout.
        if (12 == variableId) {
            this.mItem = (com.selvevan.zoe.model.entity.view.CardView) variable;
            synchronized(this) {
                // Bit 0x4 is in every item-related mask (0x14, 0x15, 0x16, 0x17), so a new item
                // recomputes the adapter, the visibilities and the photo index together.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (OnCardClickListener) variable;
            synchronized(this) {
                // Bit 0x8 matches only the 0x18 mask, so a new listener reaches the included
                // sections without touching the card views.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings can observe LiveData under the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSecondary((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemCurrentPhotoItemIndex((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSecondary(MediatorLiveData<java.lang.Boolean> Item_secondary, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 matches only the 0x17 and
        // 0x15 masks, so the next pass reruns just the visibility section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCurrentPhotoItemIndex(MutableLiveData<java.lang.Integer> Item_currentPhotoItemIndex, int fieldId) {
        // Bit 0x2 matches only the 0x16 mask, so a page change updates the pager position and
        // indicators but not the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemCurrentPhotoItemIndexJavaLangObjectNull = null;
        List itemCardPhotos = null;
        LiveData<java.lang.Boolean> itemSecondary = null;
        boolean javaLangBooleanItemSecondaryDisplayIndicatorsBoolean0 = false;
        java.lang.Boolean javaLangBooleanItemSecondary = null;
        boolean displayIndicators = false;
        com.selvevan.zoe.model.entity.view.CardView item = mItem;
        OnCardClickListener listener = mListener;
        BindablePagerAdapter itemAdapter = null;
        boolean boolean1 = false;
        Function0<Unit> itemOnRightClick = null;
        LiveData<java.lang.Integer> itemCurrentPhotoItemIndexItem = null;
        int javaLangIntegerItemCurrentPhotoItemIndexInt0 = 0;
        Function0<Unit> itemOnLeftClick = null;
        int cardPhotosSize = 0;
        int locationVisibility = 0;
        int aboutVisibility = 0;

        // 0x17 groups every bit that needs values read from the item; a listener-only change skips
        // all reads.
        if ((dirtyFlags & 0x17L) != 0) {

                // Adapter and click handlers are read only when the item itself changed or
                // everything was invalidated; with a null item they stay null, and null is what
                // gets pushed to the views.
                if ((dirtyFlags & 0x14L) != 0 && item != null) {
                    // read item.adapter
                    itemAdapter = item.getAdapter();
                    // read item.onRightClick
                    itemOnRightClick = item.getOnRightClick();
                    // read item.onLeftClick
                    itemOnLeftClick = item.getOnLeftClick();
                }

                if ((dirtyFlags & 0x15L) != 0) {

                            if (item != null) {
                                // read item.secondary
                                itemSecondary = item.getSecondary();
                            }
                        // Registering even when itemSecondary is null drops the observer on a
                        // previous item's LiveData, so an old card no longer triggers rebinds
                        // here.
                        updateLiveDataRegistration(0, itemSecondary);


                        if (itemSecondary != null) {
                            // read item.secondary.getValue()
                            javaLangBooleanItemSecondary = itemSecondary.getValue();
                        }
                    // read safeUnbox(item.secondary.getValue())
                    javaLangBooleanItemSecondaryDisplayIndicatorsBoolean0 = ViewDataBinding.safeUnbox(javaLangBooleanItemSecondary);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(javaLangBooleanItemSecondaryDisplayIndicatorsBoolean0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // the location part is hidden while the secondary part is shown
                    locationVisibility = javaLangBooleanItemSecondaryDisplayIndicatorsBoolean0 ? View.INVISIBLE : View.VISIBLE;


                    // read !safeUnbox(item.secondary.getValue())
                    boolean1 = !javaLangBooleanItemSecondaryDisplayIndicatorsBoolean0;
                    if((dirtyFlags & 0x15L) != 0) {
                        if(boolean1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // Opposite of locationVisibility: with secondary null or false, safeUnbox
                    // gives false, so location is VISIBLE and about is INVISIBLE; with true the
                    // two swap.
                    aboutVisibility = boolean1 ? View.INVISIBLE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x16L) != 0) {

                        if (item != null) {
                            // read item.currentPhotoItemIndex
                            itemCurrentPhotoItemIndexItem = item.getCurrentPhotoItemIndex();
                            // read item.cardPhotos
                            itemCardPhotos = item.getCardPhotos();
                        }
                        // Same slot reuse as for secondary: slot 1 now follows this item's index
                        // LiveData, or nothing if the item is null.
                        updateLiveDataRegistration(1, itemCurrentPhotoItemIndexItem);

                        if (itemCurrentPhotoItemIndexItem != null) {
                            // read item.currentPhotoItemIndex.getValue()
                            itemCurrentPhotoItemIndexJavaLangObjectNull = itemCurrentPhotoItemIndexItem.getValue();
                        }

                        // A null photo list counts as size 0, which keeps displayIndicators false
                        // and gives the indicator binding a count of zero.
                        if (itemCardPhotos != null) {
                            // read item.cardPhotos.size()
                            cardPhotosSize = itemCardPhotos.size();
                        }

                        // read safeUnbox(item.currentPhotoItemIndex.getValue())
                        javaLangIntegerItemCurrentPhotoItemIndexInt0 = ViewDataBinding.safeUnbox(itemCurrentPhotoItemIndexJavaLangObjectNull);

                        // read item.cardPhotos.size() > 1
                        displayIndicators = (dirtyFlags & 0x14L) != 0 && cardPhotosSize > 1;
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

                    // displayIndicators is true only for more than one photo: 3 photos give true,
                    // while 1 photo or a null list gives false.
                    ViewKt.setShow(this.indicators, displayIndicators);
                    // The card root gets the item's left and right handlers; the third handler
                    // argument is passed as null.
                    ViewKt.clickActions(this.mboundView0, itemOnLeftClick, itemOnRightClick, (kotlin.jvm.functions.Function0<kotlin.Unit>) null);
                // Both included sections receive the same card object; their own bindings apply it
                // when executeBindingsOn runs at the end of this pass.
                this.mboundView21.setCard(item);
                this.mboundView22.setCard(item);
                    ViewKt.setShow(this.mboundView3, displayIndicators);
                    // The adapter and the photo list are handed to the pager together in one call.
                    ViewpagerKt.setAdapter(this.nsvpCards, itemAdapter, itemCardPhotos);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                    // The indicator gets the unboxed index, the photo count and the indicator
                    // shape drawable, loaded from the indicator's context on each pass that
                    // reaches here.
                    View_pager_indicatorKt.bindActiveItem(this.indicators, javaLangIntegerItemCurrentPhotoItemIndexInt0, cardPhotosSize, AppCompatResources.getDrawable(this.indicators.getContext(),R.drawable.shape_viewpager_indicator));
                    // A null index unboxes to 0, so the pager falls back to the first page.
                    this.nsvpCards.setCurrentItem(javaLangIntegerItemCurrentPhotoItemIndexInt0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                    // Only the roots of the included sections are toggled; the container at slot 2
                    // keeps its own visibility.
                    this.mboundView21.getRoot().setVisibility(locationVisibility);
                    this.mboundView22.getRoot().setVisibility(aboutVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The same listener is forwarded to both included sections.
                this.mboundView21.setListener(listener);
                this.mboundView22.setListener(listener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                    // Fixed at 10 pages and set only on full invalidation, since the value does
                    // not depend on the item.
                    this.nsvpCards.setOffscreenPageLimit(10);
        }
        // Runs the included bindings right away, after this pass has given them the card and
        // listener, instead of leaving the new values for a later rebind.
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x10, which still
     * triggers every section.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.secondary
        flag 1 (0x2L): item.currentPhotoItemIndex
        flag 2 (0x4L): item
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): !safeUnbox(item.secondary.getValue())
        flag 6 (0x40L): safeUnbox(item.secondary.getValue())
        flag 7 (0x80L): safeUnbox(item.secondary.getValue())
        flag 8 (0x100L): !safeUnbox(item.secondary.getValue())
    flag mapping end*/
}
