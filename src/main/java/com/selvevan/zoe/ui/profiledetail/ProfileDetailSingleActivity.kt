package com.selvevan.zoe.ui.profiledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ProfileDetailSingleBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.ui.base.ZoeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Picks one value of a profile detail, preselecting defaultValue. The screen is the same whether or
 * not it is opened during onboarding.
 */
class ProfileDetailSingleActivity : ZoeActivity<ProfileDetailSingleViewModel, ProfileDetailSingleBinding>(R.layout.profile_detail_single) {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, detail: ProfileDetail, defaultValue: String?, onboarding: Boolean = false): Intent =
            Intent(context, ProfileDetailSingleActivity::class.java)
                .putExtra("item", detail)
                .putExtra("default_value", defaultValue)
    }

    /** Koin hands the view model the intent's extras as its saved state. */
    override val viewModel: ProfileDetailSingleViewModel by viewModel()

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
