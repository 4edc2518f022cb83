/*
 * Binds another user's rating message: it loads the avatar into ivUserIcon and routes avatar and
 * button clicks to the listener. Bit 0x1 marks a new item, 0x2 a new listener and 0x4 a full bind.
 * executeBindings clears the bits under the lock and refreshes the avatar only for 0x1 or 0x4.
 * Nothing is observed, so the row changes only through setVariable or invalidateAll.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;

import com.selvevan.zoe.R;

public class ItemChatOtherRatingBindingImpl extends ItemChatOtherRatingBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * The rating container and the message text view are found by their ids into slots 3 and 4
     * rather than by position; no data is bound to them here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rating_message, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.Button mboundView2;
    public final android.view.View.OnClickListener mCallback117;
    public final android.view.View.OnClickListener mCallback118;

    public ItemChatOtherRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5-slot array holds the root (0), avatar (1) and button (2) by position, plus the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemChatOtherRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is attached to the avatar and id 2 to the button.
        mCallback117 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone covers everything because both masks used later, 0x5 and 0x4,
                // contain it.
                mDirtyFlags = 0x4L;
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
            // item
            this.mItem = (com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.RatingMessage>) variable;
            synchronized(this) {
                // A new item sets 0x1, which mask 0x5 catches, so the avatar reloads.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else if (15 == variableId) {
            // listener
            this.mListener = (com.selvevan.zoe.ui.chat.OnChatMessageClickListener) variable;
            synchronized(this) {
                // Bit 0x2 is in neither mask, so a listener change redraws nothing; clicks read
                // mListener at click time.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false and never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits that arrive during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.RatingMessage> item = mItem;
        java.lang.String itemOtherUserPhotoUrl = null;
        // 0x5 is a new item or a full bind; a null item leaves the url null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.otherUserPhotoUrl
                itemOtherUserPhotoUrl = item.getOtherUserPhotoUrl();
            }
        }
        // Click listeners are attached only on the full bind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivUserIcon.setOnClickListener(mCallback117);
            this.mboundView2.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null url, from a null item or a missing photo, is passed to setImageCircle as it
            // is.
            ImageviewKt.setImageCircle(this.ivUserIcon, itemOtherUserPhotoUrl, 0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
                // item
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.RatingMessage> item = mItem;



                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null && item != null
                boolean listenerJavaLangObjectNullItemJavaLangObjectNull = false;
                // listener != null && item != null
                listenerJavaLangObjectNullItemJavaLangObjectNull = ((listenerJavaLangObjectNull) && (item != null));


                // The item is dereferenced for the other user's id, so both the listener and the
                // item must be present.
                if (listenerJavaLangObjectNullItemJavaLangObjectNull) {

                    listener.onOtherProfileClick(item.getOtherUserId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // item
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.RatingMessage> item = mItem;
                // listener
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;



                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Only the listener is checked; a null item is passed to onRateClick
                    // unchanged.
                    listener.onRateClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
