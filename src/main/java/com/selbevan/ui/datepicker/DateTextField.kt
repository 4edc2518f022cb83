/*
 * Compose text field for typing a date as bare digits, with keystrokes passed to
 * DateValueChangeHandler and the display shaped by DateTransformation. The caller owns the text:
 * the field shows only the value it is given, and changes go out through the handler built from
 * the callbacks. When a non-blank value first appears, or the order changes, the value is parsed
 * and any valid date goes to onValidDate. The day-or-month order comes from the device's date
 * format unless the caller passes it.
 */
package com.selbevan.ui.datepicker

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.DateValueChangeHandler
import java.util.Date

// Centers the text field content and keeps it as narrow as its intrinsic minimum width.
private val innerTextFieldContent: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
    { innerTextField ->
        Box(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            innerTextField.invoke()
        }
    }

/**
 * dayFirst is true unless the locale's date order starts with the month, so year-first orders also
 * count as day first.
 */
@Composable
fun DateTextField(
    value: String,
    onValidDate: (Date) -> Unit,
    onValueChange: (String) -> Unit,
    onInvalidNumber: () -> Unit,
    modifier: Modifier = Modifier,
    onDone: () -> Unit = { },
    dayFirst: Boolean = DateFormat.getDateFormatOrder(LocalContext.current)[0] != 'M',
    textStyle: TextStyle = TextStyle(
        color = MaterialTheme.colors.onBackground,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
    ),
    brush: Brush = SolidColor(MaterialTheme.colors.onBackground),
    color: Color = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.medium)
) {
    // The keys are the blank state and the order, not the text itself, so this runs when the field
    // turns non-blank or dayFirst flips, not on every keystroke; a prefilled "25122023" is
    // reported once.
    LaunchedEffect(key1 = !value.isBlank(), key2 = dayFirst) {
        if (!value.isBlank()) {
            value.parseDatePickerString(
                daysFirst = dayFirst,
            )?.let(onValidDate)
        }
    }

    // A new TextFieldValue is built from value on each recomposition, with the selection set at
    // the end so the cursor always stays after the last digit.
    BasicTextField(
        value = TextFieldValue(value, TextRange(value.length)),
        onValueChange = DateValueChangeHandler(
            dayFirst = dayFirst,
            onInvalidNumber = onInvalidNumber,
            onValueChange = onValueChange,
            onValidDate = onValidDate
        ),
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        // Any IME action finishes the input
        keyboardActions = KeyboardActions(
            onAny = {
                onDone()
            }
        ),
        visualTransformation = DateTransformation(dayFirst, color),
        cursorBrush = brush,
        decorationBox = innerTextFieldContent,
    )
}
