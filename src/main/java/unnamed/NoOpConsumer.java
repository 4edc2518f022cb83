/*
 * Result listener whose every type does the same thing: it casts the result to SaveResult and
 * calls getClass. A null result throws NullPointerException, a result of another class throws
 * ClassCastException, and any other result is ignored.
 */
package unnamed;

public final class NoOpConsumer implements ResultListener {
    public final int type;

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((SaveResult) obj).getClass();
                return;
            case 1:
                ((SaveResult) obj).getClass();
                return;
            case 2:
                ((SaveResult) obj).getClass();
                return;
            case 3:
                ((SaveResult) obj).getClass();
                return;
            case 4:
                ((SaveResult) obj).getClass();
                return;
            case 5:
                ((SaveResult) obj).getClass();
                return;
            default:
                ((SaveResult) obj).getClass();
                return;
        }
    }

    public NoOpConsumer(RequestInfo requestInfo, int i) {
        this.type = i;
    }
}
