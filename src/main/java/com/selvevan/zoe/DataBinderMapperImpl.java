/*
 * Maps a layout resource id to the ViewDataBinding that wraps an inflated view of that layout. The
 * static table layoutIds turns the resource id into a local number. getDataBinder then divides
 * that number into blocks of 50, finds its case and checks the root view's tag against the
 * expected "layout/<name>_0" string. It builds the binding either with a direct constructor call
 * or by loading the class by name through newBinding. getLayoutId runs the other way, from a tag
 * back to a resource id, and convertBrIdToString turns a BR id into a field name by reflection.
 * The table is filled once, during class initialization, and the methods here only read it.
 */
package com.selvevan.zoe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.selvevan.zoe.databinding.AppbarLesbosBindableBindingImpl;
import com.selvevan.zoe.databinding.AppbarLesbosHideBindingImpl;
import com.selvevan.zoe.databinding.AppbarLesbosProgressBindingImpl;
import com.selvevan.zoe.databinding.ItemAlbumBindingImpl;
import com.selvevan.zoe.databinding.ItemFacebookAlbumBindingImpl;
import com.selvevan.zoe.databinding.ItemFacebookPhotoBindingImpl;
import com.selvevan.zoe.databinding.ItemFeedBindingImpl;
import com.selvevan.zoe.databinding.ItemInstagramPhotoBindingImpl;
import com.selvevan.zoe.databinding.ItemMusicSongBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesEntryBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesEntryCompletableBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesEntryDetailBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesEntryDetailChipsBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesEntryDrawableBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesSocialMediaBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesSwitchBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesTitleBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesWeekDayBindingImpl;
import com.selvevan.zoe.databinding.ItemPremiumBindingImpl;
import com.selvevan.zoe.databinding.ItemPremiumProfileBindingImpl;
import com.selvevan.zoe.databinding.ItemProgressBindingImpl;
import com.selvevan.zoe.databinding.ItemStickerBindingImpl;
import com.selvevan.zoe.databinding.LayoutLoadingBindingImpl;
import com.selvevan.zoe.databinding.LayoutTooltipBindingImpl;
import com.selvevan.zoe.databinding.LayoutUserDetailFavoriteArtistBindingImpl;
import com.selvevan.zoe.databinding.LayoutUserDetailPhotoBindingImpl;
import com.selvevan.zoe.databinding.LayoutUserDetailShowMoreInstagramBindingImpl;
import com.selvevan.zoe.databinding.ActivityAccountBindingImpl;
import com.selvevan.zoe.databinding.ActivityGenderErrorBindingImpl;
import com.selvevan.zoe.databinding.ActivityProfileCompletenessBindingImpl;
import com.selvevan.zoe.databinding.ActivityUnderageBindingImpl;
import com.selvevan.zoe.databinding.DialogFeedbackBindingImpl;
import com.selvevan.zoe.databinding.DialogHavingFunBindingImpl;
import com.selvevan.zoe.databinding.DialogRatingBindingImpl;
import com.selvevan.zoe.databinding.ItemChatHeaderBindingImpl;
import com.selvevan.zoe.databinding.ItemChatMyGiphyBindingImpl;
import com.selvevan.zoe.databinding.ItemChatMyLocationBindingImpl;
import com.selvevan.zoe.databinding.ItemChatMyMessageBindingImpl;
import com.selvevan.zoe.databinding.ItemChatMyPhotoBindingImpl;
import com.selvevan.zoe.databinding.ItemChatMyStickerBindingImpl;
import com.selvevan.zoe.databinding.ItemChatMyUnsupportedBindingImpl;
import com.selvevan.zoe.databinding.ItemChatMyVideoBindingImpl;
import com.selvevan.zoe.databinding.ItemChatMyVoiceBindingImpl;
import com.selvevan.zoe.databinding.ItemChatOtherGiphyBindingImpl;
import com.selvevan.zoe.databinding.ItemChatOtherLocationBindingImpl;
import com.selvevan.zoe.databinding.ItemChatOtherMessageBindingImpl;
import com.selvevan.zoe.databinding.ItemChatOtherPhotoBindingImpl;
import com.selvevan.zoe.databinding.ItemChatOtherRatingBindingImpl;
import com.selvevan.zoe.databinding.ItemChatOtherStickerBindingImpl;
import com.selvevan.zoe.databinding.ItemChatOtherUnsupportedBindingImpl;
import com.selvevan.zoe.databinding.ItemChatOtherVideoBindingImpl;
import com.selvevan.zoe.databinding.ItemChatOtherVoiceBindingImpl;
import com.selvevan.zoe.databinding.ItemConversationBindingImpl;
import com.selvevan.zoe.databinding.ItemGiphyImageBindingImpl;
import com.selvevan.zoe.databinding.ItemMusicArtistBindingImpl;
import com.selvevan.zoe.databinding.ItemMusicSongFavoriteBindingImpl;
import com.selvevan.zoe.databinding.ItemMyLikesBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesChipBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesCompletenessBindingImpl;
import com.selvevan.zoe.databinding.ItemPreferencesVerificationBindingImpl;
import com.selvevan.zoe.databinding.ItemProfileEditAgeBindingImpl;
import com.selvevan.zoe.databinding.ItemProfileEditDistanceBindingImpl;
import com.selvevan.zoe.databinding.ItemUserDetailChipBindingImpl;
import com.selvevan.zoe.databinding.ItemUserDetailSocialHandlesBindingImpl;
import com.selvevan.zoe.databinding.ItemUserDetailViewPagerBindingImpl;
import com.selvevan.zoe.databinding.LayoutArtistsEmptyBindingImpl;
import com.selvevan.zoe.databinding.LayoutEmptyChatBindingImpl;
import com.selvevan.zoe.databinding.LayoutErrorBindingImpl;
import com.selvevan.zoe.databinding.LayoutLikesEmptyBindingImpl;
import com.selvevan.zoe.databinding.LayoutMySwipesEmptyBindingImpl;
import com.selvevan.zoe.databinding.LayoutOfflineBindingImpl;
import com.selvevan.zoe.databinding.ToolbarLesbosBindableAdminBadgeBindingImpl;
import com.selvevan.zoe.databinding.TooltipLayoutBindingImpl;

/**
 * Turns an Android layout resource id into a ViewDataBinding for this app's layouts. The table
 * layoutIds converts the resource id into a small local number (1 to 88 from the first table, 101 and up for
 * the layouts added since, in blocks of 50). Method getDataBinder then picks
 * the binding class from that number, after checking the root view's tag. Each layout needs a
 * matching pair: one entry in the table and one case in getDataBinder. Adding only one half makes that layout
 * either return null or never be reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holds no state of its own, since every lookup goes through the static layoutIds table, so
     * any number of instances behave alike. Making the first instance also initializes the class,
     * which runs the static block that fills the table before any getDataBinder call can use it.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Builds the binding of a layout whose BindingImpl class is not in the build yet (its screen's
     * classes are still left out): found by name, so the entry works as soon as the class joins the
     * build. While the class is absent, the layout has no binding and null comes back.
     */
    private static ViewDataBinding newBinding(String className, DataBindingComponent component, View view) {
        // Class.forName puts the package prefix in front of className, so callers pass the simple
        // class name only. A fully qualified name would come out doubled, load nothing and end in
        // null. getConstructor asks for the exact public constructor taking (DataBindingComponent,
        // View), the same pair of arguments the direct constructor calls in getDataBinder pass.
        try {
            // The cast to ViewDataBinding sits outside every catch clause below. A class that
            // loads under this name but is not a ViewDataBinding therefore throws
            // ClassCastException straight to the caller of getDataBinder, instead of turning into
            // null or a wrapped RuntimeException.
            return (ViewDataBinding) Class.forName("com.selvevan.zoe.databinding." + className)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded is the one failure turned into a quiet result.
            // getDataBinder hands this null straight back, so the caller sees the same answer as
            // for a layout that is not in the table at all.
            return null;
        } catch (java.lang.reflect.InvocationTargetException e) {
            // The binding's constructor itself threw. getCause unwraps the reflection wrapper so
            // that the RuntimeException carries the real failure from inside the binding class,
            // rather than an InvocationTargetException whose message says little.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Catches the remaining reflective failures: NoSuchMethodException when the class has
            // no public two-argument constructor, and IllegalAccessException and
            // InstantiationException. This clause has to stay after the two narrower ones, because
            // both are subclasses of ReflectiveOperationException and Java rejects a catch clause
            // that an earlier clause already covers.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new list on each call holding exactly one mapper. The data binding library reads
     * this list to find further mappers to consult, here the one that ships with its base
     * adapters.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single mapper added next. Adding further dependencies would only
        // make the list grow.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because the base adapters mapper has the same simple name,
        // DataBinderMapperImpl, as this class. Without the package name, the call would refer to
        // this class itself.
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Resolves one root view to its binding in three steps: a table lookup, a tag check, then a
     * two-level switch on the local number. Returns null for layouts outside the table, for local
     * numbers that no case handles and for classes newBinding cannot load. Throws when a view of a
     * known layout has no tag or the wrong tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so a resource id that is not in
        // the table gives 0 rather than an exception. Because every value put in the table is at
        // least 1, 0 is free to mean unknown layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The unknown case returns before the tag is read. A view of some other layout, tagged or
        // not, gets null here instead of an exception.
        if(localizedLayoutId <= 0 ) {
            return null;
        }
        // Only the root view's tag is read. Each case below compares it with the one string its
        // own layout must carry.
        Object tag = view.getTag();
        // Stays null if newBinding loads no class. It also stays null if a local number reaches a
        // block with no inner label for it, or a block value with no outer case. The table as
        // filled below gives no such number, so that second path opens only when a table value has
        // no matching case.
        ViewDataBinding binding = null;
        // Only a layout known to the table reaches this check. For such a view a null tag ends in
        // an unchecked RuntimeException, so the caller gets an error rather than a null that looks
        // like an unknown layout.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // internal ids are split into blocks of 50
        switch((localizedLayoutId-1)/50) {
            // Block 0 takes local numbers 1 to 50: (1-1)/50 = 0 and (50-1)/50 = 0, while 51 gives
            // 50/50 = 1 and moves to block 1. Subtracting 1 first keeps each multiple of 50 at the
            // end of its block instead of at the start of the next one.
            case 0: {
                // The inner switch matches the full local number, not its offset within the block.
                // A case label must therefore equal the value put in the table exactly, for
                // example 42 for item_album, not 42 minus a block base.
                switch(localizedLayoutId) {
                    // Worked path: activity_album_photo is put into the table with 1.
                    // getDataBinder reads 1, computes (1-1)/50 = 0, enters block 0 and lands here,
                    // where the root tag must be exactly layout/activity_album_photo_0.
                    case 1: {
                        if ("layout/activity_album_photo_0".equals(tag)) {
                            // Built through newBinding, by class name. If no class named
                            // ActivityAlbumPhotoBindingImpl can be loaded, this call returns null
                            // and so does getDataBinder for this layout, while the tag check above
                            // still runs first.
                            binding = newBinding("ActivityAlbumPhotoBindingImpl", component, view);
                            // This break leaves only the inner switch. The break after the inner
                            // switch then leaves the outer case, so control reaches the return
                            // with binding set.
                            break;
                        }
                        // A known layout whose root carries a different tag cannot be built by
                        // this case. The message names the layout this case expects and prints the
                        // tag actually received.
                        throw new IllegalArgumentException("The tag for activity_album_photo is invalid. Received: " + tag);
                    }
                    // activity_album_photos maps to 2 and sits in block 0 next to case 1. The two
                    // tags differ by a single letter, and the full-string equals keeps them apart.
                    case 2: {
                        if ("layout/activity_album_photos_0".equals(tag)) {
                            binding = newBinding("ActivityAlbumPhotosBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_album_photos is invalid. Received: " + tag);
                    }
                    case 3: {
                        if ("layout/activity_caption_photo_0".equals(tag)) {
                            binding = newBinding("ActivityCaptionPhotoBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_caption_photo is invalid. Received: " + tag);
                    }
                    case 4: {
                        // Every case has the same shape: one exact tag test, then either a build
                        // followed by break, or a throw. No inner case can fall through into the
                        // next one.
                        if ("layout/activity_chat_0".equals(tag)) {
                            binding = newBinding("ActivityChatBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                    }
                    case 5: {
                        // The resource id picks the case and the tag only confirms it. A view
                        // tagged layout/activity_chat_0 but passed with the resource id of
                        // activity_crop_photo lands here and throws, rather than being sent to
                        // case 4.
                        if ("layout/activity_crop_photo_0".equals(tag)) {
                            binding = newBinding("ActivityCropPhotoBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_crop_photo is invalid. Received: " + tag);
                    }
                    case 6: {
                        if ("layout/activity_dashboard_0".equals(tag)) {
                            binding = newBinding("ActivityDashboardBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
                    }
                    case 7: {
                        if ("layout/activity_facebook_album_chooser_0".equals(tag)) {
                            binding = newBinding("ActivityFacebookAlbumChooserBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_facebook_album_chooser is invalid. Received: " + tag);
                    }
                    case 8: {
                        if ("layout/activity_facebook_photo_chooser_0".equals(tag)) {
                            binding = newBinding("ActivityFacebookPhotoChooserBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_facebook_photo_chooser is invalid. Received: " + tag);
                    }
                    case 9: {
                        if ("layout/activity_forgot_password_0".equals(tag)) {
                            binding = newBinding("ActivityForgotPasswordBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                    }
                    case 10: {
                        if ("layout/activity_freeze_0".equals(tag)) {
                            // activity_freeze pairs with ActivityFreezeBindingImpl (its decompiled copy
                            // unnamed.BlockedAccountBinding stays out as a repeat).
                            binding = newBinding("ActivityFreezeBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_freeze is invalid. Received: " + tag);
                    }
                    case 11: {
                        if ("layout/activity_instagram_login_0".equals(tag)) {
                            binding = newBinding("ActivityInstagramLoginBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_instagram_login is invalid. Received: " + tag);
                    }
                    case 12: {
                        if ("layout/activity_instagram_photo_picker_0".equals(tag)) {
                            binding = newBinding("ActivityInstagramPhotoPickerBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_instagram_photo_picker is invalid. Received: " + tag);
                    }
                    case 13: {
                        if ("layout/activity_location_0".equals(tag)) {
                            binding = newBinding("ActivityLocationBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                    }
                    case 14: {
                        if ("layout/activity_log_in_email_0".equals(tag)) {
                            binding = newBinding("ActivityLogInEmailBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_log_in_email is invalid. Received: " + tag);
                    }
                    case 15: {
                        if ("layout/activity_notifications_schedule_0".equals(tag)) {
                            binding = newBinding("ActivityNotificationsScheduleBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_notifications_schedule is invalid. Received: " + tag);
                    }
                    case 16: {
                        if ("layout/activity_notifications_settings_0".equals(tag)) {
                            binding = newBinding("ActivityNotificationsSettingsBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_notifications_settings is invalid. Received: " + tag);
                    }
                    case 17: {
                        if ("layout/activity_password_0".equals(tag)) {
                            binding = newBinding("ActivityPasswordBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
                    }
                    case 18: {
                        if ("layout/activity_premium_0".equals(tag)) {
                            binding = newBinding("ActivityPremiumBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
                    }
                    case 19: {
                        if ("layout/activity_preview_photo_0".equals(tag)) {
                            binding = newBinding("ActivityPreviewPhotoBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
                    }
                    case 20: {
                        if ("layout/activity_preview_photos_0".equals(tag)) {
                            binding = newBinding("ActivityPreviewPhotosBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_preview_photos is invalid. Received: " + tag);
                    }
                    case 21: {
                        if ("layout/activity_preview_video_0".equals(tag)) {
                            binding = newBinding("ActivityPreviewVideoBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
                    }
                    case 22: {
                        if ("layout/activity_private_photos_access_0".equals(tag)) {
                            binding = newBinding("ActivityPrivatePhotosAccessBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_private_photos_access is invalid. Received: " + tag);
                    }
                    case 23: {
                        if ("layout/activity_profile_detail_single_input_0".equals(tag)) {
                            binding = newBinding("ActivityProfileDetailSingleInputBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_profile_detail_single_input is invalid. Received: " + tag);
                    }
                    case 24: {
                        if ("layout/activity_profile_photos_0".equals(tag)) {
                            binding = newBinding("ActivityProfilePhotosBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_profile_photos is invalid. Received: " + tag);
                    }
                    case 25: {
                        if ("layout/activity_profile_verification_0".equals(tag)) {
                            binding = newBinding("ActivityProfileVerificationBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_profile_verification is invalid. Received: " + tag);
                    }
                    case 26: {
                        if ("layout/activity_report_0".equals(tag)) {
                            binding = newBinding("ActivityReportBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
                    }
                    case 27: {
                        if ("layout/activity_sign_up_email_0".equals(tag)) {
                            binding = newBinding("ActivitySignUpEmailBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_sign_up_email is invalid. Received: " + tag);
                    }
                    case 28: {
                        if ("layout/activity_special_offer_0".equals(tag)) {
                            binding = newBinding("ActivitySpecialOfferBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_special_offer is invalid. Received: " + tag);
                    }
                    case 29: {
                        if ("layout/activity_travel_location_0".equals(tag)) {
                            binding = newBinding("ActivityTravelLocationBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_travel_location is invalid. Received: " + tag);
                    }
                    case 30: {
                        if ("layout/activity_upload_another_photos_0".equals(tag)) {
                            binding = newBinding("ActivityUploadAnotherPhotosBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_upload_another_photos is invalid. Received: " + tag);
                    }
                    case 31: {
                        if ("layout/activity_upload_profile_photo_0".equals(tag)) {
                            binding = newBinding("ActivityUploadProfilePhotoBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_upload_profile_photo is invalid. Received: " + tag);
                    }
                    case 32: {
                        if ("layout/activity_user_detail_0".equals(tag)) {
                            binding = newBinding("ActivityUserDetailBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
                    }
                    case 33: {
                        if ("layout/activity_verification_filter_0".equals(tag)) {
                            binding = newBinding("ActivityVerificationFilterBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_verification_filter is invalid. Received: " + tag);
                    }
                    case 34: {
                        if ("layout/activity_web_view_0".equals(tag)) {
                            binding = newBinding("ActivityWebViewBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                    }
                    case 35: {
                        if ("layout/activity_welcome_0".equals(tag)) {
                            binding = newBinding("ActivityWelcomeBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                    }
                    // Case 36 is one of the layouts whose binding class is imported and called
                    // directly. If AppbarLesbosBindableBindingImpl were absent, this file would
                    // not compile, whereas a newBinding case would only start returning null at
                    // run time.
                    case 36: {
                        // (36-1)/50 = 0 keeps this case in block 0. toolbar_lesbos_bindable is put
                        // right after it in the table but with 97, which (97-1)/50 = 1 sends to
                        // block 1.
                        if ("layout/appbar_lesbos_bindable_0".equals(tag)) {
                            binding = new AppbarLesbosBindableBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for appbar_lesbos_bindable is invalid. Received: " + tag);
                    }
                    case 37: {
                        // The three appbar layouts, local numbers 36 to 38, all use direct
                        // constructors, so each of their binding classes must be present when this
                        // file is compiled.
                        if ("layout/appbar_lesbos_hide_0".equals(tag)) {
                            binding = new AppbarLesbosHideBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for appbar_lesbos_hide is invalid. Received: " + tag);
                    }
                    case 38: {
                        if ("layout/appbar_lesbos_progress_0".equals(tag)) {
                            binding = new AppbarLesbosProgressBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for appbar_lesbos_progress is invalid. Received: " + tag);
                    }
                    case 39: {
                        if ("layout/dialog_verification_required_0".equals(tag)) {
                            binding = newBinding("DialogVerificationRequiredBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for dialog_verification_required is invalid. Received: " + tag);
                    }
                    case 40: {
                        // fragment_feeds, local number 40, goes through newBinding, so the feed
                        // screen's root binding can come back as null while item_feed in case 45
                        // is built directly.
                        if ("layout/fragment_feeds_0".equals(tag)) {
                            binding = newBinding("FragmentFeedsBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
                    }
                    case 41: {
                        if ("layout/fragment_user_detail_0".equals(tag)) {
                            binding = newBinding("FragmentUserDetailBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
                    }
                    case 42: {
                        // item_album is also what getLayoutId returns for the tag
                        // layout/item_album_0. That method strips the same layout/ prefix and _0
                        // suffix that this case compares in full.
                        if ("layout/item_album_0".equals(tag)) {
                            binding = new ItemAlbumBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
                    }
                    case 43: {
                        if ("layout/item_facebook_album_0".equals(tag)) {
                            binding = new ItemFacebookAlbumBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_facebook_album is invalid. Received: " + tag);
                    }
                    case 44: {
                        if ("layout/item_facebook_photo_0".equals(tag)) {
                            binding = new ItemFacebookPhotoBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_facebook_photo is invalid. Received: " + tag);
                    }
                    case 45: {
                        if ("layout/item_feed_0".equals(tag)) {
                            binding = new ItemFeedBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
                    }
                    case 46: {
                        // Which of the two ways a case builds its binding is set per layout, not
                        // per block. Here newBinding sits between the direct constructor calls of
                        // cases 45 and 47.
                        if ("layout/item_feed_special_offer_0".equals(tag)) {
                            binding = newBinding("ItemFeedSpecialOfferBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_feed_special_offer is invalid. Received: " + tag);
                    }
                    case 47: {
                        if ("layout/item_instagram_photo_0".equals(tag)) {
                            binding = new ItemInstagramPhotoBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_instagram_photo is invalid. Received: " + tag);
                    }
                    case 48: {
                        if ("layout/item_music_song_0".equals(tag)) {
                            binding = new ItemMusicSongBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_music_song is invalid. Received: " + tag);
                    }
                    case 49: {
                        if ("layout/item_preferences_entry_0".equals(tag)) {
                            binding = new ItemPreferencesEntryBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_entry is invalid. Received: " + tag);
                    }
                    // 50 is the last number of block 0, since (50-1)/50 = 0. A label 50 placed
                    // inside block 1 would never be reached, because the outer switch always sends
                    // 50 here.
                    case 50: {
                        if ("layout/item_preferences_entry_completable_0".equals(tag)) {
                            binding = new ItemPreferencesEntryCompletableBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_entry_completable is invalid. Received: " + tag);
                    }
                }
                // Ends block 0. Without it, control would fall into block 1's switch, which has no
                // label from 1 to 50, so binding would keep its value but an extra lookup would
                // run.
                break;
            }
            // Block 1 takes local numbers 51 to 100. The first table fills 51 to 88, and the
            // values 97, 98 and 99 also land here because (97-1)/50 = 1 and (99-1)/50 = 1. A value
            // of 100 would too, since 99/50 = 1.
            case 1: {
                switch(localizedLayoutId) {
                    // Case order inside a switch does not affect matching, so 97, 99 and 98 can
                    // come before 51 here. Only each label's value has to equal the number its
                    // layout was given in the table.
                    case 97: {
                        if ("layout/toolbar_lesbos_bindable_0".equals(tag)) {
                            // toolbar_lesbos_bindable is built by name. Its local number 97 lies
                            // outside the consecutive run 1 to 88 but still inside block 1.
                            binding = newBinding("ToolbarLesbosBindableBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for toolbar_lesbos_bindable is invalid. Received: " + tag);
                    }
                    case 99: {
                        if ("layout/layout_feed_empty_0".equals(tag)) {
                            binding = newBinding("LayoutFeedEmptyBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_feed_empty is invalid. Received: " + tag);
                    }
                    case 98: {
                        if ("layout/dialog_love_key_0".equals(tag)) {
                            binding = newBinding("DialogLoveKeyBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for dialog_love_key is invalid. Received: " + tag);
                    }
                    // 51 is the first number of block 1: (51-1)/50 = 1. Its layout's put sits
                    // right after the one for 50 in the table.
                    case 51: {
                        if ("layout/item_preferences_entry_detail_0".equals(tag)) {
                            binding = new ItemPreferencesEntryDetailBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_entry_detail is invalid. Received: " + tag);
                    }
                    case 52: {
                        if ("layout/item_preferences_entry_detail_chips_0".equals(tag)) {
                            binding = new ItemPreferencesEntryDetailChipsBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_entry_detail_chips is invalid. Received: " + tag);
                    }
                    case 53: {
                        if ("layout/item_preferences_entry_drawable_0".equals(tag)) {
                            binding = new ItemPreferencesEntryDrawableBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_entry_drawable is invalid. Received: " + tag);
                    }
                    case 54: {
                        if ("layout/item_preferences_social_media_0".equals(tag)) {
                            binding = new ItemPreferencesSocialMediaBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_social_media is invalid. Received: " + tag);
                    }
                    case 55: {
                        if ("layout/item_preferences_switch_0".equals(tag)) {
                            binding = new ItemPreferencesSwitchBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_switch is invalid. Received: " + tag);
                    }
                    case 56: {
                        if ("layout/item_preferences_title_0".equals(tag)) {
                            binding = new ItemPreferencesTitleBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_title is invalid. Received: " + tag);
                    }
                    case 57: {
                        if ("layout/item_preferences_week_day_0".equals(tag)) {
                            binding = new ItemPreferencesWeekDayBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_week_day is invalid. Received: " + tag);
                    }
                    case 58: {
                        if ("layout/item_premium_0".equals(tag)) {
                            binding = new ItemPremiumBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_premium is invalid. Received: " + tag);
                    }
                    case 59: {
                        if ("layout/item_premium_profile_0".equals(tag)) {
                            binding = new ItemPremiumProfileBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_premium_profile is invalid. Received: " + tag);
                    }
                    case 60: {
                        if ("layout/item_preview_photo_0".equals(tag)) {
                            binding = newBinding("ItemPreviewPhotoBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preview_photo is invalid. Received: " + tag);
                    }
                    case 61: {
                        if ("layout/item_private_photo_access_0".equals(tag)) {
                            binding = newBinding("ItemPrivatePhotoAccessBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_private_photo_access is invalid. Received: " + tag);
                    }
                    case 62: {
                        if ("layout/item_profile_photo_0".equals(tag)) {
                            binding = newBinding("ItemProfilePhotoBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_profile_photo is invalid. Received: " + tag);
                    }
                    case 63: {
                        if ("layout/item_progress_0".equals(tag)) {
                            binding = new ItemProgressBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
                    }
                    case 64: {
                        if ("layout/item_sticker_0".equals(tag)) {
                            binding = new ItemStickerBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
                    }
                    case 65: {
                        if ("layout/item_subscription_0".equals(tag)) {
                            binding = newBinding("ItemSubscriptionBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
                    }
                    case 66: {
                        if ("layout/item_user_detail_chips_0".equals(tag)) {
                            binding = newBinding("ItemUserDetailChipsBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_chips is invalid. Received: " + tag);
                    }
                    case 67: {
                        if ("layout/item_user_detail_favorite_artists_view_pager_0".equals(tag)) {
                            binding = newBinding("ItemUserDetailFavoriteArtistsViewPagerBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_favorite_artists_view_pager is invalid. Received: " + tag);
                    }
                    case 68: {
                        // The tags for cases 67 and 68 differ only by the _item suffix. Because
                        // equals compares whole strings,
                        // layout/item_user_detail_favorite_artists_view_pager_0 fails this test
                        // and a view carrying it throws here.
                        if ("layout/item_user_detail_favorite_artists_view_pager_item_0".equals(tag)) {
                            binding = newBinding("ItemUserDetailFavoriteArtistsViewPagerItemBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_favorite_artists_view_pager_item is invalid. Received: " + tag);
                    }
                    case 69: {
                        if ("layout/item_user_detail_favorite_song_0".equals(tag)) {
                            binding = newBinding("ItemUserDetailFavoriteSongBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_favorite_song is invalid. Received: " + tag);
                    }
                    case 70: {
                        if ("layout/item_user_detail_header_0".equals(tag)) {
                            binding = newBinding("ItemUserDetailHeaderBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_header is invalid. Received: " + tag);
                    }
                    case 71: {
                        if ("layout/item_user_detail_photo_0".equals(tag)) {
                            binding = newBinding("ItemUserDetailPhotoBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_photo is invalid. Received: " + tag);
                    }
                    case 72: {
                        if ("layout/item_user_detail_photos_view_pager_0".equals(tag)) {
                            binding = newBinding("ItemUserDetailPhotosViewPagerBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_photos_view_pager is invalid. Received: " + tag);
                    }
                    case 73: {
                        if ("layout/item_user_detail_photos_view_pager_item_0".equals(tag)) {
                            binding = newBinding("ItemUserDetailPhotosViewPagerItemBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_photos_view_pager_item is invalid. Received: " + tag);
                    }
                    case 74: {
                        if ("layout/item_user_detail_title_0".equals(tag)) {
                            binding = newBinding("ItemUserDetailTitleBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_title is invalid. Received: " + tag);
                    }
                    case 75: {
                        if ("layout/item_user_photo_0".equals(tag)) {
                            binding = newBinding("ItemUserPhotoBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_photo is invalid. Received: " + tag);
                    }
                    case 76: {
                        if ("layout/layout_empty_screen_0".equals(tag)) {
                            binding = newBinding("LayoutEmptyScreenBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_empty_screen is invalid. Received: " + tag);
                    }
                    case 77: {
                        if ("layout/layout_item_user_detail_photo_view_pager_item_item_0".equals(tag)) {
                            binding = newBinding("LayoutItemUserDetailPhotoViewPagerItemItemBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_item_user_detail_photo_view_pager_item_item is invalid. Received: " + tag);
                    }
                    case 78: {
                        if ("layout/layout_loading_0".equals(tag)) {
                            binding = new LayoutLoadingBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
                    }
                    case 79: {
                        if ("layout/layout_special_offer_bullet_point_0".equals(tag)) {
                            binding = newBinding("LayoutSpecialOfferBulletPointBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_special_offer_bullet_point is invalid. Received: " + tag);
                    }
                    case 80: {
                        if ("layout/layout_special_offer_price_0".equals(tag)) {
                            binding = newBinding("LayoutSpecialOfferPriceBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_special_offer_price is invalid. Received: " + tag);
                    }
                    case 81: {
                        if ("layout/layout_tooltip_0".equals(tag)) {
                            binding = new LayoutTooltipBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_tooltip is invalid. Received: " + tag);
                    }
                    case 82: {
                        if ("layout/layout_user_detail_favorite_artist_0".equals(tag)) {
                            binding = new LayoutUserDetailFavoriteArtistBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_user_detail_favorite_artist is invalid. Received: " + tag);
                    }
                    case 83: {
                        if ("layout/layout_user_detail_photo_0".equals(tag)) {
                            binding = new LayoutUserDetailPhotoBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_user_detail_photo is invalid. Received: " + tag);
                    }
                    case 84: {
                        if ("layout/layout_user_detail_show_more_instagram_0".equals(tag)) {
                            binding = new LayoutUserDetailShowMoreInstagramBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_user_detail_show_more_instagram is invalid. Received: " + tag);
                    }
                    case 85: {
                        if ("layout/profile_detail_chips_0".equals(tag)) {
                            binding = newBinding("ProfileDetailChipsBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for profile_detail_chips is invalid. Received: " + tag);
                    }
                    case 86: {
                        if ("layout/profile_detail_multiple_0".equals(tag)) {
                            binding = newBinding("ProfileDetailMultipleBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for profile_detail_multiple is invalid. Received: " + tag);
                    }
                    case 87: {
                        if ("layout/profile_detail_single_0".equals(tag)) {
                            binding = newBinding("ProfileDetailSingleBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for profile_detail_single is invalid. Received: " + tag);
                    }
                    // layout_switch closes the consecutive run 1 to 88. The table uses no value
                    // from 89 to 96, so block 1 has no labels there and only 97 to 99 lie above
                    // 88.
                    case 88: {
                        if ("layout/layout_switch_0".equals(tag)) {
                            binding = newBinding("LayoutSwitchBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_switch is invalid. Received: " + tag);
                    }
                }
                // Ends block 1. Without it, control would fall into block 2, whose labels all
                // start at 101, so the extra switch would only waste a lookup.
                break;
            }
            // Block 2 covers local numbers 101 to 150: the swipe history (Likes tab) and its love key dialog.
            case 2: {
                // Block 2 spans 101 to 150, since (101-1)/50 = 2 and (150-1)/50 = 2. Of those
                // numbers only 101 to 104, 110 and 140 have table entries, so only these six
                // labels appear.
                switch(localizedLayoutId) {
                    case 101: {
                        if ("layout/fragment_my_swipes_0".equals(tag)) {
                            // The swipe history layouts in this block, 101 to 104, are all built
                            // by name, so each returns null while its binding class cannot be
                            // loaded, even when its tag check passes.
                            binding = newBinding("FragmentMySwipesBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for fragment_my_swipes is invalid. Received: " + tag);
                    }
                    case 102: {
                        if ("layout/item_my_swipes_0".equals(tag)) {
                            binding = newBinding("ItemMySwipesBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_my_swipes is invalid. Received: " + tag);
                    }
                    case 103: {
                        if ("layout/item_likes_header_0".equals(tag)) {
                            binding = newBinding("ItemLikesHeaderBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_likes_header is invalid. Received: " + tag);
                    }
                    case 104: {
                        if ("layout/dialog_love_key_send_0".equals(tag)) {
                            binding = newBinding("DialogLoveKeySendBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for dialog_love_key_send is invalid. Received: " + tag);
                    }
                    // (140-1)/50 = 139/50 = 2 puts this label in block 2. Its place after 104 in
                    // the source makes no difference to the switch.
                    case 140: {
                        if ("layout/activity_instagram_0".equals(tag)) {
                            binding = newBinding("ActivityInstagramBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_instagram is invalid. Received: " + tag);
                    }
                    // (110-1)/50 = 2. The table entry for layout_bottom_address carries this same
                    // 110, so the label and the entry must be changed together.
                    case 110: {
                        if ("layout/layout_bottom_address_0".equals(tag)) {
                            binding = newBinding("LayoutBottomAddressBindingImpl", component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_bottom_address is invalid. Received: " + tag);
                    }
                }
                // Ends block 2, so that a local number from this block does not go on into block
                // 3's switch.
                break;
            }
            // Block 3 covers local numbers 151 to 200, block 4 201 to 250: the binding classes
            // that joined the build after the first table (chat items, dialogs, empty states...).
            case 3: {
                // Block 3 spans 151 to 200. Its labels start at 170 because the table gives
                // nothing from 151 to 169: (170-1)/50 = 3 and (200-1)/50 = 3.
                switch(localizedLayoutId) {
                    case 170: {
                        if ("layout/activity_account_0".equals(tag)) {
                            // Every case in blocks 3 and 4 calls a constructor directly, so all of
                            // those classes must compile with this file. None of them can come
                            // back as null the way a newBinding case can.
                            binding = new ActivityAccountBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
                    }
                    case 171: {
                        if ("layout/activity_gender_error_0".equals(tag)) {
                            binding = new ActivityGenderErrorBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_gender_error is invalid. Received: " + tag);
                    }
                    case 172: {
                        if ("layout/activity_profile_completeness_0".equals(tag)) {
                            binding = new ActivityProfileCompletenessBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_profile_completeness is invalid. Received: " + tag);
                    }
                    case 173: {
                        if ("layout/item_chat_my_giphy_0".equals(tag)) {
                            binding = new ItemChatMyGiphyBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_my_giphy is invalid. Received: " + tag);
                    }
                    case 174: {
                        if ("layout/item_chat_my_photo_0".equals(tag)) {
                            binding = new ItemChatMyPhotoBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_my_photo is invalid. Received: " + tag);
                    }
                    case 175: {
                        if ("layout/item_chat_my_video_0".equals(tag)) {
                            binding = new ItemChatMyVideoBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_my_video is invalid. Received: " + tag);
                    }
                    case 176: {
                        if ("layout/item_chat_other_photo_0".equals(tag)) {
                            binding = new ItemChatOtherPhotoBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_other_photo is invalid. Received: " + tag);
                    }
                    case 177: {
                        if ("layout/item_chat_other_video_0".equals(tag)) {
                            binding = new ItemChatOtherVideoBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_other_video is invalid. Received: " + tag);
                    }
                    case 178: {
                        if ("layout/item_chat_other_voice_0".equals(tag)) {
                            binding = new ItemChatOtherVoiceBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_other_voice is invalid. Received: " + tag);
                    }
                    case 179: {
                        if ("layout/item_conversation_0".equals(tag)) {
                            binding = new ItemConversationBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
                    }
                    case 180: {
                        if ("layout/item_giphy_image_0".equals(tag)) {
                            binding = new ItemGiphyImageBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_giphy_image is invalid. Received: " + tag);
                    }
                    case 181: {
                        if ("layout/item_preferences_completeness_0".equals(tag)) {
                            binding = new ItemPreferencesCompletenessBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_completeness is invalid. Received: " + tag);
                    }
                    case 182: {
                        if ("layout/item_profile_edit_age_0".equals(tag)) {
                            binding = new ItemProfileEditAgeBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_profile_edit_age is invalid. Received: " + tag);
                    }
                    case 183: {
                        if ("layout/item_profile_edit_distance_0".equals(tag)) {
                            binding = new ItemProfileEditDistanceBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_profile_edit_distance is invalid. Received: " + tag);
                    }
                    case 184: {
                        if ("layout/item_user_detail_view_pager_0".equals(tag)) {
                            binding = new ItemUserDetailViewPagerBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_view_pager is invalid. Received: " + tag);
                    }
                    case 185: {
                        if ("layout/layout_likes_empty_0".equals(tag)) {
                            binding = new LayoutLikesEmptyBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_likes_empty is invalid. Received: " + tag);
                    }
                    case 186: {
                        if ("layout/layout_my_swipes_empty_0".equals(tag)) {
                            binding = new LayoutMySwipesEmptyBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_my_swipes_empty is invalid. Received: " + tag);
                    }
                    case 187: {
                        if ("layout/activity_underage_0".equals(tag)) {
                            binding = new ActivityUnderageBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for activity_underage is invalid. Received: " + tag);
                    }
                    case 188: {
                        if ("layout/dialog_feedback_0".equals(tag)) {
                            binding = new DialogFeedbackBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
                    }
                    case 189: {
                        if ("layout/dialog_having_fun_0".equals(tag)) {
                            binding = new DialogHavingFunBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for dialog_having_fun is invalid. Received: " + tag);
                    }
                    case 190: {
                        if ("layout/dialog_rating_0".equals(tag)) {
                            binding = new DialogRatingBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
                    }
                    case 191: {
                        if ("layout/item_chat_header_0".equals(tag)) {
                            binding = new ItemChatHeaderBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_header is invalid. Received: " + tag);
                    }
                    case 192: {
                        if ("layout/item_chat_my_location_0".equals(tag)) {
                            binding = new ItemChatMyLocationBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_my_location is invalid. Received: " + tag);
                    }
                    case 193: {
                        if ("layout/item_chat_my_message_0".equals(tag)) {
                            binding = new ItemChatMyMessageBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_my_message is invalid. Received: " + tag);
                    }
                    case 194: {
                        if ("layout/item_chat_my_sticker_0".equals(tag)) {
                            binding = new ItemChatMyStickerBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_my_sticker is invalid. Received: " + tag);
                    }
                    case 195: {
                        if ("layout/item_chat_my_unsupported_0".equals(tag)) {
                            binding = new ItemChatMyUnsupportedBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_my_unsupported is invalid. Received: " + tag);
                    }
                    case 196: {
                        if ("layout/item_chat_my_voice_0".equals(tag)) {
                            binding = new ItemChatMyVoiceBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_my_voice is invalid. Received: " + tag);
                    }
                    case 197: {
                        if ("layout/item_chat_other_giphy_0".equals(tag)) {
                            binding = new ItemChatOtherGiphyBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_other_giphy is invalid. Received: " + tag);
                    }
                    case 198: {
                        if ("layout/item_chat_other_location_0".equals(tag)) {
                            binding = new ItemChatOtherLocationBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_other_location is invalid. Received: " + tag);
                    }
                    case 199: {
                        if ("layout/item_chat_other_message_0".equals(tag)) {
                            binding = new ItemChatOtherMessageBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_other_message is invalid. Received: " + tag);
                    }
                    // 200 ends block 3, since (200-1)/50 = 3. 201 gives 200/50 = 4 and opens block
                    // 4.
                    case 200: {
                        if ("layout/item_chat_other_rating_0".equals(tag)) {
                            binding = new ItemChatOtherRatingBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_other_rating is invalid. Received: " + tag);
                    }
                }
                // Ends block 3 before block 4's switch, which holds only labels 201 to 215.
                break;
            }
            // Block 4 spans 201 to 250, and the table stops at 215. A local number above 250 would
            // give (251-1)/50 = 5, which has no outer case, so getDataBinder would return null for
            // it until a case 5 block exists.
            case 4: {
                switch(localizedLayoutId) {
                    case 201: {
                        if ("layout/item_chat_other_sticker_0".equals(tag)) {
                            binding = new ItemChatOtherStickerBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_other_sticker is invalid. Received: " + tag);
                    }
                    case 202: {
                        if ("layout/item_chat_other_unsupported_0".equals(tag)) {
                            binding = new ItemChatOtherUnsupportedBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_chat_other_unsupported is invalid. Received: " + tag);
                    }
                    case 203: {
                        if ("layout/item_music_artist_0".equals(tag)) {
                            binding = new ItemMusicArtistBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_music_artist is invalid. Received: " + tag);
                    }
                    case 204: {
                        if ("layout/item_music_song_favorite_0".equals(tag)) {
                            binding = new ItemMusicSongFavoriteBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_music_song_favorite is invalid. Received: " + tag);
                    }
                    case 205: {
                        if ("layout/item_my_likes_0".equals(tag)) {
                            binding = new ItemMyLikesBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_my_likes is invalid. Received: " + tag);
                    }
                    case 206: {
                        if ("layout/item_preferences_chip_0".equals(tag)) {
                            binding = new ItemPreferencesChipBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_chip is invalid. Received: " + tag);
                    }
                    case 207: {
                        if ("layout/item_preferences_verification_0".equals(tag)) {
                            binding = new ItemPreferencesVerificationBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_preferences_verification is invalid. Received: " + tag);
                    }
                    case 208: {
                        if ("layout/item_user_detail_chip_0".equals(tag)) {
                            binding = new ItemUserDetailChipBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_chip is invalid. Received: " + tag);
                    }
                    case 209: {
                        if ("layout/item_user_detail_social_handles_0".equals(tag)) {
                            binding = new ItemUserDetailSocialHandlesBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for item_user_detail_social_handles is invalid. Received: " + tag);
                    }
                    case 210: {
                        if ("layout/layout_artists_empty_0".equals(tag)) {
                            binding = new LayoutArtistsEmptyBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_artists_empty is invalid. Received: " + tag);
                    }
                    case 211: {
                        if ("layout/layout_empty_chat_0".equals(tag)) {
                            binding = new LayoutEmptyChatBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_empty_chat is invalid. Received: " + tag);
                    }
                    case 212: {
                        if ("layout/layout_error_0".equals(tag)) {
                            binding = new LayoutErrorBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
                    }
                    case 213: {
                        if ("layout/layout_offline_0".equals(tag)) {
                            binding = new LayoutOfflineBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for layout_offline is invalid. Received: " + tag);
                    }
                    case 214: {
                        // toolbar_lesbos_bindable_admin_badge begins with the same text as
                        // toolbar_lesbos_bindable at 97. Their local numbers already send them to
                        // different blocks, 4 and 1, and the full-string tag test keeps them apart
                        // as well.
                        if ("layout/toolbar_lesbos_bindable_admin_badge_0".equals(tag)) {
                            binding = new ToolbarLesbosBindableAdminBadgeBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for toolbar_lesbos_bindable_admin_badge is invalid. Received: " + tag);
                    }
                    case 215: {
                        // tooltip_layout here and layout_tooltip in case 81 are separate layouts
                        // with separate numbers and binding classes. A view tagged for one but
                        // passed with the other's resource id throws rather than getting the wrong
                        // binding.
                        if ("layout/tooltip_layout_0".equals(tag)) {
                            binding = new TooltipLayoutBindingImpl(component, view);
                            break;
                        }
                        throw new IllegalArgumentException("The tag for tooltip_layout is invalid. Received: " + tag);
                    }
                }
                break;
            }
        }
        // Reached after a block's break or when no outer case matched. binding is then a new
        // object for this view, or null in the cases described above.
        return binding;
    }

    /**
     * Returns null for every input. For a known layout with at least one view it only requires the
     * first view to have a tag, throwing if it does not, and it builds no binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The same 0-for-missing rule from SparseIntArray applies here as in the single-view getDataBinder.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Both conditions must hold before any tag is read: an empty array or a layout outside the
        // table skips the check. A null array fails with NullPointerException at views.length.
        if(views.length != 0 && localizedLayoutId > 0) {
            // Only views[0] is checked. The tags of the other views in the array are not read.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this method that does not throw ends here with null.
        return null;
    }


    /**
     * Turns a root tag "layout/<name>_0" back into the layout's resource id, for the layouts of this
     * table only; any other tag gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A tag must begin with layout/ and end with _0 before any lookup, and null or any other
        // shape returns 0, which is the no-layout answer. The shortest tag that passes, layout/_0,
        // leaves an empty name that the field lookup below rejects.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // substring(7, length - 2) drops the 7 characters of layout/ and the 2 of _0. For
            // layout/item_album_0, 19 characters long, it keeps indices 7 to 16, item_album. That
            // text is then read by reflection as a public static int field of R.layout, and a name
            // with no such field throws NoSuchFieldException.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field found in R.layout is accepted only when the table holds its id, so layouts
            // outside the table give 0 here as well. For item_album the table gives 42, which is
            // above 0, so its resource id is returned.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException are both
            // ReflectiveOperationExceptions, so an unknown name or an unreadable field returns 0
            // like any other miss.
            return 0;
        }
    }

    /**
     * Names the bindable variable with the given BR id, or null when BR has no such id.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Scans every public field of BR on each call, in the order reflection returns them, which
        // Java does not fix. If two fields held the same value, either name could come back.
        for (java.lang.reflect.Field field : BR.class.getFields()) {
            try {
                // getInt(null) reads a static field, since no instance is passed. The first field
                // whose value equals localId gives the answer.
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An unreadable field ends the search at once with null, rather than moving on to
                // the next field.
                return null;
            }
        }
        // No public field of BR held localId, so there is no name to return.
        return null;
    }

    /**
     * The initial capacity of 87 is the size of the first table; the entries added since make the
     * fill grow the array, which SparseIntArray does as needed.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(87);

    static {
        // The values must stay unique and run from 1 with no gaps. Each one is both a key into getDataBinder's
        // switch and the input to the block formula. A duplicate value would send two layouts to
        // the same binding class. A value of 0 or less would make getDataBinder treat the layout as unknown.
        layoutIds.put(com.selvevan.zoe.R.layout.activity_album_photo, 1);
        // These puts run in textual order during class initialization, after layoutIds itself is
        // assigned, since its declaration comes first in the source. The table is therefore full
        // before getDataBinder can first run.
        layoutIds.put(com.selvevan.zoe.R.layout.activity_album_photos, 2);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_caption_photo, 3);
        // Worked path: activity_chat gets 4, (4-1)/50 = 0, so block 0 and label 4, which checks
        // the tag layout/activity_chat_0 and builds by name.
        layoutIds.put(com.selvevan.zoe.R.layout.activity_chat, 4);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_crop_photo, 5);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_dashboard, 6);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_facebook_album_chooser, 7);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_facebook_photo_chooser, 8);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_forgot_password, 9);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_freeze, 10);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_instagram_login, 11);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_instagram_photo_picker, 12);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_location, 13);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_log_in_email, 14);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_notifications_schedule, 15);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_notifications_settings, 16);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_password, 17);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_premium, 18);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_preview_photo, 19);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_preview_photos, 20);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_preview_video, 21);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_private_photos_access, 22);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_profile_detail_single_input, 23);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_profile_photos, 24);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_profile_verification, 25);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_report, 26);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_sign_up_email, 27);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_special_offer, 28);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_travel_location, 29);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_upload_another_photos, 30);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_upload_profile_photo, 31);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_user_detail, 32);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_verification_filter, 33);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_web_view, 34);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_welcome, 35);
        // 36 here must match label 36 in block 0. A label without its put is never reached,
        // because get would return 0 and getDataBinder would return null first.
        layoutIds.put(com.selvevan.zoe.R.layout.appbar_lesbos_bindable, 36);
        // toolbar_lesbos_bindable, included by appbar_lesbos_bindable (the web screen's app bar).
        layoutIds.put(com.selvevan.zoe.R.layout.toolbar_lesbos_bindable, 97);
        // Putting the 97 entry between 36 and 37 changes nothing in lookups. SparseIntArray keeps
        // its keys, the resource ids, in sorted order on its own, so the order of the puts only
        // decides how many shifts the fill makes.
        layoutIds.put(com.selvevan.zoe.R.layout.appbar_lesbos_hide, 37);
        layoutIds.put(com.selvevan.zoe.R.layout.appbar_lesbos_progress, 38);
        layoutIds.put(com.selvevan.zoe.R.layout.dialog_verification_required, 39);
        // dialog_love_key, the feed's love key dialog.
        layoutIds.put(com.selvevan.zoe.R.layout.dialog_love_key, 98);
        layoutIds.put(com.selvevan.zoe.R.layout.fragment_feeds, 40);
        // layout_feed_empty, the feed list's empty state.
        layoutIds.put(com.selvevan.zoe.R.layout.layout_feed_empty, 99);
        layoutIds.put(com.selvevan.zoe.R.layout.fragment_user_detail, 41);
        layoutIds.put(com.selvevan.zoe.R.layout.item_album, 42);
        layoutIds.put(com.selvevan.zoe.R.layout.item_facebook_album, 43);
        layoutIds.put(com.selvevan.zoe.R.layout.item_facebook_photo, 44);
        layoutIds.put(com.selvevan.zoe.R.layout.item_feed, 45);
        layoutIds.put(com.selvevan.zoe.R.layout.item_feed_special_offer, 46);
        layoutIds.put(com.selvevan.zoe.R.layout.item_instagram_photo, 47);
        layoutIds.put(com.selvevan.zoe.R.layout.item_music_song, 48);
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_entry, 49);
        // 50 is the last value of block 0. The next put, 51, is the first value of block 1.
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_entry_completable, 50);
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_entry_detail, 51);
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_entry_detail_chips, 52);
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_entry_drawable, 53);
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_social_media, 54);
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_switch, 55);
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_title, 56);
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_week_day, 57);
        layoutIds.put(com.selvevan.zoe.R.layout.item_premium, 58);
        layoutIds.put(com.selvevan.zoe.R.layout.item_premium_profile, 59);
        // Label 60 in block 1 handles this layout by name. Changing only this value to an unused
        // number such as 89 would leave the layout in block 1 with no label, so it would resolve
        // to null.
        layoutIds.put(com.selvevan.zoe.R.layout.item_preview_photo, 60);
        layoutIds.put(com.selvevan.zoe.R.layout.item_private_photo_access, 61);
        layoutIds.put(com.selvevan.zoe.R.layout.item_profile_photo, 62);
        layoutIds.put(com.selvevan.zoe.R.layout.item_progress, 63);
        layoutIds.put(com.selvevan.zoe.R.layout.item_sticker, 64);
        layoutIds.put(com.selvevan.zoe.R.layout.item_subscription, 65);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_chips, 66);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_favorite_artists_view_pager, 67);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_favorite_artists_view_pager_item, 68);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_favorite_song, 69);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_header, 70);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_photo, 71);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_photos_view_pager, 72);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_photos_view_pager_item, 73);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_title, 74);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_photo, 75);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_empty_screen, 76);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_item_user_detail_photo_view_pager_item_item, 77);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_loading, 78);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_special_offer_bullet_point, 79);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_special_offer_price, 80);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_tooltip, 81);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_user_detail_favorite_artist, 82);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_user_detail_photo, 83);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_user_detail_show_more_instagram, 84);
        layoutIds.put(com.selvevan.zoe.R.layout.profile_detail_chips, 85);
        layoutIds.put(com.selvevan.zoe.R.layout.profile_detail_multiple, 86);
        layoutIds.put(com.selvevan.zoe.R.layout.profile_detail_single, 87);
        // layout_switch, included by activity_dashboard.
        layoutIds.put(com.selvevan.zoe.R.layout.layout_switch, 88);
        // Block 2: the swipe history fragment, its items and the love key send dialog.
        layoutIds.put(com.selvevan.zoe.R.layout.fragment_my_swipes, 101);
        layoutIds.put(com.selvevan.zoe.R.layout.item_my_swipes, 102);
        layoutIds.put(com.selvevan.zoe.R.layout.item_likes_header, 103);
        layoutIds.put(com.selvevan.zoe.R.layout.dialog_love_key_send, 104);
        // Changing 140 to 151 would move this layout to block 3, since (151-1)/50 = 3. No label
        // 151 exists there, so getDataBinder would return null for it.
        layoutIds.put(com.selvevan.zoe.R.layout.activity_instagram, 140);
        // layout_bottom_address, included by activity_location (the chat's send-location screen).
        layoutIds.put(com.selvevan.zoe.R.layout.layout_bottom_address, 110);
        // Blocks 3 and 4: binding classes that joined the build later, with their layouts.
        layoutIds.put(com.selvevan.zoe.R.layout.activity_account, 170);
        // The values from 170 up continue without gaps to 215, and each one has a
        // direct-constructor case in block 3 or 4.
        layoutIds.put(com.selvevan.zoe.R.layout.activity_gender_error, 171);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_profile_completeness, 172);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_my_giphy, 173);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_my_photo, 174);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_my_video, 175);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_other_photo, 176);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_other_video, 177);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_other_voice, 178);
        // Worked path: item_conversation gets 179, (179-1)/50 = 3, so block 3 and label 179, which
        // checks layout/item_conversation_0 and calls ItemConversationBindingImpl's constructor.
        layoutIds.put(com.selvevan.zoe.R.layout.item_conversation, 179);
        layoutIds.put(com.selvevan.zoe.R.layout.item_giphy_image, 180);
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_completeness, 181);
        layoutIds.put(com.selvevan.zoe.R.layout.item_profile_edit_age, 182);
        layoutIds.put(com.selvevan.zoe.R.layout.item_profile_edit_distance, 183);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_view_pager, 184);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_likes_empty, 185);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_my_swipes_empty, 186);
        layoutIds.put(com.selvevan.zoe.R.layout.activity_underage, 187);
        layoutIds.put(com.selvevan.zoe.R.layout.dialog_feedback, 188);
        layoutIds.put(com.selvevan.zoe.R.layout.dialog_having_fun, 189);
        layoutIds.put(com.selvevan.zoe.R.layout.dialog_rating, 190);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_header, 191);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_my_location, 192);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_my_message, 193);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_my_sticker, 194);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_my_unsupported, 195);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_my_voice, 196);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_other_giphy, 197);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_other_location, 198);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_other_message, 199);
        // 200 is the last value of block 3, since (200-1)/50 = 3. The next put, 201, starts block
        // 4.
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_other_rating, 200);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_other_sticker, 201);
        layoutIds.put(com.selvevan.zoe.R.layout.item_chat_other_unsupported, 202);
        layoutIds.put(com.selvevan.zoe.R.layout.item_music_artist, 203);
        layoutIds.put(com.selvevan.zoe.R.layout.item_music_song_favorite, 204);
        layoutIds.put(com.selvevan.zoe.R.layout.item_my_likes, 205);
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_chip, 206);
        layoutIds.put(com.selvevan.zoe.R.layout.item_preferences_verification, 207);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_chip, 208);
        layoutIds.put(com.selvevan.zoe.R.layout.item_user_detail_social_handles, 209);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_artists_empty, 210);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_empty_chat, 211);
        layoutIds.put(com.selvevan.zoe.R.layout.layout_error, 212);
        // Putting a key that is already present replaces its value, so if the same resource id
        // were put twice, only the later local number would count.
        layoutIds.put(com.selvevan.zoe.R.layout.layout_offline, 213);
        layoutIds.put(com.selvevan.zoe.R.layout.toolbar_lesbos_bindable_admin_badge, 214);
        // 215 is the highest value put. A next layout could take 216 and still land in block 4,
        // since (216-1)/50 = 4, and the same holds for any value up to 250.
        layoutIds.put(com.selvevan.zoe.R.layout.tooltip_layout, 215);
    }


}
