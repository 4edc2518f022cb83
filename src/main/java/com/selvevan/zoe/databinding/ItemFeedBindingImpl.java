/*
 * Binds a feed row by pushing a FeedView item and an OnItemClickListener into a root
 * ConstraintLayout, two ImageViews, a RelativeTimeTextView and a title TextView, which are held in
 * fields of ItemFeedBinding. Setting a variable, or a change in the item's imageUrl or clickable
 * LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the view groups whose inputs are flagged. A
 * click on the root goes through one click callback that hands the current item to the listener,
 * if one is set.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.TextviewKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.Feed;
import com.selvevan.zoe.model.entity.view.FeedView;
import com.selvevan.zoe.ui.binding.OnItemClickListener;
import com.selvevan.zoe.ui.view.RelativeTimeTextView;

import java.util.Date;

public class ItemFeedBindingImpl extends ItemFeedBinding implements OnClickListener.Listener {

    /**
     * Click callback created with this binding as its Listener and source id 1; executeBindings
     * attaches it to clRoot.
     */
    public final View.OnClickListener mCallback70;

    public ItemFeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 5 bound views into an array, indexed the way the
        // private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for item.imageUrl and slot 1 for
        // item.clickable, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RelativeTimeTextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The layout's tags on the bound views are cleared once the views have been found.
        this.clRoot.setTag(null);
        this.ivBell.setTag(null);
        this.ivIcon.setTag(null);
        this.tvSentDate.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings (0x17, 0x15,
                // 0x14, 0x16) contains it, so all view groups are redrawn.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 is the item, and its bit 0x4 lies in the 0x15, 0x14 and 0x16 masks, so a new item
        // refreshes the icon, the texts and the clickable state.
        if (12 == variableId) {
            this.mItem = (FeedView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (OnItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            // Any other id leaves the binding untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is item.imageUrl and 1
        // is item.clickable. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemClickable((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(LiveData<java.lang.String> ItemImageUrl, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 is only in the 0x15 mask, so
        // only ivIcon is redrawn, and returning true asks for that rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemClickable(LiveData<java.lang.Boolean> ItemClickable, int fieldId) {
        // Bit 0x2 is only in the 0x16 mask, so a clickable change touches only the root's click
        // state and leaves the texts and icon alone.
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
        // The flags are copied and zeroed under the lock, so changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDatumResId = 0;
        java.lang.String itemDatumImageUrl = null;
        FeedView item = mItem;
        int itemSmallIconResId = 0;
        LiveData<java.lang.String> itemImageUrl = null;
        LiveData<java.lang.Boolean> itemClickable = null;
        java.lang.Boolean itemClickableGetValue = null;
        boolean itemFeedUnseen = false;
        Feed itemFeed = null;
        java.lang.String itemTitle = null;
        Date itemDate = null;
        java.lang.String javaLangStringItemFeedUnseenBoldNormal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemClickableGetValue = false;

        // 0x17 covers image url, clickable, item and full refresh. When only the listener bit is
        // set, nothing is read or redrawn.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                    itemDatumResId = item.getDrawableResId();
                }
                // Registers slot 0 on the current item's imageUrl LiveData in place of any earlier
                // one, so later value changes reach onChangeItemImageUrl. A null item registers
                // null.
                updateLiveDataRegistration(0, itemImageUrl);
                if (itemImageUrl != null) {
                    itemDatumImageUrl = itemImageUrl.getValue();
                }
            }

            // The text group has no observed field, so it runs only when the item or everything
            // changed.
            if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    itemSmallIconResId = item.getSmallIconResId();
                    itemTitle = item.getTitle();
                    itemFeed = item.getFeed();
                    itemDate = item.getDate();
                }
                if (itemFeed != null) {
                    itemFeedUnseen = itemFeed.getUnseen();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemFeedUnseen) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // An unseen feed entry gets a bold title. A seen entry, a null item or a null feed
                // gives "normal", because itemFeedUnseen starts false.
                if(itemFeedUnseen) {
                    javaLangStringItemFeedUnseenBoldNormal = "bold";
                }
                else {
                    javaLangStringItemFeedUnseenBoldNormal = "normal";
                }
            }

            if ((dirtyFlags & 0x16L) != 0) {
                if (item != null) {
                    itemClickable = item.getClickable();
                }
                // Registers slot 1 on the current item's clickable LiveData in place of any
                // earlier one, so value changes reach onChangeItemClickable.
                updateLiveDataRegistration(1, itemClickable);
                if (itemClickable != null) {
                    itemClickableGetValue = itemClickable.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a null item or an unset clickable
                // value leaves the row not clickable.
                androidxDatabindingViewDataBindingSafeUnboxItemClickableGetValue = ViewDataBinding.safeUnbox(itemClickableGetValue);
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // The order matters: setOnClickListener makes the view clickable, so setClickable must
            // run after it for a false value to stick.
            this.clRoot.setOnClickListener(mCallback70);
            this.clRoot.setClickable(androidxDatabindingViewDataBindingSafeUnboxItemClickableGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageviewKt.setDrawableRes(this.ivBell, itemSmallIconResId);
            this.tvSentDate.setDate(itemDate);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            TextviewKt.typeface(this.tvTitle, javaLangStringItemFeedUnseenBoldNormal);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // ivIcon receives both the image url and the drawable resource id, and both are
            // re-read whenever the item or its imageUrl changes.
            ImageviewKt.setImageCircle(this.ivIcon, itemDatumImageUrl, itemDatumResId);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        FeedView item = mItem;
        // listener
        OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The item and listener are read at click time. A click with no listener is dropped, while
        // a null item is still passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(item);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item.clickable
        flag 2 (0x4L): item
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): item.feed.unseen ? "bold" : "normal" (false)
        flag 6 (0x40L): item.feed.unseen ? "bold" : "normal" (true)
    flag mapping end*/
}
