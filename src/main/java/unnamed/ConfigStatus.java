/*
 * Enum with two constants, OK and BAD_CONFIG, used to report a status.
 */
package unnamed;

public enum ConfigStatus {
    OK,
    BAD_CONFIG
}
