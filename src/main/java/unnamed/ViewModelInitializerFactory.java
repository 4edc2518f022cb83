/*
 * Resolves one Koin-managed view model for an activity on demand. invoke forwards to
 * createViewModel, which switches on the stored kind. It passes the matching class, together with
 * the activity's ViewModelStore, its default CreationExtras and its Koin scope, to
 * GetViewModelKt.resolveViewModel. No result is kept in this object, so every invoke repeats the
 * whole lookup, and any reuse of an instance is left to the store and Koin. A kind without a case
 * is only detected at invoke time, never at construction.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.selvevan.zoe.ui.preferences.InstagramViewModel;
import com.selvevan.zoe.ui.preferences.NotificationsScheduleViewModel;
import com.selvevan.zoe.ui.preferences.NotificationsSettingsViewModel;
import com.selvevan.zoe.ui.preferences.PasswordViewModel;
import com.selvevan.zoe.ui.preferences.PrivatePhotosAccessViewModel;
import com.selvevan.zoe.ui.preferences.ProfilePhotosViewModel;
import com.selvevan.zoe.ui.preferences.ProfileVerificationViewModel;
import com.selvevan.zoe.ui.preferences.VerificationFilterViewModel;
import com.selvevan.zoe.ui.preferences.VerificationSuccessViewModel;
import com.selvevan.zoe.ui.preferences.spotify.picker.artist.FavoriteArtistsPickerViewModel;
import com.selvevan.zoe.ui.preferences.spotify.picker.song.FavoriteSongPickerViewModel;
import com.selvevan.zoe.ui.premium.PremiumViewModel;
import com.selvevan.zoe.ui.premium.SpecialOfferViewModel;
import com.selvevan.zoe.ui.profile.ReportViewModel;
import com.selvevan.zoe.ui.profile.UserDetailViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Zero-argument provider that resolves one view model for the activity it holds. The class is
 * chosen by kind, which is fixed at construction, so an instance always yields the same class.
 * Each kind is the view model of one activity (the kinds its callers pass); any other kind throws.
 */
public final class ViewModelInitializerFactory extends Lambda implements Function0 {
    /**
     * Supplies all three resolution inputs, and is held strongly for as long as this object lives.
     */
    public final ComponentActivity owner;
    /**
     * Valid kinds are 0 to 12, 14 and 15; the constructor accepts any other value, which only
     * fails when invoked.
     */
    public final int kind;

    public ViewModelInitializerFactory(ComponentActivity owner, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        // Assignment order does not matter, since neither field is read until createViewModel
        // runs.
        this.owner = owner;
    }

    /**
     * All branches run the same four steps in the same order: read the owner's view
     * model store, read its default creation extras, check the extras against null, then resolve
     * the class with that store, those extras and the scope derived from the owner. Only the class
     * literal differs, so adding a view model means adding a case with an unused kind number and
     * copying this sequence unchanged.
     */
    public final ViewModel createViewModel() {
        // Each call reads the store and the extras afresh instead of caching them, so resolution
        // always sees the activity's current ones.
        switch (kind) {
            // checkNotNullExpressionValue throws NullPointerException quoting the expression text
            // if the activity returns null extras, so resolution never starts without extras.
            // getOrCreateKotlinClass turns the Java class into the KClass that resolveViewModel
            // takes. The three nulls leave key, qualifier and parameters unset, so only the class,
            // store, extras and scope steer the lookup.
            case 0: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(InstagramViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            // Kinds 1 to 8, like kind 0, resolve classes from one preferences package, numbered in
            // the order their imports list them.
            case 1: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NotificationsScheduleViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 2: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NotificationsSettingsViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 3: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PasswordViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 4: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PrivatePhotosAccessViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 5: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProfilePhotosViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 6: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProfileVerificationViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 7: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(VerificationFilterViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 8: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(VerificationSuccessViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            // Kinds 9 and 10 resolve the two picker view models from subpackages below the
            // preferences package, artists before songs.
            case 9: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FavoriteArtistsPickerViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 10: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FavoriteSongPickerViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            // Kinds 11 and 12 resolve classes from the premium package, the special-offer one
            // first.
            case 11: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SpecialOfferViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 12: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            // The numbering jumps from 12 to 14 because kind 13 has no case; 14 and 15 resolve
            // classes from the profile package.
            case 14: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReportViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            // Kind 15 is the highest mapped value; callers pass these numbers as raw ints, so
            // renumbering any case changes which class existing callers receive.
            case 15: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(UserDetailViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            // No caller passes another kind.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Function0 entry point that returns the resolved ViewModel typed as Object, and lets
     * NoWhenBranchMatchedException or the null-extras NullPointerException reach the caller.
     */
    @Override
    public final Object invoke() { return createViewModel(); } }
