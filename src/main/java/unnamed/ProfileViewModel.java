/*
 * Builds the profile screen's initial state from saved state, a special-offer policy and premium
 * preferences, then starts two coroutines in the view model scope. uiState holds a
 * ProfileStateHolder and stateFlow wraps it for readers. Both coroutines are launched only after
 * these fields are assigned.
 */
package unnamed;

import java.util.Date;

public final class ProfileViewModel extends ViewModelBase {
   public final ProfileRepository repository;
   public final ProfileNavigator navigator;
   public final PreferenceStore savedStateHandle;
   public final MutableStateBox uiState;
   public final StateFlowWrapper stateFlow;

   public ProfileViewModel(ProfileRepository repository, ProfileNavigator navigator, Dependency specialOfferPolicy, PreferenceStore savedStateHandle) {
      super();
      this.repository = repository;
      this.navigator = navigator;
      this.savedStateHandle = savedStateHandle;
      RangeHolder range = RangeBound.extractRange(savedStateHandle);
      Date now = new Date();
      // The injected dependency must be a SpecialOfferPolicy, and savedStateHandle must also be
      // PremiumPreferences, or the casts throw.
      SpecialOfferPolicy policy = (SpecialOfferPolicy)specialOfferPolicy;
      OfferInfo offer;
      // The offer is included only while the current time is inside the policy's window; otherwise
      // the state starts with null.
      if (policy.isWithinOfferWindow(now)) {
         offer = policy.offerType;
      } else {
         offer = null;
      }

      long retryDelay = policy.retryDelay;
      PremiumPreferences preferences = (PremiumPreferences)savedStateHandle;
      int powerMessagesRemaining = preferences.getPowerMessagesRemaining();
      // The property descriptor at index 7 is passed to the delegate getter that reads
      // showInvisibleDialog.
      PropertyRef property = PremiumPreferences.properties[7];
      boolean showInvisibleDialog = (Boolean)preferences.showInvisibleDialog.getValue(preferences, property);
      this.uiState = StateFactory2.create(
         new ProfileStateHolder(
            EmptyCards.EMPTY, range, new EventHolder(), offer, retryDelay, powerMessagesRemaining, showInvisibleDialog
         )
      );
      this.stateFlow = new StateFlowWrapper(this.uiState);
      Coroutines.launch(ScopeExtensions.getViewModelScope(this), null, 0, new LoadProfileCoroutine(this, null), 3);
      Coroutines.launch(ScopeExtensions.getViewModelScope(this), null, 0, new ObserveCoroutine(this, null), 3);
   }
}
