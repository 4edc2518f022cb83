/*
 * Base type for the incoming location row binding. It holds the four bound variables (item, key,
 * listener and useDarkTheme), which the subclass assigns in setVariable and reads in
 * executeBindings and its click handlers.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemChatOtherLocationBinding extends ViewDataBinding {

    public ItemChatOtherLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @Nullable
    public com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.LocationMessage> mItem;
    @Nullable
    public java.lang.String mKey;
    @Nullable
    public com.selvevan.zoe.ui.chat.OnChatMessageClickListener mListener;
    @Nullable
    public java.lang.Boolean mUseDarkTheme;
}
