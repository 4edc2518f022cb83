/*
 * Shows the gender error screen and turns its view model's events into actions. Confirm closes the
 * activity. ContactSupport opens a chooser for an email to the help address taken from the view
 * model's application properties.
 */
package com.selvevan.zoe.ui.auth.social.error

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityGenderErrorBinding
import com.selvevan.zoe.ui.base.ZoeActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

import strv.ktools.logE

class GenderErrorActivity : ZoeActivity<GenderErrorViewModel, ActivityGenderErrorBinding>(R.layout.activity_gender_error) {

    override val viewModel: GenderErrorViewModel by viewModel()

    companion object {

        fun newIntent(context: Context) = Intent(context, GenderErrorActivity::class.java)
    }

    override fun observe() {
        viewModel.events.observe(this) { event ->
            when (event) {
                GenderErrorViewModel.GenderErrorEvents.Confirm -> finish()
                GenderErrorViewModel.GenderErrorEvents.ContactSupport -> {
                    // If starting the chooser throws ActivityNotFoundException, its message is
                    // logged and the screen stays open.
                    try {
                        startActivity(
                            Intent.createChooser(
                                contactSupportIntent(),
                                getString(R.string.contact_support)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        e.localizedMessage.logE()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The message/rfc822 type lets mail apps answer the send. EXTRA_EMAIL takes a string array, so
     * the single help address is wrapped with arrayOf.
     */
    fun contactSupportIntent(): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(viewModel.applicationProperties.helpMail))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.help_support))
        }
    }
}
