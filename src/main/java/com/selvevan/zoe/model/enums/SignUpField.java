/*
 * Sign-up form fields, with NONE meaning no particular field.
 */
package com.selvevan.zoe.model.enums;

public enum SignUpField {
    EMAIL, FIRST_NAME, PASSWORD, BIRTHDAY, NONE
}
