/*
 * Premium plan lengths: quarter year, full year and month.
 */
package com.selvevan.zoe.model.enums;

public enum PremiumType {
    QUARTER_YEAR, FULL_YEAR, MONTH
}
