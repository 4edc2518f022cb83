/*
 * Action that, when run, first notifies its source callback with null and then passes itself to
 * the handler, which must be an ActionDispatcher or the cast throws.
 */
package unnamed;

public final class DismissAction extends BaseAction {
   public final ListCallback source;
   public final ActionHandler handler;

   @Override
   public final void run(ActionEvent event) {
      this.source.onChanged(null);
      ((ActionDispatcher)this.handler).dispatch(this);
   }

   public DismissAction(ListCallback source, ActionHandler handler) {
      super();
      this.source = source;
      this.handler = handler;
   }
}
