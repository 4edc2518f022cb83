/*
 * Declares three constants with no fields or behavior of their own.
 */
package unnamed;

public enum OverridePolicy {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
