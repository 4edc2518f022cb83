/*
 * On load, wraps this loader in a FlowTransform with the constant 16 and awaits it through
 * ChatUiSupport.awaitVisibleItem; the continuation must be a ContinuationImpl2 or the cast throws.
 */
package unnamed;

public final class LazyFlowCallable implements Loader {
   public final ImageSource dataSource;
   public final ImageOptions scope;
   public final boolean enabled;

   public LazyFlowCallable(ImageSource dataSource, ImageOptions scope, boolean enabled) {
      this.dataSource = dataSource;
      this.scope = scope;
      this.enabled = enabled;
   }

   @Override
   public final Object load(Continuation2 continuation) {
      return ChatUiSupport.awaitVisibleItem(new FlowTransform(this, 16), (ContinuationImpl2)continuation);
   }
}
