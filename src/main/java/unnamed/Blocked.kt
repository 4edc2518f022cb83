/*
 * Parcelable block state that carries the nullable ID of the blocked user.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Blocked(val userId: String?) : BlockState(), Parcelable
