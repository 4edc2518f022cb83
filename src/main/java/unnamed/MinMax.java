/*
 * Enum with exactly two constants, Min and Max, in that ordinal order.
 */
package unnamed;

public enum MinMax {
    Min,
    Max
}
