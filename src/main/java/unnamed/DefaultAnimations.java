/*
 * Builds one shared spring spec when the class loads, stamped with the clock time of that moment.
 */
package unnamed;

public abstract class DefaultAnimations {
    public static final SpringSpec defaultSpec;

    static {
        int defaultValue = TimeDuration.DEFAULT;
        long from = Clock.now();
        defaultSpec = StringUtils.spring(0.0f, 400.0f, new TimeDuration(from), 1);
    }
}
