/*
 * Handles drag-to-reorder of photos in a RecyclerView. Drags are allowed in all four directions
 * and swiping is off. Each move is passed to ProfilePhotosViewModel, and when the drag ends the
 * order of both photo lists is uploaded.
 */
package com.selvevan.zoe.ui.preferences

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class PhotoItemTouchHelper(private val viewModel: ProfilePhotosViewModel, private val privatePhotos: Boolean) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {

    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Only photo slots are valid drop targets, so other items keep their place.
        return viewModel.isPhoto(target.adapterPosition, privatePhotos)
    }

    override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Dragging is blocked while toolbarProgress is true, when the holder has no adapter
        // position (negative), or when the item is not a photo.
        return if (viewModel.toolbarProgress.value != true && viewHolder.adapterPosition >= 0 && viewModel.isPhoto(viewHolder.adapterPosition, privatePhotos)) {
            super.getDragDirs(recyclerView, viewHolder)
        } else {
            0
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true tells ItemTouchHelper that the items were moved.
        viewModel.move(viewHolder.adapterPosition, target.adapterPosition, privatePhotos)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Drag finished: send the new photo order
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            // Entries without a photo are skipped, and a null list becomes empty. Both lists are
            // sent, whichever list this helper handles.
            val publicPhotos = viewModel.publicPhotos.value?.filter { it.photo != null }?.map { it.photo!!.id } ?: listOf()
            val privatePhotos = viewModel.privatePhotos.value?.filter { it.photo != null }?.map { it.photo!!.id } ?: listOf()
            viewModel.uploadPhotosOrder(publicPhotos, privatePhotos)
        }
    }
}
