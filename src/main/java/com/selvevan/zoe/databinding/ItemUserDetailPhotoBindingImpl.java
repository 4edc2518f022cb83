/*
 * Concrete binding that fills the user-detail photo item from a UserPhotoView. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flags under the lock, reads the item, and writes the badges, image,
 * background and private-photo texts. mDirtyFlags is state shared across these calls and is
 * guarded by synchronized(this). The constructor maps and stores every view before calling
 * invalidateAll, so the first pass has views to write to.
 */
package com.selvevan.zoe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.PhotoKt;
import com.selvevan.zoe.model.entity.view.UserPhotoView;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.StringRes;
import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;

public class ItemUserDetailPhotoBindingImpl extends ItemUserDetailPhotoBinding {

    /**
     * These two views are found by id instead of by binding tag and go into slots 9 and 10 of the
     * bindings array; executeBindings never writes to them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_lock, 9);
        sViewsWithIds.put(R.id.tv_private_headline, 10);
    }
    // views
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final FrameLayout mboundView3;
    @NonNull
    public final Group mboundView8;

    public ItemUserDetailPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 8 hold the tagged views and slots 9 and
        // 10 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemUserDetailPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, and the slot order maps each view to
        // its field, for example slot 7 to badgeDislike and slot 2 to tvPrivateDescription.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        // The tags carried the layout's binding markers that mapBindings used; they are cleared
        // once each view is held in a field.
        this.badgeDislike.setTag(null);
        this.badgeLike.setTag(null);
        this.badgeMatch.setTag(null);
        this.badgePowermessage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPrivateDescription.setTag(null);
        // The root tag links the root view to this binding so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Forces a first pass even if setItem is never called, in which case the views show the
        // null-item defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale; executeBindings treats it like an item change
                // because both bits fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the item variable, the same id passed to notifyPropertyChanged in setItem; any
        // other id reports false.
        if (12 == variableId) {
            // Passing anything other than a UserPhotoView under this id throws ClassCastException.
            setItem((UserPhotoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable UserPhotoView Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR adds bit 0x1 without losing an earlier 0x2, so one later pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setItem during the pass sets fresh
        // bits and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPhotoView item = mItem;
        boolean itemAccessible = false;
        String itemLarge = null;
        boolean itemRelationToMe = false;
        String itemRelationToMeBadgeLikeGetResourcesGetStringBadgeLi = null;
        String itemRelationToMeBadgePowermessageGetResourcesGetStrin = null;
        boolean itemShowDislikesBadge = false;
        String itemBlurHash = null;
        boolean itemShowLikesBadge = false;
        boolean itemShowMatchedBadge = false;
        StringRes.Formatted itemPrivateText = null;
        boolean itemShowPowerMessageBadge = false;
        boolean itemNotAccessible = false;
        boolean showDislikeBadge = false;
        String accessiblePhotoUrl = null;

        // Mask 0x3 matches after setItem (0x1) or invalidateAll (0x2); the branch bits set further
        // down play no part in this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item each value keeps its default: badges hide, itemNotAccessible
                // becomes true so the private group shows, and the texts use the "them" strings.
                if (item != null) {
                    // read item.accessible
                    itemAccessible = item.getAccessible();
                    // read item.relationToMe
                    itemRelationToMe = item.getRelationToMe();
                    // read item.showMatchedBadge
                    itemShowMatchedBadge = item.getShowMatchedBadge();
                    // read item.showDislikesBadge
                    itemShowDislikesBadge = item.getShowDislikesBadge();
                    // read item.privateText
                    itemPrivateText = item.getPrivateText();
                    // read item.showPowerMessageBadge
                    itemShowPowerMessageBadge = item.getShowPowerMessageBadge();
                    // read item.blurHash
                    itemBlurHash = item.getBlurHash();
                    // read item.showLikesBadge
                    itemShowLikesBadge = item.getShowLikesBadge();
                }
            // Bits 0x100/0x200, 0x4 to 0x20 and 0x40/0x80 record which branch each flag took; only
            // 0x200 is read below, where it gates reading the large photo URL.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemAccessible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemRelationToMe) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemShowDislikesBadge) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // the private group is shown while the photo is not accessible
                itemNotAccessible = !itemAccessible;
                // relationToMe picks the string pair: true gives history_liked_me and
                // history_power_messaged_me, false gives the "them" versions.
                itemRelationToMeBadgeLikeGetResourcesGetStringBadgeLi = ((itemRelationToMe) ? (badgeLike.getResources().getString(com.selvevan.common.ui.resources.R.string.history_liked_me)) : (badgeLike.getResources().getString(com.selvevan.common.ui.resources.R.string.history_liked_them)));
                itemRelationToMeBadgePowermessageGetResourcesGetStrin = ((itemRelationToMe) ? (badgePowermessage.getResources().getString(com.selvevan.common.ui.resources.R.string.history_power_messaged_me)) : (badgePowermessage.getResources().getString(com.selvevan.common.ui.resources.R.string.history_power_messaged_them)));
        }

            // 0x200 is set only for an accessible item, so an inaccessible one leaves itemLarge
            // null.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (item != null) {
                        // read item.large
                        itemLarge = item.getLarge();
                    }
            }


        if ((dirtyFlags & 0x3L) != 0) {
            if (itemShowDislikesBadge) {
                // The dislike badge needs both flags: showDislikesBadge true with accessible false
                // keeps it hidden. The like, match and power-message badges ignore accessible.
                showDislikeBadge = itemAccessible;
            }
            if (itemAccessible) {
                // An inaccessible photo sends a null URL to loadUserImage, together with the blur
                // hash and the placeholder drawable.
                accessiblePhotoUrl = itemLarge;
            }
            ViewKt.setShow(this.badgeDislike, showDislikeBadge);
            TextViewBindingAdapter.setText(this.badgeLike, itemRelationToMeBadgeLikeGetResourcesGetStringBadgeLi);
            ViewKt.setShow(this.badgeLike, itemShowLikesBadge);
            ViewKt.setShow(this.badgeMatch, itemShowMatchedBadge);
            TextViewBindingAdapter.setText(this.badgePowermessage, itemRelationToMeBadgePowermessageGetResourcesGetStrin);
            ViewKt.setShow(this.badgePowermessage, itemShowPowerMessageBadge);
            ImageviewKt.loadUserImage(this.mboundView1, accessiblePhotoUrl, itemBlurHash,
                    AppCompatResources.getDrawable(this.mboundView1.getContext(),
                    com.selvevan.common.ui.resources.R.drawable.placeholder_avatar));
            // Receives the whole item, which may be null.
            PhotoKt.setBottomBackground(this.mboundView3, item);
            ViewKt.setShow(this.mboundView8, itemNotAccessible);
            TextviewKt.setTextRes(this.tvPrivateDescription, itemPrivateText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
