/*
 * Tears down an x89 service connection, with the steps chosen by kind. Kind 0 unbinds only when m
 * is set, clears g, m and l, and then always calls connection.b(). Any other kind treats target as
 * an xw4 holding the connection in b. It unlinks the death recipient j from m's binder and clears
 * m and g.
 */
package unnamed;

public final class UnbindTask2 extends TaskRunnable2 {
    public final int kind;
    public final Object target;

    public UnbindTask2(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doWork() {
        switch (this.kind) {
            case 0: {
                x89 connection = (x89) target;
                // A null m skips unbinding but still reaches connection.b() below.
                if (connection.m != null) {
                    Object[] args = new Object[0];
                    connection.b.a("Unbind from service.", args);
                    connection.a.unbindService(connection.l);
                    connection.g = false;
                    connection.m = null;
                    connection.l = null;
                }
                connection.b();
                break;
            }
            default: {
                xw4 deathHandler = (xw4) target;
                x89 connection = (x89) deathHandler.b;
                connection.b.a("unlinkToDeath");
                // m must be non-null here, or asBinder throws NullPointerException before m and g
                // are cleared.
                connection.m.asBinder().unlinkToDeath(connection.j, 0);
                x89 owner = (x89) deathHandler.b;
                owner.m = null;
                owner.g = false;
            }
        }
    }
}
