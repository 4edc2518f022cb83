/*
 * Binds a SelectableArtistItemView to an artist row in two directions. The item's content fills
 * the thumbnail and name, and its selected MutableLiveData drives the favorite CheckBox. The
 * selected LiveData is observed in slot 0, so a value change sets dirty bit 0x1 and re-checks the
 * box without re-reading the content. When the user toggles the box, the inverse listener writes
 * the new state back into item.selected.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.FavoriteArtistView;
import com.selvevan.zoe.model.entity.view.SelectableArtistItemView;
import com.selvevan.zoe.ui.view.SquareImageView;

public class ItemMusicArtistBindingImpl extends ItemMusicArtistBinding  {

    // views
    public final ConstraintLayout mboundView0;

    public ItemMusicArtistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the root layout at 0, the image at 1, the name at 2 and the
        // checkbox at 3, as the constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemMusicArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, for item.selected.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (SquareImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cbFavorite.setTag(null);
        this.imSongIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtist.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It alone installs the checkbox listeners, and it
                // also lies in the 0x7 and 0x6 masks.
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
            this.mItem = (SelectableArtistItemView) variable;
            synchronized(this) {
                // The item bit 0x2 lies in both 0x7 and 0x6, so a new item refreshes the checkbox
                // and the content views.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(MutableLiveData<java.lang.Boolean> ItemSelected, int fieldId) {
        // A value change of item.selected sets 0x1, which is in 0x7 but not in 0x6, so only the
        // checkbox is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContentPreviewUrl = null;
        MutableLiveData<java.lang.Boolean> itemSelected = null;
        FavoriteArtistView itemContent = null;
        boolean javaLangObjectNullItemSelectedGetValue = false;
        java.lang.String itemContentName = null;
        SelectableArtistItemView item = mItem;
        java.lang.Boolean itemSelectedGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.selected
                itemSelected = item.isSelected();
            }
            // Moves the slot 0 registration to the current item's selected LiveData, so changes on
            // a newly set item are the ones observed.
            updateLiveDataRegistration(0, itemSelected);


            if (itemSelected != null) {
                // read item.selected.getValue()
                itemSelectedGetValue = itemSelected.getValue();
            }


            // read safeUnbox(item.selected.getValue())
            javaLangObjectNullItemSelectedGetValue = ViewDataBinding.safeUnbox(itemSelectedGetValue);

            // The content is re-read only for a new item or a full refresh; a selection change
            // alone skips it.
            if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }


                if (itemContent != null) {
                    // read item.content.name
                    itemContentName = itemContent.getName();
                    // read item.content.previewUrl
                    itemContentPreviewUrl = itemContent.getPreviewUrl();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The androidx setChecked adapter skips the call when the box already has that state,
            // so the value written back after a user toggle does not set it again.
            CompoundButtonBindingAdapter.setChecked(this.cbFavorite, javaLangObjectNullItemSelectedGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // No plain change listener is installed, only the inverse listener that pushes user
            // toggles back. This happens once per full refresh.
            CompoundButtonBindingAdapter.setListeners(this.cbFavorite, (CompoundButton.OnCheckedChangeListener)null, cbFavoriteandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Missing content gives a null thumbnail url and a null name; the last two thumbnail
            // arguments are always null here.
            ImageviewKt.setThumbnailUrl(this.imSongIcon, itemContentPreviewUrl, null, null);
            TextViewBindingAdapter.setText(this.tvArtist, itemContentName);
        }
    }
    /**
     * Inverse binding listener, called when the box's checked state changes. It stores isChecked
     * into item.selected; with a null item or a null selected LiveData, the toggle is stored
     * nowhere.
     */
    public InverseBindingListener cbFavoriteandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.selected.getValue()
            //         is item.selected.setValue((Boolean) (androidx.databinding.ViewDataBinding.safeUnbox(isChecked)))
            boolean jboolean = false;
            // item
            SelectableArtistItemView item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.selected
            MutableLiveData<java.lang.Boolean> itemSelected = null;
            // item.selected != null
            boolean itemSelectedJavaLangObjectNull = false;
            // isChecked
            jboolean = cbFavorite.isChecked();
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                // item.selected
                itemSelected = item.isSelected();
                // item.selected != null
                itemSelectedJavaLangObjectNull = (itemSelected) != (null);
                if (itemSelectedJavaLangObjectNull) {


                    // The checkbox state is boxed back to Boolean for the MutableLiveData, and
                    // setValue needs the calling thread to be the main thread.
                    itemSelected.setValue(((java.lang.Boolean) (ViewDataBinding.safeUnbox(jboolean))));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
