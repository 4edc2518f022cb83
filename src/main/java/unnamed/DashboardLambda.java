/*
 * Serves as one callback type for many dashboard observers, with id choosing the behaviour. The
 * behaviours are reacting to boolean flags, routing deep links to screens, and marking a result
 * handled. Others save the profile email and verification flags into UserPreferences, or launch
 * event handlers on the activity's lifecycle scope. The rest update tab alert badges, react to
 * photo verification status, reset search filters and report an unavailable services result code.
 * invoke dispatches on id and hands typed values to onFlag, onCount or onPair, which switch on the
 * same id again. Each helper is therefore meaningful only for the ids that invoke sends to it.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.DialogFragment;

import com.selvevan.zoe.model.entity.FirebaseDeepLink;
import com.selvevan.zoe.ui.DashboardActivity;
import com.selvevan.zoe.ui.premium.special.SpecialOfferActivity;
import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity;
import com.selvevan.zoe.ui.profile.EditProfileActivity;

public final class DashboardLambda extends LambdaBase implements Function1 {
    public final int id;
    public final DashboardActivity activity;
    /**
     * Used only by id 6 to hold the running tooltip bounce, so a later positive count can cancel
     * it; each lambda instance has its own.
     */
    private ObjectAnimator tooltipAnimator;

    /**
     * The id must match what the observer delivers, because invoke casts its argument per id. Ids
     * 0, 4 and 9 take a Boolean, 1 takes DynamicLinkData or null, 2 a ParcelableHolderH, 3 a
     * ProfileData, 5 a DashboardEvent, 8 and 10 a Pair2, and 6, 7 and all other ids a Number.
     */
    public DashboardLambda(DashboardActivity dashboardActivity, int i) {
        super(1);
        this.id = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        int id = this.id;
        boolean z = false;
        DashboardActivity activity = this.activity;
        switch (id) {
            case 0:
                // The Boolean is unboxed for onFlag, so a null value throws NullPointerException
                // for ids 0 and 4.
                onFlag((Boolean) obj);
                return result;
            case 1: {
                Uri uri;
                String queryParameter;
                // Each query parameter is read on its own and becomes null when there is no link
                // data or no link, so one missing parameter never stops the others being read.
                if (obj != null && (uri = ((DynamicLinkData) obj).getLink()) != null) {
                    queryParameter = uri.getQueryParameter("target_screen");
                } else {
                    queryParameter = null;
                }
                Uri uri1;
                String queryParameter1;
                if (obj != null && (uri1 = ((DynamicLinkData) obj).getLink()) != null) {
                    queryParameter1 = uri1.getQueryParameter("android_sku");
                } else {
                    queryParameter1 = null;
                }
                Uri uri2;
                String queryParameter2;
                if (obj != null && (uri2 = ((DynamicLinkData) obj).getLink()) != null) {
                    queryParameter2 = uri2.getQueryParameter("android_trial_tag");
                } else {
                    queryParameter2 = null;
                }
                Uri uri3;
                String queryParameter3;
                Long l;
                // A missing user_id leaves the id null, and the MESSAGE target then does nothing.
                if (obj != null && (uri3 = ((DynamicLinkData) obj).getLink()) != null && (queryParameter3 = uri3.getQueryParameter("user_id")) != null) {
                    l = StringExtensions.toLongOrNull(queryParameter3);
                } else {
                    l = null;
                }
                FirebaseDeepLink link = new FirebaseDeepLink(queryParameter, queryParameter1, queryParameter2, l);
                // The handler comes from the activity's lazy deepLinkHandler and the navigator
                // from getSectionNavigator; the navigator must be non-null.
                DeepLinkHandler handler = (DeepLinkHandler) activity.deepLinkHandler.getValue();
                ActivityNavigator navigator = activity.getSectionNavigator();
                handler.getClass();
                Checks.checkNotNullParameter(navigator, "navigator");
                Number userId = link.getUserId();
                // The target_screen value is mapped to a Screen; when that yields null, no
                // navigation happens and the link is ignored.
                Screen screen = Screen.Companion.get(link.getTargetScreen());
                if (screen == null) {
                    screen = null;
                }
                if (screen != null) {
                    String sku = link.getSku();
                    String trialTag = link.getTrialTag();
                    switch (screen) {
                        case MESSAGE:
                            // MESSAGE needs a user id; a link without one opens nothing.
                            if (userId != null) {
                                long longValue = userId.longValue();
                                ((Navigator2) navigator).openConversation(longValue);
                            }
                            break;
                        case CONVERSATIONS:
                            ((Navigator2) navigator).openTab(ConversationsTab.INSTANCE);
                            break;
                        case FEED:
                            ((Navigator2) navigator).openTab(FeedTab.INSTANCE);
                            break;
                        case SWIPES:
                            ((Navigator2) navigator).openSwipes();
                            break;
                        case LIKED_BY:
                            ((Navigator2) navigator).openTab(LikedByTab.INSTANCE);
                            break;
                        case MY_SWIPES:
                            ((Navigator2) navigator).openTab(MySwipesTab.INSTANCE);
                            break;
                        case PROFILE:
                            ((Navigator2) navigator).openTab(ProfileTab.INSTANCE);
                            break;
                        // Opens EditProfileActivity on its EDIT section by storing that enum under
                        // extra_section.
                        case EDIT_PROFILE: {
                            Navigator2 nav = (Navigator2) navigator;
                            int flags = EditProfileActivity.DEFAULT_FLAGS;
                            EditProfileSection section = EditProfileSection.EDIT;
                            Context context = nav.context;
                            Checks.checkNotNullParameter(context, "context");
                            Intent intent = new Intent(context, EditProfileActivity.class);
                            String stringKey = "extra_section";
                            AndroidExtensions.putEnumExtra(intent, stringKey, section);
                            context.startActivity(intent);
                            break;
                        }
                        case NOTIFICATION_SETTINGS: {
                            Navigator2 nav = (Navigator2) navigator;
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            int i = Build.VERSION.SDK_INT;
                            Context context = nav.context;
                            // Below API 26 the settings screen is given app_package and app_uid
                            // extras; from API 26 the platform's APP_PACKAGE extra carries the
                            // package name instead.
                            if (i < 26) {
                                intent.putExtra("app_package", context.getPackageName());
                                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                            } else {
                                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                            }
                            context.startActivity(intent);
                            break;
                        }
                        case SUBSCRIPTION: {
                            // Subscriptions opened from a link are tagged with the DeepLink
                            // source.
                            SubscriptionSource source = SubscriptionSource.DeepLink;
                            ((Navigator2) navigator).openSubscription(source);
                            break;
                        }
                        case MY_PHOTOS:
                            Checks.launchPhotoPicker(navigator, false, null, 3);
                            break;
                        case SPECIAL_OFFER: {
                            SpecialOfferSource source = SpecialOfferSource.DeepLink;
                            Navigator2 nav = (Navigator2) navigator;
                            int flags = SpecialOfferActivity.DEFAULT_FLAGS;
                            Context context = nav.context;
                            // The sku from the link, which may be null, is passed to the special
                            // offer intent; only TRIAL_OFFER also uses the trial tag.
                            context.startActivity(OfferIntents.createSpecialOfferIntent(context, source, sku));
                            break;
                        }
                        case TRIAL_OFFER: {
                            Navigator2 nav = (Navigator2) navigator;
                            OfferIntents intents = TrialOfferActivity.intents;
                            Context context = nav.context;
                            // Trial offers receive both the sku and the trial tag, and either may
                            // be null.
                            context.startActivity(intents.createTrialOfferIntent(context, sku, trialTag));
                            break;
                        }
                        default:
                            break;
                    }
                }
                return result;
            }
            case 2:
                Checks.checkNotNullParameter((ParcelableHolderH) obj, "it");
                // Id 2 only marks the view model's result as handled; the delivered value is
                // checked for null but not otherwise used.
                activity.getViewModel().resultHandled = true;
                return result;
            case 3: {
                ProfileData profile = (ProfileData) obj;
                // Id 3 writes the email only when both the profile and its email are non-null, so
                // an absent email keeps the stored one.
                if (profile != null) {
                    String email = profile.getEmail();
                    if (email != null) {
                        int flags = DashboardActivity.DEFAULT_FLAGS;
                        UserPreferences prefs = activity.getPreferences();
                        prefs.getClass();
                        // Each delegate write passes the PropertyRef at the index paired with that
                        // delegate: 4 for email, 18 for flag, 19 for photoVerified and 20 for
                        // verificationShown.
                        PropertyRef property = UserPreferences.delegates[4];
                        prefs.emailDelegate.setValue(prefs, property, email);
                    }
                }
                return result;
            }
            case 4:
                onFlag((Boolean) obj);
                return result;
            case 5: {
                DashboardEvent event = (DashboardEvent) obj;
                if (event instanceof ActionEvent) {
                    // Event handling runs in a coroutine on the activity's lifecycle scope; events
                    // that are neither ActionEvent nor PlainEvent are ignored.
                    Coroutines.launch(AndroidExtensions.lifecycleScope(activity), null, 0, new HandleActionEventTask(activity, event, null), 3);
                } else if (event instanceof PlainEvent) {
                    Coroutines.launch(AndroidExtensions.lifecycleScope(activity), null, 0, new HandlePlainEventTask(activity, event, null), 3);
                }
                return result;
            }
            case 6:
                onCount(((Number) obj).intValue());
                return result;
            case 7:
                onCount(((Number) obj).intValue());
                return result;
            case 8:
                onPair((Pair2) obj);
                return result;
            case 9: {
                Boolean value = (Boolean) obj;
                int flags = DashboardActivity.DEFAULT_FLAGS;
                UserPreferences prefs = activity.getPreferences();
                // A null value is stored as false.
                if (value != null) {
                    z = value.booleanValue();
                }
                prefs.getClass();
                PropertyRef property = UserPreferences.delegates[20];
                Boolean boxed = z;
                prefs.verificationShownDelegate.setValue(prefs, property, boxed);
                return result;
            }
            case 10:
                onPair((Pair2) obj);
                return result;
            default:
                onCount(((Number) obj).intValue());
                return result;
        }
    }

    /**
     * Handles Number values for id 6 (likes alert and tooltip), id 7 (feed alert) and every other
     * id sent here, which reports the value as a result code.
     */
    public final void onCount(int i) {
        int id = this.id;
        DashboardActivity activity = this.activity;
        boolean z = false;
        switch (id) {
            case 6:
                // Any positive count turns the alert on, and zero or a negative count turns it
                // off; for example, 3 gives true and 0 gives false.
                if (i > 0) {
                    z = true;
                }
                DashboardActivity.updateAlertStyle(activity, z, DashboardTab.LIKES);
                // A count above zero replaces the previous animator with a new one on each call.
                if (i > 0) {
                    View view = ((DashboardBinding) activity.getBinding()).lTooltip.root;
                    Checks.checkNotNullExpressionValue(view, "binding.lTooltip.root");
                    // Bounce the tooltip up and down endlessly
                    if (tooltipAnimator != null) {
                        tooltipAnimator.cancel();
                    }
                    // Moves the tooltip between 0 and 20 pixels down over 600 ms, reversing each
                    // cycle (repeat mode 2) and repeating without end (count -1).
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0.0f, 20.0f);
                    tooltipAnimator = animator;
                    animator.setDuration(600L);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.setRepeatCount(-1);
                    animator.setRepeatMode(2);
                    animator.start();
                    return;
                }
                // A count of zero or less returns without touching tooltipAnimator, so a bounce
                // already started keeps running.
                return;
            case 7:
                if (i > 0) {
                    z = true;
                }
                DashboardActivity.updateAlertStyle(activity, z, DashboardTab.FEED);
                return;
            default: {
                // Records an analytics event and logs the result code; for example, a value of 2
                // logs a message ending in "result: 2.".
                int flags = DashboardActivity.DEFAULT_FLAGS;
                ((Analytics) activity.analytics.getValue()).track(AnalyticsEvent.PLAY_SERVICES_UNAVAILABLE);
                ((LogDispatcher) activity.logger.getValue()).log("Google play services not available, result: " + i + ".", null);
                return;
            }
        }
    }

    /**
     * For id 8, first is the verification photo. For every other id, first is a reset flag and
     * second holds the saved search filters.
     */
    public final void onPair(Pair2 pair) {
        int id = this.id;
        DashboardActivity activity = this.activity;
        switch (id) {
            case 8: {
                Checks.checkNotNullParameter(pair, "pair");
                VerificationPhoto2 photo = (VerificationPhoto2) pair.first;
                // Branches on the status enum's ordinal, so reordering that enum changes which
                // branch runs. Ordinals 0 and 3 mark the photo verified, ordinal 2 asks for
                // verification, and any other ordinal clears both flags.
                int ordinal = photo.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        int flags = DashboardActivity.DEFAULT_FLAGS;
                        UserPreferences prefs = activity.getPreferences();
                        prefs.getClass();
                        PropertyRef[] delegates = UserPreferences.delegates;
                        PropertyRef property = delegates[20];
                        Boolean value = Boolean.FALSE;
                        prefs.verificationShownDelegate.setValue(prefs, property, value);
                        UserPreferences prefs2 = activity.getPreferences();
                        prefs2.getClass();
                        PropertyRef property2 = delegates[19];
                        prefs2.photoVerifiedDelegate.setValue(prefs2, property2, value);
                        // The dialog is created only when getVerificationFragment returns null.
                        if (activity.getVerificationFragment() == null) {
                            ChatActionLambda verifyAction = new ChatActionLambda(1, activity, pair);
                            DashboardCallback dismissAction = new DashboardCallback(activity, 3);
                            VerificationDialog dialog = new VerificationDialog();
                            dialog.setArguments(AndroidExtensions.bundleOf(new Pair2("arg_photo_verification", photo)));
                            dialog.primaryAction = verifyAction;
                            dialog.secondaryAction = dismissAction;
                            dialog.show(activity.getSupportFragmentManager(), "verification_required");
                        }
                        return;
                    }
                    if (ordinal != 3) {
                        int flags = DashboardActivity.DEFAULT_FLAGS;
                        UserPreferences prefs = activity.getPreferences();
                        prefs.getClass();
                        PropertyRef[] delegates = UserPreferences.delegates;
                        PropertyRef property = delegates[19];
                        Boolean value = Boolean.FALSE;
                        prefs.photoVerifiedDelegate.setValue(prefs, property, value);
                        UserPreferences prefs2 = activity.getPreferences();
                        prefs2.getClass();
                        PropertyRef property2 = delegates[20];
                        prefs2.verificationShownDelegate.setValue(prefs2, property2, value);
                        DialogFragment fragment = activity.getVerificationFragment();
                        if (fragment != null) {
                            fragment.dismiss();
                        }
                        return;
                    }
                }
                // Only ordinals 0 and 3 reach here: photoVerified becomes true and any open
                // verification dialog is dismissed, while verificationShown is left unchanged.
                int flags = DashboardActivity.DEFAULT_FLAGS;
                UserPreferences prefs = activity.getPreferences();
                prefs.getClass();
                PropertyRef property = UserPreferences.delegates[19];
                Boolean value = Boolean.TRUE;
                prefs.photoVerifiedDelegate.setValue(prefs, property, value);
                DialogFragment fragment = activity.getVerificationFragment();
                if (fragment != null) {
                    fragment.dismiss();
                }
                return;
            }
            default:
                Checks.checkNotNullParameter(pair, "reset");
                // Nothing is saved unless the reset flag is true and the filters hold a min age, a
                // max age and a distance; the travel location is optional and is copied into a
                // TravelLocation when present.
                if (((Boolean) pair.first).booleanValue()) {
                    SearchPreferences2 filters = (SearchPreferences2) pair.second;
                    if (filters != null && filters.getMinAge() != null && filters.getMaxAge() != null && filters.getDistance() != null) {
                        GeoPoint travelLocation = filters.getTravelLocation();
                        TravelLocation location = null;
                        if (travelLocation != null) {
                            location = new TravelLocation(travelLocation.getLatitude(), travelLocation.getLongitude());
                        }
                        BillingViewModel viewModel = activity.getViewModel();
                        int intValue = filters.getMinAge();
                        int intValue2 = filters.getMaxAge();
                        int intValue3 = filters.getDistance();
                        viewModel.getClass();
                        // The rebuilt preferences always pass Boolean.FALSE as their last
                        // argument, and SaveFiltersTask saves them in a view-model coroutine.
                        SearchPreferences preferences = new SearchPreferences(intValue, intValue2, intValue3, location, Boolean.FALSE);
                        Coroutines.launch(viewModel, null, 0, new SaveFiltersTask(viewModel, preferences, null), 3);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Id 0 reacts only to true, by queueing a ViewModelAction event in eventState and refreshing
     * the view model; any other id saves the flag to the preference at delegates index 18.
     */
    public final void onFlag(boolean z) {
        int id = this.id;
        DashboardActivity activity = this.activity;
        switch (id) {
            case 0:
                if (z) {
                    BillingViewModel viewModel = activity.getViewModel();
                    viewModel.getClass();
                    ActionEvent event = new ActionEvent(new ViewModelAction(viewModel, 0));
                    viewModel.eventState.setValue(event);
                    viewModel.refresh();
                    return;
                }
                return;
            default: {
                int flags = DashboardActivity.DEFAULT_FLAGS;
                UserPreferences prefs = activity.getPreferences();
                prefs.getClass();
                PropertyRef property = UserPreferences.delegates[18];
                Boolean value = z;
                prefs.flagDelegate.setValue(prefs, property, value);
                return;
            }
        }
    }
}
