/*
 * Screen that collects a birth date and a gender, then asks the view model to finish sign-up. View
 * callbacks either call the view model or publish events on viewModel.events. observe reacts to
 * each event by opening a picker, hiding the keyboard, launching another screen, showing an error
 * snackbar, or closing with RESULT_OK. The chosen gender returns through onActivityResult, while
 * the picked date is written straight into the view model.
 */
package com.selvevan.zoe.ui.auth.social.instagram

import android.app.Activity
import android.content.Intent
import com.google.android.play.core.assetpacks.db
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityInstagramAdditionalInfoBinding
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.ui.base.ZoeActivity
import com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Request code that routes the gender picker's result to its branch in onActivityResult.
 */
private const val REQUEST_GENDERS = 25

class InstagramAdditionalInfoActivity : ZoeActivity<InstagramAdditionalInfoViewModel, ActivityInstagramAdditionalInfoBinding>(
    R.layout.activity_instagram_additional_info
), InstagramAdditionalInfoView {

    /*
    ViewModel init
     */
    override val viewModel by viewModel<InstagramAdditionalInfoViewModel>()

    // region ProfileDetails
    private val genderDetail = ProfileDetail.Gender
    // endregion

    override fun observe() {
        db.bind(this, viewModel.events) { event ->
            when (event) {
                is InstagramAdditionalInfoViewModel.InstagramAdditionalInfoEvents.OpenDatePicker -> {
                    // The current birthDate seeds the picker, and the picked date is stored both
                    // raw and as a formatted birthday string, so reopening starts from the last
                    // choice.
                    db.datePicker(viewModel.birthDate) {
                        viewModel.apply {
                            this.birthDate = it
                            this.birthday.postValue(dateFormatter.dateToBirthDateString(it))
                        }
                    }.show(supportFragmentManager, "date_picker")
                }
                is InstagramAdditionalInfoViewModel.InstagramAdditionalInfoEvents.AddAdditionalInfoError -> {
                    // Offline errors show a local string resource; REST and unknown errors show
                    // the error's own message.
                    when (val error = event.zoeApiError) {
                        is ZoeApiError.NetworkOffline -> {
                            snackbar(getString(R.string.network_offline))
                        }
                        is ZoeApiError.RestError -> {
                            snackbar(error.message)
                        }
                        is ZoeApiError.UnknownError -> {
                            snackbar(error.message)
                        }
                    }
                }
                is InstagramAdditionalInfoViewModel.InstagramAdditionalInfoEvents.AddAdditionalInfoSuccess -> {
                    // Reports success to the starting screen with no result data, then closes this
                    // one.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is InstagramAdditionalInfoViewModel.InstagramAdditionalInfoEvents.HideKeyboard -> {
                    db.hideKeyboard(this)
                }
                is InstagramAdditionalInfoViewModel.InstagramAdditionalInfoEvents.OpenUploadPhotoScreen -> {
                    // Started without finishing, so this screen stays on the back stack.
                    startActivity(UploadProfilePhotoActivity.newIntent(this))
                }
                is InstagramAdditionalInfoViewModel.InstagramAdditionalInfoEvents.OpenGenderPickerScreen -> {
                    startActivityForResult(ProfileDetailSingleActivity.newIntent(this, genderDetail, event.preselectedValue, true), REQUEST_GENDERS)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_GENDERS -> {
                // A cancelled picker or a result lacking the selection extra leaves the gender
                // unchanged.
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("extra-single-selection-result")) {
                    val sideEffect = data.getStringExtra("extra-single-selection-result")
                    viewModel.onGenderChange(sideEffect!!)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /*
     * View Callbacks
    */
    override fun onContinueClick() {
        // Completion is left to the view model, whose outcome returns as a success or error event
        // handled in observe.
        viewModel.finishSignUp()
    }

    override fun onBirthdayClick() {
        // Published rather than handled here, so the picker opens through the same observe path.
        viewModel.events.publish(InstagramAdditionalInfoViewModel.InstagramAdditionalInfoEvents.OpenDatePicker)
    }

    override fun onGenderClick() {
        viewModel.apply {
            // The keyboard is hidden before the picker launches; gender must already hold a value,
            // or the !! on the next line throws.
            events.publish(InstagramAdditionalInfoViewModel.InstagramAdditionalInfoEvents.HideKeyboard)
            events.publish(InstagramAdditionalInfoViewModel.InstagramAdditionalInfoEvents.OpenGenderPickerScreen(gender.value!!))
        }
    }


}
