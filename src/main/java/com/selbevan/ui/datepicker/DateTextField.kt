package com.selbevan.ui.datepicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Centers the text field content and keeps it as narrow as its intrinsic minimum width.
private val innerTextFieldContent: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
    { innerTextField ->
        Box(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // Compose expects the decoration box to call this exactly once, or no editable text is
            // shown.
            innerTextField.invoke()
        }
    }
