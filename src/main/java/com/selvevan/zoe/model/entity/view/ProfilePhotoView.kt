/*
 * Pairs an optional photo with whether it may be deleted, which defaults to true.
 */
package com.selvevan.zoe.model.entity.view

data class ProfilePhotoView(val photo: PhotoView? = null,
                  val canDelete: Boolean = true)
