/*
 * Abstract binding base for a location chat message row. It holds the message item, a string key,
 * the click listener and a dark theme flag, and the implementing class combines the key and theme
 * to build the map image url.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.LocationMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;

public abstract class ItemChatMyLocationBinding extends ViewDataBinding {
    public ItemChatMyLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ChatMessageView<LocationMessage> mItem;
    @Nullable
    public String mKey;
    @Nullable
    public OnChatMessageClickListener mListener;
    @Nullable
    public Boolean mUseDarkTheme;
}
