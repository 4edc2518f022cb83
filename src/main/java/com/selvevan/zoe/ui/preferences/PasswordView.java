/*
 * Empty marker interface; implementors need supply no methods.
 */
package com.selvevan.zoe.ui.preferences;

public interface PasswordView {
}
