/*
 * Checked exception that carries only a message, with no cause.
 */
package unnamed;

public final class MessageException2 extends Exception {

    public MessageException2(String msg) {
        super(msg);
    }
}
