package com.selvevan.zoe.ui.profile.requiredfields

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.telsaren.core.security.ScreenLockActivity
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.zoe.ui.DashboardActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RequiredProfileFieldsActivity : ScreenLockActivity() {

    /**
     * Created lazily on first access, so the intent extras are read then. A missing extra means
     * false, so that field is not required. The keys must match those written in newIntent.
     */
    val viewModel: RequiredProfileFieldsViewModel by viewModel {
        parametersOf(
            intent.getBooleanExtra("extra_require_name", false),
            intent.getBooleanExtra("extra_require_birthday", false)
        )
    }

    companion object {
        fun newIntent(context: Context, requireName: Boolean, requireBirthday: Boolean): Intent =
            Intent(context, RequiredProfileFieldsActivity::class.java).apply {
                putExtra("extra_require_name", requireName)
                putExtra("extra_require_birthday", requireBirthday)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so it happens before the first composition reads the view state.
        viewModel.dateFormatOrder(this)
        setContent {
            rootContent()
        }
    }

    @Composable
    private fun rootContent() {
        val state = viewModel.viewState.collectAsState()
        ZoeTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.background
            ) {
                screenContent(state = state)
            }
        }
    }

    @Composable
    private fun screenContent(state: State<RequiredProfileFieldsViewState>) {
        // remember keeps the same bound function reference across recompositions, rather than a
        // new instance each time.
        RequiredProfileFieldsScreen(
            state = state.value,
            onNameChange = remember(viewModel) { viewModel::onNameChange },
            onValidateDateStatus = remember(viewModel) { viewModel::validateBirthday },
            onChangeDateString = remember(viewModel) { viewModel::onDateStringChange },
            onSaveName = remember(viewModel) { viewModel::saveName },
            onSaveBirthday = remember(viewModel) { viewModel::saveBirthday },
            onFinish = remember(this) { this::onFinish }
        )
    }

    private fun onFinish() {
        // Finishing after starting the dashboard takes this screen off the back stack, so Back
        // cannot return to it.
        startActivity(DashboardActivity.newIntent(this@RequiredProfileFieldsActivity))
        finish()
    }
}
