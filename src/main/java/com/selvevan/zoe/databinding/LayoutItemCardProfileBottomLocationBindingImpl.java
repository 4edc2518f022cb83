/*
 * Binds the bottom section of a profile card that shows location: name, age, a city line, a
 * likes-me icon whose image depends on power likes, and a root background that depends on whether
 * the current photo is private. The city line is shown only when the user profile yields a
 * distance, and its text is the card's formatted subtitle. Setters mark dirty bits and request a
 * rebind. executeBindings takes and clears those bits and updates only the affected views. The
 * privacy LiveData is observed as local field 0, and a root click goes to the current listener
 * with the current card.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class LayoutItemCardProfileBottomLocationBindingImpl extends LayoutItemCardProfileBottomLocationBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings to put the item_info view in slot 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_info, 5);
    }
    /**
     * Pending-change bits: 0x1 means the privacy LiveData changed, 0x2 the card was set, 0x4 the
     * listener was set, and 0x8 is a full invalidation. The field starts with every bit set, and
     * every access is under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once. The click handler reads the card and listener at click time, so this object is
     * never swapped.
     */
    public final android.view.View.OnClickListener mCallback82;

    public LayoutItemCardProfileBottomLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutItemCardProfileBottomLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is itemAge, [4] itemCity, [5] itemInfo, [2] itemName and [1] likesMe, in the
        // base constructor's parameter order. The 1 reserves the LiveData slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.itemAge.setTag(null);
        this.itemCity.setTag(null);
        this.itemName.setTag(null);
        this.likesMe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        mCallback82 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // Ensures the first frame is bound even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks tested in executeBindings (0xb and 0xa), so it forces
                // every update and also installs the click listener.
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

    /**
     * Id 3 goes to setCard and id 15 to setListener; any other id returns false. A value of the
     * wrong type throws ClassCastException.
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
     * Bit 0x2 refreshes the texts, the city, the icon, the background and the LiveData
     * registration.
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
     * Bit 0x4 appears in no mask in executeBindings, so no view changes. The new listener is used
     * at the next click.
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
        // Sets 0x1, which matches 0xb but not 0xa, so a privacy change redraws only the
        // background.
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
        // The bits are taken and cleared together under the lock, so a change made during this
        // pass is kept for the next one. Example: a card change (0x2) passes both masks and
        // rebuilds every value; a LiveData-only change (0x1) passes only 0xb.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardGetAge = null;
        java.lang.Boolean cardShowLikesIcon = null;
        java.lang.Object cardUserProfileDistanceCardGetMetricUnits = null;
        com.selvevan.zoe.model.entity.view.CardView card = mCard;
        com.selvevan.zoe.model.entity.view.UserProfileView cardUserProfile = null;
        boolean cardGetMetricUnits = false;
        boolean cardPowerLikesMe = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> cardIsCurrentPhotoPrivate = null;
        java.lang.String cardTitle = null;
        java.lang.Boolean isCurrentPrivate = null;
        boolean photoNotPrivate = false;
        com.selvevan.zoe.ui.binding.StringRes.Formatted cardSubtitle = null;
        boolean cardGetAgeNotNull = false;
        boolean cardShowLikesIconUnboxed = false;
        android.graphics.drawable.Drawable likesMeAndroidDrawableIcCardPowerlikesMeLikesMeAndroidDrawableIcCardLikesMe = null;
        android.graphics.drawable.Drawable mboundView0Background = null;
        boolean cardUserProfileDistanceCardGetMetricUnitsNotNull = false;

        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {

                // A null card leaves every value at its default: null strings, false flags and a
                // null subtitle.
                if (card != null) {
                    // read card.getUserProfile()
                    cardUserProfile = card.getUserProfile();
                    // read card.getAge()
                    cardGetAge = card.getAge();
                    // read card.getSubtitle()
                    cardSubtitle = card.getSubtitle();
                    // read card.getShowLikesIcon()
                    cardShowLikesIcon = card.getShowLikesIcon();
                    // read card.getMetricUnits()
                    cardGetMetricUnits = card.getMetricUnits();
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


                // The distance is used only to decide whether the city is shown, and the city text
                // comes from the subtitle. Example: with no user profile the distance stays null,
                // so setShow gets false for itemCity.
                if (cardUserProfile != null) {
                    // read card.getUserProfile().distance(card.getMetricUnits())
                    cardUserProfileDistanceCardGetMetricUnits = cardUserProfile.distance(cardGetMetricUnits);
                }
                // read card.getUserProfile().distance(card.getMetricUnits()) != null
                cardUserProfileDistanceCardGetMetricUnitsNotNull = (cardUserProfileDistanceCardGetMetricUnits) != (null);
            }
                if (card != null) {
                    // read card.isCurrentPhotoPrivate()
                    cardIsCurrentPhotoPrivate = card.isCurrentPhotoPrivate();
                }
                // Observes the card's LiveData as local field 0. Null drops the earlier
                // observation.
                updateLiveDataRegistration(0, cardIsCurrentPhotoPrivate);


                // A null LiveData or a null value unboxes to false, so the photo then counts as
                // not private.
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
                // one.
                if (photoNotPrivate) {
                    // read AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rectangle_gray_gradient_bottom)
                    mboundView0Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.shape_rectangle_gray_gradient_bottom);
                }
                else {
                    // read AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rectangle_transparent_gradient_bottom)
                    mboundView0Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.shape_rectangle_transparent_gradient_bottom);
                }
        }
        // Skipped when only 0x1 is set, because none of these values depend on the LiveData.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAge, cardGetAge);
            // setShow gets true for itemAge only when the age is non-null.
            ViewKt.setShow(this.itemAge, cardGetAgeNotNull);
            ViewKt.setShow(this.itemCity, cardUserProfileDistanceCardGetMetricUnitsNotNull);
            // Receives the subtitle's formatted-resource object rather than a plain string.
            TextviewKt.setTextRes(this.itemCity, cardSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, cardTitle);
            // A null showLikesIcon is unboxed to false.
            ViewKt.setShow(this.likesMe, cardShowLikesIconUnboxed);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likesMe, likesMeAndroidDrawableIcCardPowerlikesMeLikesMeAndroidDrawableIcCardLikesMe);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setBackground(mboundView0Background);
        }
        // The listener is attached only on a full invalidation, such as the one run by the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback82);
        }
    }
    /**
     * sourceId is not checked because the root is the only source. With no listener the click is
     * dropped, and a null card is passed on unchanged.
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
