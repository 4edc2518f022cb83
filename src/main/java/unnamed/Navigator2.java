/*
 * Turns navigation requests from screens into activity launches, dialogs and browser tabs, all
 * started from the one activity passed to the constructor. navigate dispatches on the kind of
 * Destination: settings items, profile fields, profile-menu entries and profile-detail entries
 * each have their own branch. Each branch either starts an activity directly, routes through
 * AccountScreens.openProfileDetail, or registers a result launch through ChatUiSupport so the
 * caller hears back. Section changes first write the chosen section into the shared section store
 * and only then start a new screen. Consent-guarded fields defer to requireConsent, passing an
 * ActionInvoker2 that carries the field.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.telsaren.feature.filter.FilterActivity;
import co.telsaren.feature.profile.edit.ui.completeness.ProfileCompletenessActivity;
import co.telsaren.feature.profile.edit.ui.interests.InterestsActivity;
import co.telsaren.feature.settings.SettingsActivity;

import com.selvevan.ui.powermessages.send.SendPowerMessageActivity;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.DashboardActivity;
import com.selvevan.zoe.ui.auth.social.instagram.InstagramLoginActivity;
import com.selvevan.zoe.ui.chat.ChatActivity;
import com.selvevan.zoe.ui.consent.ConsentActivity;
import com.selvevan.zoe.ui.freeze.FreezeActivity;
import com.selvevan.zoe.ui.match.MatchActivity;
import com.selvevan.zoe.ui.preferences.InstagramActivity;
import com.selvevan.zoe.ui.preferences.NotificationsSettingsActivity;
import com.selvevan.zoe.ui.preferences.PasswordActivity;
import com.selvevan.zoe.ui.preferences.PrivatePhotosAccessActivity;
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity;
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity;
import com.selvevan.zoe.ui.preferences.VerificationSuccessActivity;
import com.selvevan.zoe.ui.preferences.spotify.picker.artist.FavoriteArtistsPickerActivity;
import com.selvevan.zoe.ui.preferences.spotify.picker.song.FavoriteSongPickerActivity;
import com.selvevan.zoe.ui.premium.special.SpecialOfferActivity;
import com.selvevan.zoe.ui.premium.standard.PremiumActivity;
import com.selvevan.zoe.ui.premium.tutorial.PremiumTutorialActivity;
import com.selvevan.zoe.ui.profile.EditProfileActivity;
import com.selvevan.zoe.ui.profile.UserDetailActivity;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailMultipleActivity;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;

import strv.ktools.LogKt;

/**
 * Depends on the concrete types behind its interfaces: config is cast to AppConfig, preferences to
 * UserSessionPreferences, sectionStore to StateHolder5 and datePickerFactory to
 * RemoteConfigRepository inside the methods. Any other implementation makes those branches throw
 * ClassCastException at the moment they run, not at construction.
 */
public final class Navigator2 implements ActivityNavigator {
    /**
     * Host activity: it is the Context for every Intent, the starter of every activity and the
     * owner of the fragment manager used for dialogs. It is the only argument the constructor
     * rejects when null.
     */
    public final androidx.appcompat.app.a activity;

    public final Config config;

    public final PreferencesStore preferences;

    public final SectionStore sectionStore;
    public final Dependency unusedDependency;

    public final Analytics analytics;
    /**
     * Read only in the birthday branch, where it supplies the minimum age for the date picker.
     */
    public final DatePickerFactory datePickerFactory;

    /**
     * Apart from activity, dependencies are stored as given and are first touched, and cast, by
     * the method that needs them.
     */
    public Navigator2(androidx.appcompat.app.a activity, Config config, PreferencesStore preferences, SectionStore sectionStore, Dependency isChatList,
                      DatePickerFactory datePickerFactory, Analytics analytics) {
        AccountScreens.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.config = config;
        this.preferences = preferences;
        this.sectionStore = sectionStore;
        this.unusedDependency = isChatList;
        this.datePickerFactory = datePickerFactory;
        this.analytics = analytics;
    }

    /**
     * Publishes the section to the shared store first, then starts a new screen built from the
     * destination unless the current activity is already DashboardActivity, in which case only the
     * store changes.
     */
    @Override
    public final void openSection(SectionDestination section) {
        Section sectionValue = section.section;

        StateHolder5 stateHolder = (StateHolder5) this.sectionStore;
        AccountScreens.checkNotNullParameter(sectionValue, "section");
        SharedState stateFlow;
        // Compare-and-set loop: it re-reads the current value on each pass and retries until
        // swapping that value for the new section succeeds, so a write racing with this one is not
        // silently overwritten.
        do {
            stateFlow = stateHolder.state;
        } while (!stateFlow.compareAndSet(stateFlow.getValue(), sectionValue));

        if (!(activity instanceof DashboardActivity)) {
            int stable = DashboardActivity.$stable;
            Intent intent = WelcomeRouter.buildIntent(activity, null, section, 10);
            // FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(67108864);
            activity.startActivity(intent);
        }
    }

    /**
     * Packs the partner's id, name, photo and verified flag into a UserRecord for the chat intent.
     * photoUrl may be null, name may not.
     */
    @Override
    public final void openChat(long userId, String name, String photoUrl, boolean verified) {
        AccountScreens.checkNotNullParameter(name, "name");
        int stable = ChatActivity.$stable;
        UserRecord userRecord = new UserRecord(userId, name, photoUrl, verified);
        activity.startActivity(ChatIntents.chatIntent(activity, userRecord));
    }

    /**
     * Linear search of SectionRegistry.destinations for the first entry whose section is the same
     * object (==, not equals). Asking for a section with no registered destination throws
     * NoSuchElementException instead of doing nothing.
     */
    public final void openSectionFor(Section section) {
        AccountScreens.checkNotNullParameter(section, "section");
        for (SectionDestination destination : (List<SectionDestination>) SectionRegistry.destinations) {
            if (section == destination.section) {
                openSection(destination);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Single dispatcher. Branches are tested top to bottom, so an object implementing several of
     * these interfaces is handled only by the first match. A destination matching none of them
     * falls through without any effect.
     */
    @Override
    public final void navigate(Destination destination, ResultCallback onActivityResult) {
        AccountScreens.checkNotNullParameter(destination, "destination");
        AccountScreens.checkNotNullParameter(onActivityResult, "onActivityResult");

        // Settings-list items. Singleton items are compared with AccountScreens.areEqual against
        // constants, while items that carry data are matched with instanceof.
        if (destination instanceof MediaPlaybackListener) {
            if (destination instanceof EmailItem) {
                int stable = ProfileDetailSingleInputActivity.$stable;
                ProfileField emailField = ProfileField.Email;
                UserSessionPreferences prefs = (UserSessionPreferences) this.preferences;
                PropertyRef property = UserSessionPreferences.delegatedProperties[2];
                // Prefills the single-input screen with the email held by the preferences delegate
                // at index 2. It passes false as the last argument, like Name; About passes true.
                activity.startActivity(IntentFactory.profileDetailIntent(activity, emailField, (String) prefs.emailDelegate.getValue(prefs, property), false));
            } else if (AccountScreens.areEqual(destination, LegalLinks.PRIVACY_POLICY)) {
                this.openUrl(((AppConfig) this.config).privacyPolicyUrl);
            } else if (AccountScreens.areEqual(destination, LegalLinks.TERMS_OF_USE)) {
                this.openUrl(((AppConfig) this.config).termsOfUseUrl);
            } else if (AccountScreens.areEqual(destination, PreferenceItems.FILTER)) {
                ModuleConfigurator filterResult = ModuleConfigurator.filterResult;
                // Launched for a result, but ModuleConfigurator.filterResult receives it, not the
                // caller's onActivityResult.
                ChatUiSupport.registerActivityResult(activity, FilterActivity.Companion.newIntent(activity), filterResult);
            } else if (AccountScreens.areEqual(destination, PreferenceItems.FEEDBACK)) {
                // FEEDBACK and CONTACT_SUPPORT open the same email composer.
                sendFeedbackEmail();
            } else if (AccountScreens.areEqual(destination, PreferenceItems.RATE_APP)) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((AppConfig) this.config).playStoreUrl)));
            } else if (AccountScreens.areEqual(destination, NoOpCallback.INSTANCE)) {
                // Explicit no-op item: returns before any launch.
                return;
            } else if (destination instanceof MeasurementUnitsItem) {
                // Sends the label of the current unit system: entry 0 of the value keys when
                // metric, entry 1 otherwise. This relies on getValueKeys listing the metric label
                // first.
                ProfileField unitsField = ProfileField.MeasurementUnits;
                ProfileField2 key = unitsField.getKey();
                String value;
                if (((UserSessionPreferences) this.preferences).isMetric()) {
                    Resources resources = activity.getResources();
                    AccountScreens.throwNpeMustNotBeNull(resources, "resources");
                    value = (String) unitsField.getValueKeys(resources).get(0);
                } else {
                    Resources resources = activity.getResources();
                    AccountScreens.throwNpeMustNotBeNull(resources, "resources");
                    value = (String) unitsField.getValueKeys(resources).get(1);
                }
                AccountScreens.openProfileDetail(this, key, value);
            } else if (AccountScreens.areEqual(destination, PreferenceItems.NOTIFICATIONS)) {
                activity.startActivity(NotificationsSettingsActivity.Companion.newIntent(activity));
            } else if (AccountScreens.areEqual(destination, PreferenceItems.PASSWORD)) {
                activity.startActivity(PasswordActivity.Companion.newIntent(activity));
            } else if (AccountScreens.areEqual(destination, PreferenceItems.PRIVATE_PHOTOS)) {
                activity.startActivity(PrivatePhotosAccessActivity.Companion.newIntent(activity));
            } else if (AccountScreens.areEqual(destination, PreferenceItems.CONTACT_SUPPORT)) {
                sendFeedbackEmail();
            } else if (AccountScreens.areEqual(destination, PreferenceItems.FREEZE_ACCOUNT)) {
                int stable = FreezeActivity.$stable;
                activity.startActivity(IntentFactory.freezeIntent(activity, FreezeScreenArgs.INSTANCE));
            } else if (AccountScreens.areEqual(destination, PreferenceItems.SUBSCRIPTIONS)) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
            } else if (AccountScreens.areEqual(destination, PreferenceItems.THEME)) {
                // Looks up a fragment tagged choose_theme. Anything that is not an
                // ItemPickerDialogFragment counts as absent.
                Fragment existing = activity.getSupportFragmentManager().C("choose_theme");
                Object picker;
                if (existing instanceof ItemPickerDialogFragment) {
                    picker = existing;
                } else {
                    picker = null;
                }

                // only one theme picker at a time
                if ((ItemPickerDialogFragment) picker == null) {
                    // Shown under the same tag, which is what lets the lookup above find it on the
                    // next tap.
                    new ItemPickerDialogFragment().show(activity.getSupportFragmentManager(), "choose_theme");
                }
            }
        } else if (destination instanceof OfferTagHolder) {
            OfferTagHolder field = (OfferTagHolder) destination;
            if (field instanceof AboutField) {
                int stable = ProfileDetailSingleInputActivity.$stable;
                activity.startActivity(IntentFactory.profileDetailIntent(activity, ProfileField.About, ((AboutField) field).value, true));
            } else if (field instanceof AlcoholField) {
                AccountScreens.openProfileDetail(this, ProfileField2.ALCOHOL, ((AlcoholField) field).value);
            } else if (field instanceof BodyField) {
                AccountScreens.openProfileDetail(this, ProfileField2.BODY, ((BodyField) field).value);
            } else if (field instanceof BirthdayField) {
                // A null birthday leaves date null, so the picker opens with no preset date. A
                // non-null birthday is parsed by DateFormats.parseDate first.
                String birthday = ((BirthdayField) field).value;
                Date date = null;
                if (birthday != null) {
                    date = DateFormats.parseDate(birthday);
                }
                // The minimum age comes from the remote config repository. DateCallback wraps
                // onActivityResult, so the caller receives the picked date.
                AccountScreens.createBirthdayPicker(date, ((RemoteConfigRepository) this.datePickerFactory).getMinimumAge(), new DateCallback(16, onActivityResult))
                        .show(activity.getSupportFragmentManager(), "date_picker");
            } else if (field instanceof NameField) {
                int stable = ProfileDetailSingleInputActivity.$stable;
                activity.startActivity(IntentFactory.profileDetailIntent(activity, ProfileField.Name, ((NameField) field).value, false));
            } else if (field instanceof EyesField) {
                AccountScreens.openProfileDetail(this, ProfileField2.EYES, ((EyesField) field).value);
            } else if (!(field instanceof NoActionField)) {
                if (field instanceof HairField) {
                    AccountScreens.openProfileDetail(this, ProfileField2.HAIR, ((HairField) field).value);
                } else if (field instanceof GenderField) {
                    // The consent flag is the preferences delegate at index 3, the same one the
                    // sexuality branch reads.
                    UserSessionPreferences prefs = (UserSessionPreferences) this.preferences;
                    PropertyRef property = UserSessionPreferences.delegatedProperties[3];
                    // gender needs the user's consent first
                    if (!(Boolean) prefs.consentDelegate.getValue(prefs, property)) {
                        // Without consent, the consent screen opens instead. ActionInvoker2
                        // receives this navigator, the field and 0; the sexuality branch passes 1
                        // in that place.
                        this.requireConsent(new ActionInvoker2(this, field, 0));
                    } else {
                        AccountScreens.openProfileDetail(this, ProfileField2.GENDER, ((GenderField) field).value);
                    }
                } else if (field instanceof InstagramField) {
                    InstagramField instagram = (InstagramField) field;
                    // Connect launches the login screen for a result delivered to the caller.
                    // Manage opens the account screen with no result. Any other InstagramField
                    // value does nothing.
                    if (AccountScreens.areEqual(instagram, InstagramConnectField.INSTANCE)) {
                        ChatUiSupport.registerActivityResult(activity, InstagramLoginActivity.Companion.newIntent(activity), onActivityResult);
                    } else if (AccountScreens.areEqual(instagram, InstagramManageField.INSTANCE)) {
                        activity.startActivity(InstagramActivity.Companion.newIntent(activity));
                    }
                } else if (field instanceof InterestsField) {
                    activity.startActivity(InterestsActivity.Companion.newIntent(activity));
                } else if (field instanceof LookingForField) {
                    // Maps the selected LookingFor items to their value fields in iteration order;
                    // sizeOrDefault only presizes the list. An empty selection still opens the
                    // screen, with an empty list.
                    Iterable lookingFor = (Iterable) ((LookingForField) field).lookingFor;
                    ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(lookingFor));
                    for (LookingFor item : (Iterable<LookingFor>) lookingFor) {
                        values.add(item.value);
                    }
                    this.openMultipleChoice(values);
                } else if (field instanceof MusicField) {
                    MusicField music = (MusicField) field;
                    if (AccountScreens.areEqual(music, MusicFieldKind.ARTISTS)) {
                        activity.startActivity(FavoriteArtistsPickerActivity.Companion.newIntent(activity));
                    } else if (AccountScreens.areEqual(music, MusicFieldKind.SONG)) {
                        activity.startActivity(FavoriteSongPickerActivity.Companion.newIntent(activity));
                    }
                } else if (!AccountScreens.areEqual(field, ProfileFieldActions.IGNORED)) {
                    if (AccountScreens.areEqual(field, ProfileFieldActions.PHOTOS)) {
                        activity.startActivity(ProfilePhotosActivity.Companion.newIntent(activity, false));
                    } else if (field instanceof PiercingsField) {
                        PiercingsState piercings = ((PiercingsField) field).piercings;
                        // String.valueOf on a Boolean gives three states: "true", "false", or the
                        // text "null" when piercings is null.
                        AccountScreens.openProfileDetail(this, ProfileField2.PIERCINGS, String.valueOf(piercings != null ? Boolean.valueOf(piercings.value) : null));
                    } else if (field instanceof PremiumField) {
                        int stable = PremiumActivity.$stable;
                        PremiumField premium = (PremiumField) field;
                        int initialPage = premium.initialPage;
                        activity.startActivity(IntentFactory.premiumIntent(activity, premium.origin, initialPage));
                    } else if (AccountScreens.areEqual(field, ProfileFieldActions.COMPLETENESS)) {
                        activity.startActivity(ProfileCompletenessActivity.Companion.newIntent(activity));
                    } else if (field instanceof RelationshipStatusField) {
                        AccountScreens.openProfileDetail(this, ProfileField2.RELATIONSHIP_STATUS, ((RelationshipStatusField) field).value);
                    } else if (field instanceof SexualityField) {
                        UserSessionPreferences prefs = (UserSessionPreferences) this.preferences;
                        PropertyRef property = UserSessionPreferences.delegatedProperties[3];
                        // sexuality needs the user's consent first
                        if (!(Boolean) prefs.consentDelegate.getValue(prefs, property)) {
                            this.requireConsent(new ActionInvoker2(this, field, 1));
                        } else {
                            AccountScreens.openProfileDetail(this, ProfileField2.SEXUALITY, ((SexualityField) field).value);
                        }
                    } else if (field instanceof SmokingField) {
                        AccountScreens.openProfileDetail(this, ProfileField2.SMOKING, ((SmokingField) field).value);
                    } else if (field instanceof TattooField) {
                        TattooState tattoo = ((TattooField) field).tattoo;
                        // Same conversion as piercings: a null tattoo becomes the text "null".
                        AccountScreens.openProfileDetail(this, ProfileField2.TATTOO, String.valueOf(tattoo != null ? Boolean.valueOf(tattoo.value) : null));
                    } else if (field instanceof VerificationField) {
                        // The analytics event is tracked before the launch, as in the other two
                        // verification branches.
                        this.analytics.track(AnalyticsEvent.VERIFICATION_OPENED);
                        int stable = ProfileVerificationActivity.$stable;
                        activity.startActivity(ScreenIntents.profileVerificationIntent(activity, ((VerificationField) field).source,
                                false,
                                false,
                                false,
                                false,
                                60));
                    } else if (field instanceof ZodiacSignField) {
                        AccountScreens.openProfileDetail(this, ProfileField2.ZODIAC_SIGN, ((ZodiacSignField) field).value);
                    }
                }
            }
        } else if (destination instanceof SettingsDestination) {
            SettingsDestination settings = (SettingsDestination) destination;
            if (AccountScreens.areEqual(settings, ProfileMenuDestinations.EDIT_PROFILE)) {
                int stable = EditProfileActivity.$stable;
                // Edit and preview both open EditProfileActivity; only the enum stored under
                // extra_section differs.
                EditorMode mode = EditorMode.EDIT;
                AccountScreens.checkNotNullParameter(activity, "context");
                Intent intent = new Intent(activity, EditProfileActivity.class);
                IntentExtras.putEnum(intent, "extra_section", mode);
                activity.startActivity(intent);
            } else if (settings instanceof PremiumDestination) {
                int stable = PremiumActivity.$stable;
                PremiumDestination premium = (PremiumDestination) settings;
                int initialPage = premium.initialPage;
                activity.startActivity(IntentFactory.premiumIntent(activity, premium.origin, initialPage));
            } else if (AccountScreens.areEqual(settings, ProfileMenuDestinations.PREMIUM_TUTORIAL)) {
                activity.startActivity(PremiumTutorialActivity.Companion.newIntent(activity));
            } else if (AccountScreens.areEqual(settings, ProfileMenuDestinations.PREVIEW_PROFILE)) {
                int stable = EditProfileActivity.$stable;
                EditorMode mode = EditorMode.PREVIEW;
                AccountScreens.checkNotNullParameter(activity, "context");
                Intent intent = new Intent(activity, EditProfileActivity.class);
                IntentExtras.putEnum(intent, "extra_section", mode);
                activity.startActivity(intent);
            } else if (AccountScreens.areEqual(settings, ProfileMenuDestinations.SETTINGS)) {
                activity.startActivity(SettingsActivity.Companion.newIntent(activity));
            } else if (settings instanceof SpecialOfferDestination) {
                int stable = SpecialOfferActivity.$stable;
                activity.startActivity(ScreenIntents.specialOfferIntent(activity, ((SpecialOfferDestination) settings).offer, null));
            } else if (settings instanceof VerificationDestination) {
                VerificationDestination verification = (VerificationDestination) settings;
                VerificationStatus waiting = VerificationStatus.WAITING;
                // WAITING opens the success screen and tracks nothing. Any other status, including
                // null, tracks VERIFICATION_OPENED and opens the verification screen.
                if (verification.status == waiting) {
                    activity.startActivity(VerificationSuccessActivity.Companion.newIntent(activity, false));
                } else {
                    this.analytics.track(AnalyticsEvent.VERIFICATION_OPENED);
                    int stable = ProfileVerificationActivity.$stable;
                    activity.startActivity(ScreenIntents.profileVerificationIntent(activity,
                            verification.source,
                            false,
                            false,
                            false,
                            false,
                            60));
                }
            }
        } else if (destination instanceof ProfileDetailDestination) {
            ProfileDetailDestination detail = (ProfileDetailDestination) destination;
            if (detail instanceof AboutDetail) {
                int stable = ProfileDetailSingleInputActivity.$stable;
                activity.startActivity(IntentFactory.profileDetailIntent(activity, ProfileField.About, ((AboutDetail) detail).value, true));
            } else if (detail instanceof LookingForDetail) {
                Iterable lookingFor = (Iterable) ((LookingForDetail) detail).lookingFor;
                ArrayList values = new ArrayList<>(CollectionHelpers.sizeOrDefault(lookingFor));
                for (LookingFor item : (Iterable<LookingFor>) lookingFor) {
                    values.add(item.value);
                }
                this.openMultipleChoice(values);
            } else if (AccountScreens.areEqual(detail, PhotosDetail.INSTANCE)) {
                activity.startActivity(ProfilePhotosActivity.Companion.newIntent(activity, false));
            } else if (detail instanceof VerificationDetail) {
                this.analytics.track(AnalyticsEvent.VERIFICATION_OPENED);
                int stable = ProfileVerificationActivity.$stable;
                activity.startActivity(ScreenIntents.profileVerificationIntent(activity, ((VerificationDetail) detail).source,
                        false,
                        false,
                        false,
                        false,
                        60));
            }
        }

    }

    /**
     * Resolves the LOOKING_FOR field description first and returns without launching when
     * ProfileDetailUtils yields null. Otherwise the field is stored as a Serializable and the
     * values as a string list in one Bundle.
     */
    public final void openMultipleChoice(ArrayList values) {
        ProfileField field = ProfileDetailUtils.profileDetail(ProfileField2.LOOKING_FOR);
        if (field == null) {
            return;
        }
        int stable = ProfileDetailMultipleActivity.$stable;
        AccountScreens.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, ProfileDetailMultipleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra-multiple-item", field);
        // The copy gives putStringArrayList a list declared as ArrayList<String>; the raw input
        // list itself never goes into the bundle.
        ArrayList<String> selectedValues = new ArrayList<>();
        IterableHelpers.copyInto(values, selectedValues);
        bundle.putStringArrayList("extra-multiple-values", selectedValues);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Always opens at page 0. navigate with a premium destination is the way to choose another
     * page.
     */
    public final void openPremium(PhotoSource origin) {
        AccountScreens.checkNotNullParameter(origin, "origin");
        int stable = PremiumActivity.$stable;
        activity.startActivity(IntentFactory.premiumIntent(activity, origin, 0));
    }

    /**
     * The profile travels under extra_profile, and the result of the send screen goes back to
     * onActivityResult.
     */
    public final void sendPowerMessage(long userId, String userName, String photoUrl, String blurHash, ResultCallback onActivityResult) {
        AccountScreens.checkNotNullParameter(userName, "userName");
        int stable = SendPowerMessageActivity.$stable;
        PowerMessageProfile profile = new PowerMessageProfile(userId, userName, photoUrl, blurHash);
        AccountScreens.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, SendPowerMessageActivity.class);
        intent.putExtra("extra_profile", profile);
        ChatUiSupport.registerActivityResult(activity, intent, onActivityResult);
    }

    /**
     * Unlike the other result launches, this one goes through registerForActivityResult with a
     * ShowPowerMessageContract and a request holding the five arguments.
     */
    public final void openProfileFlow(long userId, boolean isMatch, boolean isPremium, PowerMessageSource source, boolean isVerified, ResultCallback onActivityResult) {
        ShowPowerMessageRequest request = new ShowPowerMessageRequest(userId, isMatch, isPremium, source, isVerified);
        AccountScreens.checkNotNullParameter(activity, "<this>");
        ChatUiSupport.registerForActivityResult(activity, request, new ShowPowerMessageContract(), onActivityResult);
    }

    /**
     * The user detail intent is launched for a result delivered to onActivityResult.
     */
    public final void openUserDetail(long userId, UserDetailSource source, boolean fromChat, ResultCallback onActivityResult) {
        AccountScreens.checkNotNullParameter(onActivityResult, "onActivityResult");
        int stable = UserDetailActivity.$stable;
        ChatUiSupport.registerActivityResult(activity, ScreenIntents.userDetailIntent(activity, userId, source, fromChat), onActivityResult);
    }

    /**
     * The positive button runs a DialogAction built with the activity and onSettingsOpened; cancel
     * hands onCancelClicked to the dialog directly. Unlike the theme picker, no existing dialog
     * with this tag is looked up first.
     */
    public final void showNotificationPermissionDialog(SimpleCallback onSettingsOpened, SimpleCallback onCancelClicked) {
        AccountScreens.checkNotNullParameter(onSettingsOpened, "onSettingsOpened");
        AccountScreens.checkNotNullParameter(onCancelClicked, "onCancelClicked");
        String title = activity.getString(R.string.notification_permission_dialog_title);
        AccountScreens.throwNpeMustNotBeNull(title, "getString(UiResourcesR.s…_permission_dialog_title)");
        String description = activity.getString(R.string.notification_permission_dialog_description);
        AccountScreens.throwNpeMustNotBeNull(description, "getString(UiResourcesR.s…ssion_dialog_description)");
        ConfirmDialogFragment dialog = AccountScreens.createDialogModelDefaults(title, description, true, R.string.notification_permission_dialog_positive, R.string.cancel, new DialogAction(28, activity, onSettingsOpened), onCancelClicked, 8);
        dialog.show(activity.getSupportFragmentManager(), "notification_permission");
    }

    /**
     * Name and user id are always set. Photo and blur hash extras are added only when non-null, so
     * the match screen sees them as absent rather than null.
     */
    public final void openMatch(long userId, String userName, String photoUrl, String blurHash, ResultCallback onActivityResult) {
        AccountScreens.checkNotNullParameter(userName, "userName");
        AccountScreens.checkNotNullParameter(onActivityResult, "onActivityResult");
        int stable = MatchActivity.$stable;
        AccountScreens.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, MatchActivity.class);
        intent.putExtra("extra_match_name", userName);
        intent.putExtra("extra_match_user_id", userId);
        if (photoUrl != null) {
            intent.putExtra("extra_match_photo", photoUrl);
        }

        if (blurHash != null) {
            intent.putExtra("extra_match_blur_hash", blurHash);
        }

        ChatUiSupport.registerActivityResult(activity, intent, onActivityResult);
    }

    /**
     * Opens uri in a custom tab; a FontLoaderTask built with the activity and the uri is passed to
     * launchCustomTab as well.
     */
    public final void openUrl(String uri) {
        AccountScreens.checkNotNullParameter(uri, "uri");
        CustomTabBuilder builder = new CustomTabBuilder();
        // toolbar takes the theme background colour, fully opaque
        Integer toolbarColor = Integer.valueOf(ChatUiSupport.resolveThemeAttribute(android.R.attr.colorBackground, activity) | 0xFF000000);
        builder.defaultColors.toolbarColor = toolbarColor;
        // The value 1 is the custom-tabs setting that shows the page title in the toolbar.
        builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        CustomTabLauncher.launchCustomTab(activity, builder.build(), uri, new FontLoaderTask(19, activity, uri));
    }

    /**
     * SENDTO with a bare mailto: URI narrows the chooser to email apps. The support address and
     * the subject are passed as extras.
     */
    public final void sendFeedbackEmail() {
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        String[] recipients = new String[]{((AppConfig) this.config).supportEmail};
        intent.putExtra("android.intent.extra.EMAIL", recipients);
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.feedback));

        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback)));
        } catch (ActivityNotFoundException ex) {
            String localizedMessage = ex.getLocalizedMessage();
            AccountScreens.throwNpeMustNotBeNull(localizedMessage, "ex.localizedMessage");
            LogKt.logE(localizedMessage);
        }
    }

    /**
     * Only the id is known here, unlike openChat, which also passes name, photo and verified flag.
     */
    public final void openChatById(long userId) {
        int stable = ChatActivity.$stable;
        activity.startActivity(ChatIntents.chatIntentForUser(activity, userId));
    }

    /**
     * Opens the consent screen for a result delivered to the given callback.
     */
    public final void requireConsent(ResultCallback onActivityResult) {
        ChatIntents companion = ConsentActivity.Companion;
        ChatUiSupport.registerActivityResult(activity, companion.consentIntent(activity), onActivityResult);
    }

    /**
     * Goes through openSection, so the store update and the screen launch both happen.
     */
    public final void openHome() {
        this.openSection(SectionDestinations.HOME);
    }
}
