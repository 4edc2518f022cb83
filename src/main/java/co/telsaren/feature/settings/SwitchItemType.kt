package co.telsaren.feature.settings

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

/**
 * Settings rows with an on/off switch; each brings its own title and icon.
 */
enum class SwitchItemType(val title: UiText, val icon: UiImage) {
    FingerprintLock(
        title = UiText.ResourceText(R.string.fingerprint_label_title),
        icon = UiImage.ResourceImage(R.drawable.ic_password)
    ),
}
