/*
 * Base class that keeps an action source, an event source and an analytics event as its state, all
 * set once at construction.
 */
package unnamed;

public abstract class AbstractStateHolder {
   public final ActionSource actions;
   public final EventSource events;
   public final AnalyticsEventBase state;

   public AbstractStateHolder(ActionSource actions, EventSource events, AnalyticsEventBase state) {
      super();
      this.actions = actions;
      this.events = events;
      this.state = state;
   }
}
