/*
 * Data binding for the premium purchase screen. It maps the inflated view tree into typed fields,
 * tracks what changed in a bit set, and in executeBindings copies view-model LiveData values into
 * three subscription items, the title, the state view and the pager. Clicks come back through
 * onSourceClick and onButtonClick, which forward to the PremiumActivity event handler. Setters and
 * change callbacks only set dirty bits and request a rebind; the views change later in
 * executeBindings, which finishes by letting the included item bindings run their own pending
 * work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.premium.standard.PremiumActivity;
import com.selvevan.zoe.ui.view.AutoScrollViewPager;
import com.selvevan.zoe.ui.view.PrimaryButton;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class PremiumBinding extends ScreenBinding implements SourceClickListener, ButtonClickListener {
    /**
     * Sixteen binding slots; slot 2 holds three item_subscription includes, placed in slots 9, 10
     * and 11.
     */
    public static final LayoutIncludes INCLUDES;
    /**
     * View ids with no binding tag, mapped straight to slots 12 to 15.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Dirty bits, read and written under synchronized(this): bit 1<<n for LiveData or include
     * local field n (0 to 12), 0x2000 for the event handler, 0x4000 for the view model and 0x8000
     * for a full invalidation.
     */
    public long mDirtyFlags;
    /**
     * Click listeners are created once in the constructor and attached only on a full
     * invalidation.
     */
    public final ClickHandler2 mboundView3;
    public final ClickHandler2 mboundView1;
    public final ButtonClickCallback mboundView4;
    public final ClickHandler2 mboundView5;
    public final ClickHandler2 mboundView6;
    public final ClickHandler2 mboundView7;

    static {
        INCLUDES = new LayoutIncludes(16);
        String[] layouts = new String[3];
        layouts[0] = "item_subscription";
        layouts[1] = "item_subscription";
        layouts[2] = "item_subscription";
        INCLUDES.addIncludes(2, new int[]{9, 10, 11}, new int[]{R.layout.item_subscription, R.layout.item_subscription, R.layout.item_subscription}, layouts);
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tabs, 12);
        viewIdIndex.put(R.id.barrier_legal_top, 13);
        viewIdIndex.put(R.id.barrier_legal_bottom, 14);
        viewIdIndex.put(R.id.consent, 15);
    }

    public PremiumBinding(View view) {
        // mapBindings walks the view tree and fills a 16-element array indexed by the slot numbers
        // above.
        this(view, ViewDataBinding.mapBindings(view, 16, INCLUDES, viewIdIndex));
    }

    private PremiumBinding(View view, Object[] objectArray) {
        // Slot positions must match INCLUDES and viewIdIndex; a mismatched index fails here with a
        // ClassCastException.
        super(null, view, (Button)objectArray[7], (Button)objectArray[6], (PrimaryButton)objectArray[5], (ItemSubscriptionBinding)objectArray[9], (ItemSubscriptionBinding)objectArray[10], (StateWrapperView)objectArray[1], (TabLayout)objectArray[12], (AutoScrollViewPager)objectArray[3], (ItemSubscriptionBinding)objectArray[11], (TextView)objectArray[4]);
        Barrier barrierLegalBottom = (Barrier)objectArray[14];
        Barrier barrierLegalTop = (Barrier)objectArray[13];
        ScrollView consent = (ScrollView)objectArray[15];
        // All bits are set, but invalidateAll at the end of the constructor replaces this with
        // 0x8000.
        this.mDirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.primaryButton.setTag(null);
        // Slot 8 may be missing from the layout, so it is bound only when present; the returned
        // binding is not kept.
        Object includedView = objectArray[8];
        if (includedView != null) {
            IncludedLayoutBinding.bind((View)includedView);
        }
        ((LinearLayout)objectArray[0]).setTag(null);
        ((ConstraintLayout)objectArray[2]).setTag(null);
        // Linking each include to this binding routes its rebind requests through the container.
        ViewDataBinding monthBinding = this.itemMonth;
        if (monthBinding != null) {
            monthBinding.mContainingBinding = this;
        }
        ViewDataBinding quarterBinding = this.itemQuarter;
        if (quarterBinding != null) {
            quarterBinding.mContainingBinding = this;
        }
        this.stateView.setTag(null);
        this.viewPager.setTag(null);
        ViewDataBinding yearBinding = this.itemYear;
        if (yearBinding != null) {
            yearBinding.mContainingBinding = this;
        }
        this.titleText.setTag(null);
        // Tagging the root lets later lookups on this view return this binding.
        view.setTag(R.id.dataBinding, this);
        // The handlers carry the ids 3, 1, 5, 6 and 2 that onSourceClick branches on; mboundView7
        // uses id 2.
        this.mboundView3 = new ClickHandler2(3, 1, this);
        this.mboundView1 = new ClickHandler2(1, 1, this);
        this.mboundView4 = new ButtonClickCallback(this, 4);
        this.mboundView5 = new ClickHandler2(5, 1, this);
        this.mboundView6 = new ClickHandler2(6, 1, this);
        this.mboundView7 = new ClickHandler2(2, 1, this);
        // Schedules the first full bind; until it runs, no listener or title is attached.
        invalidateAll();
    }

    @Override
    public void onSourceClick(int clickable) {
        if (clickable != 1) {
            if (clickable != 2) {
                if (clickable != 3) {
                    if (clickable != 5) {
                        if (clickable == 6) {
                            PremiumEventHandler eventHandler = this.mEventHandler;
                            clickable = eventHandler != null ? 1 : 0;
                            if (clickable != 0) {
                                PremiumActivity premiumActivity = (PremiumActivity)eventHandler;
                                ((Analytics)((Object)premiumActivity.analyticsTracker.getValue())).track(new AnalyticsEvent(3, 10, null, null));
                                premiumActivity.openCustomTab(((RemoteConfig)premiumActivity.getViewModel().config).privacyPolicyUrl);
                            }
                        }
                    } else {
                        PremiumEventHandler eventHandler = this.mEventHandler;
                        clickable = eventHandler != null ? 1 : 0;
                        if (clickable != 0) {
                            PremiumActivity premiumActivity = (PremiumActivity)eventHandler;
                            ((Analytics)((Object)premiumActivity.analyticsTracker.getValue())).track(new AnalyticsEvent(3, 28, null, null));
                            premiumActivity.openCustomTab(((RemoteConfig)premiumActivity.getViewModel().config).termsOfUseUrl);
                        }
                    }
                } else {
                    PremiumEventHandler eventHandler = this.mEventHandler;
                    clickable = eventHandler != null ? 1 : 0;
                    if (clickable != 0) {
                        PlanPeriod planPeriod = PlanPeriod.FULL_YEAR;
                        ((PremiumActivity)eventHandler).setPremiumType(planPeriod);
                    }
                }
            } else {
                PremiumEventHandler eventHandler = this.mEventHandler;
                clickable = eventHandler != null ? 1 : 0;
                if (clickable != 0) {
                    PlanPeriod planPeriod = PlanPeriod.QUARTER_YEAR;
                    ((PremiumActivity)eventHandler).setPremiumType(planPeriod);
                }
            }
        } else {
            PremiumEventHandler eventHandler = this.mEventHandler;
            clickable = eventHandler != null ? 1 : 0;
            if (clickable != 0) {
                PlanPeriod planPeriod = PlanPeriod.MONTH;
                ((PremiumActivity)eventHandler).setPremiumType(planPeriod);
            }
        }
    }

    @Override
    public void onButtonClick() {
        PremiumEventHandler eventHandler = this.mEventHandler;
        int n = eventHandler != null ? 1 : 0;
        if (n != 0) {
            PremiumActivity premiumActivity = (PremiumActivity)eventHandler;
            PurchaseViewModel purchaseViewModel = premiumActivity.getViewModel();
            PlanPeriod planPeriod = (PlanPeriod)purchaseViewModel.selectedPlanPeriod.getValue();
            if (planPeriod != null) {
                PremiumProductResponse product = purchaseViewModel.premiumProduct;
                if (product == null) {
                    purchaseViewModel.fetchProducts();
                } else {
                    // Picks the subscription offer matching the chosen period and uses its offer
                    // token to build the product parameters.
                    ProductDetails.SubscriptionOfferDetails offerDetails = SubscriptionUtils.getPlanForPeriod(product, planPeriod);
                    ProductDetails productDetails = product.getProductDetails();
                    String string = offerDetails.getOfferToken();
                    Intrinsics.checkNotNullExpressionValue(string, "selectedPlan.offerToken");
                    List productParams = SubscriptionUtils.buildProductParams(productDetails, string);
                    // The account id sent with the billing request is the base64 form of the user
                    // id's decimal string.
                    BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParams).setObfuscatedAccountId(AccountScreens.base64Encode(String.valueOf(purchaseViewModel.userSession.getUserId()))).build();
                    Intrinsics.checkNotNullExpressionValue(params, "newBuilder()\n           \u20264())\n            .build()");
                    BillingFlowEvent event = new BillingFlowEvent(params);
                    // The billing flow is not launched here; the params are published as an event
                    // on the view model's event stream.
                    purchaseViewModel.events.publish(event);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PremiumEventHandler eventHandler = this.mEventHandler;
        PurchaseViewModel purchaseViewModel = this.mViewModel;
        // Pages depend on the pages LiveData (0x40), the event handler that owns the pager adapter
        // (0x2000), the view model (0x4000) and full invalidation (0x8000).
        long pagesDirtyFlags = dirtyFlags & 0xE040L;
        ItemAdapter pagerAdapter;
        if (pagesDirtyFlags != 0L && eventHandler != null) {
            pagerAdapter = ((PremiumActivity)eventHandler).pagerAdapter;
        } else {
            pagerAdapter = null;
        }
        ClickHandler stateClickHandler;
        String quarterPrice;
        String monthDescription;
        boolean yearSelected;
        String monthPrice;
        String yearDescription;
        String titleText;
        ProgressEvent state;
        PageChangeHandler pageChangeHandler;
        String quarterDescription;
        boolean quarterSelected;
        boolean monthSelected;
        String yearPrice;
        List pages;
        // 0xFD77 leaves out only the include bits 0x8, 0x80 and 0x200, so a pass triggered by an
        // included item alone skips reading the view model.
        if ((0xFD77L & dirtyFlags) != 0L) {
            // The state-view and pager listeners are re-read only when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0xC000L) != 0L && purchaseViewModel != null) {
                pageChangeHandler = purchaseViewModel.pageChangeHandler;
                stateClickHandler = purchaseViewModel.stateClickHandler;
            } else {
                pageChangeHandler = null;
                stateClickHandler = null;
            }
            if ((dirtyFlags & 0xC001L) != 0L) {
                LiveData liveData = purchaseViewModel != null ? purchaseViewModel.quarterPrice : null;
                // Registration makes later changes of this LiveData call onFieldChange with local
                // id 0, which sets bit 0x1; with 0xC000 that gives the 0xC001 mask above. Passing
                // null when there is no view model drops the old registration. The reads below
                // follow the same scheme with their own ids.
                this.updateLiveDataRegistration(0, liveData);
                quarterPrice = liveData != null ? (String)liveData.getValue() : null;
            } else {
                quarterPrice = null;
            }
            if ((dirtyFlags & 0xC002L) != 0L) {
                LiveData liveData = purchaseViewModel != null ? purchaseViewModel.monthPrice : null;
                this.updateLiveDataRegistration(1, liveData);
                monthPrice = liveData != null ? (String)liveData.getValue() : null;
            } else {
                monthPrice = null;
            }
            if ((dirtyFlags & 0xC004L) != 0L) {
                LiveData liveData = purchaseViewModel != null ? purchaseViewModel.monthDescription : null;
                this.updateLiveDataRegistration(2, liveData);
                monthDescription = liveData != null ? (String)liveData.getValue() : null;
            } else {
                monthDescription = null;
            }
            if ((dirtyFlags & 0xC010L) != 0L) {
                LiveData liveData = purchaseViewModel != null ? purchaseViewModel.eventChannel : null;
                this.updateLiveDataRegistration(4, liveData);
                state = liveData != null ? (ProgressEvent)liveData.getValue() : null;
            } else {
                state = null;
            }
            if ((dirtyFlags & 0xC020L) != 0L) {
                LiveData liveData = purchaseViewModel != null ? purchaseViewModel.yearDescription : null;
                this.updateLiveDataRegistration(5, liveData);
                yearDescription = liveData != null ? (String)liveData.getValue() : null;
            } else {
                yearDescription = null;
            }
            if (pagesDirtyFlags != 0L) {
                LiveData liveData = purchaseViewModel != null ? purchaseViewModel.pages : null;
                this.updateLiveDataRegistration(6, liveData);
                pages = liveData != null ? (List)liveData.getValue() : null;
            } else {
                pages = null;
            }
            if ((dirtyFlags & 0xC100L) != 0L) {
                LiveData liveData = purchaseViewModel != null ? purchaseViewModel.quarterDescription : null;
                this.updateLiveDataRegistration(8, liveData);
                quarterDescription = liveData != null ? (String)liveData.getValue() : null;
            } else {
                quarterDescription = null;
            }
            if ((dirtyFlags & 0xC400L) != 0L) {
                LiveData liveData = purchaseViewModel != null ? purchaseViewModel.yearPrice : null;
                this.updateLiveDataRegistration(10, liveData);
                yearPrice = liveData != null ? (String)liveData.getValue() : null;
            } else {
                yearPrice = null;
            }
            if ((dirtyFlags & 0xC800L) != 0L) {
                LiveData liveData = purchaseViewModel != null ? purchaseViewModel.titleText : null;
                this.updateLiveDataRegistration(11, liveData);
                titleText = liveData != null ? (String)liveData.getValue() : null;
            } else {
                titleText = null;
            }
            // Turns the selected period into three flags: at most one is true, and all are false
            // when nothing is selected or there is no view model.
            if ((dirtyFlags & 0xD000L) != 0L) {
                LiveData liveData = purchaseViewModel != null ? purchaseViewModel.selectedPlanPeriod : null;
                this.updateLiveDataRegistration(12, liveData);
                PlanPeriod planPeriod = liveData != null ? (PlanPeriod)liveData.getValue() : null;
                yearSelected = planPeriod == PlanPeriod.FULL_YEAR;
                monthSelected = planPeriod == PlanPeriod.MONTH;
                quarterSelected = planPeriod == PlanPeriod.QUARTER_YEAR;
            } else {
                yearSelected = false;
                monthSelected = false;
                quarterSelected = false;
            }
        } else {
            yearPrice = null;
            quarterSelected = false;
            monthPrice = null;
            quarterDescription = null;
            stateClickHandler = null;
            pages = null;
            quarterPrice = null;
            monthDescription = null;
            pageChangeHandler = null;
            state = null;
            yearSelected = false;
            monthSelected = false;
            yearDescription = null;
            titleText = null;
        }
        // One-time setup on full invalidation: click listeners and the localized titles of the
        // continue button and the three plan items.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.firstButton.setOnClickListener(this.mboundView6);
            this.secondButton.setOnClickListener(this.mboundView5);
            this.primaryButton.setOnClick(this.mboundView4);
            PrimaryButton primaryButton = this.primaryButton;
            primaryButton.setTitle(primaryButton.getResources().getString(R.string.premium_btn_continue));
            this.itemMonth.mRoot.setOnClickListener(this.mboundView1);
            this.itemMonth.setTitle(this.mRoot.getResources().getString(R.string.premium_1_month));
            this.itemQuarter.mRoot.setOnClickListener(this.mboundView7);
            this.itemQuarter.setTitle(this.mRoot.getResources().getString(R.string.premium_3_month));
            this.itemYear.mRoot.setOnClickListener(this.mboundView3);
            this.itemYear.setTitle(this.mRoot.getResources().getString(R.string.premium_12_month));
        }
        if ((0xD000L & dirtyFlags) != 0L) {
            this.itemMonth.setChecked(monthSelected);
            this.itemQuarter.setChecked(quarterSelected);
            this.itemYear.setChecked(yearSelected);
        }
        if ((0xC002L & dirtyFlags) != 0L) {
            this.itemMonth.setPrice(monthPrice);
        }
        if ((0xC004L & dirtyFlags) != 0L) {
            this.itemMonth.setDescription(monthDescription);
        }
        if ((0xC001L & dirtyFlags) != 0L) {
            this.itemQuarter.setPrice(quarterPrice);
        }
        if ((0xC100L & dirtyFlags) != 0L) {
            this.itemQuarter.setDescription(quarterDescription);
        }
        if ((dirtyFlags & 0xC000L) != 0L) {
            // The handlers may be null when there is no view model, which clears the listeners.
            this.stateView.setListener(stateClickHandler);
            this.viewPager.setOnPageChangeListener(pageChangeHandler);
        }
        if ((dirtyFlags & 0xC010L) != 0L) {
            // The state view's content follows the eventChannel value, read as a ProgressEvent.
            StateBindingAdapters.bindState(this.stateView, state);
        }
        if (pagesDirtyFlags != 0L) {
            // Adapter and page list are passed together; either may be null when the handler or
            // the view model is missing.
            Helpers.setPagerAdapter(this.viewPager, pagerAdapter, pages);
        }
        if ((0xC400L & dirtyFlags) != 0L) {
            this.itemYear.setPrice(yearPrice);
        }
        if ((0xC020L & dirtyFlags) != 0L) {
            this.itemYear.setDescription(yearDescription);
        }
        if ((dirtyFlags & 0xC800L) != 0L) {
            TextBindingAdapters.bindText(this.titleText, titleText);
        }
        // Included items run their pending bindings last, after this pass has given them new
        // prices, descriptions and checked states.
        this.itemMonth.executePendingBindings();
        this.itemQuarter.executePendingBindings();
        this.itemYear.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.itemMonth.hasPendingBindings()) {
            return true;
        }
        if (this.itemQuarter.hasPendingBindings()) {
            return true;
        }
        return this.itemYear.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }
        this.itemMonth.invalidateAll();
        this.itemQuarter.invalidateAll();
        this.itemYear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 12: {
                object = (MutableLiveData)object;
                return this.onChangeSelectedPlanPeriod(fieldId);
            }
            case 11: {
                object = (MutableLiveData)object;
                return this.onChangeTitleText(fieldId);
            }
            case 10: {
                object = (MutableLiveData)object;
                return this.onChangeYearPrice(fieldId);
            }
            case 9: {
                object = (ItemSubscriptionBinding)object;
                return this.onChangeIncludedItem9(fieldId);
            }
            case 8: {
                object = (MutableLiveData)object;
                return this.onChangeQuarterDescription(fieldId);
            }
            case 7: {
                object = (ItemSubscriptionBinding)object;
                return this.onChangeIncludedItem7(fieldId);
            }
            case 6: {
                object = (MutableLiveData)object;
                return this.onChangePages(fieldId);
            }
            case 5: {
                object = (MutableLiveData)object;
                return this.onChangeYearDescription(fieldId);
            }
            case 4: {
                object = (MutableLiveData)object;
                return this.onChangeEventChannel(fieldId);
            }
            case 3: {
                object = (ItemSubscriptionBinding)object;
                return this.onChangeIncludedItem3(fieldId);
            }
            case 2: {
                object = (MutableLiveData)object;
                return this.onChangeMonthDescription(fieldId);
            }
            case 1: {
                object = (MutableLiveData)object;
                return this.onChangeMonthPrice(fieldId);
            }
            case 0: 
        }
        object = (MutableLiveData)object;
        boolean changed = false;
        // Other field ids of the quarter price are ignored and report no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemMonth.setLifecycleOwner(lifecycleOwner);
        this.itemQuarter.setLifecycleOwner(lifecycleOwner);
        this.itemYear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable 19 is the event handler; its bit 0x2000 only affects the pager adapter, the one
        // value executeBindings reads from the handler.
        if (19 == variableId) {
            this.mEventHandler = (PremiumEventHandler)object;
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            this.notifyPropertyChanged(19);
            this.requestRebind();
        } else {
            // Any other variable id is not handled and reports false.
            if (20 != variableId) return false;
            this.setViewModel((PurchaseViewModel)object);
        }
        return true;
    }

    /**
     * Bit 0x4000 is in every view-model mask, so replacing the model re-reads and re-registers all
     * of its LiveData values.
     */
    public void setViewModel(PurchaseViewModel purchaseViewModel) {
        this.mViewModel = purchaseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    // Each handler below marks its field's bit as dirty when the whole value changed.
    public final boolean onChangePages(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeQuarterDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelectedPlanPeriod(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEventChannel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeYearDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeYearPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 is in no mask of executeBindings; the rebind it triggers still ends by running the
     * included items' pending bindings.
     */
    public final boolean onChangeIncludedItem9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same handling for the include at local id 7, bit 0x80.
     */
    public final boolean onChangeIncludedItem7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same handling for the include at local id 3, bit 0x8.
     */
    public final boolean onChangeIncludedItem3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMonthDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMonthPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
