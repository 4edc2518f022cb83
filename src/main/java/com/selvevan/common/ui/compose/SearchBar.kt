/*
 * Renders a single-line search field built on TextInput, with a search icon at the start, a hint
 * placeholder and a clear button at the end. The keyboard's Search action hands the current value
 * to onSearch and then drops focus. The caller can also request a focus drop through
 * clearFocusOnSearch, which onFocusClear acknowledges.
 */
package com.selvevan.common.ui.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textTertiary
import com.selvevan.common.ui.style.typography

@Composable
fun SearchBar(
    searchValue: TextFieldValue,
    onSearchValueChange: (TextFieldValue) -> Unit,
    searchHint: String,
    onSearch: (TextFieldValue) -> Unit,
    clearSearch: () -> Unit,
    iconAlwaysShown: Boolean = false,
    clearFocusOnSearch: Boolean,
    onFocusClear: () -> Unit,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
) {
    // Both the keyboard Search action and the clearFocusOnSearch block below use this to remove
    // focus from the field.
    val focusManager = LocalFocusManager.current

    // A clear button that is always shown, or otherwise shown only while there is text
    val trailingIcon: (@Composable () -> Unit)? = if (iconAlwaysShown) {
        { searchIconButton(clearSearch) }
    } else if (searchValue.text.isNotEmpty()) {
        { searchIconButton(clearSearch) }
    } else {
        null
    }

    TextInput(
        modifier = modifier,
        textFieldValue = searchValue,
        leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
        placeholder = { searchHintLabel(searchHint) },
        trailingIcon = trailingIcon,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = remember(onSearch, searchValue, focusManager) {
            {
                // The remembered lambda is keyed on searchValue, so it is rebuilt on each text
                // change and reports the latest text: typing "ab" then pressing Search passes
                // "ab", not an earlier value.
                onSearch(searchValue)
                // force = true drops focus even when the focused element would otherwise decline
                // to give it up.
                focusManager.clearFocus(force = true)
            }
        }),
        singleLine = true,
        onTextChanged = onSearchValueChange,
        onTextFieldFocused = onFocusChanged,
    )

    // This runs during composition rather than in an effect. While the caller keeps
    // clearFocusOnSearch true, focus is cleared and onFocusClear is called on every recomposition.
    // onFocusClear is how the caller learns the request was carried out. Unlike the Search action,
    // this clearFocus call does not force.
    if (clearFocusOnSearch) {
        focusManager.clearFocus()
        onFocusClear()
    }
}

@Composable
private fun searchIconButton(clearSearch: () -> Unit) {
    // Both branches of trailingIcon use this button, and tapping it only calls clearSearch, so
    // emptying the text is left to the caller.
    IconButton(onClick = clearSearch) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
private fun searchHintLabel(searchHint: String) {
    Text(
        text = searchHint,
        color = MaterialTheme.colors.textTertiary,
        style = typography.paragraphRegular
    )
}

@Composable
@Preview
private fun SearchBarPreview() {
    // The preview passes clearFocusOnSearch = true, so rendering it also runs the clear-focus
    // block with a no-op onFocusClear.
    SearchBar(
        searchValue = TextFieldValue("Search"),
        onSearchValueChange = remember { {} },
        searchHint = "Search",
        onSearch = remember { {} },
        clearSearch = remember { {} },
        clearFocusOnSearch = true,
        onFocusClear = remember { {} },
        onFocusChanged = remember { {} },
    )
}
