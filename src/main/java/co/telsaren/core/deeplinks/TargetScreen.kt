/*
 * Source-only marker annotation placed on the handler's targetScreen parameter.
 */
package co.telsaren.core.deeplinks

@Retention(AnnotationRetention.SOURCE)
annotation class TargetScreen
