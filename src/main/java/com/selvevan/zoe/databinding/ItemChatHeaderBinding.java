/*
 * Abstract binding base for a chat header row that only holds the ChatHeaderView item; the
 * implementing class reads it when binding and declares no named views.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatHeaderView;

public abstract class ItemChatHeaderBinding extends ViewDataBinding {
    public ItemChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ChatHeaderView mItem;
}
