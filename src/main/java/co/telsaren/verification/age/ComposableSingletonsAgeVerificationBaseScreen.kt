/*
 * Holds fixed composable lambdas that draw the underage error form of the age verification base
 * screen inside a Material Surface. surfaceLambda draws contentLambda, which passes buttonLambda
 * as its button slot. Every click callback is a remembered no-op.
 */
package co.telsaren.verification.age

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.resources.R

/**
 * ComposableSingletons for AgeVerificationBaseScreen
 */
object ComposableSingletonsAgeVerificationBaseScreen {

    /**
     * buttonLambda is read only when this lambda runs, after the object has finished initializing,
     * so declaring it further down causes no problem.
     */
    internal val contentLambda: @Composable () -> Unit = {
        AgeVerificationBaseScreen(
            title = UiText.ResourceText(R.string.age_verification_underage_error_title),
            subtitle = UiText.ResourceText(
                R.string.age_verification_underage_error_subtitle,
                listOf(19)
            ),
            image = UiImage.ResourceImage(R.drawable.im_birthday_19),
            button = buttonLambda,
            onContactSupport = remember { {} },
        )
    }

    internal val buttonLambda = @Composable {
        ZoeButton(
            text = UiText.ResourceText(R.string.age_verification_underage_error_btn),
            onClick = remember { {} },
        )
    }

    internal val surfaceLambda = @Composable {
        Surface(content = contentLambda)
    }
}
