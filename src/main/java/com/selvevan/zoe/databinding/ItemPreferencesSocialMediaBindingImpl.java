/*
 * Binds a social media preference item to a title, an icon and a username text, and sends clicks
 * on the row to the item's click function. Item changes set bit 0x1 and full refreshes set bit 0x2
 * in mDirtyFlags. executeBindings clears both under the lock, then reads title, drawableRes and
 * username once and applies them. The icon's setShow flag is true only when a username exists.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.PreferenceItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemPreferencesSocialMediaBindingImpl extends ItemPreferencesSocialMediaBinding implements OnClickListener.Listener {

    // views
    public final TextView mboundView1;
    public final ImageView mboundView2;
    public final TextView mboundView3;
    // listeners
    public final View.OnClickListener mCallback138;

    public long mDirtyFlags = -1L;

    public ItemPreferencesSocialMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the row layout, then the title, icon and username views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPreferencesSocialMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[0]
            );
        this.llSocialMedia.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);

        mCallback138 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 both attaches the row listener and, being inside mask 0x3, rebinds every
                // item field.
                mDirtyFlags = 0x2L;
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
        // Only id 12 is accepted; other ids return false and schedule nothing.
        if (12 == variableId) {
            this.mItem = (PreferenceItemView.SocialMedia) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock keeps a concurrent setVariable from
            // being lost.
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        Integer itemDrawableRes = null;
        boolean itemUsernameJavaLangObjectNull = false;
        String itemUsername = null;
        PreferenceItemView.SocialMedia item = mItem;
        int itemDrawableResInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title, drawableRes and username all null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.drawableRes
                    itemDrawableRes = item.getDrawableRes();
                    // read item.username
                    itemUsername = item.getUsername();
                }


                // read (item.drawableRes) ?: (0)
                itemDrawableResInt0 = ViewDataBinding.safeUnbox(itemDrawableRes);


                // read (item.username) != (null)
                itemUsernameJavaLangObjectNull = (itemUsername) != (null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.llSocialMedia.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            ImageviewKt.setDrawableRes(this.mboundView2, itemDrawableResInt0);
            ViewKt.setShow(this.mboundView2, itemUsernameJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView3, itemUsername);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        PreferenceItemView.SocialMedia item = mItem;
        // item.onClick
        Function0<Unit> itemOnClick = null;



        // The item and its onClick are read at click time; a null at either step makes the click a
        // no-op.
        if ((item) != (null)) {

            // read item.onClick
            itemOnClick = item.getOnClick();

            if ((itemOnClick) != (null)) {

                itemOnClick.invoke();
            }
        }
    }
}
