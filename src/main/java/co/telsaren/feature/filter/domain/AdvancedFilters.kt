/*
 * Closed set of five advanced filter categories, each a singleton object; all lists every category
 * in one fixed order.
 */
package co.telsaren.feature.filter.domain

sealed interface AdvancedFilters {
    data object LookingFor : AdvancedFilters
    data object Sexuality : AdvancedFilters
    data object Gender : AdvancedFilters
    data object Smoking : AdvancedFilters
    data object ZodiacSign : AdvancedFilters

    companion object {
        val all = listOf<AdvancedFilters>(LookingFor, Sexuality, Gender, Smoking, ZodiacSign)
    }
}
