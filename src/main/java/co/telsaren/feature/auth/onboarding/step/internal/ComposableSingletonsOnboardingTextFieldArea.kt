/*
 * Holds two reusable composable lambdas that show OnboardingTextFieldArea. The first places the
 * area in a Column that fills all available space. The second uses that lambda as the content of a
 * Surface. The area gets an empty TextFieldValue, a very long label, null as its third argument
 * and 16 dp horizontal padding. Both of its callbacks ignore input, so typing raises no events.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.style.paragraphRegular

internal object `ComposableSingletons$OnboardingTextFieldAreaKt` {
    // Text field area with a long label, limited to 512 characters
    internal val `lambda$1437133250`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            // The area gets 512 as its limit and start-aligned text in the theme's
            // paragraphRegular style. The padding passed here insets the area from the Column's
            // left and right edges only.
            OnboardingTextFieldArea(
                TextFieldValue(),
                "asdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghjasdfghjklasdfghj",
                null,
                Modifier.padding(horizontal = 16.dp),
                512,
                onValueChange = { },
                onNext = { },
                textStyle = MaterialTheme.typography.paragraphRegular,
                textAlign = TextAlign.Start,
            )
        }
    }

    /**
     * Because the Column fills its maximum size, it takes up the whole space the Surface provides.
     */
    internal val `lambda$_477620098`: @Composable () -> Unit = {
        Surface(content = `lambda$1437133250`)
    }
}
