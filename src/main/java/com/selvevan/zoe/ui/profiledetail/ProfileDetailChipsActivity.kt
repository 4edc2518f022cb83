package com.selvevan.zoe.ui.profiledetail

import android.content.Context
import android.content.Intent
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ProfileDetailChipsBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.ui.base.ZoeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Checks values of a profile detail as chips, preselecting the given keys; each change is saved. */
class ProfileDetailChipsActivity : ZoeActivity<ProfileDetailChipsViewModel, ProfileDetailChipsBinding>(R.layout.profile_detail_chips), ProfileDetailChipsView {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, detail: ProfileDetail, preselectedKeys: List<String>?): Intent =
            Intent(context, ProfileDetailChipsActivity::class.java)
                .putExtra("extra-multiple-item", detail)
                .putStringArrayListExtra("extra-multiple-values", ArrayList(preselectedKeys.orEmpty()))
    }

    /** Koin hands the view model the intent's extras as its saved state. */
    override val viewModel: ProfileDetailChipsViewModel by viewModel()

    override fun observe() {
        bind(viewModel.stateController) {
            if (it is State.Error) snackbar(R.string.error_message)
        }
    }
}
