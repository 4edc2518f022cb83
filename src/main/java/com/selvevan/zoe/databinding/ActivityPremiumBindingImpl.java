/*
 * Generated data-binding implementation for the premium screen layout. It connects a PremiumView
 * (click handlers, pager adapter) and a PremiumViewModel (LiveData prices, discounts, load state,
 * selected plan and pager items) to the views and to three included item_subscription bindings.
 * Each change is recorded as a bit in mDirtyFlags by setVariable, onFieldChange or invalidateAll,
 * and each of these then requests a rebind. executeBindings later takes and clears the bits and
 * refreshes only the views whose masks match. Bits 0x1 through 0x2000 are local fields 0 to 13,
 * 0x4000 is the view, 0x8000 the view model and 0x10000 a full rebind.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import com.selvevan.zoe.ui.binding.ViewpagerKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.enums.PremiumType;
import com.selvevan.zoe.ui.binding.BindablePagerAdapter;
import com.selvevan.zoe.ui.premium.PremiumView;
import com.selvevan.zoe.ui.premium.PremiumViewModel;
import com.selvevan.zoe.ui.view.AutoScrollViewPager;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.List;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding implements OnClickListener.Listener {

    /**
     * Describes the layout's include tags: 11 bound slots in total, and the view at binding index
     * 2 holds three item_subscription includes, stored at indices 7, 8 and 9 and handed as
     * ItemSubscriptionBinding objects to the superclass constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; the tab layout is kept at index 10 so it
     * can still be reached from the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"item_subscription", "item_subscription", "item_subscription"},
            new int[] {7, 8, 9},
            new int[] {R.layout.item_subscription,
                R.layout.item_subscription,
                R.layout.item_subscription});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 10);
    }
    /**
     * Pending-change bits. The field starts at -1 (all bits set), but the constructor's
     * invalidateAll overwrites it with 0x10000, so the first executeBindings runs a full bind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    /**
     * Bound views taken from the bindings array by index (0, 1, 2 and 4). mboundView1 receives the
     * load state and refresh listener, mboundView2 contains the three includes, and mboundView4
     * shows the quarter discount.
     */
    public final StateWrapperView mboundView1;
    public final ConstraintLayout mboundView2;
    public final TextView mboundView4;
    /**
     * Click listeners that forward to _internalCallbackOnClick with the source id given in the
     * constructor: 1 for the month item, 2 the quarter item, 3 the year item and 4 the purchase
     * button.
     */
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root and fills an array of 11 slots using the include and id
     * tables; the private constructor then takes every view and included binding from that array
     * by index.
     */
    public ActivityPremiumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed local fields, matching ids 0 to 13 handled by
        // onFieldChange.
        super(bindingComponent, root, 14
            , (Button) bindings[6]
            , (ItemSubscriptionBinding) bindings[7]
            , (ItemSubscriptionBinding) bindings[8]
            , (TabLayout) bindings[10]
            , (AutoScrollViewPager) bindings[3]
            , (ItemSubscriptionBinding) bindings[9]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the layout's binding markers once the views are mapped. The
        // included bindings are registered as contained bindings instead, so they are invalidated
        // and executed along with this one.
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (StateWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.month);
        setContainedBinding(this.quarter);
        this.viewPager.setTag(null);
        setContainedBinding(this.year);
        this.yearSale.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be looked up later from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        // Schedules the initial full bind. It has to come after the callbacks are created, because
        // that bind attaches them to the button and items.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-rebind bit 0x10000, which every mask in
     * executeBindings includes. It also invalidates the three included bindings before requesting
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        month.invalidateAll();
        quarter.invalidateAll();
        year.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or any included binding still has unapplied changes. The own
     * flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (month.hasPendingBindings()) {
            return true;
        }
        if (quarter.hasPendingBindings()) {
            return true;
        }
        if (year.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 31 is the binding id of "view", 32 the binding id of "viewModel"
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so the caller learns the variable doesn't belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (31 == variableId) {
            this.mView = (PremiumView) variable;
            synchronized(this) {
                // Setting the view marks only 0x4000, which executeBindings uses solely for the
                // pager adapter. The click handlers read mView when clicked, so they need no
                // rebind.
                mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (PremiumViewModel) variable;
            synchronized(this) {
                // 0x8000 is part of every view-model mask, so a new view model re-reads all of its
                // fields and re-registers every LiveData observer.
                mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(32);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the owner on to the included bindings so their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        month.setLifecycleOwner(lifecycleOwner);
        quarter.setLifecycleOwner(lifecycleOwner);
        year.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its handler, and each handler sets the bit 1 << id; for example id
     * 7 (premium items) sets 0x80. These ids are the first argument of updateLiveDataRegistration
     * in executeBindings. Unknown ids return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuarterYearTotalPriceTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMonthTotalPriceTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMonthPriceTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeQuarter((ItemSubscriptionBinding) object, fieldId);
            case 4 :
                return onChangeViewModelStateController((MutableLiveData<State>) object, fieldId);
            case 5 :
                return onChangeViewModelQuarterDiscount((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelYearPriceTitle((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelPremiumItems((MutableLiveData<List<?>>) object, fieldId);
            case 8 :
                return onChangeYear((ItemSubscriptionBinding) object, fieldId);
            case 9 :
                return onChangeViewModelQuarterYearPriceTitle((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeMonth((ItemSubscriptionBinding) object, fieldId);
            case 11 :
                return onChangeViewModelYearTotalPriceTitle((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelYearDiscount((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelSelectedPremiumType((MutableLiveData<PremiumType>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observed object changed
    private boolean onChangeViewModelQuarterYearTotalPriceTitle(MutableLiveData<String> quarterYearTotalPriceTitle, int fieldId) {
        // Any other field id returns false, so only a whole-value change marks the bit and
        // triggers a rebind; the remaining handlers follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthTotalPriceTitle(MutableLiveData<String> monthTotalPriceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthPriceTitle(MutableLiveData<String> monthPriceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x8 on its own. The included quarter binding is refreshed
     * through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeQuarter(ItemSubscriptionBinding quarter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateController(MutableLiveData<State> viewModelStateController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuarterDiscount(MutableLiveData<String> viewModelQuarterDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearPriceTitle(MutableLiveData<String> viewModelYearPriceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPremiumItems(MutableLiveData<List<?>> viewModelPremiumItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the quarter handler, 0x100 is not tested by any mask in executeBindings; the year
     * include is refreshed through executeBindingsOn.
     */
    private boolean onChangeYear(ItemSubscriptionBinding year, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuarterYearPriceTitle(MutableLiveData<String> viewModelQuarterYearPriceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 is likewise untested in executeBindings; the month include is refreshed through
     * executeBindingsOn.
     */
    private boolean onChangeMonth(ItemSubscriptionBinding month, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearTotalPriceTitle(MutableLiveData<String> viewModelYearTotalPriceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearDiscount(MutableLiveData<String> viewModelYearDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 (1 << 13) drives the selection block, which re-evaluates all three item states and
     * both discount visibilities together.
     */
    private boolean onChangeViewModelSelectedPremiumType(MutableLiveData<PremiumType> viewModelSelectedPremiumType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: read the needed values under their dirty masks, set
     * the views under the same masks, then run the included bindings. Each mask combines a field's
     * own bit with 0x18000 (full rebind or new view model); for example 0x18020 is
     * quarterDiscount. If only selectedPremiumType changed (0x2000), then 0x2000 & 0x18020 is 0,
     * so only the selection block runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold one snapshot of the variables for the whole pass.
        PremiumView view = mView;
        PremiumViewModel viewModel = mViewModel;
        // the pager adapter is rebound when the view, the view model or the premium items change
        boolean premiumItemsChanged = (dirtyFlags & 0x1c080L) != 0;
        BindablePagerAdapter premiumAdapter = null;
        // With no view the adapter stays null, and it is still passed to setAdapter below together
        // with the items.
        if (premiumItemsChanged && view != null) {
            // read view.premiumAdapter
            premiumAdapter = view.getPremiumAdapter();
        }
        // Defaults used when the view model or a LiveData value is null: views get null text and
        // listeners, and all three items end up unselected.
        ViewPager.SimpleOnPageChangeListener pageChangedListener = null;
        View.OnClickListener refreshListener = null;
        String quarterTotalPrice = null;
        String monthTotalPrice = null;
        String monthPrice = null;
        State state = null;
        String quarterDiscount = null;
        String yearPrice = null;
        List premiumItems = null;
        String quarterPrice = null;
        String yearTotalPrice = null;
        String yearDiscount = null;
        boolean monthSelected = false;
        boolean quarterSelected = false;
        boolean yearSelected = false;

        // 0x1faf7 is every bit except 0x8, 0x100 and 0x400 (the included bindings), so this read
        // stage is skipped when only an included binding changed.
        if ((dirtyFlags & 0x1faf7L) != 0) {

            // The listeners are plain fields, not LiveData, so they are read only on a full rebind
            // or a new view model.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageChangedListener
                        pageChangedListener = viewModel.pageChangedListener;
                        // read viewModel.refreshListener
                        refreshListener = viewModel.refreshListener;
                    }
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                    LiveData quarterYearTotalPriceTitle = null;

                    if (viewModel != null) {
                        // read viewModel.quarterYearTotalPriceTitle
                        quarterYearTotalPriceTitle = viewModel.quarterYearTotalPriceTitle;
                    }
                    // Observes this LiveData under local field 0 and drops the previous
                    // registration; with a null view model it passes null, which clears the
                    // observer. Later value changes come back as onFieldChange(0, ..., 0).
                    updateLiveDataRegistration(0, quarterYearTotalPriceTitle);

                    // LiveData.getValue returns null until a value is set, so the text can be null
                    // here.
                    if (quarterYearTotalPriceTitle != null) {
                        // read viewModel.quarterYearTotalPriceTitle.getValue()
                        quarterTotalPrice = (String) quarterYearTotalPriceTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    LiveData monthTotalPriceTitle = null;

                    if (viewModel != null) {
                        // read viewModel.monthTotalPriceTitle
                        monthTotalPriceTitle = viewModel.monthTotalPriceTitle;
                    }
                    updateLiveDataRegistration(1, monthTotalPriceTitle);

                    if (monthTotalPriceTitle != null) {
                        // read viewModel.monthTotalPriceTitle.getValue()
                        monthTotalPrice = (String) monthTotalPriceTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    LiveData monthPriceTitle = null;

                    if (viewModel != null) {
                        // read viewModel.monthPriceTitle
                        monthPriceTitle = viewModel.monthPriceTitle;
                    }
                    updateLiveDataRegistration(2, monthPriceTitle);

                    if (monthPriceTitle != null) {
                        // read viewModel.monthPriceTitle.getValue()
                        monthPrice = (String) monthPriceTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    LiveData viewModelStateController = null;

                    if (viewModel != null) {
                        // read viewModel.stateController
                        viewModelStateController = viewModel.stateController;
                    }
                    updateLiveDataRegistration(4, viewModelStateController);

                    // The state value is passed to setResourceStatus on mboundView1 below.
                    if (viewModelStateController != null) {
                        // read viewModel.stateController.getValue()
                        state = (State) viewModelStateController.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    LiveData viewModelQuarterDiscount = null;

                    if (viewModel != null) {
                        // read viewModel.quarterDiscount
                        viewModelQuarterDiscount = viewModel.quarterDiscount;
                    }
                    updateLiveDataRegistration(5, viewModelQuarterDiscount);

                    if (viewModelQuarterDiscount != null) {
                        // read viewModel.quarterDiscount.getValue()
                        quarterDiscount = (String) viewModelQuarterDiscount.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    LiveData yearPriceTitle = null;

                    if (viewModel != null) {
                        // read viewModel.yearPriceTitle
                        yearPriceTitle = viewModel.yearPriceTitle;
                    }
                    updateLiveDataRegistration(6, yearPriceTitle);

                    if (yearPriceTitle != null) {
                        // read viewModel.yearPriceTitle.getValue()
                        yearPrice = (String) yearPriceTitle.getValue();
                    }
            }
            // Reuses the combined test from above, so the items and the adapter are read and
            // applied under the same condition.
            if (premiumItemsChanged) {
                    LiveData viewModelPremiumItems = null;

                    if (viewModel != null) {
                        // read viewModel.premiumItems
                        viewModelPremiumItems = viewModel.premiumItems;
                    }
                    updateLiveDataRegistration(7, viewModelPremiumItems);

                    if (viewModelPremiumItems != null) {
                        // read viewModel.premiumItems.getValue()
                        premiumItems = (List) viewModelPremiumItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    LiveData quarterYearPriceTitle = null;

                    if (viewModel != null) {
                        // read viewModel.quarterYearPriceTitle
                        quarterYearPriceTitle = viewModel.quarterYearPriceTitle;
                    }
                    updateLiveDataRegistration(9, quarterYearPriceTitle);

                    if (quarterYearPriceTitle != null) {
                        // read viewModel.quarterYearPriceTitle.getValue()
                        quarterPrice = (String) quarterYearPriceTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    LiveData yearTotalPriceTitle = null;

                    if (viewModel != null) {
                        // read viewModel.yearTotalPriceTitle
                        yearTotalPriceTitle = viewModel.yearTotalPriceTitle;
                    }
                    updateLiveDataRegistration(11, yearTotalPriceTitle);

                    if (yearTotalPriceTitle != null) {
                        // read viewModel.yearTotalPriceTitle.getValue()
                        yearTotalPrice = (String) yearTotalPriceTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                    LiveData viewModelYearDiscount = null;

                    if (viewModel != null) {
                        // read viewModel.yearDiscount
                        viewModelYearDiscount = viewModel.yearDiscount;
                    }
                    updateLiveDataRegistration(12, viewModelYearDiscount);

                    if (viewModelYearDiscount != null) {
                        // read viewModel.yearDiscount.getValue()
                        yearDiscount = (String) viewModelYearDiscount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                    LiveData viewModelSelectedPremiumType = null;
                    PremiumType selectedPremiumType = null;

                    if (viewModel != null) {
                        // read viewModel.selectedPremiumType
                        viewModelSelectedPremiumType = viewModel.selectedPremiumType;
                    }
                    updateLiveDataRegistration(13, viewModelSelectedPremiumType);

                    // With a null view model or an unset value, selectedPremiumType stays null and
                    // all three flags below are false; otherwise at most one is true.
                    if (viewModelSelectedPremiumType != null) {
                        // read viewModel.selectedPremiumType.getValue()
                        selectedPremiumType = (PremiumType) viewModelSelectedPremiumType.getValue();
                    }

                    yearSelected = selectedPremiumType == PremiumType.FULL_YEAR;
                    monthSelected = selectedPremiumType == PremiumType.MONTH;
                    quarterSelected = selectedPremiumType == PremiumType.QUARTER_YEAR;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

            // Runs only under 0x10000. The click listeners and month labels depend on no variable,
            // so a new view or view model does not repeat this setup.
            this.button.setOnClickListener(mCallback21);
            this.month.getRoot().setOnClickListener(mCallback18);
            this.month.setMonths(getRoot().getResources().getString(R.string.premium_1_month));
            this.quarter.getRoot().setOnClickListener(mCallback19);
            this.quarter.setMonths(getRoot().getResources().getString(R.string.premium_3_month));
            this.year.getRoot().setOnClickListener(mCallback20);
            this.year.setMonths(getRoot().getResources().getString(R.string.premium_12_month));
        }
        // Re-sets both listeners with the values read above; they are null when there is no view
        // model, which detaches the old ones.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.mboundView1.setListener(refreshListener);
            this.viewPager.setOnPageChangeListener(pageChangedListener);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            StatewrapperviewKt.setResourceStatus(this.mboundView1, state);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, quarterDiscount);
        }
        // The quarter discount text and the year sale label show only when their plan is selected.
        // For FULL_YEAR, yearSelected is true and quarterSelected is false, so yearSale is shown
        // and mboundView4 is hidden.
        if ((dirtyFlags & 0x1a000L) != 0) {

            ViewKt.setShow(this.mboundView4, quarterSelected);
            this.month.setSelected(monthSelected);
            this.quarter.setSelected(quarterSelected);
            this.year.setSelected(yearSelected);
            ViewKt.setShow(this.yearSale, yearSelected);
        }
        // The month item takes the month titles, the quarter item the quarterYear titles and the
        // year item the year titles.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.month.setTotalPrice(monthTotalPrice);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.month.setMonthPrice(monthPrice);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.quarter.setTotalPrice(quarterTotalPrice);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            this.quarter.setMonthPrice(quarterPrice);
        }
        if (premiumItemsChanged) {

            // Hands the view's adapter and the view model's list over together.
            ViewpagerKt.setAdapter(this.viewPager, premiumAdapter, premiumItems);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.year.setTotalPrice(yearTotalPrice);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.year.setMonthPrice(yearPrice);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            TextViewBindingAdapter.setText(this.yearSale, yearDiscount);
        }
        // The included bindings run last, so the labels, prices and selection just set on them are
        // applied in this same pass.
        executeBindingsOn(month);
        executeBindingsOn(quarter);
        executeBindingsOn(year);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the id given to each OnClickListener in the constructor. mView is read at
        // click time, and a click before a view is set does nothing.
        switch(sourceId) {
            case 2: {
                // view.selectType(PremiumType.QUARTER_YEAR)
                PremiumView view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.selectType(PremiumType.QUARTER_YEAR);
                }
                break;
            }
            case 4: {
                // view.purchase()
                PremiumView view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.purchase();
                }
                break;
            }
            case 3: {
                // view.selectType(PremiumType.FULL_YEAR)
                PremiumView view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.selectType(PremiumType.FULL_YEAR);
                }
                break;
            }
            case 1: {
                // view.selectType(PremiumType.MONTH)
                PremiumView view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.selectType(PremiumType.MONTH);
                }
                break;
            }
            // Unknown ids are ignored.
            default: {
            }
        }
    }

}
