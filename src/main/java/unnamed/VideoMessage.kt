/*
 * A parcelable snap message that carries a video. The key is mutable and nullable, and missing
 * video data falls back to id 0 and placeholder URL strings.
 */
package unnamed

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    override val isSnap: Boolean,
    override val snapViewedDate: Date? = null,
    val videoId: Long = 0,
    val videoUrl: String = "missing_video_url",
    val thumbnailUrl: String = "missing_video_thumbnail_url"
) : SnapMessage, Parcelable
