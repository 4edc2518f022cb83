/*
 * Binds the bottom section of a profile card: name, age and about text, a likes-me icon whose
 * image depends on power likes, and a root background that depends on whether the card's current
 * photo is private. Setters store the card or listener, mark a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The photo-privacy LiveData is observed as local field 0, so its changes come back
 * through onFieldChange and set a bit of their own. A click on the root goes to the current
 * listener along with the current card.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class LayoutItemCardProfileBottomAboutBindingImpl extends LayoutItemCardProfileBottomAboutBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings to put the item_info view in slot 5 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_info, 5);
    }
    /**
     * Pending-change bits: 0x1 means the privacy LiveData changed, 0x2 the card was set, 0x4 the
     * listener was set, and 0x8 is a full invalidation. The field starts with every bit set and is
     * reset to 0x8 by the constructor's invalidateAll. Every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once with source id 1. The click handler reads mCard and mListener when the click
     * happens, so this one object can stay installed across card and listener changes.
     */
    public final android.view.View.OnClickListener mCallback13;

    public LayoutItemCardProfileBottomAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the bound views, and 5 is item_info, found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutItemCardProfileBottomAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot that executeBindings fills with
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.itemAbout.setTag(null);
        this.itemAge.setTag(null);
        this.itemName.setTag(null);
        this.likesMe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        mCallback13 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // Requests the first rebind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 instead of ORing it in. That bit lies inside both masks executeBindings
        // tests (0xb and 0xa), so it alone forces every view update and also installs the click
        // listener.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by id: 3 goes to setCard and 15 to setListener. Any other id returns false. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCard((com.selvevan.zoe.model.entity.view.CardView) variable);
        }
        else if (15 == variableId) {
            setListener((com.selvevan.zoe.ui.binding.OnCardClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies inside both masks, so a new card refreshes the texts, the icon, the background
     * and the LiveData registration.
     */
    public void setCard(@Nullable com.selvevan.zoe.model.entity.view.CardView Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in no mask in executeBindings, so a new listener updates no view. It still
     * takes effect because the click handler reads mListener at click time.
     */
    public void setListener(@Nullable com.selvevan.zoe.ui.binding.OnCardClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardIsCurrentPhotoPrivate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardIsCurrentPhotoPrivate(androidx.lifecycle.LiveData<java.lang.Boolean> CardIsCurrentPhotoPrivate, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, which matches mask 0xb but not 0xa, so a
        // privacy change redraws only the background.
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
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass. Example: if only the LiveData fired (0x1), then 0x1 &
        // 0xb is nonzero and privacy is re-read, while 0x1 & 0xa is zero, so the card fields keep
        // their defaults and the text block is skipped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardGetAge = null;
        java.lang.Boolean cardShowLikesIcon = null;
        java.lang.String cardAbout = null;
        com.selvevan.zoe.model.entity.view.CardView card = mCard;
        boolean cardPowerLikesMe = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> cardIsCurrentPhotoPrivate = null;
        java.lang.String cardTitle = null;
        java.lang.Boolean isCurrentPrivate = null;
        boolean photoNotPrivate = false;
        boolean cardGetAgeNotNull = false;
        boolean cardShowLikesIconUnboxed = false;
        android.graphics.drawable.Drawable likesMeAndroidDrawableIcCardPowerlikesMeLikesMeAndroidDrawableIcCardLikesMe = null;
        android.graphics.drawable.Drawable mboundView0Background = null;

        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {

                // A null card leaves every string null and cardPowerLikesMe false. The views then
                // receive nulls and the plain likes-me drawable is chosen.
                if (card != null) {
                    // read card.getAge()
                    cardGetAge = card.getAge();
                    // read card.getShowLikesIcon()
                    cardShowLikesIcon = card.getShowLikesIcon();
                    // read card.getAbout()
                    cardAbout = card.getAbout();
                    // read card.getPowerLikesMe()
                    cardPowerLikesMe = card.getPowerLikesMe();
                    // read card.getTitle()
                    cardTitle = card.getTitle();
                }
                if(cardPowerLikesMe) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read card.getAge() != null
                cardGetAgeNotNull = (cardGetAge) != (null);
                // read safeUnbox(card.getShowLikesIcon())
                cardShowLikesIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cardShowLikesIcon);
                    // Power likes select ic_card_powerlikes_me; otherwise ic_card_likes_me is
                    // used.
                    if (cardPowerLikesMe) {
                            // read AppCompatResources.getDrawable(likesMe.getContext(), R.drawable.ic_card_powerlikes_me)
                            likesMeAndroidDrawableIcCardPowerlikesMeLikesMeAndroidDrawableIcCardLikesMe = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likesMe.getContext(), R.drawable.ic_card_powerlikes_me);
                    }
                    else {
                            // read AppCompatResources.getDrawable(likesMe.getContext(), R.drawable.ic_card_likes_me)
                            likesMeAndroidDrawableIcCardPowerlikesMeLikesMeAndroidDrawableIcCardLikesMe = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likesMe.getContext(), R.drawable.ic_card_likes_me);
                    }
            }
                // Re-read on every pass under 0xb so the observation always follows the current
                // card's LiveData.
                if (card != null) {
                    // read card.isCurrentPhotoPrivate()
                    cardIsCurrentPhotoPrivate = card.isCurrentPhotoPrivate();
                }
                // Observes the LiveData as local field 0. Passing null, when there is no card or
                // no LiveData, drops the earlier observation.
                updateLiveDataRegistration(0, cardIsCurrentPhotoPrivate);


                // A null LiveData or a null value reaches safeUnbox as null, which gives false, so
                // an unknown state counts as not private.
                if (cardIsCurrentPhotoPrivate != null) {
                    // read card.isCurrentPhotoPrivate().getValue()
                    isCurrentPrivate = cardIsCurrentPhotoPrivate.getValue();
                }


                // read !safeUnbox(card.isCurrentPhotoPrivate().getValue())
                photoNotPrivate = !androidx.databinding.ViewDataBinding.safeUnbox(isCurrentPrivate);
            if((dirtyFlags & 0xbL) != 0) {
                if(photoNotPrivate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Not private gives the gray bottom gradient and private gives the transparent
                // one. Example: with a null card, isCurrentPrivate is null, photoNotPrivate is
                // true, and the background is gray.
                if (photoNotPrivate) {
                    // read AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rectangle_gray_gradient_bottom)
                    mboundView0Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.shape_rectangle_gray_gradient_bottom);
                }
                else {
                    // read AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rectangle_transparent_gradient_bottom)
                    mboundView0Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.shape_rectangle_transparent_gradient_bottom);
                }
        }
        // Texts, visibility and the icon depend only on the card, so they run for 0x2 or 0x8 and
        // are skipped for a change that sets only 0x1.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAbout, cardAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAge, cardGetAge);
            // setShow gets true for itemAge only when the age is non-null.
            ViewKt.setShow(this.itemAge, cardGetAgeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, cardTitle);
            // A null showLikesIcon is unboxed to false.
            ViewKt.setShow(this.likesMe, cardShowLikesIconUnboxed);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likesMe, likesMeAndroidDrawableIcCardPowerlikesMeLikesMeAndroidDrawableIcCardLikesMe);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setBackground(mboundView0Background);
        }
        // The click listener is installed only on a full invalidation, such as the one run by the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
    }
    /**
     * sourceId is not consulted because the root is the only click source. With no listener
     * nothing happens, and a null card is passed on as null.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // card
        com.selvevan.zoe.model.entity.view.CardView card = mCard;
        // listener
        com.selvevan.zoe.ui.binding.OnCardClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onBottomClick(card);
        }
    }
}
