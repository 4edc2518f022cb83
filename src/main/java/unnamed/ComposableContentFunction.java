/*
 * Captures every argument of one ContextSwitcher.content call so the call can be made later
 * through the two-argument Function2 interface. invoke takes a Composer as its first argument and
 * a number as its second, then forwards each captured value unchanged except changed, whose low
 * bit is set before it passes through StateFactory.updateChangedFlags. The result is always
 * Unit.INSTANCE.
 */
package unnamed;

public final class ComposableContentFunction extends LambdaBase implements Function2 {
   public final MyProfile profile;
   public final ScaffoldState scaffoldState;
   public final int fullAgeInYears;
   public final ValueProvider onSignUpClick;
   public final ValueProvider onSaveSettingsClick;
   public final ValueProvider onSaveAccountClick;
   public final Modifier modifier;
   public final int changed;
   public final int defaults;

   public ComposableContentFunction(MyProfile profile, ScaffoldState scaffoldState, int fullAgeInYears, ValueProvider onSignUpClick, ValueProvider onSaveSettingsClick, ValueProvider onSaveAccountClick, Modifier modifier, int changed, int defaults) {
      // Arity 2 matches the two parameters of invoke.
      super(2);
      this.profile = profile;
      this.scaffoldState = scaffoldState;
      this.fullAgeInYears = fullAgeInYears;
      this.onSignUpClick = onSignUpClick;
      this.onSaveSettingsClick = onSaveSettingsClick;
      this.onSaveAccountClick = onSaveAccountClick;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((java.lang.Number)p2).intValue();
      // The second argument is read as a number but not forwarded; only the Composer comes from
      // the call itself.
      ContextSwitcher.content(
         this.profile,
         this.scaffoldState,
         this.fullAgeInYears,
         this.onSignUpClick,
         this.onSaveSettingsClick,
         this.onSaveAccountClick,
         this.modifier,
         composer,
         StateFactory.updateChangedFlags(this.changed | 1),
         this.defaults
      );
      // Returned on every call, so callers receive no value from content.
      return Unit.INSTANCE;
   }
}
