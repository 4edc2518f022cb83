/*
 * Builds application objects on demand. Each shared instance carries a fixed index, and invoke
 * switches on that index to construct one concrete class, getting every constructor argument by
 * asking the Scope passed in for an instance of that argument's class. Every class a branch
 * requests must therefore be available from that scope when invoke runs. In their null checks,
 * cases 0 to 4 label their receiver $this$single and the later cases label it $this$viewModel. An
 * index with no case of its own falls through to the default branch.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selvevan.zoe.business.PremiumCheckHelper;

/**
 * Extends LambdaBase and implements Function2, so one class stands in for thirty two-argument
 * factory functions that differ only by index.
 */
public final class DefinitionFactory extends LambdaBase
  implements Function2 {
  /**
   * Set at construction and never changed afterwards. It selects the branch that invoke runs:
   * values 0 to 28 have their own case, and any other value builds a DefaultViewModel.
   */
  public final int index;
  
  /**
   * Shared instances for indexes 0 to 29. They hold only their index, so one instance can be
   * reused for every call. factory29 has no matching case, so it reaches the default branch.
   */
  public static final DefinitionFactory factory0 = new DefinitionFactory(0);
  public static final DefinitionFactory factory1 = new DefinitionFactory(1);
  public static final DefinitionFactory factory2 = new DefinitionFactory(2);
  public static final DefinitionFactory factory3 = new DefinitionFactory(3);
  public static final DefinitionFactory factory4 = new DefinitionFactory(4);
  public static final DefinitionFactory factory5 = new DefinitionFactory(5);
  public static final DefinitionFactory factory6 = new DefinitionFactory(6);
  public static final DefinitionFactory factory7 = new DefinitionFactory(7);
  public static final DefinitionFactory factory8 = new DefinitionFactory(8);
  public static final DefinitionFactory factory9 = new DefinitionFactory(9);
  public static final DefinitionFactory factory10 = new DefinitionFactory(10);
  public static final DefinitionFactory factory11 = new DefinitionFactory(11);
  public static final DefinitionFactory factory12 = new DefinitionFactory(12);
  public static final DefinitionFactory factory13 = new DefinitionFactory(13);
  public static final DefinitionFactory factory14 = new DefinitionFactory(14);
  public static final DefinitionFactory factory15 = new DefinitionFactory(15);
  public static final DefinitionFactory factory16 = new DefinitionFactory(16);
  public static final DefinitionFactory factory17 = new DefinitionFactory(17);
  public static final DefinitionFactory factory18 = new DefinitionFactory(18);
  public static final DefinitionFactory factory19 = new DefinitionFactory(19);
  public static final DefinitionFactory factory20 = new DefinitionFactory(20);
  public static final DefinitionFactory factory21 = new DefinitionFactory(21);
  public static final DefinitionFactory factory22 = new DefinitionFactory(22);
  public static final DefinitionFactory factory23 = new DefinitionFactory(23);
  public static final DefinitionFactory factory24 = new DefinitionFactory(24);
  public static final DefinitionFactory factory25 = new DefinitionFactory(25);
  public static final DefinitionFactory factory26 = new DefinitionFactory(26);
  public static final DefinitionFactory factory27 = new DefinitionFactory(27);
  public static final DefinitionFactory factory28 = new DefinitionFactory(28);
  public static final DefinitionFactory factory29 = new DefinitionFactory(29);
  
  /**
   * Any int is accepted without a range check, so an out-of-range index selects the default branch
   * instead of failing here.
   */
  public DefinitionFactory(int index) {
    // Passes 2 up to LambdaBase, matching the two arguments that invoke takes.
    super(2);
    this.index = index;
  }
  
  /**
   * Casts scope to Scope and params to ParametersHolder, so arguments of another type throw
   * ClassCastException before any check runs. Each branch constructs and returns a new object on
   * every call and nothing is cached here. For example, factory5.invoke(scope, params) runs case 5
   * and returns a fresh SearchViewModel each time.
   */
  @Override
  public Object invoke(Object scope, Object params) {
    // Every case ends in a return, so no branch falls through into the next. All cases of a switch
    // share one block scope, so each case declares its own local names; reusing a name from
    // another case would not compile.
    switch (index) {
      case 0:
        Scope $this$singleX = (Scope) scope;
        ParametersHolder parameters0 = (ParametersHolder) params;
        // A cast passes null through unchanged, so these calls, not the casts, are what test both
        // arguments before any lookup is attempted. The second string names the argument being
        // checked.
        Intrinsics.checkNotNullParameter($this$singleX, "$this$single");
        Intrinsics.checkNotNullParameter(parameters0, "it");
        // Makes one get call per constructor argument, resolving DatabaseReferenceProvider and
        // then UserPreferences in the order the constructor takes them. Every get call in this
        // file passes null as its first and last argument and the requested class in the middle.
        return new InboxPathProvider((DatabaseReferenceProvider) $this$singleX.get(null, Reflection.getOrCreateKotlinClass(DatabaseReferenceProvider.class), null),
                (UserPreferences) $this$singleX.get(null, Reflection.getOrCreateKotlinClass(UserPreferences.class), null));
      case 1:
        Scope $this$singleX1 = (Scope) scope;
        ParametersHolder parameters1 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$singleX1, "$this$single");
        Intrinsics.checkNotNullParameter(parameters1, "it");
        // Requests the same DatabaseReferenceProvider class as case 0, so both objects receive
        // whatever the scope returns for that type.
        return new DatabaseHelper((DatabaseReferenceProvider) $this$singleX1.get(null, Reflection.getOrCreateKotlinClass(DatabaseReferenceProvider.class), null));
      case 2:
        Scope $this$singleX2 = (Scope) scope;
        ParametersHolder parameters2 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$singleX2, "$this$single");
        Intrinsics.checkNotNullParameter(parameters2, "it");
        // The casts must follow the constructor's parameter order. Each cast checks the returned
        // object against the class just requested, LocalStore first and then RemoteStore.
        return new ProfileRepository((LocalStore) $this$singleX2.get(null, Reflection.getOrCreateKotlinClass(LocalStore.class), null),
                (RemoteStore) $this$singleX2.get(null, Reflection.getOrCreateKotlinClass(RemoteStore.class), null));
      case 3:
        Scope $this$singleX3 = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$singleX3, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // MatchApi and then MatchMapper are resolved left to right, as Java evaluates arguments,
        // and both lookups finish before the constructor runs.
        return new MatchListFetcher((MatchApi) $this$singleX3.get(null, Reflection.getOrCreateKotlinClass(MatchApi.class), null), (MatchMapper) $this$singleX3.get(null, Reflection.getOrCreateKotlinClass(MatchMapper.class), null));
  
      case 4:
        Scope $this$singleX4 = (Scope) scope;
        ParametersHolder parameters4 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$singleX4, "$this$single");
        Intrinsics.checkNotNullParameter(parameters4, "it");
        // ChatRepository needs only a ChatApi. This is the last case whose checks use the
        // $this$single label.
        return new ChatRepository((ChatApi) $this$singleX4.get(null, Reflection.getOrCreateKotlinClass(ChatApi.class), null));
      case 5:
        Scope $this$viewModelX5 = (Scope) scope;
        ParametersHolder parameters5 = (ParametersHolder) params;
        // From this case on, the receiver label in the checks is $this$viewModel; the checks work
        // the same way as before.
        Intrinsics.checkNotNullParameter($this$viewModelX5, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters5, "it");
        // SearchViewModel takes ProviderHolder2, SearchRepository and Analytics, in that order.
        return new SearchViewModel((ProviderHolder2) $this$viewModelX5.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null),
                (SearchRepository) $this$viewModelX5.get(null, Reflection.getOrCreateKotlinClass(SearchRepository.class), null),
                (Analytics) $this$viewModelX5.get(null, Reflection.getOrCreateKotlinClass(Analytics.class), null));
      case 6:
        Scope $this$viewModelX6 = (Scope) scope;
        ParametersHolder parameters6 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX6, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters6, "it");
        // Asks for the same two classes as the first two arguments of case 5, but in reverse
        // order, with SearchRepository first.
        return new SearchFilterViewModel((SearchRepository) $this$viewModelX6.get(null, Reflection.getOrCreateKotlinClass(SearchRepository.class), null), (ProviderHolder2) $this$viewModelX6.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null));
      case 7:
          Scope $this$viewModelX7 = (Scope) scope;
          ParametersHolder parameters7 = (ParametersHolder) params;
          Intrinsics.checkNotNullParameter($this$viewModelX7, "$this$viewModel");
          Intrinsics.checkNotNullParameter(parameters7, "it");
        // InstagramLoginViewModel needs a Config and a DatePickerFactory.
        return new InstagramLoginViewModel((Config) $this$viewModelX7.get(null, Reflection.getOrCreateKotlinClass(Config.class), null),
                (DatePickerFactory) $this$viewModelX7.get(null, Reflection.getOrCreateKotlinClass(DatePickerFactory.class), null));
      case 8:
              Scope $this$viewModelX8 = (Scope) scope;
      ParametersHolder parameters8 = (ParametersHolder) params;
      Intrinsics.checkNotNullParameter($this$viewModelX8, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters8, "it");
      // SavedStateHandle is requested from the scope like any other dependency, so the scope must
      // be able to supply one whenever this branch runs. Cases 10, 13, 17, 19, 25 and 26 and the
      // default branch also request it.
      return new ProfileViewModel((SavedStateHandle) $this$viewModelX8.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null),
              (Config) $this$viewModelX8.get(null, Reflection.getOrCreateKotlinClass(Config.class), null),
              (DispatcherProvider) $this$viewModelX8.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null),
              (DatePickerFactory) $this$viewModelX8.get(null, Reflection.getOrCreateKotlinClass(DatePickerFactory.class), null));
        case 9:
        Scope $this$viewModelX9 = (Scope) scope;
        ParametersHolder parameters9 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX9, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters9, "it");
        // Takes four arguments: ProviderHolder2, Config, DispatcherProvider and AccessApi. Case 8
        // makes the same Config and DispatcherProvider lookups but starts with SavedStateHandle
        // instead.
        return new ProfileSaveViewModel((ProviderHolder2) $this$viewModelX9.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null),
                (Config) $this$viewModelX9.get(null, Reflection.getOrCreateKotlinClass(Config.class), null),
                (DispatcherProvider) $this$viewModelX9.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null),
                (AccessApi) $this$viewModelX9.get(null, Reflection.getOrCreateKotlinClass(AccessApi.class), null));
      case 10:
        Scope $this$viewModelX10 = (Scope) scope;
        ParametersHolder parameters10 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX10, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters10, "it");
        // Makes six lookups in constructor order. AccessApi is the second argument here but the
        // last in case 9, so argument order must be checked against each constructor and not
        // copied between cases.
        return new SettingsViewModel((SavedStateHandle) $this$viewModelX10.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null),
                (AccessApi) $this$viewModelX10.get(null, Reflection.getOrCreateKotlinClass(AccessApi.class), null),
                (SettingsRepository) $this$viewModelX10.get(null, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null),
                (LogDispatcher) $this$viewModelX10.get(null, Reflection.getOrCreateKotlinClass(LogDispatcher.class), null),
                (DispatcherProvider) $this$viewModelX10.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null),
                (ConnectivityMonitor) $this$viewModelX10.get(null, Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null));
      case 11:
        Scope $this$viewModelX11 = (Scope) scope;
        ParametersHolder parameters11 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX11, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters11, "it");
        // PhotoListViewModel depends on a PhotoRepository alone.
        return new PhotoListViewModel((PhotoRepository) $this$viewModelX11.get(null, Reflection.getOrCreateKotlinClass(PhotoRepository.class), null));
      case 12:
        
        Scope $this$viewModelX12 = (Scope) scope;
        ParametersHolder it1 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX12, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it1, "it");
        // FilterRepository is also requested by case 20, while FilterMapper is requested only
        // here.
        return new FilterViewModel((ProviderHolder2) $this$viewModelX12.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null),
                (LogDispatcher) $this$viewModelX12.get(null, Reflection.getOrCreateKotlinClass(LogDispatcher.class), null),
                (FilterRepository) $this$viewModelX12.get(null, Reflection.getOrCreateKotlinClass(FilterRepository.class), null),
                (FilterMapper) $this$viewModelX12.get(null, Reflection.getOrCreateKotlinClass(FilterMapper.class), null));
      case 13:
        Scope $this$viewModelX13 = (Scope) scope;
        ParametersHolder it2 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX13, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // PhotosAnalytics is built under the $this$viewModel label like the branches around it. It
        // takes SavedStateHandle, ProviderHolder2, AccessApi and Config.
        return new PhotosAnalytics((SavedStateHandle) $this$viewModelX13.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null),
                (ProviderHolder2) $this$viewModelX13.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null),
                (AccessApi) $this$viewModelX13.get(null, Reflection.getOrCreateKotlinClass(AccessApi.class), null),
                (Config) $this$viewModelX13.get(null, Reflection.getOrCreateKotlinClass(Config.class), null));
      case 14:
        Scope $this$viewModelX14 = (Scope) scope;
        ParametersHolder it3 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX14, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it3, "it");
        // LikesViewModel takes ProviderHolder2 and then DispatcherProvider.
        return new LikesViewModel((ProviderHolder2) $this$viewModelX14.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null),
                (DispatcherProvider) $this$viewModelX14.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null));
      case 15:
        Scope $this$viewModelX15 = (Scope) scope;
        ParametersHolder it4 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX15, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it4, "it");
        // The largest branch makes sixteen lookups, each evaluated in argument order before the
        // constructor runs. If one lookup throws, the lookups after it are never made and no
        // AppUpdateViewModel is built.
        return new AppUpdateViewModel((Config) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(Config.class), null),
                (BillingRepository) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(BillingRepository.class), null),
                (PurchaseTracker) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(PurchaseTracker.class), null),
                (ApiService) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null),
                (NotificationRepository) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(NotificationRepository.class), null),
                (Dependency) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(Dependency.class), null),
                (KeyRepository) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(KeyRepository.class), null),
                (FirebaseMessaging) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null),
                (ProviderHolder2) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null),
                (DispatcherProvider) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null),
                (SubscriptionRepository) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null),
                (InboxPathProviderContract) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(InboxPathProviderContract.class), null),
                (UserPreferences) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(UserPreferences.class), null),
                (DatePickerFactory) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(DatePickerFactory.class), null),
                (Analytics) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(Analytics.class), null),
                (LogDispatcher) $this$viewModelX15.get(null, Reflection.getOrCreateKotlinClass(LogDispatcher.class), null));
      case 16:
        Scope $this$viewModelX16 = (Scope) scope;
        ParametersHolder it5 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX16, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it5, "it");
      
        // Asks for InboxPathProviderContract, the same class case 15 requests, and not for the
        // InboxPathProvider class that case 0 constructs.
        return new InboxViewModel((ProviderHolder2) $this$viewModelX16.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null),
                (InboxPathProviderContract) $this$viewModelX16.get(null, Reflection.getOrCreateKotlinClass(InboxPathProviderContract.class), null),
                (DispatcherProvider) $this$viewModelX16.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null),
                (NotificationRepository) $this$viewModelX16.get(null, Reflection.getOrCreateKotlinClass(NotificationRepository.class), null),
                (Dependency) $this$viewModelX16.get(null, Reflection.getOrCreateKotlinClass(Dependency.class), null));
      case 17:
        Scope $this$viewModelX17 = (Scope) scope;
        ParametersHolder it6 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX17, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it6, "it");
      
        // Takes nine arguments. FirebaseAuth and FirebaseMessaging from the Firebase SDK are
        // resolved from the scope in the same way as the application's own classes.
        return new AuthViewModel((SavedStateHandle) $this$viewModelX17.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null),
                (KeyRepository) $this$viewModelX17.get(null, Reflection.getOrCreateKotlinClass(KeyRepository.class), null),
                (AuthRepository) $this$viewModelX17.get(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null),
                (FirebaseAuth) $this$viewModelX17.get(null, Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null),
                (FirebaseMessaging) $this$viewModelX17.get(null, Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null),
                (SessionManager) $this$viewModelX17.get(null, Reflection.getOrCreateKotlinClass(SessionManager.class), null),
                (Analytics) $this$viewModelX17.get(null, Reflection.getOrCreateKotlinClass(Analytics.class), null),
                (LogDispatcher) $this$viewModelX17.get(null, Reflection.getOrCreateKotlinClass(LogDispatcher.class), null),
                (PremiumCheckHelper) $this$viewModelX17.get(null, Reflection.getOrCreateKotlinClass(PremiumCheckHelper.class), null));
      case 18:
        Scope $this$viewModelX18 = (Scope) scope;
        ParametersHolder it7 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX18, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it7, "it");
        // LocationProvider is also requested by case 24, where it is the second argument.
        return new LocationViewModel((LocationProvider) $this$viewModelX18.get(null, Reflection.getOrCreateKotlinClass(LocationProvider.class), null));
      
      case 19:
        Scope $this$viewModelX19 = (Scope) scope;
        ParametersHolder it8 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX19, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it8, "it");
      
        // OnboardingViewModel needs a SavedStateHandle and a Config.
        return new OnboardingViewModel((SavedStateHandle) $this$viewModelX19.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null),
                (Config) $this$viewModelX19.get(null, Reflection.getOrCreateKotlinClass(Config.class), null));
      
      case 20:
        Scope $this$viewModelX20 = (Scope) scope;
        ParametersHolder it9 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX20, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it9, "it");
        // MediaViewModel takes Config and then FilterRepository.
        return new MediaViewModel((Config) $this$viewModelX20.get(null, Reflection.getOrCreateKotlinClass(Config.class), null),
                (FilterRepository) $this$viewModelX20.get(null, Reflection.getOrCreateKotlinClass(FilterRepository.class), null));
      
      case 21:
        Scope $this$viewModelX21 = (Scope) scope;
        ParametersHolder it10 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX21, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it10, "it");
        // Takes KeyRepository, DispatcherProvider and SessionManager; case 17 also requests
        // SessionManager.
        return new ChangePasswordViewModel((KeyRepository) $this$viewModelX21.get(null, Reflection.getOrCreateKotlinClass(KeyRepository.class), null),
                (DispatcherProvider) $this$viewModelX21.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null),
                (SessionManager) $this$viewModelX21.get(null, Reflection.getOrCreateKotlinClass(SessionManager.class), null));
      
      case 22:
        Scope $this$viewModelX22 = (Scope) scope;
        ParametersHolder it11 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX22, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it11, "it");
        // Takes six arguments. PreferenceStore is requested only here, alongside UserPreferences,
        // which cases 0, 15, 25 and 26 also use.
        return new PreferencesViewModel((ProviderHolder2) $this$viewModelX22.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null),
                (DispatcherProvider) $this$viewModelX22.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null),
                (KeyRepository) $this$viewModelX22.get(null, Reflection.getOrCreateKotlinClass(KeyRepository.class), null),
                (UserPreferences) $this$viewModelX22.get(null, Reflection.getOrCreateKotlinClass(UserPreferences.class), null),
                (PreferenceStore) $this$viewModelX22.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null),
                (Analytics) $this$viewModelX22.get(null, Reflection.getOrCreateKotlinClass(Analytics.class), null));
      
      case 23:
        Scope $this$viewModelX23 = (Scope) scope;
        ParametersHolder it12 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX23, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it12, "it");
        // TimeFormatter is requested only by this case.
        return new DayScheduleViewModel((ProviderHolder2) $this$viewModelX23.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null),
                (DispatcherProvider) $this$viewModelX23.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null),
                (TimeFormatter) $this$viewModelX23.get(null, Reflection.getOrCreateKotlinClass(TimeFormatter.class), null));
      
      case 24:
        Scope $this$viewModelX24 = (Scope) scope;
        ParametersHolder it13 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX24, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it13, "it");
        // Makes five lookups in constructor order, from ProviderHolder2 to DispatcherProvider.
        return new LocationSearchViewModel((ProviderHolder2) $this$viewModelX24.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null),
                (LocationProvider) $this$viewModelX24.get(null, Reflection.getOrCreateKotlinClass(LocationProvider.class), null),
                (Config) $this$viewModelX24.get(null, Reflection.getOrCreateKotlinClass(Config.class), null),
                (KeyRepository) $this$viewModelX24.get(null, Reflection.getOrCreateKotlinClass(KeyRepository.class), null),
                (DispatcherProvider) $this$viewModelX24.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null));
      
      case 25:
        Scope $this$viewModelX25 = (Scope) scope;
        ParametersHolder it14 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX25, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it14, "it");
        // Takes eight arguments. Logger2 and BirthDateFormatter are requested only here and in
        // case 26.
        return new PurchaseViewModel((SavedStateHandle) $this$viewModelX25.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null),
                (BillingRepository) $this$viewModelX25.get(null, Reflection.getOrCreateKotlinClass(BillingRepository.class), null),
                (BirthDateFormatter) $this$viewModelX25.get(null, Reflection.getOrCreateKotlinClass(BirthDateFormatter.class), null),
                (DispatcherProvider) $this$viewModelX25.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null),
                (UserPreferences) $this$viewModelX25.get(null, Reflection.getOrCreateKotlinClass(UserPreferences.class), null),
                (Config) $this$viewModelX25.get(null, Reflection.getOrCreateKotlinClass(Config.class), null),
                (Analytics) $this$viewModelX25.get(null, Reflection.getOrCreateKotlinClass(Analytics.class), null),
                (Logger2) $this$viewModelX25.get(null, Reflection.getOrCreateKotlinClass(Logger2.class), null));
      
      case 26:
        Scope $this$viewModelX26 = (Scope) scope;
        ParametersHolder it15 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX26, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it15, "it");
        // Takes the eight classes of case 25 plus NotificationRepository, in a different order, so
        // the two argument lists cannot be copied from one case to the other.
        return new PremiumViewModel((SavedStateHandle) $this$viewModelX26.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null),
                (NotificationRepository) $this$viewModelX26.get(null, Reflection.getOrCreateKotlinClass(NotificationRepository.class), null),
                (BillingRepository) $this$viewModelX26.get(null, Reflection.getOrCreateKotlinClass(BillingRepository.class), null),
                (DispatcherProvider) $this$viewModelX26.get(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null),
                (UserPreferences) $this$viewModelX26.get(null, Reflection.getOrCreateKotlinClass(UserPreferences.class), null),
                (BirthDateFormatter) $this$viewModelX26.get(null, Reflection.getOrCreateKotlinClass(BirthDateFormatter.class), null),
                (Analytics) $this$viewModelX26.get(null, Reflection.getOrCreateKotlinClass(Analytics.class), null),
                (Config) $this$viewModelX26.get(null, Reflection.getOrCreateKotlinClass(Config.class), null),
                (Logger2) $this$viewModelX26.get(null, Reflection.getOrCreateKotlinClass(Logger2.class), null));
      
      case 27:
        Scope $this$viewModelX27 = (Scope) scope;
        ParametersHolder it16 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX27, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it16, "it");
        // Has no dependencies. Both arguments are still cast and checked, but the scope is never
        // queried.
        return new EmptyViewModel();
      
      case 28:
        Scope $this$viewModelX28 = (Scope) scope;
        ParametersHolder it17 = (ParametersHolder) params;
        // Does not call checkNotNullParameter directly. Instead it hands both arguments and their
        // labels, together with KeyRepository.class, to MiscHelpers.resolve, whose result supplies
        // the first constructor argument.
        KeyRepository keyRepository = (KeyRepository) MiscHelpers.resolve($this$viewModelX28, "$this$viewModel", it17, "it", KeyRepository.class, null, null);
        Config config = (Config) $this$viewModelX28.get(null, Reflection.getOrCreateKotlinClass(Config.class), null);
        // The locals are resolved in one order and passed to the constructor in another:
        // authRepository is the third constructor argument, although it is looked up after
        // firebaseAuth and firebaseMessaging. When editing, keep the constructor's argument order,
        // not the lookup order.
        FirebaseAuth firebaseAuth = (FirebaseAuth) $this$viewModelX28.get(null, Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null);
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) $this$viewModelX28.get(null, Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null);
        AuthRepository authRepository = (AuthRepository) $this$viewModelX28.get(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null);
        Analytics analytics = (Analytics) $this$viewModelX28.get(null, Reflection.getOrCreateKotlinClass(Analytics.class), null);
        LogDispatcher logDispatcher = (LogDispatcher) $this$viewModelX28.get(null, Reflection.getOrCreateKotlinClass(LogDispatcher.class), null);
        DatePickerFactory datePickerFactory = (DatePickerFactory) $this$viewModelX28.get(null, Reflection.getOrCreateKotlinClass(DatePickerFactory.class), null);
        PremiumCheckHelper premiumCheckHelper = (PremiumCheckHelper) $this$viewModelX28.get(null, Reflection.getOrCreateKotlinClass(PremiumCheckHelper.class), null);
        return new FacebookSignUpViewModel(keyRepository, config, authRepository, firebaseAuth, firebaseMessaging, analytics, logDispatcher, datePickerFactory, premiumCheckHelper);
    
      // Reached by index 29 and by any index outside 0 to 28, including negative ones. It builds a
      // DefaultViewModel from the SavedStateHandle that the scope supplies.
      default:
        Scope $this$viewModelX0 = (Scope) scope;
        ParametersHolder parametersDefault = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$viewModelX0, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersDefault, "it");
        return new DefaultViewModel((SavedStateHandle) $this$viewModelX0.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null));
      }
  }
  
}
