/*
 * Hosts the search-filter settings screen. It lazily gets its view model, dialog manager and
 * analytics from the injection container and logs a screen view on creation. It then reacts to two
 * view-model streams. Events open dialogs, close the screen with a result, or navigate to the
 * travel-location and premium screens. User-profile states are pushed back into the view model,
 * which fills its age range, distance and location name from the profile's search preference; the
 * location name comes from reverse geocoding on a background executor.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.location.TravelLocationActivity;
import com.selvevan.zoe.ui.premium.PremiumActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import strv.ktools.LogKt;

import unnamed.ActivityFilterBinding;
import unnamed.AnalyticsEvent;
import unnamed.Analytics;
import unnamed.AppExecutors;
import unnamed.BaseActivity;
import unnamed.ClassRefs;
import unnamed.DiParameters;
import unnamed.DiQualifier;
import unnamed.DialogManager;
import unnamed.FilterEvent;
import unnamed.FilterView;
import unnamed.FilterViewModel;
import unnamed.Func0;
import unnamed.Func1;
import unnamed.Injection;
import unnamed.LambdaBase;
import unnamed.LazyDelegates;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LocationNameResolver;
import unnamed.NullChecks;
import unnamed.Observers;
import unnamed.SavedStateOwner;
import unnamed.SearchPreference;
import unnamed.StoreOwner;
import unnamed.ToolbarNavigation;
import unnamed.UnmatchedBranchException;
import unnamed.UserProfile;
import unnamed.ViewModelOwner;
import unnamed.ViewState;
import unnamed.VoidResult;

public final class FilterActivity extends BaseActivity<FilterViewModel, ActivityFilterBinding> implements FilterView {
    /**
     * Backs getViewModel and is created with mode NONE, whereas the dialog manager and analytics
     * delegates use SYNCHRONIZED.
     */
    public final LazyValue viewModel$delegate;
    public final LazyValue dialogManager$delegate;
    public final LazyValue analytics$delegate;

    /**
     * Resolves a DialogManager from the activity's injection scope and forwards the parameters
     * producer, so the manager is built with this activity.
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
     * Supplies the injection parameters for the dialog manager by wrapping the enclosing activity;
     * it is an inner class because it needs FilterActivity.this.
     */
    public final class ScopeProvider extends LambdaBase implements Func0 {
        public ScopeProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return DiParameters.of(FilterActivity.this);
        }
    }

    /**
     * Produces the ViewModelOwner that ties the view model to this activity's ViewModelStore,
     * adding saved-state support only when the component also implements SavedStateOwner.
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
            // This cast throws ClassCastException if the component is not a StoreOwner, while a
            // missing SavedStateOwner just falls back to null on the next line.
            StoreOwner storeOwner = (StoreOwner) componentCallbacks;
            SavedStateOwner savedStateOwner = componentCallbacks instanceof SavedStateOwner ? (SavedStateOwner) componentCallbacks : null;
            NullChecks.checkParameter(storeOwner, "storeOwner");
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            NullChecks.checkExpression(viewModelStore, "storeOwner.viewModelStore");
            return new ViewModelOwner(viewModelStore, savedStateOwner);
        }
    }

    /**
     * Asks the injection container for a FilterViewModel, passing the store-owner producer as the
     * parameters definition.
     */
    public static final class FilterViewModelFactory extends LambdaBase implements Func0 {
        public final ComponentCallbacks component;
        public final Func0 parametersDefinition;

        public FilterViewModelFactory(ComponentCallbacks componentCallbacks, DiQualifier qualifier, Func0 parameters, Func0 extrasProducer) {
            super(0);
            this.component = componentCallbacks;
            this.parametersDefinition = parameters;
        }

        @Override
        public final Object invoke() {
            return Injection.viewModel(this.component, null, ClassRefs.of(FilterViewModel.class), this.parametersDefinition, null);
        }
    }

    public FilterActivity() {
        // Inflates activity_filter and shows up-navigation in the toolbar; the delegates below are
        // only wired here, and nothing is resolved until the first getValue call.
        super(R.layout.activity_filter, ToolbarNavigation.up);
        ViewModelStoreFactory viewModelStoreFactory = new ViewModelStoreFactory(this);
        // The ViewModelStoreFactory goes into the parameters slot, so the store is read when the
        // view model is first requested, not during construction.
        this.viewModel$delegate = LazyDelegates.create(LazyMode.NONE, new FilterViewModelFactory(this, null, viewModelStoreFactory, null));
        ScopeProvider scopeProvider = new ScopeProvider();
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.dialogManager$delegate = LazyDelegates.create(mode, new DialogManagerFactory(this, null, scopeProvider));
        this.analytics$delegate = LazyDelegates.create(mode, new AnalyticsFactory(this, null, null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((Analytics) this.analytics$delegate.getValue()).trackScreen(AnalyticsEvent.ScreenView.Screen.SettingsFilters);
    }

    @Override
    public void setupObservers() {
        // One-off events go to EventObserver and user profile states to StateObserver.
        Observers.observe(this, getViewModel().events, new EventObserver());
        Observers.observe(this, getViewModel().userState, new StateObserver());
    }

    public final class EventObserver extends LambdaBase implements Func1 {
        public EventObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            FilterEvent event = (FilterEvent) o;
            if (event instanceof FilterEvent.ShowMessage) {
                // Shows the event's message through the dialog manager, which is created on its
                // first use here.
                DialogManager.showMessage((DialogManager) FilterActivity.this.dialogManager$delegate.getValue(), ((FilterEvent.ShowMessage) event).message, false, 2);
            } else if (event instanceof FilterEvent.Close) {
                // -1 is Activity.RESULT_OK; the result is set before finish so the calling screen
                // receives it when this one closes.
                FilterActivity.this.setResult(-1);
                FilterActivity.this.finish();
            } else if (event instanceof FilterEvent.Navigation.TravelLocation) {
                NullChecks.checkParameter(FilterActivity.this, "context");
                FilterActivity.this.startActivity(new Intent(FilterActivity.this, TravelLocationActivity.class));
            } else if (event instanceof FilterEvent.Navigation.Premium) {
                FilterActivity filterActivity = FilterActivity.this;
                // Opens the premium screen, passing SettingsFilter as the analytics source.
                filterActivity.startActivity(PremiumActivity.launcher.newIntent(filterActivity, AnalyticsEvent.Premium.Source.SettingsFilter, 0));
            } else {
                // Any FilterEvent type not matched above throws, so a new subtype needs its own
                // branch here.
                throw new UnmatchedBranchException();
            }
            ExecutorService executorService = AppExecutors.executor;
            return VoidResult.INSTANCE;
        }
    }

    public final class StateObserver extends LambdaBase implements Func1 {
        public StateObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // Each profile state is first mirrored into the view model's state; only Content is
            // then expanded into the individual filter fields, and other states just update state.
            ViewState state = (ViewState) o;
            NullChecks.checkParameter(state, "it");
            FilterViewModel filterViewModel = FilterActivity.this.getViewModel();
            Objects.requireNonNull(filterViewModel);
            NullChecks.checkParameter(state, "state");
            // postValue queues the update to the main thread, so it is safe to call from any
            // thread.
            filterViewModel.state.postValue(state);
            if (state instanceof ViewState.Content) {
                SearchPreference searchPreference = ((UserProfile) ((ViewState.Content) state).data).getSearchPreference();
                // Age bounds and distance are copied straight from the stored search preference.
                filterViewModel.ageRange.bindValues(searchPreference.getMinAge(), searchPreference.getMaxAge());
                filterViewModel.distance.bindValue(searchPreference.getDistance());
                // With no travel location, the filter uses the device location, so the label is
                // the device_location string and no geocoding runs.
                if (searchPreference.getTravelLocation() == null) {
                    filterViewModel.locationName.postValue(filterViewModel.resources.get().getString(R.string.device_location));
                } else {
                    LocationNameResolver resolver = filterViewModel.locationResolver;
                    // The coordinates are copied into locals before the lambda, so it captures
                    // plain doubles rather than the profile object.
                    double latitude = searchPreference.getTravelLocation().getLatitude();
                    double longitude = searchPreference.getTravelLocation().getLongitude();
                    Objects.requireNonNull(resolver);
                    // getFromLocation blocks until the lookup finishes, so it runs on the shared
                    // executor instead of inside the observer callback.
                    AppExecutors.executor.execute(() -> {
                    // A new Geocoder is made for each lookup, using the default locale so place
                    // and country names come back in the user's language.
                    Geocoder geocoder = new Geocoder(resolver.context, Locale.getDefault());
                    List<Address> fromLocation;
                    try {
                        // At most one address is requested, because only the first one is shown.
                        fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
                    } catch (IOException e) {
                        LogKt.logD("service not available", new Object[0]);
                        // Every failure leaves the list null, which falls through to the
                        // see_the_map label below.
                        fromLocation = null;
                    } catch (IllegalArgumentException e) {
                        // Geocoder throws IllegalArgumentException for a latitude outside -90..90
                        // or a longitude outside -180..180, so the offending values are logged.
                        LogKt.logD("invalid_lat_long_used. Latitude = " + latitude + ", Longitude = " + longitude,
                                new Object[0]);
                        fromLocation = null;
                    } catch (Exception e) {
                        LogKt.logD("general exception", new Object[0]);
                        fromLocation = null;
                    }
                    String string;
                    if (fromLocation != null && !fromLocation.isEmpty()) {
                        // "Locality or sub-admin area, country"
                        Address address = fromLocation.get(0);
                        StringBuilder builder = new StringBuilder();
                        // For an address with locality Brno, sub-admin area Brno-City and country
                        // Czechia, the result is "Brno, Czechia"; the sub-admin area is used only
                        // when the locality is null.
                        if (address.getLocality() != null) {
                            builder.append(address.getLocality());
                        } else if (address.getSubAdminArea() != null) {
                            builder.append(address.getSubAdminArea());
                        }
                        // The separator is added only after a place name, so an address with just
                        // a country yields only the country name.
                        if (builder.length() > 0) {
                            builder.append(", ");
                        }
                        if (address.getCountryName() != null) {
                            builder.append(address.getCountryName());
                        }
                        string = builder.toString();
                    } else {
                        // Reached when the lookup failed or returned no address.
                        string = (String) resolver.resources.get().getString(R.string.see_the_map);
                    }
                    // The analytics event and the label update both run on the executor thread
                    // once the lookup finishes; postValue hands the label to the main thread.
                    filterViewModel.tracker.track(new AnalyticsEvent.TravelLocation(string));
                    filterViewModel.locationName.postValue(string);
                    });
                }
            }
            return VoidResult.INSTANCE;
        }
    }

    @Override
    public FilterViewModel getViewModel() {
        // The lazy delegate builds the view model through FilterViewModelFactory on the first
        // call.
        return (FilterViewModel) this.viewModel$delegate.getValue();
    }
}
