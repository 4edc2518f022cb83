/*
 * Adapts a no-argument callback to Runnable. run() null-checks the stored action and then invokes
 * it once. The kind value selects a switch branch, but every branch does the same thing, so kind
 * has no effect on behavior.
 */
package unnamed;

public final class ActionRunnable implements Runnable
{
    public final int kind;
    public final Callback0 action;

    @Override
    public final void run() {
        final Callback0 action = this.action;
        switch (this.kind) {
            case 0: {
                // A null action fails here, before anything is invoked.
                NullChecks.checkParameterNotNull(action, "$tmp0");
                action.invoke();
                return;
            }
            case 1: {
                NullChecks.checkParameterNotNull(action, "$tmp0");
                action.invoke();
                return;
            }
            default: {
                NullChecks.checkParameterNotNull(action, "$tmp0");
                action.invoke();
                return;
            }
        }
    }

    public ActionRunnable(final int kind, final Callback0 action) {
        this.kind = kind;
        this.action = action;
    }
}
