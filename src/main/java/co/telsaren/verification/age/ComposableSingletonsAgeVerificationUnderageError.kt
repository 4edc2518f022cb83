/*
 * Holds two fixed composable lambdas: surfaceLambda wraps underageErrorLambda in a Material
 * Surface, and underageErrorLambda draws AgeVerificationUnderageError with 19L and three no-op
 * callbacks, each kept as one instance across recompositions by remember.
 */
package co.telsaren.verification.age

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * ComposableSingletons for AgeVerificationUnderageError
 */
object ComposableSingletonsAgeVerificationUnderageError {

    internal val surfaceLambda: @Composable () -> Unit = {
        Surface(content = underageErrorLambda)
    }

    internal val underageErrorLambda = @Composable {
        AgeVerificationUnderageError(
            19L,
            remember { {} },
            remember { {} },
            remember { {} },
        )
    }
}
