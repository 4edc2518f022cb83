/*
 * Binds the match dialog layout. It fills two names, two circular photos and the chat button label
 * from a MatchDialogViewModel, and sends clicks on the chat and later buttons to a
 * MatchDialogView. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views they cover. The view
 * is read only when a click arrives, so setting it never changes anything on screen.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

/**
 * Implements OnClickListener.Listener so both buttons share one dispatch method, keyed by source
 * id.
 */
public class DialogMatchBindingImpl extends DialogMatchBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * Maps the subtitle, confetti and description view ids to binding slots 7, 8 and 9, so
     * mapBindings finds those views by id; the remaining slots are filled from view tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        sViewsWithIds.put(R.id.v_konfetti, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public DialogMatchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 10-element array whose indices match the casts
        // in the private constructor, e.g. index 8 is the KonfettiView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views, once lookup is done.
        this.btnChat.setTag(null);
        this.btnLater.setTag(null);
        this.ivMyPhoto.setTag(null);
        this.ivOtherPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMyName.setTag(null);
        this.tvOtherName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for the chat
        // button, 2 for the later button.
        mCallback2 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x4 alone. That bit matches both executeBindings tests (mask 0x4 and
     * mask 0x6), so this one bit rebinds listeners, texts and photos.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true for any set bit, including 0x1 from setView, even though that bit alone makes
     * executeBindings change nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 31 selects the view and 32 the viewModel. Any other id returns false and leaves the binding
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setView((com.selvevan.zoe.ui.dialog.MatchDialogView) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.selvevan.zoe.ui.dialog.MatchDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies outside both masks executeBindings tests (0x6 and 0x4), so this only changes
     * what the next click calls.
     */
    @Override
    public void setView(@Nullable com.selvevan.zoe.ui.dialog.MatchDialogView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0x6. The next pass re-reads all four fields and rewrites the texts
     * and photos, but does not reattach the click listeners.
     */
    @Override
    public void setViewModel(@Nullable com.selvevan.zoe.ui.dialog.MatchDialogViewModel ViewModel) {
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
        // Copying and clearing the flags under the same lock the setters use means a setter
        // running during the update leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelOtherUserProfilePhoto = null;
        java.lang.String viewModelOtherUserName = null;
        java.lang.String viewModelUserPhoto = null;
        com.selvevan.zoe.ui.dialog.MatchDialogViewModel viewModel = mViewModel;
        java.lang.String btnChatAndroidStringChatWithViewModelOtherUserName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null viewModel all four locals stay null, and the chat label is still
                // formatted with a null argument.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                    // read viewModel.otherUserProfilePhoto
                    viewModelOtherUserProfilePhoto = viewModel.otherUserProfilePhoto;
                    // read viewModel.userPhoto
                    viewModelUserPhoto = viewModel.userPhoto;
                    // read viewModel.otherUserName
                    viewModelOtherUserName = viewModel.otherUserName;
                }


                // read @{@string/chat_with(viewModel.otherUserName)}
                btnChatAndroidStringChatWithViewModelOtherUserName = btnChat.getResources().getString(R.string.chat_with, viewModelOtherUserName);
        }
        // Only invalidateAll sets 0x4, so listeners are attached on that pass and stay in place
        // across later rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChat.setOnClickListener(mCallback1);
            this.btnLater.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.btnChat, btnChatAndroidStringChatWithViewModelOtherUserName);
            ImageviewKt.setImageCircle(this.ivMyPhoto, viewModelUserPhoto, 0);
            ImageviewKt.setImageCircle(this.ivOtherPhoto, viewModelOtherUserProfilePhoto, 0);
            TextViewBindingAdapter.setText(this.tvMyName, viewModelUserName);
            TextViewBindingAdapter.setText(this.tvOtherName, viewModelOtherUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no view is set does nothing; sourceId values other than 1 and 2 match no
        // case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.selvevan.zoe.ui.dialog.MatchDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onChatClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.selvevan.zoe.ui.dialog.MatchDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onDismiss();
                }
                break;
            }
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
