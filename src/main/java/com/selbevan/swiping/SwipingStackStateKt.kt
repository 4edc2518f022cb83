/*
 * Keeps one SwipingStackStateImpl per composition across recompositions through unkeyed remember.
 */
package com.selbevan.swiping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberSwipingStackState(): SwipingStackState = remember { SwipingStackStateImpl() }
