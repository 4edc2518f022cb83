/*
 * Typed base for the Instagram photo picker screen's binding. It keeps the RecyclerView found in
 * the layout, plus a bindable InstagramPhotoPicker and InstagramPhotoPickerViewModel that a
 * concrete subclass reads when it pushes values into the views.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.photos.picker.InstagramPhotoPicker;
import com.selvevan.zoe.ui.photos.picker.InstagramPhotoPickerViewModel;

public abstract class ActivityInstagramPhotoPickerBinding extends ViewDataBinding {

    @Bindable
    public InstagramPhotoPicker mView;

    @Bindable
    public InstagramPhotoPickerViewModel mViewModel;

    @NonNull
    public final RecyclerView recycler;

    public ActivityInstagramPhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycler
                                                 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

}
