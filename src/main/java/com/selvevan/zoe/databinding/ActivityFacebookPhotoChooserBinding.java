/*
 * Abstract holder for a photo chooser screen's binding. It keeps the photo RecyclerView that a
 * subclass constructor passes in, and two bindable slots, a picker view and a view model, which
 * the subclass reads when it pushes data into the layout.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoChooserViewModel;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoPickerView;

public abstract class ActivityFacebookPhotoChooserBinding extends ViewDataBinding {

    /**
     * Filled through setVariable in the subclass, where it supplies the adapter that the photo
     * list is bound with.
     */
    @Bindable
    public FacebookPhotoPickerView mView;
    @NonNull
    public final RecyclerView rvFacebookPhotos;
    @Bindable
    public FacebookPhotoChooserViewModel mViewModel;

    public ActivityFacebookPhotoChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvFacebookPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFacebookPhotos = rvFacebookPhotos;
    }

}
