package com.selvevan.zoe.ui.preferences.spotify.picker.song

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.selvevan.common.ui.resources.R

// Label shown inside the save text button.
internal val saveButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.save),
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 21.sp,
        ),
    )
}
