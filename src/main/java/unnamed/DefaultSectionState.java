/*
 * Shared SectionState built once at class load with a null first argument and a one-element list
 * holding DefaultState.INSTANCE.
 */
package unnamed;

public final class DefaultSectionState extends SectionState {
   public static final DefaultSectionState INSTANCE;

   static {
      DefaultSectionState state = new DefaultSectionState();
      INSTANCE = state;
   }

   public DefaultSectionState() {
      super(null, AccountScreens.singletonListOf(DefaultState.INSTANCE));
   }
}
