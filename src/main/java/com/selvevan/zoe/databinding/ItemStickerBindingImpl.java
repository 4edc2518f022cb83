/*
 * Binds a sticker cell. The item's drawable resource id goes into the inner ImageView, and taps on
 * the root FrameLayout pass through one reusable callback to the current listener along with the
 * current item. setVariable records item or listener changes as dirty bits and requests a rebind.
 * executeBindings applies only what those bits cover.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.enums.StickerMessageTypeEnum;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

/**
 * This binding is passed as the Listener of the OnClickListener built in the constructor, with
 * source id 1.
 */
public class ItemStickerBindingImpl extends ItemStickerBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final ImageView mboundView1;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback95;

  public ItemStickerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root FrameLayout at 0 and the ImageView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback95 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the all bit; both the 0x5 item mask and the 0x4 click mask cover it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 12 and 15 set the item (bit 0x1) and the listener (bit 0x2); any other id returns false.
    if (12 == variableId) {
      this.mItem = (StickerMessageTypeEnum) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(12);
      super.requestRebind();
    }
    else if (15 == variableId) {
      this.mListener = (OnItemClickListener) variable;
      synchronized(this) {
        // No mask in executeBindings covers 0x2 alone, so a new listener changes no view; the
        // click callback picks it up on the next tap.
        mDirtyFlags |= 0x2L;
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
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so changes made during the pass schedule
    // another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvevan.zoe.model.enums.StickerMessageTypeEnum item = mItem;
    int itemRes = 0;

    // 0x5 is the item bit or the all bit. A null item leaves itemRes at 0, which is still passed
    // to setDrawableRes.
    if ((dirtyFlags & 0x5L) != 0) {



            if (item != null) {
                // read item.resId
                itemRes = item.getResId();
            }
    }
    // The click listener is attached only on the first or a full pass, since mCallback95 never
    // changes.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback95);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        ImageviewKt.setDrawableRes(this.mboundView1, itemRes);
    }
  }

  /**
   * Runs on each tap and reads mItem and mListener at that moment, so it always uses their latest
   * values. It does nothing when no listener is set; a null item is still passed to onItemClick.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // item
    com.selvevan.zoe.model.enums.StickerMessageTypeEnum item = mItem;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener
    com.selvevan.zoe.ui.binding.OnItemClickListener listener = mListener;



    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

        listener.onItemClick(item);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
  */
}
