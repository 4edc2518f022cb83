/*
 * Sealed set of profile facts that can be displayed. Callers can match exhaustively on the
 * variants.
 */
package co.telsaren.feature.swiping.model

import com.selvevan.zoe.model.entity.view.Km

sealed interface ProfileInfoType {

    data class Bio(val bio: String) : ProfileInfoType

    /**
     * The stored value is wrapped in Km, so it is treated as kilometres. It stays private, so
     * callers must choose a unit through distance().
     */
    data class Distance(private val distance: Int) : ProfileInfoType {
        fun distance(isMetricUnits: Boolean): Int {
            return if (isMetricUnits) {
                distance
            } else {
                Km(distance).toMile()
            }
        }
    }

    data class Sexuality(val sexuality: String) : ProfileInfoType

    data class Interests(val interests: List<String>) : ProfileInfoType

    data class LookingFor(val lookingFor: List<String>) : ProfileInfoType
}
