/*
 * Hosts the personal info editing screen. A list of preference items is shown through an adapter
 * with a divider decoration, backed by lazily injected user preferences, a view model, a dialog
 * manager and analytics. After logging the EditProfile screen view, it observes only the view
 * model's event stream. Each event becomes a UI action: opening one of four profile-detail
 * editors, showing a date picker built from the user's settings, or showing an error dialog.
 * EventObserver must match every event type and throws on any it does not know.
 */
package com.selvevan.zoe.ui.preferences;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailChipsActivity;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailMultipleActivity;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleActivity;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import unnamed.ActivityPersonalInfoBinding;
import unnamed.AnalyticsEvent;
import unnamed.Analytics;
import unnamed.AppExecutors;
import unnamed.BaseActivity;
import unnamed.ClassRefs;
import unnamed.CollectionUtils;
import unnamed.DatePickers;
import unnamed.DiParameters;
import unnamed.DiQualifier;
import unnamed.DialogManager;
import unnamed.DividerDecoration;
import unnamed.Func0;
import unnamed.Func1;
import unnamed.Injection;
import unnamed.ItemsAdapter;
import unnamed.LambdaBase;
import unnamed.LazyDelegates;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.NullChecks;
import unnamed.Observers;
import unnamed.PersonalInfoDividers;
import unnamed.PersonalInfoEvent;
import unnamed.PersonalInfoView;
import unnamed.PersonalInfoViewModel;
import unnamed.PreferenceAdapters;
import unnamed.PreferenceItem;
import unnamed.ProfileDetail;
import unnamed.SavedStateOwner;
import unnamed.StoreOwner;
import unnamed.ToolbarNavigation;
import unnamed.UnmatchedBranchException;
import unnamed.UserPreferences;
import unnamed.ViewModelOwner;
import unnamed.VoidResult;

public final class PersonalInfoActivity extends BaseActivity<PersonalInfoViewModel, ActivityPersonalInfoBinding> implements PersonalInfoView {
    /**
     * Created during field initialization, before the constructor body runs, and returned
     * unchanged by getAdapter.
     */
    public final ItemsAdapter<PreferenceItem> adapter = PreferenceAdapters.PreferenceItemsAdapter(this);
    /**
     * Lazily resolved UserPreferences, read only when a PickDate event needs the settings for the
     * date picker.
     */
    public final LazyValue preferences$delegate;
    public final LazyValue viewModel$delegate;
    public final LazyValue dialogManager$delegate;
    public final LazyValue analytics$delegate;

    public static final class AnalyticsFactory extends LambdaBase implements Func0 {
        public final ComponentCallbacks component;

        public AnalyticsFactory(ComponentCallbacks componentCallbacks, DiQualifier qualifier, Func0 parameters) {
            super(0);
            this.component = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            return Injection.scopeOf(this.component).get(ClassRefs.of(Analytics.class), null, null);
        }
    }

    /**
     * Forwards ScopeProvider's parameters, so the DialogManager is built with this activity.
     */
    public static final class DialogManagerFactory extends LambdaBase implements Func0 {
        public final ComponentCallbacks component;
        public final Func0 parametersDefinition;

        public DialogManagerFactory(ComponentCallbacks componentCallbacks, DiQualifier qualifier, Func0 parameters) {
            super(0);
            this.component = componentCallbacks;
            this.parametersDefinition = parameters;
        }

        @Override
        public final Object invoke() {
            return Injection.scopeOf(this.component).get(ClassRefs.of(DialogManager.class), null, this.parametersDefinition);
        }
    }

    /**
     * Resolves UserPreferences from the activity's injection scope without parameters.
     */
    public static final class PreferencesFactory extends LambdaBase implements Func0 {
        public final ComponentCallbacks component;

        public PreferencesFactory(ComponentCallbacks componentCallbacks, DiQualifier qualifier, Func0 parameters) {
            super(0);
            this.component = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            return Injection.scopeOf(this.component).get(ClassRefs.of(UserPreferences.class), null, null);
        }
    }

    public final class ScopeProvider extends LambdaBase implements Func0 {
        public ScopeProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return DiParameters.of(PersonalInfoActivity.this);
        }
    }

    /**
     * Supplies this activity's ViewModelStore as the view model's owner, plus saved-state support
     * when the component implements SavedStateOwner.
     */
    public static final class ViewModelStoreFactory extends LambdaBase implements Func0 {
        public final ComponentCallbacks component;

        public ViewModelStoreFactory(ComponentCallbacks componentCallbacks) {
            super(0);
            this.component = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.component;
            // A component that is not a StoreOwner fails this cast with ClassCastException.
            StoreOwner storeOwner = (StoreOwner) componentCallbacks;
            SavedStateOwner savedStateOwner = componentCallbacks instanceof SavedStateOwner ? (SavedStateOwner) componentCallbacks : null;
            NullChecks.checkParameter(storeOwner, "storeOwner");
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            NullChecks.checkExpression(viewModelStore, "storeOwner.viewModelStore");
            return new ViewModelOwner(viewModelStore, savedStateOwner);
        }
    }

    /**
     * Requests a PersonalInfoViewModel from the container, passing the store-owner producer as its
     * parameters definition.
     */
    public static final class PersonalInfoViewModelFactory extends LambdaBase implements Func0 {
        public final ComponentCallbacks component;
        public final Func0 parametersDefinition;

        public PersonalInfoViewModelFactory(ComponentCallbacks componentCallbacks, DiQualifier qualifier, Func0 parameters, Func0 extrasProducer) {
            super(0);
            this.component = componentCallbacks;
            this.parametersDefinition = parameters;
        }

        @Override
        public final Object invoke() {
            return Injection.viewModel(this.component, null, ClassRefs.of(PersonalInfoViewModel.class), this.parametersDefinition, null);
        }
    }

    public PersonalInfoActivity() {
        // Inflates activity_personal_info with up-navigation; no delegate is resolved until its
        // first getValue call.
        super(R.layout.activity_personal_info, ToolbarNavigation.up);
        ViewModelStoreFactory viewModelStoreFactory = new ViewModelStoreFactory(this);
        // Only the view model delegate uses mode NONE; the other three share SYNCHRONIZED.
        this.viewModel$delegate = LazyDelegates.create(LazyMode.NONE, new PersonalInfoViewModelFactory(this, null, viewModelStoreFactory, null));
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.preferences$delegate = LazyDelegates.create(mode, new PreferencesFactory(this, null, null));
        ScopeProvider scopeProvider = new ScopeProvider();
        this.dialogManager$delegate = LazyDelegates.create(mode, new DialogManagerFactory(this, null, scopeProvider));
        this.analytics$delegate = LazyDelegates.create(mode, new AnalyticsFactory(this, null, null));
    }

    @Override
    public ItemsAdapter<PreferenceItem> getAdapter() {
        return this.adapter;
    }

    @Override
    public RecyclerView.l getItemDecoration() {
        // Builds a new DividerDecoration on every call, configured with PersonalInfoDividers.
        return new DividerDecoration(this, 0, PersonalInfoDividers.INSTANCE, 2);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Base setup runs first; the EditProfile screen view is logged right after it, which also
        // creates the Analytics instance.
        super.onCreate(bundle);
        ((Analytics) this.analytics$delegate.getValue()).trackScreen(AnalyticsEvent.ScreenView.Screen.EditProfile);
    }

    @Override
    public void setupObservers() {
        // Only the event stream is observed on this screen.
        Observers.observe(this, getViewModel().events, new EventObserver());
    }

    public final class EventObserver extends LambdaBase implements Func1 {
        public EventObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            PersonalInfoEvent event = (PersonalInfoEvent) o;
            // Single-choice editor: the detail and its current value go through the
            // ProfileDetailSingleActivity launcher.
            if (event instanceof PersonalInfoEvent.OpenSingleDetail) {
                Activity activity = PersonalInfoActivity.this;
                ProfileDetailSingleActivity.Launcher launcher = ProfileDetailSingleActivity.launcher;
                PersonalInfoEvent.OpenSingleDetail openSingle = (PersonalInfoEvent.OpenSingleDetail) event;
                activity.startActivity(ProfileDetailSingleActivity.Launcher.newIntent(launcher, activity, openSingle.detail, openSingle.value, false, 8));
            } else if (event instanceof PersonalInfoEvent.OpenMultipleDetail) {
                Activity activity2 = PersonalInfoActivity.this;
                PersonalInfoEvent.OpenMultipleDetail openMultiple = (PersonalInfoEvent.OpenMultipleDetail) event;
                // The multi-choice editor receives the detail and its current list of values.
                activity2.startActivity(ProfileDetailMultipleActivity.newIntent(activity2, openMultiple.detail, openMultiple.values));
            } else if (event instanceof PersonalInfoEvent.OpenChipsDetail) {
                Activity activity3 = PersonalInfoActivity.this;
                PersonalInfoEvent.OpenChipsDetail openChips = (PersonalInfoEvent.OpenChipsDetail) event;
                ProfileDetail detail = openChips.detail;
                List<String> values = openChips.values;
                NullChecks.checkParameter(activity3, "context");
                NullChecks.checkParameter(detail, "detail");
                // The chips editor intent is built inline, with the detail stored as a
                // Serializable under extra-multiple-item and the values under
                // extra-multiple-values.
                Intent intent = new Intent(activity3, ProfileDetailChipsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra-multiple-item", detail);
                // putStringArrayList needs an ArrayList, so the values are copied into a fresh
                // one; values [a, b] arrive as [a, b], and null arrives as an empty list, so the
                // extra is always present.
                ArrayList<String> arrayList = new ArrayList<>();
                if (values != null) {
                    CollectionUtils.copyInto(values, arrayList);
                }
                bundle.putStringArrayList("extra-multiple-values", arrayList);
                intent.putExtras(bundle);
                activity3.startActivity(intent);
            } else if (event instanceof PersonalInfoEvent.OpenSingleInputDetail) {
                Activity activity4 = PersonalInfoActivity.this;
                PersonalInfoEvent.OpenSingleInputDetail openSingleInput = (PersonalInfoEvent.OpenSingleInputDetail) event;
                // The free-text editor also receives the event's input config along with the
                // detail and current value.
                activity4.startActivity(ProfileDetailSingleInputActivity.newIntent(activity4, openSingleInput.detail, openSingleInput.value, openSingleInput.config));
            } else if (event instanceof PersonalInfoEvent.PickDate) {
                // The picker starts from the event's date, uses the user's settings from
                // UserPreferences, reports the chosen date to DateSelectedListener, and is shown
                // under the date_picker tag in the support fragment manager.
                DatePickers.create(((PersonalInfoEvent.PickDate) event).date, ((UserPreferences) PersonalInfoActivity.this.preferences$delegate.getValue()).getSettings(), new DateSelectedListener(PersonalInfoActivity.this)).show(PersonalInfoActivity.this.getSupportFragmentManager(), "date_picker");
            } else if (event instanceof PersonalInfoEvent.ShowError) {
                DialogManager dialogManager = (DialogManager) PersonalInfoActivity.this.dialogManager$delegate.getValue();
                // The event is required to be non-null before the dialog manager shows a message.
                Objects.requireNonNull((PersonalInfoEvent.ShowError) event);
                DialogManager.showMessage(dialogManager, null, false, 2);
            } else {
                // Unmatched event types throw, so a new PersonalInfoEvent subtype needs its own
                // branch.
                throw new UnmatchedBranchException();
            }
            ExecutorService executorService = AppExecutors.executor;
            return VoidResult.INSTANCE;
        }
    }

    @Override
    public PersonalInfoViewModel getViewModel() {
        // The lazy delegate creates the view model through PersonalInfoViewModelFactory on the
        // first call.
        return (PersonalInfoViewModel) this.viewModel$delegate.getValue();
    }
}
