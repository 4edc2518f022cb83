package com.selvevan.zoe.ui.theme

import androidx.compose.ui.text.font.FontFamily

/** The handwritten face of the match title; the system cursive family stands in for the Dancing Script font file. */
val dancingScriptFamily: FontFamily = FontFamily.Cursive
