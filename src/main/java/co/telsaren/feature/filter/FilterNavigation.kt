/*
 * Declares a compile-time string constant used as a navigation argument key.
 */
package co.telsaren.feature.filter

const val FilterOriginNavArgument: String = "filterOrigin"
