/*
 * Takes a save result and only casts it and calls getClass, the same way in every variant. A null
 * argument or one that is not a SaveResult therefore throws.
 */
package unnamed;

public final class SaveResultConsumer implements ResultListener {
    public final int variant;

    @Override
    public final void invoke(Object o) {
        switch (this.variant) {
            case 0:
                ((SaveResult) o).getClass();
                return;
            case 1:
                ((SaveResult) o).getClass();
                return;
            default:
                ((SaveResult) o).getClass();
                return;
        }
    }

    /**
     * Ignores its arguments and always uses variant 1.
     */
    public SaveResultConsumer(int i, RequestInfo info, boolean b) {
        this.variant = 1;
    }

    public SaveResultConsumer(RequestInfo info, boolean b, int i, int variant) {
        this.variant = variant;
    }
}
