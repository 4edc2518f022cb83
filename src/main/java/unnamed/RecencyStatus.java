/*
 * Five fixed recency levels, ordered UNKNOWN, ACTIVE, RECENTLY, HOURS_AGO, DAYS_AGO.
 */
package unnamed;

public enum RecencyStatus {
    UNKNOWN,
    ACTIVE,
    RECENTLY,
    HOURS_AGO,
    DAYS_AGO
}
