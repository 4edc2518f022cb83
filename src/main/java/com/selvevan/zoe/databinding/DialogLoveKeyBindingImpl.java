/*
 * Binds a love-key dialog layout to a LoveKeyDialogViewModel and a LoveKeyDialogView. The view
 * model supplies a photo, a name, a message and a loading LiveData, and two buttons forward clicks
 * to the view. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes just the
 * views whose bits are set. The loading LiveData is observed in slot 0, so its changes come back
 * through onFieldChange, while loveKeyView is read only when the view model is set or everything
 * is invalidated.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;

public class DialogLoveKeyBindingImpl extends DialogLoveKeyBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView6;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView7;

    // OnClickListener
    public final android.view.View.OnClickListener mCallback16;
    public final android.view.View.OnClickListener mCallback17;
    /**
     * The bits mean 0x1 loading LiveData changed, 0x2 view set, 0x4 view model set and 0x8 full
     * invalidation, and they are read and written under synchronized(this). The starting -1 is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public DialogLoveKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array that the private constructor reads by index: 0 is the
        // root, 1 to 5 are the base-class views, 6 is the progress bar and 7 is the group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private DialogLoveKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which is used for viewModel.loading.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.btnPremiumAll.setTag(null);
        this.btnPremiumGo.setTag(null);
        this.ivProfilePhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // mCallback16 and 2 for mCallback17.
        mCallback17 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone reaches every branch of
            // executeBindings: each mask there (0xd, 0xc, 0x8) includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: view, 32: viewModel
        if (31 == variableId) {
            setView((com.selvevan.zoe.ui.dialog.LoveKeyDialogView) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.selvevan.zoe.ui.dialog.LoveKeyDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.selvevan.zoe.ui.dialog.LoveKeyDialogView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so no view is refreshed; the
            // click callbacks read mView only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.selvevan.zoe.ui.dialog.LoveKeyDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd and 0xc, so loading, photo, name and message are all
            // reread from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind; only bit 0x1 is set, so executeBindings rereads
            // just the loading branch and leaves the texts and photo alone.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoveKeyViewPhotoUrlSmall = null;
        java.lang.String viewModelLoveKeyViewDisplayedName = null;
        java.lang.String viewModelLoveKeyViewLoveMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.selvevan.zoe.ui.dialog.LoveKeyDialogViewModel viewModel = mViewModel;
        com.selvevan.zoe.model.entity.view.LoveKeyView viewModelLoveKeyView = null;
        boolean viewModelLoadingGetValue = false;
        boolean viewModelLoadingGetValueNot = false;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering, even with null, replaces whatever slot 0 observed before, so after
                // a view model swap the old loading LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelLoading);


                // A missing view model, a null LiveData or a null value all leave loading false;
                // for example, loading holding true yields true here and false in the negation
                // below.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }


                // read !viewModel.loading.getValue()
                viewModelLoadingGetValueNot = !viewModelLoadingGetValue;
            // The loveKeyView reads run only when the view model was set or everything was
            // invalidated, and a loading change alone (0x1) skips them. loveKeyView is not
            // observed, so later changes to it appear only after another setViewModel or
            // invalidateAll.
            if((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loveKeyView
                    viewModelLoveKeyView = viewModel.getLoveKeyView();
                }


                if (viewModelLoveKeyView != null) {
                    // read viewModel.loveKeyView.loveMessage
                    viewModelLoveKeyViewLoveMessage = viewModelLoveKeyView.getLoveMessage();
                    // read viewModel.loveKeyView.photoUrlSmall
                    viewModelLoveKeyViewPhotoUrlSmall = viewModelLoveKeyView.getPhotoUrlSmall();
                    // read viewModel.loveKeyView.displayedName
                    viewModelLoveKeyViewDisplayedName = viewModelLoveKeyView.getDisplayedName();
                }
            }
        }
        // Click listeners are attached only when the 0x8 bit is set, which happens through
        // invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnPremiumAll.setOnClickListener(mCallback17);
            this.btnPremiumGo.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.selvevan.zoe.ui.binding.ImageviewKt.setImageCircle(this.ivProfilePhoto, viewModelLoveKeyViewPhotoUrlSmall, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelLoveKeyViewLoveMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelLoveKeyViewDisplayedName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The progress bar and the group always get opposite visibility; for example, loading
            // true gives setShow(progress bar, true) and setShow(group, false).
            com.selvevan.zoe.ui.binding.ViewKt.setShow(this.mboundView6, viewModelLoadingGetValue);
            com.selvevan.zoe.ui.binding.ViewKt.setShow(this.mboundView7, viewModelLoadingGetValueNot);
        }
    }
    /**
     * Both OnClickListener instances end here with their source id: 1 (btnPremiumGo) calls match
     * and 2 (btnPremiumAll) calls showUserDetail, and a click with no view set is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selvevan.zoe.ui.dialog.LoveKeyDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.match();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selvevan.zoe.ui.dialog.LoveKeyDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showUserDetail();
                }
                break;
            }
        }
    }
}
