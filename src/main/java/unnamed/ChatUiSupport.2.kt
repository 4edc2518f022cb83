package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.selvevan.zoe.R
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import org.koin.androidx.compose.koinViewModel

@Composable
fun GoPremiumSection(goPremium: (Boolean) -> Unit) {
    Spacer(modifier = Modifier.height(24.dp))
    // The main button passes false and the explore link passes true, so the caller can tell which
    // entry point was used.
    TextButton(
        text = ResourceText(R.string.go_premium_now, null),
        onClick = { goPremium(false) }
    )

    ClickableText(
        text = stringResource(R.string.explore_premium_features),
        modifier = Modifier.padding(top = 8.dp),
        onClick = { goPremium(true) }
    )
}

@Composable
fun PowerMessage(goPremium: (Boolean) -> Unit, timerViewState: TimerViewState, renews: Boolean) {
    ProfileCardContent(
        title = if (renews) stringResource(R.string.power_message_renews_in) else stringResource(
            id = R.string.power_message_get_with_premium
        ),
        label = stringResource(R.string.power_message),
        icon = ResourceIcon(R.drawable.ic_power_message),
        iconSize = IconSize.LARGE,
    ) {
        if (renews) {
            RenewalTimer(timerViewState)
        } else {
            GoPremiumSection(goPremium)
        }
    }
}

@JvmField
val mpegSampleRates = intArrayOf(48000, 44100, 32000)

@JvmField
val bitRates = intArrayOf(
    32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
)

@JvmField
val frameLengths =
    intArrayOf(69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393)

/**
 * Maps a sampling-rate code (0..2) and a bit-rate code to a size; any code outside the tables
 * gives -1. Examples: (0, 0) gives 32 * 4 = 128, (2, 0) gives 32 * 6 = 192, (1, 1) gives (1 + 69)
 * * 2 = 140.
 */
fun getFrameSize(samplingRateMode: Int, bits: Int): Int {
    // Two consecutive codes share one table entry, so codes 0..37 are accepted and 38 is the first
    // rejected.
    val bitRateIndex = bits / 2
    if (samplingRateMode < 0 || samplingRateMode >= 3 || bits < 0 || bitRateIndex >= 19) return -1
    val sampleRate = mpegSampleRates[samplingRateMode]
    if (sampleRate == 44100) {
        // at 44.1 kHz the low bit of the code adds one unit to the tabulated length
        return (bits % 2 + frameLengths[bitRateIndex]) * 2
    }
    val bitRate = bitRates[bitRateIndex]
    // Only 48000 falls through to the factor of 4.
    if (sampleRate == 32000) return bitRate * 6
    return bitRate * 4
}

@Composable
fun ToggleHighlight(isSelected: State<Boolean>, onEnabledChange: () -> Unit) {
    val color = if (isSelected.value) {
        LocalColorScheme.current.primary
    } else if (LocalColorScheme.current.isLight) {
        Colors.Grey2
    } else {
        Colors.Grey7
    }
    NotificationCard(
        onClick = onEnabledChange,
        enabled = isSelected.value,
    ) {
        HighlightIndicator(color)
    }
}

@Composable
fun Tooltip(
    tooltip: Tooltip2,
    offset: Float = 12f,
    onDismiss: (Tooltip2) -> Unit
) {
    val positionProvider = TooltipPositionProvider(tooltip)
    // The finished listener flips the target each time an animation ends, so the offset swings
    // between 4dp and -4dp indefinitely with linear 600 ms legs.
    var bounced by remember { mutableStateOf(false) }
    val animatedOffset = animateDpAsState(
        targetValue = if (bounced) (-4).dp else 4.dp,
        animationSpec = tween(600, easing = { it }),
        label = "popup - animated dp",
        finishedListener = { bounced = !bounced }
    )

    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = { onDismiss(tooltip) },
    ) {
        TooltipContent(tooltip, offset, onDismiss, animatedOffset)
    }

    // The first composition already sits at the 4dp target, so nothing finishes and the bounce
    // never starts until this flip.
    LaunchedEffect(Unit) {
        bounced = true
    }
}

@Composable
fun AnimatedNotification(
    notification: Notification?,
    onNotificationDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (NotificationDismissState) -> Unit
) {
    val dismissState = rememberNotificationDismissState(
        remember(onNotificationDismiss) { { _ -> onNotificationDismiss() } }
    )
    // A new or cleared notification starts from a fresh dismiss state instead of one left over
    // from a swipe.
    LaunchedEffect(notification) {
        dismissState.reset()
    }
    // Starting at false makes the first non-null notification animate in rather than appear
    // already shown.
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = notification != null

    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = slideInVertically(tween(400, easing = { it })) + fadeIn(tween(83, easing = { it })),
        exit = slideOutVertically(tween(150, easing = { it })) + fadeOut(tween(150, easing = { it }))
    ) {
        content(dismissState)
    }
}

@Composable
fun LabeledButton(
    text: String,
    supportingText: String,
    supportingIcon: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variantButton: VariantAsset? = null,
    backgroundColor: Color = LocalColorScheme.current.surface
) {
    ClickableCard(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = backgroundColor,
    ) {
        LabeledButtonContent(text, supportingText, supportingIcon, variantButton)
    }
}

@Composable
fun ResourceImage(
    resourceId: Int,
    modifier: Modifier = Modifier
) {
    Image(painter = painterResource(resourceId), contentDescription = null, modifier = modifier.size(96.dp))
}

fun findApplication(context: Context): Application? {
    var ctx = getAppContext(context)
    // Starts from the application context and unwraps one layer per pass; a chain ending in a
    // non-wrapper context returns null.
    while (ctx is ContextWrapper) {
        if (ctx is Application) return ctx
        val wrapper: ContextWrapper = ctx
        ctx = wrapper.baseContext
        // keep the attribution tag of the wrapper on the unwrapped context
        if (Build.VERSION.SDK_INT >= 30) {
            val attributionTag = wrapper.attributionTag
            if (attributionTag != null) {
                ctx = ctx.createAttributionContext(attributionTag)
            }
        }
    }
    return null
}

fun getAppContext(context: Context): Context {
    val applicationContext = context.applicationContext
    // applicationContext drops the caller's attribution tag, so on API 30+ it is reapplied to the
    // result.
    if (Build.VERSION.SDK_INT >= 30) {
        val attributionTag = context.attributionTag
        if (attributionTag != null) {
            return applicationContext.createAttributionContext(attributionTag)
        }
    }
    return applicationContext
}

fun Annotation.getAnnotationClass(): KClass<out Annotation> =
    (this as java.lang.annotation.Annotation).annotationType().kotlin

@Composable
internal fun SubscriptionGate(
    onSkipped: () -> Unit,
    subscribe: (String) -> Unit,
    onSubscribed: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SubscriptionViewModel = koinViewModel()
) {
    val state by viewModel.state.collectAsState()

    // Keyed on state, so each callback fires once per state change and not on every recomposition.
    // Redeeming and Success trigger nothing.
    DisposableEffect(state) {
        when (val v = state) {
            is SubscriptionViewModel.RedeemState.Error -> subscribe(v.fail)
            SubscriptionViewModel.RedeemState.Redeemed -> onSkipped()
            SubscriptionViewModel.RedeemState.RedeemFailed -> onSubscribed()
            SubscriptionViewModel.RedeemState.Redeeming, SubscriptionViewModel.RedeemState.Success -> Unit

        }
        onDispose { }
    }

    TrialOfferScreen(state, { viewModel }, onSkipped, onRetry, modifier)
}

internal fun delayProviderOf(context: CoroutineContext): DelayProvider =
    context[ContinuationInterceptor] as? DelayProvider ?: DefaultDelayProvider

@Composable
fun disabledContentAlpha(): Float = alphaForContrast(0.38f, 0.38f)

@Composable
fun highContentAlpha(): Float = alphaForContrast(1.0f, 0.87f)
