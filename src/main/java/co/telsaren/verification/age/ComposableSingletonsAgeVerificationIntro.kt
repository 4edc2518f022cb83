/*
 * Holds two fixed composable lambdas: surfaceLambda wraps introContentLambda in a Material
 * Surface, and introContentLambda draws AgeVerificationIntro with 19L and three remembered no-op
 * callbacks.
 */
package co.telsaren.verification.age

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * ComposableSingletons for AgeVerificationIntro
 */
object ComposableSingletonsAgeVerificationIntro {

    internal val surfaceLambda: @Composable () -> Unit = {
        Surface(content = introContentLambda)
    }

    internal val introContentLambda = @Composable {
        AgeVerificationIntro(
            19L,
            remember { {} },
            remember { {} },
            remember { {} }
        )
    }
}
