/*
 * Verification states, with NONE meaning no state.
 */
package com.selvevan.zoe.model.enums;

public enum VerificationStatusEnum {
    APPROVED, REJECTED, REQUIRED, WAITING, NONE
}
