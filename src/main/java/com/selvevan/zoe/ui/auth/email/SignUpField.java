/*
 * Four sign-up fields, plus none for when no field applies.
 */
package com.selvevan.zoe.ui.auth.email;

/**
 * The constants are lowercase, so name() and valueOf use those exact spellings.
 */
public enum SignUpField {
    email,
    firstName,
    password,
    none
}
