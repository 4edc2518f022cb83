/*
 * Declares no members of its own, so anything it does is inherited from ZoeViewModel.
 */
package com.selvevan.zoe.ui.profile

import com.selvevan.zoe.ui.base.ZoeViewModel

class UserDetailActivityViewModel : ZoeViewModel() {
}
