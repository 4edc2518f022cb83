package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Zero-argument provider that resolves one view model for the activity it holds. The class is
 * chosen by kind, which is fixed at construction, so an instance always yields the same class.
 * Kinds 0 to 19 map one to one onto the cases below, and every other value, including negatives,
 * gets DefaultViewModel.
 */
public final class ViewModelInitializerFactory extends Lambda implements Function0 {
    public final ComponentActivity owner;
    public final int kind;

    public ViewModelInitializerFactory(ComponentActivity owner, int kind) {
        // Arity 0 goes to the base because invoke() takes no arguments, and the two must stay in
        // step.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * All twenty-one branches run the same four steps in the same order: read the owner's view
     * model store, read its default creation extras, check the extras against null, then resolve
     * the class with that store, those extras and the scope derived from the owner. Only the class
     * literal differs, so adding a view model means adding a case with an unused kind number and
     * copying this sequence unchanged.
     */
    public final ViewModel createViewModel() {
        switch (kind) {
            // The extras are checked before resolution, so a null from
            // getDefaultViewModelCreationExtras stops here with a message naming
            // this.defaultViewModelCreationExtras. The store goes into two argument positions, one
            // beside the literal "viewModelStore", and the two null arguments are the same in
            // every case.
            case 0: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MainViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 1: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DayScheduleViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 2: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PreferencesViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 3: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 4: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChangeTrackingViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 5: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PhotosAnalytics.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 6: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProfileVerificationViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 7: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MatchViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 8: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 9: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(InboxViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 10: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 11: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 12: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 13: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WalletViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 14: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReportUserViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 15: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 16: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ItemsViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 17: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FilterViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 18: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(KeyViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            case 19: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DetailViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
            // Fallback for any kind outside 0 to 19. A mistyped kind does not fail here; it yields
            // a DefaultViewModel.
            default: { ComponentActivity owner = this.owner; ViewModelStore vms = owner.getViewModelStore(); CreationExtras c = owner.getDefaultViewModelCreationExtras(); Intrinsics.checkNotNullExpressionValue(c, "this.defaultViewModelCreationExtras"); return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DefaultViewModel.class), vms, null, c, null, AndroidKoinScopeExtKt.getKoinScope(owner), null); }
        }
    }

    /**
     * Each call runs createViewModel() again and returns the result as an Object, so callers that
     * need a concrete type must cast to the class matching kind.
     */
    @Override
    public final Object invoke() { return createViewModel(); } }
