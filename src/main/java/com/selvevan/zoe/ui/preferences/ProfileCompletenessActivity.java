/*
 * Shows the profile completeness list. Like PreferencesActivity, it builds its view model and
 * analytics lazily through this package's providers and lists PreferenceItem rows, but it has no
 * dialog presenter. On creation it turns off RecyclerView item animation and tracks the
 * ProfileCompleteness screen view. observeEvents maps each CompletenessEvent to an activity launch
 * or a message, and it builds each launch intent through the target screen's own factory method.
 */
package com.selvevan.zoe.ui.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailMultipleActivity;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputActivity;

import java.util.concurrent.ExecutorService;

import unnamed.ActivityProfileCompletenessBinding;
import unnamed.Analytics;
import unnamed.AnalyticsEvents;
import unnamed.AppExecutors;
import unnamed.ArityLambda;
import unnamed.BaseViewModel;
import unnamed.BindingActivity;
import unnamed.CompletenessEvent;
import unnamed.CompletenessView;
import unnamed.DividerDecoration;
import unnamed.IntentFactory;
import unnamed.ItemsAdapter;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LiveDataObservers;
import unnamed.NavigationIcon;
import unnamed.NoBranchMatchedException;
import unnamed.OneArgFunction;
import unnamed.PreferenceAdapters;
import unnamed.PreferenceItem;
import unnamed.ProfileCompletenessViewModel;
import unnamed.ProfileDetail;
import unnamed.UnitValue;

public final class ProfileCompletenessActivity extends BindingActivity implements CompletenessView {
    /**
     * Analytics, read in onCreate and again before the verification screen opens.
     */
    public final LazyValue settings = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new CompletenessSettingsProvider(this, null, null));
    /**
     * ProfileCompletenessViewModel resolved with this activity's ViewModelStore through
     * CompletenessStoreProvider.
     */
    public final LazyValue viewModel;
    public final ItemsAdapter<PreferenceItem> adapter;

    public ProfileCompletenessActivity() {
        super(R.layout.activity_profile_completeness, NavigationIcon.up);
        CompletenessStoreProvider storeProvider = new CompletenessStoreProvider(this);
        viewModel = LazyFactory.lazy(LazyMode.NONE, new CompletenessViewModelProvider(this, null, storeProvider, null));
        adapter = PreferenceAdapters.PreferenceItemsAdapter(this);
    }

    /**
     * Builds the intent that opens this screen from any Context.
     */
    public static final Intent createIntent(Context context) {
        return IntentFactory.create(context, "context", context, ProfileCompletenessActivity.class);
    }

    @Override
    public ItemsAdapter<PreferenceItem> getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.l createItemDecoration() {
        // EntryIdMatcher accepts only the completable-entry id, a narrower set than the four ids
        // PreferencesActivity accepts.
        return new DividerDecoration(this, 0, EntryIdMatcher.INSTANCE, 2);
    }

    @Override
    public BaseViewModel getViewModel() {
        // The declared return type is BaseViewModel, but the returned object is the
        // ProfileCompletenessViewModel held in the lazy field.
        return (ProfileCompletenessViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // With a null item animator, RecyclerView shows row changes without animation. The
        // Analytics read after that resolves the lazy value.
        super.onCreate(bundle);
        ((ActivityProfileCompletenessBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((Analytics) settings.getValue()).trackScreen(AnalyticsEvents.ScreenView.Screen.ProfileCompleteness);
    }

    @Override
    public void observeEvents() {
        // Handles one CompletenessEvent per call and returns UnitValue.INSTANCE. Unlike the
        // preferences handler, it throws NoBranchMatchedException for any event outside the five
        // handled types.
        final class CompletenessEventHandler extends ArityLambda implements OneArgFunction {
            CompletenessEventHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                CompletenessEvent event = (CompletenessEvent) o;
                if (event instanceof CompletenessEvent.OpenVerification) {
                    ((Analytics) settings.getValue()).trackEvent(AnalyticsEvents.VerificationStart.INSTANCE);
                    Activity activity = ProfileCompletenessActivity.this;
                    // VerificationStart is tracked before the screen opens, and the event's
                    // hasPhotoWithFace flag goes into the intent.
                    activity.startActivity(ProfileVerificationActivity.Companion.createIntentDefault(ProfileVerificationActivity.Companion, activity, ((CompletenessEvent.OpenVerification) event).hasPhotoWithFace, false, 4));
                } else if (event instanceof CompletenessEvent.OpenAbout) {
                    Activity activity = ProfileCompletenessActivity.this;
                    ProfileDetail detail = ProfileDetail.About;
                    CompletenessEvent.OpenAbout aboutEvent = (CompletenessEvent.OpenAbout) event;
                    // The editor receives the current About text and whether it is empty.
                    activity.startActivity(ProfileDetailSingleInputActivity.createIntent(activity, detail, aboutEvent.value, aboutEvent.empty));
                } else if (event instanceof CompletenessEvent.OpenLookingFor) {
                    Activity activity = ProfileCompletenessActivity.this;
                    activity.startActivity(ProfileDetailMultipleActivity.createIntent(activity, ProfileDetail.LookingFor, ((CompletenessEvent.OpenLookingFor) event).values));
                } else if (event instanceof CompletenessEvent.OpenProfilePhotos) {
                    Activity activity = ProfileCompletenessActivity.this;
                    activity.startActivity(ProfilePhotosActivity.createIntent(activity));
                } else if (event instanceof CompletenessEvent.ShowMessage) {
                    ProfileCompletenessActivity.this.showMessage(((CompletenessEvent.ShowMessage) event).message);
                } else {
                    throw new NoBranchMatchedException();
                }
                ExecutorService executor = AppExecutors.executor;
                return UnitValue.INSTANCE;
            }
        }
        // Reads the lazy field directly, which gives the same instance that getViewModel returns;
        // the handler is registered with this activity as owner.
        LiveDataObservers.observe(this, ((ProfileCompletenessViewModel) viewModel.getValue()).events, new CompletenessEventHandler());
    }
}
