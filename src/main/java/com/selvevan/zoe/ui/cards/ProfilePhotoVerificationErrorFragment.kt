/*
 * Shows the profile photo verification error screen and leaves it once the profile is no longer
 * rejected. observe watches the view model's myProfile. A null value, from loading or error, is
 * ignored, and any verification other than REJECTED tells the activity-shared dashboard
 * coordinator to go to the cards screen.
 */
package com.selvevan.zoe.ui.cards

import com.google.android.gms.common.util.PlatformVersion
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.VerificationType
import com.selvevan.zoe.ui.DashboardViewModel
import com.selvevan.zoe.ui.base.ZoeFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfilePhotoVerificationErrorFragment :
        ZoeFragment(R.layout.fragment_profile_photo_verification_error),
        ProfilePhotoVerificationError {

    override val viewModel: ProfilePhotoVerificationErrorViewModel by viewModel()

    private val dashboardViewModel: DashboardViewModel by sharedViewModel()

    override fun observe() {
        PlatformVersion.bind(this, viewModel.myProfile) { profile ->
            if (profile != null) {
                // Only REJECTED keeps the user here, so a later status change navigates away
                // without user action.
                if (profile.verification != VerificationType.REJECTED) {
                    dashboardViewModel.dashboardCoordinator.goToCards()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
