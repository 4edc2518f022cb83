/*
 * Deferred action that publishes a ShowPowerMessage for a profile through the controller's events,
 * with its behavior chosen by variant.
 */
package unnamed;

public final class PublishAction extends LambdaBase implements ValueProvider {
   public final int variant;
   public final UserProfileView profile;
   public final ProfileController controller;

   public PublishAction(UserProfileView profile, ProfileController controller, int variant) {
      super(0);
      this.variant = variant;
      this.profile = profile;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Every variant runs run() and returns Unit, so the switch does not change the outcome.
      switch (this.variant) {
         case 0:
            this.run();
            return unit;
         case 1:
            this.run();
            return unit;
         default:
            this.run();
            return unit;
      }
   }

   public final void run() {
      // Variant 0 sends the message with false and tracks AnalyticsEvent(1), variant 1 sends true
      // and tracks AnalyticsEvent(2), and any other variant sends true without tracking.
      switch (this.variant) {
         case 0:
            this.controller.events.publish(new ShowPowerMessage(this.profile, false));
            this.controller.analytics.track(new AnalyticsEvent(1));
            return;
         case 1:
            this.controller.events.publish(new ShowPowerMessage(this.profile, true));
            this.controller.analytics.track(new AnalyticsEvent(2));
            return;
         default:
            this.controller.events.publish(new ShowPowerMessage(this.profile, true));
            return;
      }
   }
}
