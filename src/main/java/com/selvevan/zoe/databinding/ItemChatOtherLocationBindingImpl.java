/*
 * Binds one incoming location chat row. It shows the sender avatar from item and a map image whose
 * URL the message's mapUrl builds from key and the unboxed useDarkTheme. It also forwards two
 * click targets to OnChatMessageClickListener. setVariable sets one dirty bit per variable and
 * requests a rebind, and executeBindings takes and clears those bits under the lock and updates
 * only the views they feed. Nothing is observed, so every change must come through setVariable.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class ItemChatOtherLocationBindingImpl extends ItemChatOtherLocationBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView3;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback27;
    @NonNull
    public final android.view.View.OnClickListener mCallback28;

    public ItemChatOtherLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views, indexes 0 to 3, all kept as mboundView fields, since the base class
        // declares no view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemChatOtherLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback27 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        // Sets the mask to 0x10, which matches every group in executeBindings, so the first pass
        // loads both images and attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 15, 29 and 13 set bits 0x1, 0x2, 0x4 and 0x8 for item, listener, useDarkTheme
        // and key. An unknown id changes nothing and returns false.
        if (12 == variableId) {
            this.mItem = (com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.LocationMessage>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (com.selvevan.zoe.ui.chat.OnChatMessageClickListener) variable;
            synchronized(this) {
                // Bit 0x2 is in no mask of executeBindings, because clicks read mListener
                // directly.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (29 == variableId) {
            this.mUseDarkTheme = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }
        else if (13 == variableId) {
            this.mKey = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask inside the lock means a change made during this pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.model.entity.view.LocationMessage itemMessage = null;
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.LocationMessage> item = mItem;
        java.lang.String itemOtherUserPhotoUrl = null;
        java.lang.String keyUseDarkThemeItemMessageMapUrl = null;
        java.lang.Boolean useDarkTheme = mUseDarkTheme;
        java.lang.String key = mKey;

        // Mask 0x1d covers item, useDarkTheme, key and full refresh, since the map URL depends on
        // all three. Example: setting only key gives 0x8, and 0x1d & 0x8 is nonzero, so the URL is
        // rebuilt. Meanwhile 0x11 & 0x8 is 0, so the avatar is left alone.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(useDarkTheme)
                boolean useDarkThemeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(useDarkTheme);


                // With no item or message the URL stays null, and setCornersRadiusAndUrl is still
                // called with null.
                if (itemMessage != null) {
                    // read item.message.mapUrl(key, androidx.databinding.ViewDataBinding.safeUnbox(useDarkTheme))
                    keyUseDarkThemeItemMessageMapUrl = itemMessage.mapUrl(key, useDarkThemeBoolean);
                }
        }
        // Mask 0x11: the avatar depends only on item.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.otherUserPhotoUrl
                    itemOtherUserPhotoUrl = item.getOtherUserPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ImageviewKt.setImageCircle(this.mboundView1, itemOtherUserPhotoUrl, 0);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Radius 0f, null and false are constant arguments; only the URL changes between
            // passes.
            ImageviewKt.setCornersRadiusAndUrl(this.mboundView3, 0f, keyUseDarkThemeItemMessageMapUrl, null, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Avatar click fires only when both listener and item are set, since the user id is
            // read from item.
            case 1: {
                // item [com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.LocationMessage>]
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.LocationMessage> item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener [com.selvevan.zoe.ui.chat.OnChatMessageClickListener]
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    if (itemJavaLangObjectNull) {

                        listener.onOtherProfileClick(item.getOtherUserId());
                    }
                }
                break;
            }
            // A click on mboundView2 checks only listener, so onLocationClick may receive a null
            // item.
            case 2: {
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.LocationMessage> item = mItem;
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onLocationClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): useDarkTheme
        flag 3 (0x8L): key
        flag 4 (0x10L): null
    flag mapping end*/
}
