/*
 * Keeps the special-offer screen's views in step with a SpecialOfferViewModel and sends
 * purchase-button clicks to a SpecialOfferView. Two things set a bit in mDirtyFlags and ask for a
 * rebind: setting either variable, or a change in one of eight observed LiveData values.
 * executeBindings then takes and clears those bits under the object lock, re-reads only the values
 * whose masks match, and pushes them into the views. Bit 0x400 marks a full rebind and is part of
 * every mask, so the constructor's invalidateAll makes the first pass set every view and attach
 * the click listener. The valentine flag, offer and title are read from plain fields, so they
 * refresh only when the view model is set or everything is invalidated.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.firebase.remoteconfiig.SpecialOffer;
import com.selvevan.zoe.model.enums.SpecialOfferPricingType;
import com.selvevan.zoe.ui.premium.SpecialOfferView;
import com.selvevan.zoe.ui.premium.SpecialOfferViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

public class ActivitySpecialOfferBindingImpl extends ActivitySpecialOfferBinding implements OnClickListener.Listener {

    /**
     * Maps the toolbar's view id to slot 13 so mapBindings puts it in bindings[13] even though no
     * expression binds it; 13 is the last of the 14 slots the constructor asks for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    // views
    public final StateWrapperView mboundView0;
    public final TextView mboundView2;
    // listeners
    public final View.OnClickListener mCallback107;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start. invalidateAll then
     * narrows it to the full-rebind bit 0x400.
     */
    public long mDirtyFlags = -1L;

    public ActivitySpecialOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root layout and returns a 14-slot array (indices 0 to 13) that the
        // private constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySpecialOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observed fields; it matches the LiveData slots 0 to 7 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (Button) bindings[12]
            , (LinearLayout) bindings[1]
            , (MaterialToolbar) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tags the views carried once they have been located, so the tag property no
        // longer holds layout bookkeeping.
        this.btnPurchase.setTag(null);
        this.llDiscount.setTag(null);
        this.mboundView0 = (StateWrapperView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPremiumFeature1.setTag(null);
        this.tvPremiumFeature2.setTag(null);
        this.tvPremiumFeature3.setTag(null);
        this.tvSpecialOfferInfo.setTag(null);
        this.tvSpecialOfferOriginalPrice.setTag(null);
        this.tvSpecialOfferPeriod.setTag(null);
        this.tvSpecialOfferPrice.setTag(null);
        this.tvSpecialOfferTitle.setTag(null);
        this.tvSpecialOfferTrial.setTag(null);
        // Tags the root with this binding so code holding only the root view can get back to the
        // binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback107 = new OnClickListener(this, 1);
        // Schedules a full first pass; without it no text, drawable or click listener would be set
        // until some variable changed.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mView is read at click time, so a view set later through setVariable receives clicks. If
        // it is still null, the click does nothing. sourceId is not checked because only callback
        // id 1 exists.
        SpecialOfferView view = mView;
        if (view != null) {
            view.purchase();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses no work, because every mask tested in
                // executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag change until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 31 stores mView and sets bit 0x100; id 32 stores mViewModel and sets bit 0x200. Any
        // other id returns false, so the caller knows the variable is not part of this layout.
        if (31 == variableId) {
            this.mView = (SpecialOfferView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (SpecialOfferViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(32);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slot n sets bit 1 << n,
        // so slot 5 (priceTitle) sets 0x20. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOriginalPriceTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountPercent((MutableLiveData<Long>) object, fieldId);
            case 2 :
                return onChangeViewModelStateController((MutableLiveData<State>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonTitle((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSpecialOfferTrialTitle((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceTitle((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelSpecialOfferInfo((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDiscountPricePeriod((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOriginalPriceTitle(MutableLiveData<String> ViewModelOriginalPriceTitle, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the field dirty; any other
        // id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPercent(MutableLiveData<Long> ViewModelDiscountPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateController(MutableLiveData<State> ViewModelStateController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTitle(MutableLiveData<String> ViewModelButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialOfferTrialTitle(MutableLiveData<String> ViewModelSpecialOfferTrialTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceTitle(MutableLiveData<String> ViewModelPriceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialOfferInfo(MutableLiveData<String> ViewModelSpecialOfferInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPricePeriod(MutableLiveData<String> ViewModelDiscountPricePeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means any change that arrives while the
        // views are being set raises new bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialOfferViewModel viewModel = mViewModel;
        State viewModelStateControllerGetValue = null;
        String viewModelButtonTitleGetValue = null;
        String viewModelSpecialOfferTitle = null;
        String viewModelOriginalPriceTitleGetValue = null;
        String viewModelSpecialOfferTrialTitleGetValue = null;
        String viewModelPriceTitleGetValue = null;
        String viewModelSpecialOfferInfoGetValue = null;
        String viewModelDiscountPricePeriodGetValue = null;
        String discountPercentText = null;
        boolean pricingTypeIsDiscount = false;
        boolean pricingTypeIsNotTrial = false;
        boolean pricingTypeIsTrial = false;
        Drawable tvPremiumFeature1Drawable = null;
        Drawable tvPremiumFeature2Drawable = null;
        Drawable tvPremiumFeature3Drawable = null;
        Drawable btnPurchaseBackground = null;
        Drawable llDiscountBackground = null;

        // 0x6ff covers the eight LiveData bits plus the view-model and full-rebind bits. The view
        // bit 0x100 alone skips every read, since mView is only used by the click callback.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            // Example: a new originalPriceTitle value sets 0x1. That matches 0x601, so only this
            // read and the setText on tvSpecialOfferOriginalPrice run, while the other mask checks
            // fail.
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData viewModelOriginalPriceTitle = null;
                if (viewModel != null) {
                    // read viewModel.originalPriceTitle
                    viewModelOriginalPriceTitle = viewModel.originalPriceTitle;
                }
                // Registering even when the LiveData is null drops the observer on a previous view
                // model's LiveData. A new LiveData in slot 0 replaces the old one.
                updateLiveDataRegistration(0, viewModelOriginalPriceTitle);
                if (viewModelOriginalPriceTitle != null) {
                    viewModelOriginalPriceTitleGetValue = (String) viewModelOriginalPriceTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData viewModelDiscountPercent = null;
                if (viewModel != null) {
                    // read viewModel.discountPercent
                    viewModelDiscountPercent = viewModel.discountPercent;
                }
                updateLiveDataRegistration(1, viewModelDiscountPercent);
                // The Long stays null when there is no view model or no value yet, and is still
                // passed to the format string.
                Long viewModelDiscountPercentGetValue = viewModelDiscountPercent != null ? (Long) viewModelDiscountPercent.getValue() : null;
                discountPercentText = mboundView2.getResources().getString(R.string.percentage_number, viewModelDiscountPercentGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData viewModelStateController = null;
                if (viewModel != null) {
                    // read viewModel.stateController
                    viewModelStateController = viewModel.stateController;
                }
                updateLiveDataRegistration(2, viewModelStateController);
                if (viewModelStateController != null) {
                    viewModelStateControllerGetValue = (State) viewModelStateController.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData viewModelButtonTitle = null;
                if (viewModel != null) {
                    // read viewModel.buttonTitle
                    viewModelButtonTitle = viewModel.buttonTitle;
                }
                updateLiveDataRegistration(3, viewModelButtonTitle);
                if (viewModelButtonTitle != null) {
                    viewModelButtonTitleGetValue = (String) viewModelButtonTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData viewModelSpecialOfferTrialTitle = null;
                if (viewModel != null) {
                    // read viewModel.specialOfferTrialTitle
                    viewModelSpecialOfferTrialTitle = viewModel.specialOfferTrialTitle;
                }
                updateLiveDataRegistration(4, viewModelSpecialOfferTrialTitle);
                if (viewModelSpecialOfferTrialTitle != null) {
                    viewModelSpecialOfferTrialTitleGetValue = (String) viewModelSpecialOfferTrialTitle.getValue();
                }
            }
            // 0x600 means the view model was replaced or a full rebind was asked for. These fields
            // are not LiveData, so later changes to them are not seen until then.
            if ((dirtyFlags & 0x600L) != 0L) {
                SpecialOffer viewModelSpecialOffer = null;
                boolean viewModelIsValentine = false;
                if (viewModel != null) {
                    viewModelSpecialOffer = viewModel.specialOffer;
                    viewModelIsValentine = viewModel.isValentine;
                    viewModelSpecialOfferTitle = viewModel.specialOfferTitle;
                }
                // mark the branches taken for viewModel.isValentine
                if (viewModelIsValentine) {
                    // These branch bits are added only to the local copy, never to mDirtyFlags,
                    // and they lie above every mask tested below.
                    dirtyFlags |= 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L;
                }

                // With no view model or no offer, the pricing type stays null. That leaves isTrial
                // false, isNotTrial true and isDiscount false, so the discount badge shows while
                // the period and trial text are hidden.
                SpecialOfferPricingType viewModelSpecialOfferGetPricingType = null;
                if (viewModelSpecialOffer != null) {
                    // read viewModel.specialOffer.getPricingType()
                    viewModelSpecialOfferGetPricingType = viewModelSpecialOffer.getPricingType();
                }

                Context tvPremiumFeature2Context = tvPremiumFeature2.getContext();
                // Example: with isValentine true, all three feature rows get the heart icon and
                // the button and badge use the valentine backgrounds; otherwise they get the check
                // icon and the gold backgrounds.
                tvPremiumFeature2Drawable = viewModelIsValentine ? AppCompatResources.getDrawable(tvPremiumFeature2Context, R.drawable.ic_valentine_heart) : AppCompatResources.getDrawable(tvPremiumFeature2Context, R.drawable.ic_accent_check);
                btnPurchaseBackground = AppCompatResources.getDrawable(this.btnPurchase.getContext(), viewModelIsValentine ? R.drawable.selector_btn_bg_valentine : R.drawable.selector_btn_bg_gold);
                Context tvPremiumFeature3Context = tvPremiumFeature3.getContext();
                tvPremiumFeature3Drawable = viewModelIsValentine ? AppCompatResources.getDrawable(tvPremiumFeature3Context, R.drawable.ic_valentine_heart) : AppCompatResources.getDrawable(tvPremiumFeature3Context, R.drawable.ic_accent_check);
                if (viewModelIsValentine) {
                    tvPremiumFeature1Drawable = AppCompatResources.getDrawable(tvPremiumFeature1.getContext(), R.drawable.ic_valentine_heart);
                } else {
                    tvPremiumFeature1Drawable = AppCompatResources.getDrawable(tvPremiumFeature1.getContext(), R.drawable.ic_accent_check);
                }
                llDiscountBackground = AppCompatResources.getDrawable(llDiscount.getContext(), viewModelIsValentine ? R.drawable.bg_valentine_badge_gradient : R.drawable.bg_gold_gradient);

                // For a TRIAL offer, the badge is hidden and the trial text shown. For DISCOUNT,
                // the badge and period show. Any other type shows the badge only.
                pricingTypeIsTrial = viewModelSpecialOfferGetPricingType == SpecialOfferPricingType.TRIAL;
                pricingTypeIsNotTrial = viewModelSpecialOfferGetPricingType != SpecialOfferPricingType.TRIAL;
                pricingTypeIsDiscount = viewModelSpecialOfferGetPricingType == SpecialOfferPricingType.DISCOUNT;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData viewModelPriceTitle = null;
                if (viewModel != null) {
                    // read viewModel.priceTitle
                    viewModelPriceTitle = viewModel.priceTitle;
                }
                updateLiveDataRegistration(5, viewModelPriceTitle);
                if (viewModelPriceTitle != null) {
                    viewModelPriceTitleGetValue = (String) viewModelPriceTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData viewModelSpecialOfferInfo = null;
                if (viewModel != null) {
                    // read viewModel.specialOfferInfo
                    viewModelSpecialOfferInfo = viewModel.specialOfferInfo;
                }
                updateLiveDataRegistration(6, viewModelSpecialOfferInfo);
                if (viewModelSpecialOfferInfo != null) {
                    viewModelSpecialOfferInfoGetValue = (String) viewModelSpecialOfferInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData viewModelDiscountPricePeriod = null;
                if (viewModel != null) {
                    // read viewModel.discountPricePeriod
                    viewModelDiscountPricePeriod = viewModel.discountPricePeriod;
                }
                updateLiveDataRegistration(7, viewModelDiscountPricePeriod);
                if (viewModelDiscountPricePeriod != null) {
                    viewModelDiscountPricePeriodGetValue = (String) viewModelDiscountPricePeriod.getValue();
                }
            }
        }
        // Writes to the views are grouped by the same masks as the reads, so each setter runs only
        // when its source may have changed.
        if ((dirtyFlags & 0x600L) != 0) {
                int sdkInt = Build.VERSION.SDK_INT;
                this.btnPurchase.setBackground(btnPurchaseBackground);
                this.llDiscount.setBackground(llDiscountBackground);
                ViewKt.setShow(this.llDiscount, pricingTypeIsNotTrial);
                TextViewBindingAdapter.setDrawableStart(this.tvPremiumFeature1, tvPremiumFeature1Drawable);
                TextViewBindingAdapter.setDrawableStart(this.tvPremiumFeature2, tvPremiumFeature2Drawable);
                TextViewBindingAdapter.setDrawableStart(this.tvPremiumFeature3, tvPremiumFeature3Drawable);
                ViewKt.setShow(this.tvSpecialOfferPeriod, pricingTypeIsDiscount);
                TextViewBindingAdapter.setText(this.tvSpecialOfferTitle, viewModelSpecialOfferTitle);
                ViewKt.setShow(this.tvSpecialOfferTrial, pricingTypeIsTrial);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                TextViewBindingAdapter.setText(this.btnPurchase, viewModelButtonTitleGetValue);
        }
        // The listener is attached only on a full rebind; the constructor's invalidateAll makes
        // sure that happens once.
        if ((dirtyFlags & 0x400L) != 0) {
                this.btnPurchase.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                // The state may be null when the view model or its value is missing, and
                // setResourceStatus receives it unchanged.
                StatewrapperviewKt.setResourceStatus(this.mboundView0, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                // mboundView2 holds the formatted discount percent built from the same 0x602 mask.
                TextViewBindingAdapter.setText(this.mboundView2, discountPercentText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                TextViewBindingAdapter.setText(this.tvSpecialOfferInfo, viewModelSpecialOfferInfoGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                TextViewBindingAdapter.setText(this.tvSpecialOfferOriginalPrice, viewModelOriginalPriceTitleGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
                TextViewBindingAdapter.setText(this.tvSpecialOfferPeriod, viewModelDiscountPricePeriodGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                TextViewBindingAdapter.setText(this.tvSpecialOfferPrice, viewModelPriceTitleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                TextViewBindingAdapter.setText(this.tvSpecialOfferTrial, viewModelSpecialOfferTrialTitleGetValue);
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.originalPriceTitle
        // flag 1 (0x2L): viewModel.discountPercent
        // flag 2 (0x4L): viewModel.stateController
        // flag 3 (0x8L): viewModel.buttonTitle
        // flag 4 (0x10L): viewModel.specialOfferTrialTitle
        // flag 5 (0x20L): viewModel.priceTitle
        // flag 6 (0x40L): viewModel.specialOfferInfo
        // flag 7 (0x80L): viewModel.discountPricePeriod
        // flag 8 (0x100L): view
        // flag 9 (0x200L): viewModel
        // flag 10 (0x400L): null
    //end
}
