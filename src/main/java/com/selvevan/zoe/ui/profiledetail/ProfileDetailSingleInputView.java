/*
 * Interface with no members, so implementing it requires no methods.
 */
package com.selvevan.zoe.ui.profiledetail;

public interface ProfileDetailSingleInputView {
}
