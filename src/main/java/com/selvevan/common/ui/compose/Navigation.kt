package com.selvevan.common.ui.compose

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

/**
 * The navigation slot of a toolbar: its icon and the description read for it. None shows no icon.
 */
enum class Navigation(val navigationIcon: UiImage?, val description: UiText?) {
    Back(UiImage.ResourceImage(R.drawable.ic_arrow_back), UiText.ResourceText(R.string.back)),
    Close(UiImage.ResourceImage(R.drawable.ic_close), UiText.ResourceText(R.string.close)),
    None(null, null),
}
