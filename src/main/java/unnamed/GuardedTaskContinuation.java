/*
 * Continuation for GuardedTask.execute: invokeSuspend stores the resumed value, sets the top bit
 * of label and re-enters execute with this object. owner, next and firstArg are not touched in
 * this class.
 */
package unnamed;

public final class GuardedTaskContinuation extends vb1
{
    public Object result;
    public GuardedTask owner;
    public oc6 next;
    public int label;
    public Object firstArg;
    public final GuardedTask host;

    public GuardedTaskContinuation(final GuardedTask host, final tb1 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the rest; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.host.execute(this);
    }
}
