/*
 * Binds a PreviewPhotoView to the preview page. The item's accessible flag decides whether the
 * photo or the private-content group is visible and which root background is used; the item also
 * supplies the caption, its visibility and the private description. The matrix listener is
 * attached to the PhotoView separately. setVariable records which input changed as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and reapplies only the views tied to them. The constructor's invalidateAll sets the bit
 * that makes the first pass draw everything.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.PreviewPhotoView;
import com.selvevan.zoe.ui.binding.GlideListener;
import com.selvevan.zoe.ui.binding.StringRes;

public class ItemPreviewPhotoBindingImpl extends ItemPreviewPhotoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no expressions get slots after the bound ones: slots 0 to 4 hold the
    // bound views, iv_locker is slot 5 and tv_private_title slot 6, which matches the count of 7
    // given to mapBindings.
    sViewsWithIds.put(R.id.iv_locker, 5);
    sViewsWithIds.put(R.id.tv_private_title, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemPreviewPhotoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 7-entry array whose indexes the private
    // constructor casts to concrete view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemPreviewPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields; there are none, which is why onFieldChange
    // returns false for every id.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Tags on bound views serve only to locate them during mapping, so they are cleared once each
    // view is found.
    this.group2.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.photoView.setTag(null);
    this.tvCaption.setTag(null);
    this.tvPrivateDescription.setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets the root view be mapped back to
    // its binding later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the "all" bit: it falls inside both the item mask 0x9 and the listener mask 0xa,
        // so every block of executeBindings runs on the next pass.
        mDirtyFlags = 0x8L;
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
    // Id 12 is the item (bit 0x1), 15 the matrix listener (bit 0x2) and 6 the Glide listener. Any
    // other id returns false, telling the caller this layout has no such variable.
    boolean variableSet = true;
    if (12 == variableId) {
      this.mItem = (PreviewPhotoView) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(12);
      super.requestRebind();
    }
    else if (15 == variableId) {
      this.mListener = (OnMatrixChangedListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
    }
    else if (6 == variableId) {
      // The Glide listener is stored without a dirty bit or a rebind request, so assigning it
      // alone redraws nothing.
      this.mGlideListener = (GlideListener) variable;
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
    // The bits are copied and cleared under the lock; a setVariable arriving mid-pass sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Item and listener are read once into locals, so the whole pass works on one snapshot of
    // them.
    PreviewPhotoView item = mItem;
    Drawable backgroundDrawableForItem = null;
    boolean accessible = false;
    StringRes.Formatted TvPrivateDescriptionGetPrivateTextViewZoeStringResFormatted = null;
    Drawable drawableViewZoeDrawableRes = null;
    boolean accessibleForTvCaption = false;
    String largePhotoUrl = null;
    String caption = null;
    OnMatrixChangedListener listener = mListener;
    boolean accessibleForGroupViewZoeForBackgroundAccessibleFalseBackgroundShapeRectangleBlackBackgroundShapeRectangleBlackGradient = false;

    // 0x9 is the item bit 0x1 or the all bit 0x8. For example, after only setVariable(15, ...) the
    // bits are 0x2, so this block and the view updates below are skipped.
    if ((dirtyFlags & 0x9L) != 0) {



            // With a null item every value keeps its default: accessible and album false, URL,
            // caption and private text null.
            if (item != null) {
                // read item.accessible
                accessible = item.getAccessible();
                // read item.privateText
                TvPrivateDescriptionGetPrivateTextViewZoeStringResFormatted = item.getPrivateText();
                // read item.album
                accessibleForTvCaption = item.getAlbum();
                // read item.large
                largePhotoUrl = item.getLarge();
                // read item.caption
                caption = item.getCaption();
            }
        // Records the chosen background branch in the local copy only: 0x20 when accessible, 0x10
        // otherwise.
        if((dirtyFlags & 0x9L) != 0) {
            if(accessible) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // read !item.accessible
        accessibleForGroupViewZoeForBackgroundAccessibleFalseBackgroundShapeRectangleBlackBackgroundShapeRectangleBlackGradient = !accessible;
        // read item.accessible ? @drawable/shape_rectangle_black : @drawable/shape_rectangle_black_gradient
        backgroundDrawableForItem = AppCompatResources.getDrawable(mboundView0.getContext(), accessible ? R.drawable.shape_rectangle_black : R.drawable.shape_rectangle_black_gradient);
            // read AppCompatResources.getDrawable(photoView.getContext(), R.drawable.placeholder_image)
        drawableViewZoeDrawableRes = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photoView.getContext(), com.selvevan.zoe.R.drawable.placeholder_image);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        ViewKt.setShow(this.group2, accessibleForGroupViewZoeForBackgroundAccessibleFalseBackgroundShapeRectangleBlackBackgroundShapeRectangleBlackGradient);
        this.mboundView0.setBackground(backgroundDrawableForItem);
        ViewKt.setShow(this.photoView, accessible);
        // The load runs whether or not the photo is currently shown, since it does not depend on
        // accessible.
        ImageviewKt.loadZoomableUserImage(this.photoView, largePhotoUrl, drawableViewZoeDrawableRes, null, false);
        TextViewBindingAdapter.setText(this.tvCaption, caption);
        // Caption visibility follows item.album, not accessible.
        ViewKt.setShow(this.tvCaption, accessibleForTvCaption);
        TextviewKt.setTextRes(this.tvPrivateDescription, TvPrivateDescriptionGetPrivateTextViewZoeStringResFormatted);
    }
    // 0xa is the listener bit 0x2 or the all bit 0x8, so the listener is reattached only when it
    // changes or on a full invalidate.
    if ((dirtyFlags & 0xaL) != 0) {

        this.photoView.setOnMatrixChangeListener(listener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): listener
      flag 3 (0x8L): null
      flag 4 (0x10L): item.accessible ? @drawable/shape_rectangle_black : @drawable/shape_rectangle_black_gradient
      flag 5 (0x20L): item.accessible ? @drawable/shape_rectangle_black : @drawable/shape_rectangle_black_gradient
  */
}
