/*
 * Base activity that ties a data-bound layout to its view model and applies shared screen
 * behaviour. onCreate inflates the layout through the lazy binding, locks portrait, exposes the
 * view model and the activity to the layout, configures an optional toolbar, and reacts to
 * screen-lock authentication requests. It then records the system night mode in preferences and
 * keeps the app night mode in step with preferences or remote config, before calling observe for
 * the subclass. Helpers show and hide a tagged progress dialog and post snackbars and toasts, and
 * a failed device-credential confirmation closes the activity.
 */
package com.selvevan.zoe.ui.base

import android.app.Activity
import android.app.KeyguardManager
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.selvevan.zoe.BR
import com.selvevan.zoe.R
import co.telsaren.core.security.ScreenLockAuthenticator
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.extensions.bind
import com.selbevan.core.android.themedAttr
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.enums.Theme
import com.selvevan.zoe.model.enums.theme
import com.selvevan.zoe.ui.dialog.ProgressDialogFragment
import org.koin.android.ext.android.inject

/**
 * navigation picks the toolbar's navigation icon; Navigation.up is the default.
 */
abstract class ZoeActivity<VM : ZoeViewModel, B : ViewDataBinding>(@LayoutRes private val layoutRes: Int,
                                                                   private val navigation: Navigation = Navigation.up) : AppCompatActivity() {

    protected abstract val viewModel: VM

    private val screenLockAuthenticator: ScreenLockAuthenticator by inject()
    private val preferences: Preferences by inject()
    private val remoteConfig:RemoteConfig by inject()

    /**
     * The first access both inflates layoutRes and sets it as the content view; onCreate reaches
     * it before findViewById, so the toolbar lookup sees the inflated layout.
     */
    val binding: B by lazy {
        DataBindingUtil.setContentView<B>(this, layoutRes)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding.lifecycleOwner = this
        // Layouts reach the view model and this activity through the viewModel and view variables.
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.view, this)

        // Setup toolbar
        val toolbar: MaterialToolbar? = findViewById(R.id.toolbar)
        toolbar?.apply {
            // Setup toolbar title
            val info = packageManager.getActivityInfo(componentName, 0)
            // Uses the activity's label, so each screen titles itself without extra code.
            title = info.loadLabel(packageManager)

            // Both navigation styles share this: the icon is tinted with colorOnBackground, and a
            // tap finishes the activity.
            val setUpToolbar = { navigationIcon: Int ->
                // Load navigation drawable and tint it to appropriate color
                val upArrow = AppCompatResources.getDrawable(this@ZoeActivity, navigationIcon)!!
                DrawableCompat.setTint(upArrow, this@ZoeActivity.themedAttr(R.attr.colorOnBackground))

                // Setup toolbar navigation on click listener
                setNavigationIcon(upArrow)
                setNavigationOnClickListener { finish() }
            }

            when (navigation) {
                // No icon and no listener are set.
                Navigation.none -> {
                }
                Navigation.up -> {
                    setUpToolbar.invoke(R.drawable.abc_ic_ab_back_material)
                }
                Navigation.close -> {
                    setUpToolbar.invoke(R.drawable.abc_ic_clear_material)
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Every true emission triggers a screen-lock prompt; a refused prompt finishes the
            // activity.
            bind(screenLockAuthenticator.authenticationRequired.asLiveData()) {
                if (it) {
                    authenticate(this)
                }
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.statusBarColor = Color.BLACK
            window.navigationBarColor = Color.BLACK
        }

        val uiModeManager: UiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Any mode other than night yes, including auto or unknown, is stored as light.
        val systemTheme = if(uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES) Theme.DARK.key else Theme.LIGHT.key
        preferences.systemTheme = systemTheme

        // With the dark theme feature enabled, the user's stored choice drives the night mode.
        // Otherwise each emission applies the remote default and ignores the stored choice, so a
        // change in preferences cannot alter the look.
        bind(preferences.darkThemeLiveData.map {
            theme(it)
        }) {
            if(remoteConfig.darkThemeEnabled){
                when (it){
                    Theme.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    Theme.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    Theme.SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    Theme.BATTERY_SAVER -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                }
            }else{
                when (remoteConfig.defaultTheme){
                    Theme.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    Theme.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    Theme.SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    Theme.BATTERY_SAVER -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                }
            }
        }

        // Runs last, after the binding, toolbar and theme are set up, so subclass observers see a
        // ready screen.
        observe()
    }

    abstract fun observe()

    fun authenticate(fragmentActivity: FragmentActivity) {
        screenLockAuthenticator.authenticate(fragmentActivity) { authorized ->
            if (!authorized) {
                finish()
            }
        }
    }

    /**
     * Executing pending transactions first lets a dialog whose show is still uncommitted be found
     * and dismissed.
     */
    fun hideProgressDialog() {
        supportFragmentManager.apply {
            executePendingTransactions()
            (findFragmentByTag(FRAGMENT_DIALOG_TAG) as ProgressDialogFragment?)?.dismiss()
        }
    }

    /**
     * The dialog is tagged so that hideProgressDialog can find it; the message travels in the
     * fragment arguments.
     */
    protected fun showProgressDialog(message: String) {
        ProgressDialogFragment().apply {
            val args = Bundle()
            args.putString("argument_message", message)
            arguments = args
        }.show(supportFragmentManager, FRAGMENT_DIALOG_TAG)
    }

    /**
     * Anchored to the binding root, so it needs the binding already inflated.
     */
    fun snackbar(@StringRes textResId: Int) = Snackbar.make(binding.root, binding.root.resources.getText(textResId), Snackbar.LENGTH_LONG).show()
    fun snackbar(message: String) = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()

    fun toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    fun toast(textResId: Int) = Toast.makeText(this, textResId, Toast.LENGTH_SHORT).show()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any result other than OK for the credential confirmation request closes the
            // activity; other request codes go to the default handling.
            REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS -> {
                if (resultCode != Activity.RESULT_OK) {
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 26
        private const val FRAGMENT_DIALOG_TAG = "progressDialog"
    }
}
