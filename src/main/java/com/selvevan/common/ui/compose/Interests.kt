/*
 * Turns an interest key into its localized title, either inside composition or from a Context. The
 * result is null when no interest or titleRes is found.
 */
package com.selvevan.common.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selvevan.common.ui.resources.interest

@Composable
fun interestValue(key: String): String? = interest(key)?.titleRes?.let { stringResource(id = it) }

fun Context.interestValue(key: String): String? = interest(key)?.titleRes?.let(::getString)
