package unnamed

/**
 * A data class representing a premium item view.
 *
 * Use this data class to represent the title, description, and image of a premium item.
 *
 * @property title The title of the premium item.
 * @property description The description of the premium item.
 * @property imageResId The resource ID of the image of the premium item.
 * @property onClick The optional action invoked when the premium item is clicked.
 * @constructor Creates a new instance of [PremiumItemView].
 */
data class PremiumItemView(val title: String, val description: String, val imageResId: Int, val onClick: (() -> Unit)? = null)
