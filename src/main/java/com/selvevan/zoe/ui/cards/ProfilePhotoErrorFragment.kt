/*
 * Shows the empty-screen layout with a missing-photo item. While the fragment is attached to an
 * activity, its action logs an analytics event and opens ProfilePhotosActivity.
 */
package com.selvevan.zoe.ui.cards

import android.os.Bundle
import android.view.View
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.databinding.LayoutEmptyScreenBinding
import com.selvevan.zoe.model.entity.view.EmptyView
import com.selvevan.zoe.ui.base.ZoeFragment
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfilePhotoErrorFragment: ZoeFragment(R.layout.layout_empty_screen) {

    private val eventTracker by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<EventTracker>() }
    override val viewModel: ProfilePhotoErrorViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ProfilePhotoErrorViewModel>() }

    /**
     * Nothing is observed, because the screen takes no data from its view model.
     */
    override fun observe() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds only while the constructor layout stays layout_empty_screen.
        super.onViewCreated(view, savedInstanceState)
        (binding as LayoutEmptyScreenBinding).item = EmptyView.MissingPhoto {
            // A click while detached from an activity is ignored and not tracked.
            activity?.let {
                eventTracker.trackSimple("no_profile_photo_upload_profile_photo_clicked")
                startActivity(ProfilePhotosActivity.newIntent(it))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
