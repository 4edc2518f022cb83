/*
 * Continuation frame for a suspending call to c on the rh7 owner. Fields a to e keep locals across
 * suspension, f receives the resumed result, and h is the state label.
 */
package unnamed;

public final class qh7 extends vb1 {
    public Object f;
    public final rh7 g;
    public int h;
    public rh7 a;
    public fw2 b;
    public sh7 c;
    public mv3 d;
    public Object e;

    public qh7(rh7 owner, tb1 continuation) {
        super(continuation);
        this.g = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.f = obj;
        // Setting the sign bit of the label tells c it is resuming this existing frame rather than
        // starting a fresh call.
        this.h |= Integer.MIN_VALUE;
        return this.g.c(null, this);
    }
}
