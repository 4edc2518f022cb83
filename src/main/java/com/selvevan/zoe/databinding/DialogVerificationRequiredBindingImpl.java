/*
 * Binds the verification-required dialog. It shows an icon, a title and a body taken as resource
 * ids from a VerificationRequiredDialogViewModel, and sends clicks on the verify button to a
 * VerificationRequiredView. Setters mark dirty bits and request a rebind; executeBindings takes
 * and clears those bits and updates only what they cover. The view is read only at click time, so
 * setting it alone changes nothing on screen.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class DialogVerificationRequiredBindingImpl extends DialogVerificationRequiredBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback160;

    public DialogVerificationRequiredBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id map means all five slots are found through view tags: root, title, body, icon
        // and button, in index order 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    @SuppressWarnings("unchecked")
    private DialogVerificationRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnVerify.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerificationBody.setTag(null);
        this.tvVerificationTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks executeBindings tests (0x4 and 0x6), so this one bit
                // attaches the listener and fills the icon, title and body.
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
        // 31 selects the view and 32 the viewModel; other ids return false without touching the
        // binding.
        if (31 == variableId) {
            setView((com.selvevan.zoe.ui.dialog.VerificationRequiredView) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.selvevan.zoe.ui.dialog.VerificationRequiredDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.selvevan.zoe.ui.dialog.VerificationRequiredView View) {
        // Bit 0x1 lies outside both masks executeBindings tests, so this only affects what the
        // next click calls.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selvevan.zoe.ui.dialog.VerificationRequiredDialogViewModel ViewModel) {
        // Bit 0x2 matches mask 0x6. The next pass re-reads the three values and resets the icon
        // and texts, but leaves the listener alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the setters' lock keeps any set call made during
        // the update for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVerificationBody = 0;
        int viewModelVerificationTitle = 0;
        com.selvevan.zoe.ui.dialog.VerificationRequiredDialogViewModel viewModel = mViewModel;
        int viewModelVerificationIcon = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // All three fields are ints. Title and body go to TextView.setText(int), which
                // treats them as string resource ids, and the icon goes to ImageviewKt.src.
                if (viewModel != null) {
                    // read viewModel.verificationBody
                    viewModelVerificationBody = viewModel.verificationBody;
                    // read viewModel.verificationTitle
                    viewModelVerificationTitle = viewModel.verificationTitle;
                    // read viewModel.verificationIcon
                    viewModelVerificationIcon = viewModel.verificationIcon;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnVerify.setOnClickListener(mCallback160);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageviewKt.src(this.ivIcon, viewModelVerificationIcon);
            this.tvVerificationBody.setText(viewModelVerificationBody);
            this.tvVerificationTitle.setText(viewModelVerificationTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.selvevan.zoe.ui.dialog.VerificationRequiredView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // sourceId is ignored because mCallback160, created with id 1, is the only listener; a
        // click with no view set does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onVerifyClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
