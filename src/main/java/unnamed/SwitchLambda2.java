/*
 * Single-argument lambda whose behaviour is chosen by kind, using arg0 and arg1. Kind 0 passes a
 * BackHandlerCallback to arg0's b method and returns a disposable tied to that callback. Kind 1
 * places each measured child from a list up to a last visible index. Every other kind compares a
 * boolean state with a remembered value, calls a callback on change, then stores the new value.
 */
package unnamed;

import java.util.List;

public final class SwitchLambda2 extends LambdaBase implements Mapper {

    public final int kind;
    public final Object arg0;
    public final Object arg1;

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                MiscHelpers.checkNotNullParameter((DisposableScope) obj, "$this$DisposableEffect");
                final androidx.activity.c dispatcher = (androidx.activity.c) this.arg0;
                final BackHandlerCallback callback = (BackHandlerCallback) this.arg1;
                dispatcher.getClass();
                MiscHelpers.checkNotNullParameter(callback, "onBackPressedCallback");
                // The returned CallbackDisposable keeps the same callback, so the effect can be
                // undone later through it.
                dispatcher.b(callback);
                return new CallbackDisposable(callback, 16);
            }
            case 1: {
                MiscHelpers.checkNotNullParameter((LayoutPlacer) obj, "$this$layout");
                IntHolder lastIndex = (IntHolder) this.arg1;
                int index = 0;
                // arg0 holds pairs of a measured child and its packed offset, and arg1 holds the
                // last index to place.
                for (Object item : (List) this.arg0) {
                    int next = index + 1;
                    // index turns negative only after int overflow, which is reported as an index
                    // overflow.
                    if (index < 0) {
                        MiscHelpers.throwIndexOverflow();
                        throw null;
                    }
                    ValuePair pair = (ValuePair) item;
                    // Only items up to the last visible index get placed
                    if (index <= lastIndex.value) {
                        SizedLayout placeable = (SizedLayout) pair.first;
                        long offset = ((PackedOffset) pair.second).packed;
                        // The x coordinate is the high 32 bits of the packed offset. For example,
                        // a packed value of (5L << 32) | 7 places the child at x 5 and y 7, with
                        // zIndex 0.
                        LayoutPlacer.place(placeable, (int) (offset >> 32), PackedOffset.y(offset), 0.0F);
                    }
                    index = next;
                }
                return unit;
            }
            default: {
                ObservedState state = (ObservedState) obj;
                MiscHelpers.checkNotNullParameter(state, "state");
                MutableValue remembered = (MutableValue) this.arg1;
                boolean booleanValue = (Boolean) remembered.getValue();
                BooleanState current = (BooleanState) state;
                // arg0 is invoked only when the state differs from the remembered value. The
                // remembered value is updated on every call, so repeated identical states trigger
                // the callback once.
                if (booleanValue != current.isOn()) {
                    ((Mapper) this.arg0).invoke(current.isOn());
                }
                remembered.setValue(current.isOn());
                return unit;
            }
        }
    }

    public SwitchLambda2(int kind, Object arg0, Object arg1) {
        super(1);
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
