/*
 * Holds one shared TagLogger created with a fixed tag and the value 1.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final TagLogger LOGGER = new TagLogger("PhoneskyVerificationUtils", 1);
}
