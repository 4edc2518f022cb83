/*
 * Shows one album photo and offers, from the toolbar's more menu, to edit its caption or delete
 * it. Both actions publish a wait dialog on the view model's event stream, then call the view
 * model, whose later ApiError or Close event removes the dialog. ApiError passes the error to the
 * injected handler, and Close finishes the screen. A caption edit goes through
 * CaptionPhotoActivity and comes back in onActivityResult, where the local photo is updated before
 * the save.
 */
package com.selvevan.zoe.ui.preferences

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.selvevan.zoe.R
import com.selvevan.zoe.extensions.DIALOG_ALBUM_PHOTO_OPTIONS
import com.selvevan.zoe.extensions.selector
import com.selvevan.zoe.model.entity.view.AlbumPhotoView
import com.selvevan.zoe.ui.photos.CaptionPhotoActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.ApiErrorHandler

class AlbumPhotoActivity : BaseActivity(R.layout.activity_album_photo) {
    /**
     * Built lazily, on first use, with this activity as its Koin parameter.
     */
    private val errorHandler: ApiErrorHandler by inject { parametersOf(this) }
    val viewModel: AlbumPhotoViewModel by viewModel()

    override fun createViewModel() = viewModel

    override fun initViews() {
        // Every event that ends an operation dismisses the progress dialog first.
        viewModel.event.observe(this) {
            when (it) {
                is AlbumPhotoEvent.ApiError -> {
                    dismissProgressDialog()
                    errorHandler.handleError(it.zoeApiError, false)
                }
                is AlbumPhotoEvent.ShowProgressDialog -> showProgressDialog(it.message)
                AlbumPhotoEvent.HideProgressDialog -> dismissProgressDialog()
                AlbumPhotoEvent.Close -> {
                    dismissProgressDialog()
                    finish()
                }
            }
        }
    }

    /**
     * Only the caption request is handled here; other request codes go to super, this one does
     * not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ACTIVITY_MODIFY_CAPTION -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing caption returns before anything changes.
                    val caption = data?.getStringExtra("caption") ?: return
                    viewModel.apply {
                        // postValue updates the shown photo asynchronously; if no photo is loaded,
                        // null is posted.
                        photo.postValue(photo.value?.copy(caption = caption))

                        // The wait dialog is published before the save is launched, so it appears
                        // while saving is still in progress.
                        event.publish(AlbumPhotoEvent.ShowProgressDialog(getString(R.string.please_wait)))

                        updateCaption(caption)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)!!
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_album_detail)
        toolbar.setOnMenuItemClickListener {
            // Other items return false, leaving the click unconsumed.
            if (it.itemId != R.id.action_more) return@setOnMenuItemClickListener false
            selector(null, resources.getStringArray(R.array.album_photo_options)) { option ->
                // Index 0 edits the caption, index 1 deletes the photo; any other index is ignored.
                when (option) {
                    // The current caption, possibly null, is handed to the editor.
                    0 -> startActivityForResult(CaptionPhotoActivity.newIntent(this, viewModel.photo.value?.caption), ACTIVITY_MODIFY_CAPTION)
                    1 -> {
                        // As with the caption, the wait dialog is shown before deletePhoto; its
                        // Close or ApiError event dismisses it.
                        viewModel.event.publish(AlbumPhotoEvent.ShowProgressDialog(getString(R.string.please_wait)))
                        viewModel.deletePhoto()
                    }
                }
            }.show(supportFragmentManager, DIALOG_ALBUM_PHOTO_OPTIONS)
            true
        }
    }

    companion object {
        const val initialIndex = 0

        /**
         * Request code matched in onActivityResult to pick up the edited caption.
         */
        private const val ACTIVITY_MODIFY_CAPTION = 114

        // The photo travels as the "photo" extra, the view model's saved-state key.
        fun newIntent(context: Context, photo: AlbumPhotoView): Intent =
            Intent(context, AlbumPhotoActivity::class.java).putExtra("photo", photo)
    }
}
