/*
 * Binds the user detail screen to its handler and view model: a photo ViewPager with indicator
 * dots, a details list, report, pass, like and profile action buttons, a relation container and a
 * state view. Variable setters, and changes in the observed position and state LiveData and the
 * user profile state flow, set bits in mDirtyFlags. executeBindings takes and clears those bits
 * and updates only the views tied to them. The bits are 1 for current photo position, 2 for state,
 * 4 for user profile, 8 for the handler, 16 for the view model and 32 for everything. Clicks come
 * back through handleAction with the id of the ClickHandler2 that fired, and are passed to the
 * handler cast to UserDetailFragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selvevan.zoe.ui.profile.ReportActivity;
import com.selvevan.zoe.ui.view.StateWrapperView;
import com.selvevan.zoe.ui.view.ViewPagerIndicators;

import java.util.ArrayList;
import java.util.List;

public final class ProfilePhotosBinding extends ProfilePhotosBindingBase implements Consumer {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Handed to the page change listener that executeBindings adds to the photo pager.
     */
    public final BindingCallback attrChangeListener = new BindingCallback(this, 11);
    public long mDirtyFlags = -1L;
    public final StateWrapperView stateView;
    public final ImageButton passButton;
    public final ImageButton likeButton;
    public final Button profileActionButton;
    public final ImageView photoImage;
    public final ClickHandler2 profileActionListener;
    public final ClickHandler2 photoClickListener;
    public final ClickHandler2 passListener;
    public final ClickHandler2 likeListener;
    public final ClickHandler2 reportListener;

    static {
        // Ids of views without binding expressions and their slots, 12 to 16, in the mapBindings
        // array.
        sViewsWithIds.put(com.selvevan.zoe.R.id.main_nested_scroll_view, 12);
        sViewsWithIds.put(com.selvevan.zoe.R.id.likes_buttons, 13);
        sViewsWithIds.put(com.selvevan.zoe.R.id.btnPass, 14);
        sViewsWithIds.put(com.selvevan.zoe.R.id.btnLike, 15);
        sViewsWithIds.put(com.selvevan.zoe.R.id.profile_action_button, 16);
    }

    public ProfilePhotosBinding(View view) {
        // mapBindings fills 17 slots by layout position: slot 0 is the root CoordinatorLayout, the
        // fields of this class take slots 1, 7, 8, 10 and 11, and other slots are handed to the
        // superclass constructor.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 17, null, sViewsWithIds);
        FrameLayout relationLayout = (FrameLayout) bindings[9];
        FrameLayout likeLayout = (FrameLayout) bindings[15];
        FrameLayout passLayout = (FrameLayout) bindings[14];
        Button reportView = (Button) bindings[6];
        LinearLayout likesButtons = (LinearLayout) bindings[13];
        NestedScrollView scrollView = (NestedScrollView) bindings[12];
        super(null, view, relationLayout, likeLayout, passLayout, reportView, likesButtons, (ComposeView) bindings[16], (View) bindings[5],
                (RecyclerView) bindings[4], (ViewPager) bindings[2], (ViewPagerIndicators) bindings[3]);
        relationContainer.setTag(null);
        reportButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        stateView = (StateWrapperView) bindings[1];
        stateView.setTag(null);
        passButton = (ImageButton) bindings[10];
        passButton.setTag(null);
        likeButton = (ImageButton) bindings[11];
        likeButton.setTag(null);
        profileActionButton = (Button) bindings[7];
        profileActionButton.setTag(null);
        photoImage = (ImageView) bindings[8];
        photoImage.setTag(null);
        actionsOverlay.setTag(null);
        detailsList.setTag(null);
        photosPager.setTag(null);
        photosIndicators.setTag(null);
        view.setTag(com.selvevan.zoe.R.id.dataBinding, this);
        // The first argument is the id handleAction receives: 1 for report, 2 for profile action,
        // 3 for the photo image, 4 for pass and 5 for like.
        profileActionListener = new ClickHandler2(2, 1, this);
        photoClickListener = new ClickHandler2(3, 1, this);
        passListener = new ClickHandler2(4, 1, this);
        likeListener = new ClickHandler2(5, 1, this);
        reportListener = new ClickHandler2(1, 1, this);
        invalidateAll();
    }

    /**
     * Dispatches a click by its ClickHandler2 id. Each branch does nothing while no handler is
     * set, and otherwise casts the handler to UserDetailFragment.
     */
    @Override
    public final void handleAction(int action) {
        int falseValue = 0;
        int trueValue = 1;
        if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    if (action != 4) {
                        // Action 5, the like button, calls likeAndFinish.
                        if (action == 5) {
                            UserDetailActions actions = handler;
                            if ((actions != null ? 1 : falseValue) != 0) {
                                ((UserDetailFragment) actions).likeAndFinish();
                            }
                        }
                    } else {
                        // Action 4, the pass button, calls returnProfileResult.
                        UserDetailActions actions = handler;
                        if ((actions != null ? 1 : falseValue) != 0) {
                            ((UserDetailFragment) actions).returnProfileResult();
                        }
                    }
                } else {
                    // Action 3, the photo image, calls dislikeAndFinish.
                    UserDetailActions actions = handler;
                    if ((actions != null ? 1 : falseValue) != 0) {
                        ((UserDetailFragment) actions).dislikeAndFinish();
                    }
                }
            } else {
                // Action 2, the profile action button, starts a ProfileActionTask for the
                // fragment's view model through CoroutineBuilders.launchDefault.
                UserDetailActions actions = handler;
                if ((actions == null ? 0 : trueValue) != 0) {
                    UserDetailViewModel model = ((UserDetailFragment) actions).getViewModel();
                    CoroutineBuilders.launchDefault(model, null, 0, new ProfileActionTask(model, null), 3);
                }
            }
        } else {
            // Action 1, the report button, opens ReportActivity for the view model's encounter id,
            // marked as not coming from a chat, through the fragment's reportLauncher.
            UserDetailActions actions = handler;
            if ((actions == null ? 0 : trueValue) != 0) {
                UserDetailFragment fragment = (UserDetailFragment) actions;
                fragment.getClass();
                int reportFlag = ReportActivity.defaultValue4;
                Context context = fragment.requireContext();
                // requireContext throws when the fragment is not attached, so this branch needs an
                // attached fragment.
                Checks.checkNotNullExpressionValue(context, "requireContext()");
                long encounterId = fragment.getViewModel().encounterId;
                Intent intent = new Intent(context, ReportActivity.class);
                intent.putExtra("extra_encounter_id", encounterId);
                intent.putExtra("extra_is_from_chat", false);
                fragment.reportLauncher.launch(intent);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock so that changes arriving during binding set
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserDetailActions actions = handler;
        UserDetailViewModel model = viewModel;
        // 0x3c covers profile, handler, view model or all; these change the photo pager's items.
        long adapterFlags = 0x3cL & dirtyFlags;
        GestureAction nextPhotoAction;
        GestureAction photoClickAction;
        GestureAction previousPhotoAction;
        RecyclerAdapter itemsAdapter;
        ItemAdapter photosAdapter;
        if (adapterFlags != 0L) {
            // 0x28 is handler or all. The gesture actions and details adapter come only from the
            // handler; for other bits they stay null, but then the 0x28 block that uses them is
            // skipped too.
            if ((dirtyFlags & 0x28L) != 0L && actions != null) {
                UserDetailFragment fragment = (UserDetailFragment) actions;
                nextPhotoAction = fragment.nextPhotoAction;
                photoClickAction = fragment.photoClickAction;
                previousPhotoAction = fragment.previousPhotoAction;
                itemsAdapter = fragment.itemsAdapter;
            } else {
                itemsAdapter = null;
                nextPhotoAction = null;
                photoClickAction = null;
                previousPhotoAction = null;
            }
            photosAdapter = actions != null ? ((UserDetailFragment) actions).photosAdapter : null;
        } else {
            photosAdapter = null;
            itemsAdapter = null;
            nextPhotoAction = null;
            photoClickAction = null;
            previousPhotoAction = null;
        }
        int currentPosition;
        CardsState state;
        boolean showIndicators;
        boolean showActions;
        boolean showRelation;
        List<ProfilePhoto> photos;
        int photoCount;
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x35 covers position, profile, view model or all; these also drive the indicator
            // row.
            long positionFlags = dirtyFlags & 0x35L;
            if (positionFlags != 0L) {
                androidx.lifecycle.LiveData positionData;
                if (model != null) {
                    positionData = model.currentPhotoPosition;
                } else {
                    positionData = null;
                }
                updateLiveDataRegistration(0, positionData);
                // safeUnbox turns a missing value into 0, so with no view model or no value the
                // pager goes to page 0.
                currentPosition = androidx.databinding.ViewDataBinding.safeUnbox(positionData != null ? (Integer) positionData.getValue() : null);
            } else {
                currentPosition = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                androidx.lifecycle.LiveData stateData;
                if (model != null) {
                    stateData = model.state;
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(1, stateData);
                if (stateData != null) {
                    state = (CardsState) stateData.getValue();
                } else {
                    state = null;
                }
            } else {
                state = null;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                // The actions show unless the view model reports them hidden; with no view model
                // they show.
                showActions = !(model != null ? model.isActionsHidden() : false);
            } else {
                showActions = false;
            }
            // 0x3d is every bit except state.
            if ((dirtyFlags & 0x3dL) != 0L) {
                StateFlowWrapper profileFlow;
                if (model != null) {
                    profileFlow = model.userProfile;
                } else {
                    profileFlow = null;
                }
                // The flag is raised only around the registration and cleared in finally, so a
                // failing registration does not leave it set.
                mInStateFlowRegisterObserver = true;
                try {
                    // Observer slot 2 for the profile state flow, built through
                    // ScopeExtensions.stateFlowListenerCreator; its changes come back as
                    // localFieldId 2.
                    updateRegistration(2, profileFlow, ScopeExtensions.stateFlowListenerCreator);
                } finally {
                    mInStateFlowRegisterObserver = false;
                }
                UserProfileView profile;
                if (profileFlow != null) {
                    profile = (UserProfileView) profileFlow.getValue();
                } else {
                    profile = null;
                }
                long relationDirty = dirtyFlags & 0x34L;
                if (relationDirty != 0L) {
                    ProfileRelations relations;
                    if (profile != null) {
                        relations = profile.getRelations();
                    } else {
                        relations = null;
                    }
                    RelationFlags flags;
                    if (relations != null) {
                        flags = relations.flags;
                    } else {
                        flags = null;
                    }
                    // The relation container shows when the profile has no relation flags or when
                    // they are not active.
                    showRelation = !(flags != null ? flags.isActive : false);
                } else {
                    showRelation = false;
                }
                if (profile != null) {
                    photos = profile.getPhotos();
                } else {
                    photos = null;
                }
                // photoCount feeds only the indicator row, which updates under the same 0x35 mask,
                // so it is counted only then.
                if (positionFlags != 0L) {
                    if (photos != null) {
                        photoCount = photos.size();
                    } else {
                        photoCount = 0;
                    }
                    if (relationDirty != 0L) {
                        // Example: a profile with 3 photos gives photoCount 3 and shows the
                        // indicators, while 1 or 0 photos hide them.
                        showIndicators = photoCount > 1;
                    } else {
                        showIndicators = false;
                    }
                } else {
                    photoCount = 0;
                    showIndicators = false;
                }
            } else {
                photoCount = 0;
                photos = null;
                showRelation = false;
                showIndicators = false;
            }
        } else {
            photoCount = 0;
            photos = null;
            showRelation = false;
            state = null;
            showIndicators = false;
            showActions = false;
            currentPosition = 0;
        }
        // 0x34 is profile, view model or all.
        if ((dirtyFlags & 0x34L) != 0L) {
            CoroutineDelay.setVisible(relationContainer, showRelation);
            CoroutineDelay.setVisible(photosIndicators, showIndicators);
        }
        // Runs only with the all bit, so at construction and after each invalidateAll, to attach
        // click listeners, the page change listener and the nested scrolling setting.
        if ((dirtyFlags & 0x20L) != 0L) {
            reportButton.setOnClickListener(reportListener);
            passButton.setOnClickListener(passListener);
            likeButton.setOnClickListener(likeListener);
            profileActionButton.setOnClickListener(profileActionListener);
            photoImage.setOnClickListener(photoClickListener);
            ViewPager pager = photosPager;
            BindingCallback callback = attrChangeListener;
            Checks.checkNotNullParameter(pager, "<this>");
            Checks.checkNotNullParameter(callback, "attrChange");
            // The pager's listener list is used directly and created when still null before the
            // adapter wrapping attrChangeListener is added.
            PageChangeAdapter pageListener = new PageChangeAdapter(callback, 0);
            if (pager.mOnPageChangeListeners == null) {
                pager.mOnPageChangeListeners = new ArrayList<>();
            }
            pager.mOnPageChangeListeners.add(pageListener);
            // View.setNestedScrollingEnabled exists from API 21, so older devices skip this call.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 21) {
                detailsList.setNestedScrollingEnabled(false);
            }
        }
        // 0x30 is view model or all; report, profile action and the overlay share one visibility.
        if ((dirtyFlags & 0x30L) != 0L) {
            CoroutineDelay.setVisible(reportButton, showActions);
            CoroutineDelay.setVisible(profileActionButton, showActions);
            CoroutineDelay.setVisible(this.actionsOverlay, showActions);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            CoroutineDelay.setProgressState(stateView, state);
        }
        // Rebound on handler or all: the details list gets the handler's adapter with no items
        // passed here, and the pager gets a new GestureDetector whose listener routes previous,
        // next and click gestures to the handler's actions.
        if ((0x28L & dirtyFlags) != 0L) {
            SourceUtil.setRecyclerItems(detailsList, itemsAdapter, null);
            ViewPager pager = photosPager;
            Checks.checkNotNullParameter(pager, "<this>");
            Context context = pager.getContext();
            PhotoGestureListener gestureListener = new PhotoGestureListener(pager, previousPhotoAction, nextPhotoAction, photoClickAction);
            GestureDetector detector = new GestureDetector(context, gestureListener);
            // setOnTouchListener replaces any earlier listener, so only the detector built from
            // the latest handler receives touches.
            pager.setOnTouchListener(new TouchDispatchListener(detector, 1));
        }
        if ((0x31L & dirtyFlags) != 0L) {
            // 0x31 is position, view model or all.
            photosPager.setCurrentItem(currentPosition);
        }
        if (adapterFlags != 0L) {
            // photos is null when no profile is loaded.
            SourceUtil.setPagerItems(photosPager, photosAdapter, photos);
        }
        // Same mask as positionFlags, so photoCount and currentPosition were computed for this
        // pass.
        if ((dirtyFlags & 0x35L) != 0L) {
            ViewPagerIndicators indicators = photosIndicators;
            Drawable drawable = DrawableLoader.getDrawable(indicators.getContext(), com.selvevan.zoe.R.drawable.shape_viewpager_indicator);
            Checks.checkNotNullParameter(drawable, "itemDrawable");
            indicators.setItemDrawable(drawable);
            // rebuild the indicator row when the photo count changed
            if (photoCount != indicators.itemCount) {
                // Example: itemCount 2 with 3 photos removes both dots and resets the count, so
                // the loop below adds 3 fresh ones.
                indicators.removeAllViews();
                indicators.itemCount = 0;
            }
            // Adds dots only while there are fewer children than photos; with 0 photos nothing is
            // added. Example: after a reset with 3 photos, childCount 0 is below 3, so the loop
            // runs index 1 to 3 and adds three.
            if (indicators.getChildCount() < photoCount && 1 <= photoCount) {
                int index = 1;
                while (true) {
                    Context context = indicators.getContext();
                    ImageView view = new ImageView(context);
                    view.setImageDrawable(indicators.itemDrawable);
                    Context heightContext = view.getContext();
                    Checks.checkNotNullExpressionValue(heightContext, "context");
                    int height = Checks.getTwoDpInPixels(heightContext);
                    // -1 is MATCH_PARENT; the height comes from Checks.getTwoDpInPixels.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, height);
                    // 16 is Gravity.CENTER_VERTICAL, and weight 1 splits the row evenly between
                    // the dots.
                    params.gravity = 16;
                    params.weight = 1.0F;
                    Context leftContext = view.getContext();
                    Checks.checkNotNullExpressionValue(leftContext, "context");
                    params.leftMargin = Checks.getTwoDpInPixels(leftContext);
                    Context rightContext = view.getContext();
                    Checks.checkNotNullExpressionValue(rightContext, "context");
                    params.rightMargin = Checks.getTwoDpInPixels(rightContext);
                    view.setLayoutParams(params);
                    indicators.addView(view);
                    // itemCount counts the added dots so the next pass can tell whether the photo
                    // count changed.
                    indicators.itemCount++;
                    if (index == photoCount) {
                        break;
                    }
                    index++;
                }
            }
            // highlight the indicator of the current photo
            int childCount = indicators.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Example: position 1 of 3 gives alphas 0.6, 1.0 and 0.6; a position past the last
                // dot leaves every dot at 0.6.
                indicators.getChildAt(i).setAlpha(currentPosition == i ? 1.0F : 0.6F);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is the all bit, present in every mask in executeBindings.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        boolean changed = false;
        // Observer slots are 0 for position, 1 for state and 2 for the profile flow; each reacts
        // only to fieldId 0.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableFlow flow = (ObservableFlow) value;
                return onChangeUiState(fieldId);
            }
            MutableState2 data = (MutableState2) value;
            return onChangeEncounterLoading(fieldId);
        }
        MutableState2 data = (MutableState2) value;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 19 stores the handler and marks bit 8, and id 20 goes to
        // setProfileViewModel; other ids return false.
        if (19 == variableId) {
            handler = (UserDetailActions) value;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(19);
            requestRebind();
        } else {
            if (20 != variableId) {
                return false;
            }
            setProfileViewModel((UserDetailViewModel) value);
        }
        return true;
    }

    /**
     * Marks the state LiveData bit (2) for fieldId 0 only.
     */
    public final boolean onChangeEncounterLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the profile flow bit (4) for fieldId 0 only.
     */
    public final boolean onChangeUiState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model, marks bit 16, notifies property 20 and requests a rebind.
     */
    public final void setProfileViewModel(UserDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
