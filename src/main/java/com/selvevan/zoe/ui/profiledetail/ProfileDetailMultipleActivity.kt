package com.selvevan.zoe.ui.profiledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ProfileDetailMultipleBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.ui.base.ZoeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Picks several values of a profile detail, preselecting the given keys. */
class ProfileDetailMultipleActivity : ZoeActivity<ProfileDetailMultipleViewModel, ProfileDetailMultipleBinding>(R.layout.profile_detail_multiple) {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, detail: ProfileDetail, preselectedKeys: List<String>?): Intent =
            Intent(context, ProfileDetailMultipleActivity::class.java)
                .putExtra("extra-multiple-item", detail)
                .putStringArrayListExtra("extra-multiple-values", ArrayList(preselectedKeys.orEmpty()))
    }

    /** Koin hands the view model the intent's extras as its saved state. */
    override val viewModel: ProfileDetailMultipleViewModel by viewModel()

    override fun observe() {
        bind(viewModel.stateController) {
            if (it is State.Error) snackbar(R.string.error_message)
        }
        // A saved value closes the screen with RESULT_OK.
        bind(viewModel.events) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
