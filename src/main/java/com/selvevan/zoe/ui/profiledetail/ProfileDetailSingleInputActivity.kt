package com.selvevan.zoe.ui.profiledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityProfileDetailSingleInputBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.ui.base.ZoeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Edits one text detail (about, name, email, social names); allowEmpty lets a blank value be saved. */
class ProfileDetailSingleInputActivity : ZoeActivity<ProfileDetailSingleInputViewModel, ActivityProfileDetailSingleInputBinding>(R.layout.activity_profile_detail_single_input), ProfileDetailSingleInputView {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, detail: ProfileDetail, defaultValue: String?, allowEmpty: Boolean): Intent =
            Intent(context, ProfileDetailSingleInputActivity::class.java)
                .putExtra("item", detail)
                .putExtra("default_value", defaultValue)
                .putExtra("EMPTY", allowEmpty)
    }

    /** Koin hands the view model the intent's extras as its saved state. */
    override val viewModel: ProfileDetailSingleInputViewModel by viewModel()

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
