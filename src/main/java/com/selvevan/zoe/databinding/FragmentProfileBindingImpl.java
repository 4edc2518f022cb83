/*
 * Binds the profile screen's views to a MyProfileViewModel and a MyProfileView. The view model
 * supplies eight LiveData values and two plain members, and the view supplies the premium pager
 * adapter and handles clicks. Every change is recorded as a bit in one long, mDirtyFlags:
 * setVariable and the onChangeViewModel handlers OR bits into it, and executeBindings takes and
 * clears it under the object's lock. executeBindings then re-reads only the sources whose bits are
 * set, moves each LiveData observer to the current instance, and pushes the results into the
 * views. Six click listeners made in the constructor all lead to _internalCallbackOnClick, which
 * reads mView at click time and calls the matching MyProfileView action.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import com.selvevan.zoe.ui.binding.ViewpagerKt;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.view.MyProfileStats;
import com.selvevan.zoe.ui.binding.BindablePagerAdapter;
import com.selvevan.zoe.ui.profile.MyProfileView;
import com.selvevan.zoe.ui.profile.MyProfileViewModel;
import com.selvevan.zoe.ui.view.AutoScrollViewPager;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.List;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    /**
     * Maps the layout ids of views that carry no binding expression to slots 16 through 25 of the
     * 26-entry array filled by mapBindings, so the constructor can hand them to the superclass as
     * typed fields.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_profile_completness, 16);
        sViewsWithIds.put(R.id.iv_percent_vector, 17);
        sViewsWithIds.put(R.id.tv_subtitle, 18);
        sViewsWithIds.put(R.id.ti_premium, 19);
        sViewsWithIds.put(R.id.iv_match_icon, 20);
        sViewsWithIds.put(R.id.iv_match_text, 21);
        sViewsWithIds.put(R.id.iv_dms_icon, 22);
        sViewsWithIds.put(R.id.iv_dms_text, 23);
        sViewsWithIds.put(R.id.iv_likes_icon, 24);
        sViewsWithIds.put(R.id.iv_likes_text, 25);
    }

    /**
     * Views reached only by array index: 10 shows when premiumFrameVisible is true, 12 shows for
     * premium users, 7 opens the special offer on click, 8 takes the offer banner background, and
     * 9 shows the banner title.
     */
    public final FrameLayout mboundView10;
    public final LinearLayout mboundView12;
    public final MaterialCardView mboundView7;
    public final LinearLayout mboundView8;
    public final TextView mboundView9;
    /**
     * Field numbers and source ids differ: the ids passed to OnClickListener in the constructor,
     * not the field names, decide which MyProfileView method a click reaches.
     */
    public final View.OnClickListener mCallback55;
    public final View.OnClickListener mCallback56;
    public final View.OnClickListener mCallback57;
    public final View.OnClickListener mCallback58;
    public final View.OnClickListener mCallback54;
    public final View.OnClickListener mCallback53;
    /**
     * Bit layout: 0x1 through 0x80 are the eight LiveData slots in local field order, 0x100 is the
     * view variable, 0x200 the view model and 0x400 a full rebind. Starting at -1 makes
     * hasPendingBindings report true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is the total number of views the binding array holds, indices 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // 8 is the number of LiveData slots this binding observes, matching the local field ids 0
        // to 7 handled in onFieldChange.
        super(bindingComponent, root, 8,
                (Button) bindings[5], (ImageView) bindings[2], (Button) bindings[6],
                (ImageView) bindings[22], (TextView) bindings[14],
                (TextView) bindings[23], (ImageView) bindings[24],
                (TextView) bindings[15], (TextView) bindings[25],
                (ImageView) bindings[20], (TextView) bindings[13],
                (TextView) bindings[21], (TextView) bindings[4],
                (ImageView) bindings[17], (ImageView) bindings[3],
                (ImageView) bindings[1], (StateWrapperView) bindings[0],
                (TabLayout) bindings[19], (TextView) bindings[16],
                (TextView) bindings[18], (AutoScrollViewPager) bindings[11]);
        // Clears the tags that mapBindings used to locate each bound view once the views are held
        // in fields.
        this.btnCompleteProfile.setTag(null);
        this.btnPhotos.setTag(null);
        this.btnUploadPhoto.setTag(null);
        this.ivDmsNumber.setTag(null);
        this.ivLikesNumber.setTag(null);
        this.ivMatchNumber.setTag(null);
        this.ivName.setTag(null);
        this.ivProfilePicture.setTag(null);
        this.ivSettings.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swv.setTag(null);
        this.vpPremium.setTag(null);
        // Ties this binding to its root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 4);
        mCallback57 = new OnClickListener(this, 5);
        mCallback58 = new OnClickListener(this, 6);
        mCallback54 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 1);
        // Schedules the first full pass; it has to follow the callback setup because that pass
        // attaches the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x400 bit is set, yet every block in executeBindings tests a mask that
            // contains it, so all values are recomputed and the click listeners are attached.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one whose pass has not run yet, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31: view, 32: viewModel
        if (31 == variableId) {
            this.mView = (MyProfileView) variable;
            synchronized (this) {
                // 0x100 re-runs only the work that depends on the view, which is the pager block
                // under mask 0x780; clicks need no rebind because they read mView when they fire.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else if (32 == variableId) {
            this.mViewModel = (MyProfileViewModel) variable;
            synchronized (this) {
                // 0x200 is inside every 0x6xx mask, so a new view model re-reads all of its
                // LiveData, re-registers each observer on the new instances, and re-reads the
                // plain isValentine and displaySpecialOffer members.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // handler marks its own bit and returns true so a rebind follows; an unknown slot returns
        // false and nothing is marked.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProfileName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelProfileComplete((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelStateController((MutableLiveData<State>) object, fieldId);
            case 3:
                return onChangeViewModelStats((MutableLiveData<MyProfileStats>) object, fieldId);
            case 4:
                return onChangeViewModelSpecialOfferBannerTitle((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelProfilePhotoUrl((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelIsPremium((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelPremiumItems((MutableLiveData<List>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProfileName(MutableLiveData<String> ViewModelProfileName, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, counts. Example: a new name marks
        // 0x1, and the next pass runs only the blocks under mask 0x601, which re-read the name and
        // update ivName.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfileComplete(MutableLiveData<Boolean> ViewModelProfileComplete, int fieldId) {
        // Marks 0x2, which re-derives the complete-profile button text through mask 0x602.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateController(MutableLiveData<State> ViewModelStateController, int fieldId) {
        // Marks 0x4, which refreshes the state wrapper swv through mask 0x604.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStats(MutableLiveData<MyProfileStats> ViewModelStats, int fieldId) {
        // Marks 0x8; the three counters share one MyProfileStats value, so all three are refreshed
        // together.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpecialOfferBannerTitle(MutableLiveData<String> ViewModelSpecialOfferBannerTitle, int fieldId) {
        // Marks 0x10, which refreshes the offer title in mboundView9.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfilePhotoUrl(MutableLiveData<String> ViewModelProfilePhotoUrl, int fieldId) {
        // Marks 0x20, which affects both buttons' visibility and the profile picture at once.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPremium(MutableLiveData<Boolean> ViewModelIsPremium, int fieldId) {
        // Marks 0x40, which drives both premium sections through premiumFrameVisible in
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPremiumItems(MutableLiveData<List> ViewModelPremiumItems, int fieldId) {
        // Marks 0x80, which rebinds the premium pager with the current adapter.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a concurrent setVariable cannot swap them in the middle
        // of a pass.
        MyProfileView view = mView;
        MyProfileViewModel viewModel = mViewModel;

        String viewModelStatsMatchesTextInt = null;
        String viewModelSpecialOfferBannerTitle = null;
        BindablePagerAdapter viewPremiumAdapter = null;
        boolean viewIsDisplaySpecialOffer = false;
        Drawable viewIsSpecialOfferDrawable = null;
        boolean viewModelProfilePhotoUrlNotNull = false;
        String viewModelProfilePhotoUrl = null;
        boolean viewModelIsPremiumBooleanFalse = false;
        String viewModelStatsDMsTextInt = null;
        boolean viewModelIsPremiumBoolean = false;
        String viewModelProfileName = null;
        String viewModelStatsLikesTextInt = null;
        boolean viewModelProfilePhotoUrlNull = false;
        State viewModelStateController = null;
        boolean viewIsNotDisplaySpecialOffer = false;
        boolean premiumFrameVisible = false;
        String viewModelProfileCompleteText = null;
        List viewModelPremiumItems = null;
        // The adapter comes from the view, so it is fetched when the view, the view model, the
        // premium items or a full rebind is dirty. With no view attached the adapter stays null.
        if ((dirtyFlags & 0x780L) != 0) {
            if (view != null) {
                viewPremiumAdapter = view.getPremiumAdapter();
            }
        }
        // 0x7ff is the union of every input bit from 0x1 through 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each block below fires on its own bit plus 0x600, so a new view model or a full
            // rebind refreshes it too.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData viewModelProfileNameData = null;
                if (viewModel != null) {
                    // read viewModel.profileName
                    viewModelProfileNameData = viewModel.profileName;
                }
                // Moves the slot 0 observer to the current LiveData, replacing the earlier
                // registration, so later name changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelProfileNameData);
                if (viewModelProfileNameData != null) {
                    viewModelProfileName = (String) viewModelProfileNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData viewModelProfileCompleteData = null;
                if (viewModel != null) {
                    // read viewModel.profileComplete
                    viewModelProfileCompleteData = viewModel.profileComplete;
                }
                updateLiveDataRegistration(1, viewModelProfileCompleteData);
                // safeUnbox turns a missing or null value into false, so an unset flag gives the
                // complete_profile text rather than profile_complete.
                boolean viewModelProfileComplete = ViewDataBinding.safeUnbox(viewModelProfileCompleteData != null
                        ? (Boolean) viewModelProfileCompleteData.getValue() : null);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModelProfileComplete) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.profileComplete ? R.string.profile_complete : R.string.complete_profile
                viewModelProfileCompleteText = ((viewModelProfileComplete) ? (btnCompleteProfile.getResources().getString(R.string.profile_complete)) : (btnCompleteProfile.getResources().getString(R.string.complete_profile)));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData viewModelStateControllerData = null;
                if (viewModel != null) {
                    // read viewModel.stateController
                    viewModelStateControllerData = viewModel.stateController;
                }
                updateLiveDataRegistration(2, viewModelStateControllerData);
                if (viewModelStateControllerData != null) {
                    viewModelStateController = (State) viewModelStateControllerData.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData viewModelStats = null;
                if (viewModel != null) {
                    // read viewModel.stats
                    viewModelStats = viewModel.stats;
                }
                updateLiveDataRegistration(3, viewModelStats);
                MyProfileStats viewModelStatsValue = null;
                if (viewModelStats != null) {
                    viewModelStatsValue = (MyProfileStats) viewModelStats.getValue();
                }

                // These zeros are the defaults when stats has no value; for example, a null
                // MyProfileStats makes all three counters show the text "0".
                int viewModelStatsMatchesInt = 0;
                int viewModelStatsDMsInt = 0;
                int viewModelStatsLikesInt = 0;

                if (viewModelStatsValue != null) {
                    // read viewModel.stats.getValue().matches
                    viewModelStatsMatchesInt = viewModelStatsValue.getMatches();
                    // read viewModel.stats.getValue().dms
                    viewModelStatsDMsInt = viewModelStatsValue.getDms();
                    // read viewModel.stats.getValue().likes
                    viewModelStatsLikesInt = viewModelStatsValue.getLikes();
                }

                // read String.valueOf(viewModel.stats.getValue().matches)
                viewModelStatsMatchesTextInt = String.valueOf(viewModelStatsMatchesInt);
                // read String.valueOf(viewModel.stats.getValue().dms)
                viewModelStatsDMsTextInt = String.valueOf(viewModelStatsDMsInt);
                // read String.valueOf(viewModel.stats.getValue().likes)
                viewModelStatsLikesTextInt = String.valueOf(viewModelStatsLikesInt);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData viewModelSpecialOfferBannerTitleData = null;
                if (viewModel != null) {
                    // read viewModel.specialOfferBannerTitle
                    viewModelSpecialOfferBannerTitleData = viewModel.specialOfferBannerTitle;
                }
                updateLiveDataRegistration(4, viewModelSpecialOfferBannerTitleData);
                if (viewModelSpecialOfferBannerTitleData != null) {
                    viewModelSpecialOfferBannerTitle = (String) viewModelSpecialOfferBannerTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData viewModelProfilePhotoUrlData = null;
                if (viewModel != null) {
                    // read viewModel.profilePhotoUrl
                    viewModelProfilePhotoUrlData = viewModel.profilePhotoUrl;
                }
                updateLiveDataRegistration(5, viewModelProfilePhotoUrlData);
                if (viewModelProfilePhotoUrlData != null) {
                    viewModelProfilePhotoUrl = (String) viewModelProfilePhotoUrlData.getValue();
                }

                // read viewModel.profilePhotoUrl == null
                viewModelProfilePhotoUrlNull = (viewModelProfilePhotoUrl) == (null);

                // Exactly one of the two flags is true. With a photo URL the complete-profile
                // button is shown, and without one the upload button is shown instead.
                viewModelProfilePhotoUrlNotNull = !viewModelProfilePhotoUrlNull;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData viewModelIsPremium = null;
                if (viewModel != null) {
                    // read viewModel.isPremium
                    viewModelIsPremium = viewModel.isPremium;
                }
                updateLiveDataRegistration(6, viewModelIsPremium);

                // read viewModel.isPremium.getValue()
                viewModelIsPremiumBoolean = ViewDataBinding.safeUnbox(viewModelIsPremium != null
                        ? (Boolean) viewModelIsPremium.getValue() : null);

                // A null isPremium unboxes to false, so the user is treated as not premium.
                viewModelIsPremiumBooleanFalse = !(viewModelIsPremiumBoolean);
                // Bit 0x1000 marks the not-premium case, and only then is displaySpecialOffer read
                // again below, because premiumFrameVisible needs it only when the user is not
                // premium.
                if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModelIsPremiumBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // isValentine and displaySpecialOffer are plain members, not LiveData, so they are
            // read only when the view model is replaced or everything is invalidated. A change to
            // either one alone does not update the banner.
            if ((dirtyFlags & 0x600L) != 0) {
                boolean viewModelIsValentine = false;
                if (viewModel != null) {
                    // read viewModel.displaySpecialOffer()
                    viewIsDisplaySpecialOffer = viewModel.displaySpecialOffer();
                    // read viewModel.isValentine
                    viewModelIsValentine = viewModel.isValentine;
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModelIsValentine) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isValentine ? valentine banner : gold banner
                if (viewModelIsValentine) {
                    // The banner background is picked by isValentine and resolved against
                    // mboundView8's context.
                    viewIsSpecialOfferDrawable = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.selector_banner_bg_valentine);
                } else {
                    viewIsSpecialOfferDrawable = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.selector_banner_bg_gold);
                }
            }
            // Shares mask 0x780 with the adapter read above, so the pager always gets the adapter
            // and the item list together.
            if ((dirtyFlags & 0x780L) != 0) {
                LiveData viewModelPremiumItemsData = null;
                if (viewModel != null) {
                    // read viewModel.premiumItems
                    viewModelPremiumItemsData = viewModel.premiumItems;
                }
                updateLiveDataRegistration(7, viewModelPremiumItemsData);
                if (viewModelPremiumItemsData != null) {
                    viewModelPremiumItems = (List) viewModelPremiumItemsData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // displaySpecialOffer is read again here because the 0x600 block that also reads it
            // may not have run in this pass, for example when only isPremium changed.
            if (viewModel != null) {
                // read viewModel.displaySpecialOffer()
                viewIsDisplaySpecialOffer = viewModel.displaySpecialOffer();
            }

            // read !viewModel.displaySpecialOffer()
            viewIsNotDisplaySpecialOffer = !viewIsDisplaySpecialOffer;
        }
        // The frame shows only for a non-premium user with no special offer. Example: isPremium
        // false and displaySpecialOffer false give true, while isPremium true gives false whatever
        // the offer.
        if ((dirtyFlags & 0x640L) != 0) {
            // read !viewModel.isPremium.getValue() ? !viewModel.displaySpecialOffer() : false
            premiumFrameVisible = ((viewModelIsPremiumBooleanFalse) ? (viewIsNotDisplaySpecialOffer) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // The listeners are fixed objects that look up mView on each click, so they are
            // attached only on a full rebind.
            this.btnCompleteProfile.setOnClickListener(mCallback56);
            this.btnPhotos.setOnClickListener(mCallback54);
            this.btnUploadPhoto.setOnClickListener(mCallback57);
            this.ivProfilePicture.setOnClickListener(mCallback55);
            this.ivSettings.setOnClickListener(mCallback53);
            this.mboundView7.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.btnCompleteProfile, viewModelProfileCompleteText);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Both button flags come from the same null test on the photo URL, and the profile
            // picture takes the URL itself.
            ViewKt.setShow(this.btnCompleteProfile, viewModelProfilePhotoUrlNotNull);
            ViewKt.setShow(this.btnUploadPhoto, viewModelProfilePhotoUrlNull);
            ImageviewKt.setImageCircle(this.ivProfilePicture, viewModelProfilePhotoUrl, 0);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.ivDmsNumber, viewModelStatsDMsTextInt);
            TextViewBindingAdapter.setText(this.ivLikesNumber, viewModelStatsLikesTextInt);
            TextViewBindingAdapter.setText(this.ivMatchNumber, viewModelStatsMatchesTextInt);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.ivName, viewModelProfileName);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // mboundView10 follows the combined rule above and mboundView12 follows isPremium
            // directly, so at most one of the two is shown.
            ViewKt.setShow(this.mboundView10, premiumFrameVisible);
            ViewKt.setShow(this.mboundView12, viewModelIsPremiumBoolean);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            int sdkInt = Build.VERSION.SDK_INT;
            // The background and the visibility are refreshed together under one mask, so the
            // drawable always matches the current isValentine value.
            this.mboundView8.setBackground(viewIsSpecialOfferDrawable);
            ViewKt.setShow(this.mboundView8, viewIsDisplaySpecialOffer);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelSpecialOfferBannerTitle);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // swv receives the current State, or null when stateController is missing or has no
            // value.
            StatewrapperviewKt.setResourceStatus(this.swv, viewModelStateController);
        }
        if ((dirtyFlags & 0x780L) != 0) {
            // Either argument may be null when the view or the view model is missing.
            ViewpagerKt.setAdapter(this.vpPremium, viewPremiumAdapter, viewModelPremiumItems);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is the settings
        // icon, 2 the photos button, 3 the profile picture, 4 the complete-profile button, 5 the
        // upload button and 6 the special offer card.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                // mView is read once into a local, so a concurrent setVariable cannot null it
                // between the check and the call. With no view attached the click does nothing.
                MyProfileView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showPreferences();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                MyProfileView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.editPhotos();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                MyProfileView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showProfileDetail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                MyProfileView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showProfileCompleteness();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                MyProfileView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // The upload button leads to the same editPhotos action as the photos button
                    // (source id 2).
                    view.editPhotos();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                MyProfileView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // The offer card's click reaches showSpecialOffer whether or not the banner
                    // inside it is currently shown.
                    view.showSpecialOffer();
                }
                break;
            }
        }
    }
}
