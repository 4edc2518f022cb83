/*
 * Composable body that skips when its inputs are unchanged. Otherwise it remembers a state-bound
 * callback and renders an info banner with the captured item, size and action handler.
 */
package unnamed;

public final class ChipLambda extends Lambda implements Function2 {
   public final BaseItem item;
   public final float size;
   public final Function1 onAction;
   public final StateValueHolder state;
   public final int changedFlags;

   public ChipLambda(BaseItem item, float size, Function1 onAction, StateValueHolder state, int changedFlags) {
      super(2);
      this.item = item;
      this.size = size;
      this.onAction = onAction;
      this.state = state;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ComposerImpl skippingComposer;
      // When the changed argument masked by 11 equals 2 and the composer is skipping, the whole
      // group is skipped.
      if((((Number)changedArg).intValue() & 11) == 2 && (skippingComposer = (ComposerImpl)composer).getSkipping()) {
         skippingComposer.skipToGroupEnd();
      } else {
         BaseItem item = this.item;
         float size = this.size;
         Function1 onAction = this.onAction;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // The replaceable group around the remembered value keeps slot positions stable; it is
         // closed by end(false) before the banner call.
         composerImpl.startReplaceableGroup(1157296644);
         StateValueHolder state = this.state;
         boolean changed = composerImpl.changed(state);
         Object remembered = composerImpl.rememberedValue();
         // Recreate the remembered callback only when the state holder changes
         if(changed || remembered == SlotSentinel.EMPTY) {
            remembered = new StateHolderLambda(state, 7);
            composerImpl.updateRememberedValue(remembered);
         }

         composerImpl.end(false);
         Function0 callback = (Function0)remembered;
         int flags = this.changedFlags;
         // Only the 112 and 896 bits of the captured flags pass through, with 8 added: flags 1008
         // give 112 | 8 | 896 = 1016.
         ChatUiSupport.showInfoBanner(item, size, onAction, callback, composerImpl, flags & 112 | 8 | flags & 896, 0);
      }

      return Unit.INSTANCE;
   }
}
