/*
 * Sealed root type shared by the per-screen destination hierarchies below.
 */
package com.selbevan.core.navigation

sealed interface Destination
