/*
 * Binds a LikesMeItem, a premium flag and a click listener to a likes row. It observes two
 * LiveData values of the item, progress and like, through local field slots 1 and 0, and
 * onFieldChange turns their changes into dirty bits. executeBindings then recomputes only the
 * parts whose bits are set. The premium flag decides between the badge and name views and the two
 * extra images. Progress controls the spinner and whether either thumb shows, and like picks which
 * thumb. A tap on the root forwards the current item to the listener.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.LikesMeItem;
import com.selvevan.zoe.model.entity.view.RelationView;
import com.selvevan.zoe.ui.binding.OnItemClickListener;
import com.selvevan.zoe.ui.view.SquareImageView;

public class ItemMyLikesBindingImpl extends ItemMyLikesBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // fl_photo has an id but no expression, so mapBindings places it in slot 10 of the 11-slot
        // array.
        sViewsWithIds.put(R.id.fl_photo, 10);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final SquareImageView mboundView1;
    public final SquareImageView mboundView2;
    public final SquareImageView mboundView3;
    public final ProgressBar mboundView6;
    public final ImageView mboundView8;
    public final View.OnClickListener mCallback29;

    public ItemMyLikesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemMyLikesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields give updateLiveDataRegistration slots 0 (item.like) and 1
        // (item.progress), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            );
        this.flLikeNopeBadges.setTag(null);
        this.ivThumbsDown.setTag(null);
        this.ivThumbsUp.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SquareImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SquareImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit; it falls inside every mask tested in
                // executeBindings, so all views are bound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            this.mItem = (LikesMeItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (10 == variableId) {
            this.mIsPremium = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (OnItemClickListener) variable;
            synchronized(this) {
                // Sets the listener bit, but executeBindings tests no mask containing 0x10, so no
                // view is rebound; the tap handler reads mListener directly.
                mDirtyFlags |= 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLike((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemProgress((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLike(MutableLiveData ItemLike, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProgress(MutableLiveData ItemProgress, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikesMeItem item = mItem;
        Boolean isPremium = mIsPremium;
        String itemName = null;
        String itemUrl = null;
        boolean itemRelationPowerlikesMe = false;
        boolean itemProgressValue = false;

        // 0x27 is like, progress, item or invalidate; any of these recomputes progress, because
        // thumb visibility depends on it.
        if ((dirtyFlags & 0x27L) != 0) {
            // 0x24, an item change or full invalidate, is the only case that rereads name, url and
            // relation.
            if ((dirtyFlags & 0x24L) != 0) {
                RelationView itemRelation = null;
                if (item != null) {
                    // read item.relation
                    itemRelation = item.getRelation();
                    // read item.name
                    itemName = item.getName();
                    // read item.url
                    itemUrl = item.getUrl();
                }
                if (itemRelation != null) {
                    // read item.relation.powerlikesMe
                    itemRelationPowerlikesMe = itemRelation.getPowerlikesMe();
                }
            }

            LiveData<Boolean> itemProgress = null;
            if (item != null) {
                // read item.progress
                itemProgress = item.getProgress();
            }
            // Re-registers the observer on the current item's progress LiveData, so swapping items
            // stops watching the old one.
            updateLiveDataRegistration(1, itemProgress);

            // read item.progress.getValue()
            itemProgressValue = ViewDataBinding.safeUnbox(itemProgress != null ? itemProgress.getValue() : null);
            if ((dirtyFlags & 0x27L) != 0) {
                // Bits 0x80 and 0x200 set here enable the like read below; with progress false
                // only 0x40 and 0x100 are added, and like is not read or registered in that pass.
                if (itemProgressValue) {
                    dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
        }

        boolean isPremiumValue = false;
        boolean isPremiumNegation = false;
        if ((dirtyFlags & 0x28L) != 0) {
            isPremiumValue = ViewDataBinding.safeUnbox(isPremium);
            // With isPremium null, isPremiumValue is false and isPremiumNegation is true, so the
            // badges and name are hidden and mboundView2 and mboundView3 are shown.
            isPremiumNegation = ViewDataBinding.safeUnbox(Boolean.valueOf(!isPremiumValue));
        }

        boolean itemLikeValue = false;
        boolean itemLikeNegation = false;
        if ((dirtyFlags & 0x280L) != 0) {
            LiveData<Boolean> itemLike = null;
            if (item != null) {
                // read item.like
                itemLike = item.getLike();
            }
            updateLiveDataRegistration(0, itemLike);

            // read item.like.getValue()
            itemLikeValue = ViewDataBinding.safeUnbox(itemLike != null ? itemLike.getValue() : null);
            if ((dirtyFlags & 0x200L) != 0) {
                // Computed only when progress is true, because the thumbs-down value is ignored
                // otherwise.
                itemLikeNegation = !itemLikeValue;
            }
        }

        // the thumbs are only shown while item.progress is true
        boolean showThumbsUp = false;
        boolean showThumbsDown = false;
        if ((dirtyFlags & 0x27L) != 0) {
            // For example, progress true and like false gives showThumbsUp false and
            // showThumbsDown true; progress false gives false for both.
            showThumbsUp = itemProgressValue ? itemLikeValue : false;
            showThumbsDown = itemProgressValue ? itemLikeNegation : false;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            ViewKt.setShow(this.flLikeNopeBadges, isPremiumValue);
            ViewKt.setShow(this.mboundView2, isPremiumNegation);
            ViewKt.setShow(this.mboundView3, isPremiumNegation);
            ViewKt.setShow(this.tvName, isPremiumValue);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            ViewKt.setShow(this.ivThumbsDown, showThumbsDown);
            ViewKt.setShow(this.ivThumbsUp, showThumbsUp);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback object never changes, so it is attached only on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Loads item.url as a circular image, with 0 as the third argument.
            ImageviewKt.setImageCircle(this.mboundView1, itemUrl, 0);
            ViewKt.setShow(this.mboundView8, itemRelationPowerlikesMe);
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // 0x26 covers progress, item and invalidate; the spinner is shown while progress is
            // true.
            ViewKt.setShow(this.mboundView6, itemProgressValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mItem and mListener at tap time, so the latest values are used; a null listener
        // ignores the tap, and a null item is still passed on.
        LikesMeItem item = mItem;
        OnItemClickListener listener = mListener;

        if (listener != null) {
            listener.onItemClick(item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.like
        flag 1 (0x2L): item.progress
        flag 2 (0x4L): item
        flag 3 (0x8L): isPremium
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
        flag 6 (0x40L): item.progress.getValue() is false
        flag 7 (0x80L): item.progress.getValue() is true
        flag 8 (0x100L): item.progress.getValue() is false
        flag 9 (0x200L): item.progress.getValue() is true
    flag mapping end*/
}
