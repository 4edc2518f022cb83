package com.selvevan.zoe.ui.preferences

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.selvevan.zoe.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ActivityAlbumPhotoBinding
import unnamed.AlbumPhotoViewModel
import unnamed.AppResourceProvider
import unnamed.BaseActivity
import unnamed.ToastEvent
import unnamed.ToolbarState
import unnamed.observe
import unnamed.onMenuItemClick

class AlbumPhotoActivity : BaseActivity(R.layout.activity_album_photo) {
    private val toolbarState: ToolbarState by inject { parametersOf(this) }
    override val viewModel: AlbumPhotoViewModel by viewModel()

    override fun initViews() {
        observe(this, viewModel.events) {
            when (it) {
                is ModifyCaptionEvent -> {
                    startActivityForResult(ModifyCaptionActivity.createIntent(
                            this,
                            it.value
                    ),
                            ACTIVITY_MODIFY_CAPTION)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the caption result is handled here. Every other request code goes to super.
        when (requestCode) {
            ACTIVITY_MODIFY_CAPTION -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A cancelled edit or a missing "caption" extra returns early, leaving the
                    // photo and stored caption unchanged.
                    val caption = data?.getStringExtra("caption") ?: return
                    viewModel.apply {
                        // The new caption is shown before the save runs. If photo holds null, null
                        // is posted.
                        photo.postValue(photo.value?.copy(caption = caption))

                        // The wait toast is published before the save is launched, so it appears
                        // while saving is still in progress.
                        events.publish(ToastEvent((resourceProvider as AppResourceProvider).strings.get(R.string.please_wait) as String))

                        launch { saveCaption(caption) }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = (binding as ActivityAlbumPhotoBinding).appbar.toolbar as MaterialToolbar
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_album_detail)
        toolbar.menu.onMenuItemClick(R.id.action_more) {
            viewModel.onMoreClick()
        }
    }

    companion object {
        const val initialIndex = 0

        private const val ACTIVITY_MODIFY_CAPTION = 114
    }
}
