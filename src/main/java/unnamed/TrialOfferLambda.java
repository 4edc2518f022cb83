/*
 * Composable lambda whose index picks one of three nested levels of the trial offer screen. The
 * default level wraps a Surface around the index-1 level. The index-1 level fills the size with
 * the scheme background and hosts the index-0 level. The index-0 level shows SubscriptionGate with
 * the activity's actions and plan.
 */
package unnamed;

import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity;

public final class TrialOfferLambda extends LambdaBase implements Function2 {
    public final int index;
    public final TrialOfferActivity activity;

   public final void renderContent(Composer composer, int i) {
       int index = this.index;
       TrialOfferActivity activity = this.activity;
       switch (index) {
           case 0:
               // When the changed flags allow it and the composer is skipping, the group is
               // skipped instead of rebuilt.
               if ((i & 11) != 2 || !((ComposerImpl)composer).isSkipping()) {
                   // Each action or callback wraps the activity with its own numeric selector, so
                   // the gate's handlers stay distinct.
                   ActionLambda firstAction = new ActionLambda(activity, 10);
                   CallbackAdapter callback = new CallbackAdapter(activity, 16);
                   ActionLambda secondAction = new ActionLambda(activity, 11);
                   ActionLambda thirdAction = new ActionLambda(activity, 12);
                   TrialOfferKey trialOfferKey = TrialOfferActivity.trialOfferKey;
                   ChatUiSupport.SubscriptionGate(firstAction, callback, secondAction, thirdAction, null, activity.getPlan(), composer, 262144, 16);
               } else {
                   ((ComposerImpl)composer).skipCurrentGroup();
               }
               break;
           case 1:
               if ((i & 11) != 2 || !((ComposerImpl)composer).isSkipping()) {
                   CompositionKey colorSchemeLocal = ColorSchemeKey.local;
                   // The background colour comes from the color scheme provided through
                   // composition.
                   long background = ((AppColorScheme)((ComposerImpl)composer).consume(colorSchemeLocal)).getBackground();
                   ContentRenderer.render(SizeModifiers.fillMax(EmptyModifier.instance), null, background, 0L, null, 0.0F, ComposableLambdaKt.composableLambda(composer, 1473591521, new TrialOfferLambda(activity, 0)), composer, 1572870, 58);
               } else {
                   ((ComposerImpl)composer).skipCurrentGroup();
               }
               break;
           default:
               if ((i & 11) != 2 || !((ComposerImpl)composer).isSkipping()) {
                   // This branch covers every index other than 0 and 1.
                   SurfaceKt.Surface(false, ComposableLambdaKt.composableLambda(composer, 586102173, new TrialOfferLambda(activity, 1)), composer, 48, 1);
               } else {
                   ((ComposerImpl)composer).skipCurrentGroup();
               }
       }

   }

    @Override
    public final Object invoke(Object composer, Object changed) {
       Unit unit = Unit.INSTANCE;
       switch (this.index) {
           case 0:
               this.renderContent((Composer)composer, ((Number)changed).intValue());
               return unit;

           case 1:
               this.renderContent((Composer)composer, ((Number)changed).intValue());
               return unit;

           default:
               this.renderContent((Composer)composer, ((Number)changed).intValue());
               return unit;
       }
    }

    public TrialOfferLambda(TrialOfferActivity activity, int index) {
        // Passes 2 to the base, matching the two arguments that invoke takes.
        super(2);
        this.index = index;
        this.activity = activity;
    }
}
