/*
 * Lays out an onboarding input as a column: a full-width box holding the caller's text field, an
 * optional character counter under it, and an optional error message below. The box only renders.
 * The counter reads the value string passed in, so the caller must pass the same text that the
 * field displays to keep the two in step.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.noteRegular
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textTertiary

@Composable
internal fun OnboardingTextFieldBox(
    value: String,
    isError: Boolean,
    text: UiText?,
    modifier: Modifier = Modifier,
    maxLength: Int? = null,
    textField: @Composable BoxScope.() -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column groups the field with its counter, so the counter sits at the end edge
        // just under the field while the error message stays outside this group.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The field runs in BoxScope, so it can align itself within this full-width box.
                textField()
            }
            if (maxLength != null) {
                // Shows the current length over the limit, such as 7/20 for seven characters with
                // maxLength 20; the count is String.length, which counts UTF-16 units.
                Text(
                    text = "${value.length}/$maxLength",
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 12.dp, bottom = 12.dp),
                    color = MaterialTheme.colors.textTertiary,
                    style = MaterialTheme.typography.noteRegular
                )
            }
        }

        // The message appears only when isError is true. If text is null, an empty Text is still
        // drawn and keeps its 16 dp padding.
        if (isError) {
            Text(
                text = text?.getString() ?: "",
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.subheadlineRegular
            )
        }
    }
}
