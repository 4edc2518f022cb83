/*
 * Three-argument callback that applies one recorded change during an apply pass, chosen by kind.
 * Kind 0 adds the payload to the RememberManager's remembered objects, kind 1 asks the manager to
 * forget it, and any other kind writes it through the SlotWriter. The untyped apply only casts its
 * arguments and delegates to the typed overload, then returns the unit value.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotCallbackLambda extends LambdaBase implements ThreeArgFunction {

    public final int kind;
    public final Object payload;

    public SlotCallbackLambda(Object paramObj, int i) {
        super(3);
        this.kind = i;
        this.payload = paramObj;
    }

    @Override
    public final Object apply(Object scope, Object slots, Object manager) {
        UnitValue unit = UnitValue.INSTANCE;

        switch (this.kind) {
            case 0:
                this.apply((ApplierScope) scope, (SlotWriter) slots, (RememberManager) manager);
                return unit;
            case 1:
                this.apply((ApplierScope) scope, (SlotWriter) slots, (RememberManager) manager);
                return unit;
            default:
                this.apply((ApplierScope) scope, (SlotWriter) slots, (RememberManager) manager);
                return unit;
        }
    }

    public final void apply(ApplierScope applierScope, SlotWriter slotWriter, RememberManager rememberManager) {
        switch (this.kind) {
            case 0: {
                RememberedObject instance = (RememberedObject) this.payload;
                // The list is created on first use and stored back on the manager, so later adds
                // from other callbacks append to the same list in call order.
                ArrayList rememberedObjects = rememberManager.rememberedObjects;
                if (rememberedObjects == null) {
                    rememberedObjects = new ArrayList<>();
                    rememberManager.rememberedObjects = rememberedObjects;
                }
                rememberedObjects.add(instance);
                break;
            }
            case 1:
                rememberManager.forgetRememberable((Forgettable) this.payload);
                break;
            default:
                slotWriter.writeValue(payload);
                break;
        }
    }
}
