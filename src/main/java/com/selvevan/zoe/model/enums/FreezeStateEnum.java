/*
 * Three account states: BLOCKED, NORMAL and FROZEN, in that declared order.
 */
package com.selvevan.zoe.model.enums;

public enum FreezeStateEnum {
    BLOCKED,
    NORMAL,
    FROZEN
}
