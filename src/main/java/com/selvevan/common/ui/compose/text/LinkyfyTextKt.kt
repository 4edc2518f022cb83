/*
 * Renders text with its web links underlined, tinted and tappable. A regex scan records the start,
 * end and target address of each link. Each range gets a link style and a "URL" string annotation
 * on an AnnotatedString. The Text composable reports its layout into state, and a tap handler
 * turns the tap position into a character offset, looks up a "URL" annotation there and opens it
 * through the platform URI handler.
 */
package com.selvevan.common.ui.compose.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.util.fastForEach

import java.util.regex.Pattern

import unnamed.LinkRange

val urlPattern: Pattern =
    Pattern.compile("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
        Pattern.MULTILINE or Pattern.CASE_INSENSITIVE or Pattern.DOTALL)

@Composable
fun LinkifyText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
    color: Color = Color.Unspecified,
    linkColor: Color = MaterialTheme.colors.primary
) {
    val uriHandler = LocalUriHandler.current
    // Stays null until the first onTextLayout callback, and taps that arrive before then are
    // ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    val matcher = urlPattern.matcher(text)
    val linkRanges: MutableList<LinkRange> = ArrayList()
    while (matcher.find()) {
        // Starting at group 1 rather than at the match start leaves out the delimiter consumed
        // before the link.
        val start = matcher.start(1)
        val end = matcher.end()
        var link = text.substring(start, end)
        if (matcher.group(2) == null) link = "https://$link"
        linkRanges += LinkRange(link, start, end)
    }

    val annotatedString = buildAnnotatedString {
        append(text)

        linkRanges.fastForEach {
            addStyle(
                style = SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline,
                ),
                start = it.start,
                end = it.end,
            )
            // This tag must match the one queried in the tap handler.
            addStringAnnotation("URL", it.url, it.start, it.end)
        }
    }

    // Keyed on the annotated string, so the gesture detector restarts with the current text
    // whenever it changes.
    val pointerInput = modifier.pointerInput(annotatedString) {
        detectTapGestures { pos ->
            val layout = layoutResult ?: return@detectTapGestures
            val offset = layout.getOffsetForPosition(pos)
            // Querying offset..offset returns only the annotations that cover the tapped
            // character, so a tap outside every link gets an empty list and does nothing.
            annotatedString.getStringAnnotations("URL", offset, offset)
                .firstOrNull()?.let {
                    uriHandler.openUri(it.item)
                }
        }
    }

    Text(
        text = annotatedString,
        modifier = pointerInput,
        style = style,
        color = color,
        onTextLayout = { layoutResult = it },
    )
}
