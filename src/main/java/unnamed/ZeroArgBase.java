/*
 * Fixes StringUtils' constructor argument at 0, so subclasses need no arguments.
 */
package unnamed;

public abstract class ZeroArgBase extends StringUtils {

    public ZeroArgBase() {
        super(0);
    }
}
