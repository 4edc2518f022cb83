/*
 * Builds a private-photo access row from a Match, using the first photo's medium URL or an empty
 * string, and treating null access as false.
 */
package com.selvevan.zoe.model.entity.factory

import strv.ktools.mutableLiveDataOf
import com.selvevan.zoe.model.entity.api.Match
import com.selvevan.zoe.model.entity.view.PrivatePhotosAccessItemView

fun privatePhotoAccessView(match: Match) = PrivatePhotosAccessItemView(
    userId = match.id,
    url = match.photos?.getOrNull(0)?.medium.orEmpty(),
    name = match.name,
    access = mutableLiveDataOf(match.privatePhotosAccess ?: false)
)
