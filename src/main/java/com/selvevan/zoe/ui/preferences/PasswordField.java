/*
 * Names which password input is meant, with none standing for neither field.
 */
package com.selvevan.zoe.ui.preferences;

public enum PasswordField {

    oldPassword, newPassword, none
}
