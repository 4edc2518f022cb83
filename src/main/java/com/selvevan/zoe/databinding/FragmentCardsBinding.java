/*
 * Declares the card-swipe screen binding. It keeps references to the card stack, the filter and
 * key controls, the reverse button, the tutorial blur image, the state wrapper and the tutorial
 * group. It also holds a CardsView and a CardsViewModel for a subclass to bind.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selvevan.zoe.ui.cards.CardsView;
import com.selvevan.zoe.ui.cards.CardsViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class FragmentCardsBinding extends ViewDataBinding {
    @NonNull
    public final CardStackView cardStackView;
    @NonNull
    public final ImageButton ffFilter;
    @NonNull
    public final FrameLayout ffKey;
    @NonNull
    public final ImageButton ibReverse;
    @NonNull
    public final ImageView ivTutorialBlur;
    @NonNull
    public final StateWrapperView state;
    /**
     * tutorialGroup is a ConstraintLayout Group, so changing its visibility shows or hides every
     * view it references at once.
     */
    @NonNull
    public final Group tutorialGroup;
    public CardsView mView;
    public CardsViewModel mViewModel;
    /**
     * Twenty views are passed in, but only the seven declared above are stored. The guidelines,
     * tutorial texts, Lottie animations, ivKey, ivKeySpent, tutorialChooseFinger and tvPremium
     * cannot be reached through this class.
     */
    public FragmentCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardStackView cardStackView
        , ImageButton ffFilter
        , FrameLayout ffKey
        , FrameLayout ivKey
        , FrameLayout ivKeySpent
        , Guideline tutorialDropGuideline
        , Guideline tutorialForwardGuideline
        , Guideline tutorialKeyGuideline
        , ImageButton ibReverse
        , ImageView ivTutorialBlur
        , StateWrapperView state
        , ImageView tutorialChooseFinger
        , Group tutorialGroup
        , LottieAnimationView tutorialLikeLottie
        , LottieAnimationView tutorialReverseLottie
        , LottieAnimationView tutorialSwipeUpLottie
        , TextView tutorialTextDislike
        , TextView tutorialTextForward
        , TextView tvPremium
        , TextView tvTutorialChoose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStackView = cardStackView;
        this.ffFilter = ffFilter;
        this.ffKey = ffKey;
        this.ibReverse = ibReverse;
        this.ivTutorialBlur = ivTutorialBlur;
        this.state = state;
        this.tutorialGroup = tutorialGroup;
    }
}
