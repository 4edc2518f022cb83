/*
 * Mutable holder for one DataEntry. The field starts as null until something assigns it.
 */
package unnamed;

public final class DataHolder {
    public DataEntry data;
}
