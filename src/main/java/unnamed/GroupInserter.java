/*
 * Deferred slot-table change that moves nodes: applying it with an applier, writer and remember
 * manager null-checks all three and calls the applier's move with the stored group, slot and
 * index. The writer and manager are only checked.
 */
package unnamed;

public final class GroupInserter extends LambdaBase implements ThreeArgFunction {
   public final int group;
   public final int slot;
   public final int index;

   public GroupInserter(int group, int slot, int index) {
      super(3);
      this.group = group;
      this.slot = slot;
      this.index = index;
   }

   @Override
   public final Object apply(Object applierArg, Object writerArg, Object managerArg) {
      NodeApplier applier = (NodeApplier)applierArg;
      MiscHelpers.checkParametersNotNull(applier, "applier", (SlotTableWriter)writerArg, "<anonymous parameter 1>", (RememberManager)managerArg, "<anonymous parameter 2>");
      int index = this.index;
      applier.move(this.group, this.slot, index);
      return Unit.INSTANCE;
   }
}
