/*
 * Binds a location chat message to a row that shows a map image and reacts to clicks. The item,
 * listener, dark theme flag and key each set their own dirty bit. executeBindings rebuilds the map
 * url from the message, key and theme when the item, theme or key changes, while the listener is
 * read only when a click arrives. The click listener is attached on full invalidation and forwards
 * the current item to onLocationClick.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.LocationMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;

public class ItemChatMyLocationBindingImpl extends ItemChatMyLocationBinding implements OnClickListener.Listener {

    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final ShapeableImageView mboundView2;
    /**
     * Click wrapper with source id 1 that calls back into _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback32;

    public ItemChatMyLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemChatMyLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing here is LiveData, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, so a full invalidation attaches the click listener and
                // builds the map url.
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
        if (12 == variableId) {
            this.mItem = (ChatMessageView<LocationMessage>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (OnChatMessageClickListener) variable;
            synchronized(this) {
                // Bit 0x2 is left out of the 0x1d mask, so a listener change schedules a pass that
                // touches no view.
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
            mDirtyFlags = 0;
        }
        java.lang.String itemMessageMapUrlUseDarkThemeKeyVal = null;
        ChatMessageView<LocationMessage> item = mItem;
        java.lang.Boolean useDarkTheme = mUseDarkTheme;
        LocationMessage itemMessage = null;
        java.lang.String key = mKey;
        boolean useDarkThemeJavaLangObjectNull = false;

        // 0x1d is 0x1 + 0x4 + 0x8 + 0x10, that is item, theme, key or full invalidation; any of
        // them rebuilds the url from all three current values.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }

                // read safeUnbox(useDarkTheme)
                useDarkThemeJavaLangObjectNull = ViewDataBinding.safeUnbox(useDarkTheme);


                // A null theme unboxes to false, and a null item or message leaves the url null,
                // which is still passed to the image view.
                if (itemMessage != null) {
                    // read item.message.mapUrl(key, safeUnbox(useDarkTheme))
                    itemMessageMapUrlUseDarkThemeKeyVal = itemMessage.mapUrl(key, useDarkThemeJavaLangObjectNull);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener goes on the inner layout at slot 1, not on the root.
            this.mboundView1.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The image view gets corner radius 0 and the built url; the remaining arguments are
            // null and false.
            ImageviewKt.setCornersRadiusAndUrl(this.mboundView2, 0f, itemMessageMapUrlUseDarkThemeKeyVal, null, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerPresent = false;
        ChatMessageView<LocationMessage> item = mItem;
        OnChatMessageClickListener listener = mListener;


        // Only a missing listener makes the click do nothing; a null item is still passed on.
        listenerPresent = (listener) != (null);
        if (listenerPresent) {


            listener.onLocationClick(item);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): useDarkTheme
        flag 3 (0x8L): key
        flag 4 (0x10L): null
    flag mapping end*/
}
