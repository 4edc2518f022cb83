/*
 * Abstract binding for a sticker cell. It holds a StickerMessageTypeEnum value and an
 * OnItemClickListener, which ItemStickerBindingImpl sets through setVariable and reads when it
 * binds and on each tap.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.enums.StickerMessageTypeEnum;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

public abstract class ItemStickerBinding extends ViewDataBinding {
  public StickerMessageTypeEnum mItem;

  public OnItemClickListener mListener;

  public ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
