/*
 * Log severity levels, each tied to an integer value; declaration order does not follow value
 * order, so compare by value, not ordinal.
 */
package io.belvadex.shipbooksdk.Models;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public enum Severity {
    Off(0),
    Error(6),
    Warning(5),
    Info(4),
    Debug(3),
    Verbose(2);



    public final int value;

    static {
        Severity[] values = Severity.values();
        // Capacity sized for six entries, then raised to at least 16.
        int capacity = MapsKt.mapCapacity(6);
        if (capacity < 16) {
            capacity = 16;
        }
        Map<Integer, Severity> linkedHashMap = new LinkedHashMap<>(capacity);
        for (Severity severity : values) {
            linkedHashMap.put(severity.value, severity);
        }
    }

    Severity(int value) {
        this.value = value;
    }
}
