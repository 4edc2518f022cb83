/*
 * Holds composable lambdas showing a ZoeTextButton labelled with the profile string resource and a
 * no-op click, one bare and one inside a Surface.
 */
package com.selvevan.common.ui.compose.button

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selvevan.common.ui.resources.R

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal val zoeTextButtonLambda = @Composable { ZoeTextButton(text = stringResource(id = R.string.profile), onClick = { }) }

internal val zoeSurfaceLambda = @Composable { Surface { zoeTextButtonLambda() } }
