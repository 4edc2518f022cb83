/*
 * Gathers shared helpers for an Android app: coroutine plumbing, date and enum parsing, array
 * copying, integer code mappings, tag-shortened logging, image loading into views, and Compose
 * screens and widgets. Log calls pass their tag through path() and isLoggable(), which reads the
 * mutable logLevel. Image helpers either build a Coil ImageRequest themselves or hand off to an
 * image provider or loadImageWithDefaults. Compose functions mostly arrange layout and hand state
 * and callbacks on to content composables. Swipe-stack state is created by
 * rememberSwipeStackConfig or held in a SwipeHolder; swipeCurrent and swipeCard then drive the
 * out-animation and completion.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ToggleButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DismissDirection
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberDismissState
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.DecodeUtils
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.size.ViewSizeResolver
import coil.size.isOriginal
import coil.target.ImageViewTarget
import coil.transform.CircleCropTransformation
import coil.util.isHardware
import coil.util.toPx
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.selvevan.zoe.R
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Reader
import java.io.StringWriter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.handleUncaughtCoroutineException
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Empty array shared by every empty result of toObjectArray, so callers must not rely on getting a
 * fresh instance.
 */
val emptyObjectArray = arrayOfNulls<Any>(0)

/**
 * Threshold for isLoggable: a level below this value is logged only if Log.isLoggable allows it,
 * and any level at or above it is logged unconditionally. It is mutable at runtime.
 */
var logLevel: Int = 3

val sharedConfig = SharedConfig()

/**
 * Routes an uncaught coroutine exception to the context's CoroutineExceptionHandler if there is
 * one, and otherwise to the global handler. If the handler itself throws a different exception,
 * the global handler gets a RuntimeException that wraps the handler's failure and carries the
 * original as suppressed. If the handler rethrows the same exception, the original goes through
 * unchanged.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var error = exception
    try {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (handlerError: Throwable) {
        // The identity check stops an exception from being suppressed into a wrapper around itself
        // when the handler simply rethrows.
        if (exception !== handlerError) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
            wrapped.addSuppressed(exception)
            error = wrapped
        }
        handleUncaughtCoroutineException(context, error)
        return
    }
    handleUncaughtCoroutineException(context, error)
}

/**
 * Only a ContinuationImpl can be intercepted, and it delegates to its own intercepted(). Any other
 * continuation is returned as is.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() as Continuation<T>? ?: this

/**
 * Compares whole days since the epoch, because TimeUnit.toDays floors the millisecond counts, so
 * the time of day is ignored. With days = 1, a timestamp late on the previous UTC day counts even
 * a few minutes later. A future timestamp gives a negative difference, which returns false for any
 * days of 1 or more and also for days = 0.
 */
fun isDaysAgo(days: Int, timestamp: Long): Boolean {
    require(days >= 0) { "Number of days ago cannot be negative" }
    val unit = TimeUnit.MILLISECONDS
    val timestampDays = unit.toDays(timestamp)
    return unit.toDays(System.currentTimeMillis()) - timestampDays >= days
}

/**
 * Tries the pattern without milliseconds first and, if that throws ParseException, the pattern
 * with three millisecond digits. Both patterns read the text as UTC. Returns null for a null
 * receiver or when both patterns fail, after printing each failure to stdout.
 */
fun String?.parseIsoDate(): Date? {
    if (this == null) return null
    var date: Date? = null
    try {
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        date = sdf.parse(this)
    } catch (e: ParseException) {
        println("[DATE] error: $e")
        try {
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            date = sdf.parse(this)
        } catch (e2: ParseException) {
            println("[DATE] error: $e2")
        }
    }
    return date
}

/**
 * A null receiver gives KeyedOption.NONE. A non-null key that matches no entry makes first() throw
 * NoSuchElementException, so callers must pass only known keys or null.
 */
fun String?.parseEnumByName(): KeyedOption {
    if (this != null) {
        return KeyedOption.values().first { it.key == this }
    }
    return KeyedOption.NONE
}

/**
 * Copies the collection's elements in iteration order. It does not trust size(): if the iterator
 * yields more elements, the array grows, and if it yields fewer, the result is trimmed to the
 * count actually read.
 */
fun Collection<*>.toObjectArray(): Array<Any?> {
    if (this.isEmpty()) return emptyObjectArray
    val iterator = this.iterator()
    // Covers a collection whose isEmpty() and iterator disagree.
    if (!iterator.hasNext()) return emptyObjectArray
    var result = arrayOfNulls<Any>(this.size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grows by half, capped just below Int.MAX_VALUE
            var newCapacity = (i * 3 + 1) ushr 1
            if (newCapacity <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newCapacity = 2147483645
            }
            result = Arrays.copyOf(result, newCapacity)
        } else if (!iterator.hasNext()) {
            // The iterator ran out before the array filled, so the unused tail is trimmed.
            return Arrays.copyOf(result, i)
        }
    }
}

@Throws(IOException::class)
fun Reader.readAllText(): String {
    val buffer = StringWriter()
    val charBuffer = CharArray(DEFAULT_BUFFER_SIZE)
    var chars: Int
    while (this.read(charBuffer).also { chars = it } >= 0) buffer.write(charBuffer, 0, chars)
    return buffer.toString()
}

@Suppress("UNCHECKED_CAST")
fun <T> Collection<T>.toTypedArray(os: Array<Any?>): Array<Any?> {
    if (this.isEmpty()) {
        if (os.isNotEmpty()) os[0] = null
        return os
    }
    val it: Iterator<T> = iterator()
    if (!it.hasNext()) {
        if (os.isNotEmpty()) os[0] = null
        return os
    }
    var result = os
    if (this.size > os.size) {
        // Reflection keeps the runtime element type of os, so the new array has the same component
        // type as the one passed in.
        result = java.lang.reflect.Array.newInstance(os.javaClass.componentType, this.size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) {
                return result
            }
            var newCapacity = (i * 3 + 1) ushr 1
            if (newCapacity <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newCapacity = 2147483645
            }
            result = Arrays.copyOf(result, newCapacity)
        } else if (!it.hasNext()) {
            // When fewer elements arrived than os can hold, the slot after the last element is set
            // to null and os is returned. A grown array is instead trimmed to exactly i elements.
            return if (result === os) {
                // marks the end of the copied elements in the caller's array
                os[i] = null
                os
            } else {
                Arrays.copyOf(result, i)
            }
        }
    }
}

/**
 * Maps the stored codes 0 to 5 onto 1 to 6, so 0 stays free as a non-value. Example: 3 gives 4.
 * Any other input throws IllegalArgumentException.
 */
fun stateFromInt(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }
}

/**
 * Reverses stateFromInt: 1 to 6 map back to 0 to 5. Zero is rejected with NullPointerException,
 * and anything above 6 or below 0 throws NoWhenBranchMatchedException.
 */
fun stateToInt(state: Int): Int {
    if (state == 0) throw NullPointerException()
    return when (state - 1) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Shifts stored codes up by one, as stateFromInt does. Code 5 is accepted only on API 30 (Android
 * R) or later; on older devices it throws like any unknown code.
 */
fun networkTypeFromInt(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                6
            } else {
                throw IllegalArgumentException("Could not convert $value to NetworkType")
            }
        }
        else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
    }
}

/**
 * Accepts only 0 and 1, giving 1 and 2. Every other value throws.
 */
fun outOfQuotaPolicyFromInt(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
    }
}

/**
 * Same two-value shift as outOfQuotaPolicyFromInt: 0 gives 1, 1 gives 2, and anything else throws.
 */
fun backoffPolicyFromInt(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
    }
}

/**
 * On API 25 and lower, log tags longer than 23 characters are cut to their first 23 characters,
 * which keeps them within the platform's tag length limit on those versions. On newer versions the
 * tag is returned whole.
 */
fun path(value: String): String {
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && value.length > 23) {
        val substringStartIndex = 0
        val substringEndIndex = 23

        value.substring(substringStartIndex, substringEndIndex)
    } else {
        value
    }
}

/**
 * With the default logLevel of 3 (Log.DEBUG), DEBUG, INFO, WARN and ERROR are always allowed, and
 * only VERBOSE (2) is left to Log.isLoggable for the tag.
 */
fun isLoggable(level: Int, tag: String): Boolean {
    return when {
        logLevel > level -> Log.isLoggable(tag, level)
        else -> true
    }
}

/**
 * Each log helper shortens the tag with path() before the check, so the check and the Log call use
 * the same tag.
 */
fun logDebug(tag: String, message: String) {
    val path = path(tag)
    if (isLoggable(Log.DEBUG, path)) {
        Log.d(path, message)
    }
}

fun logInfo(tag: String, message: String) {
    val path = path(tag)
    if (isLoggable(Log.INFO, path)) {
        Log.i(path, message)
    }
}

fun logWarning(tag: String, message: String) {
    val path = path(tag)
    if (isLoggable(Log.WARN, path)) {
        Log.w(path, message)
    }
}

fun logWarning(tag: String, message: String, throwable: Throwable) {
    val path = path(tag)
    if (isLoggable(Log.WARN, path)) {
        Log.w(path, message, throwable)
    }
}

fun logError(tag: String, message: String) {
    val path = path(tag)
    if (isLoggable(Log.ERROR, path)) {
        Log.e(path, message)
    }
}

fun logError(tag: String, message: String, throwable: Throwable) {
    val path = path(tag)
    if (isLoggable(Log.ERROR, path)) {
        Log.e(path, message, throwable)
    }
}

/**
 * Lets callers skip building costly debug messages when debug output for the tag would be dropped
 * anyway.
 */
fun isDebugLoggable(tag: String): Boolean {
    return isLoggable(Log.DEBUG, path(tag))
}

fun ImageView.loadCornerImage(
    string: String?,
    drawable: Drawable?,
    resValue: Float?
) {
    // An explicit radius wins. Otherwise the radius comes from the photo_corner dimension, read as
    // a pixel offset and converted to float.
    val corner = resValue ?: context.resources.getDimensionPixelOffset(R.dimen.photo_corner).toFloat()
    val imageProvider = ImageHandler(4).provide() as ImageProvider
    DefaultImageProvider.loadWithCorners(imageProvider as DefaultImageProvider, this, string, null, drawable, corner)
}

/**
 * The first string decides the path: when it is null, only setBlurBackground runs, with the second
 * string. When it is set, loadAvatarImage runs with both strings and the drawable.
 */
fun ImageView.loadAvatar(
    string: String?,
    string1: String?,
    drawable: Drawable?
) {
    val imageProvider = ImageHandler(0).provide() as ImageProvider

    if (string == null) {
        (imageProvider as DefaultImageProvider).setBlurBackground(this, string1)
    } else {
        (imageProvider as DefaultImageProvider).loadAvatarImage(
            this, string, string1, drawable, null, false, null, false, false, null
        )
    }
}

fun PhotoView.loadPhotoView(
    string: String?,
    string1: String?,
    drawable: Drawable?,
    size: TargetSize?,
    scaleType: Boolean
) {
    // The scale type is applied even when no image is loaded, so a null string still changes how
    // the view's current content is scaled.
    setScaleType(if (scaleType) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP)

    if (string != null) {
        // Falls back to placeholder_avatar when no drawable is given.
        val actualDrawable = drawable ?: ContextCompat.getDrawable(context, R.drawable.placeholder_avatar)
        loadImageWithDefaults(242, actualDrawable, this, size, null, string, string1, false)
    }
}

/**
 * Picks a uniform value from the inclusive range without overflowing last + 1. Example: 1..6 calls
 * nextInt(1, 7). A range ending at Int.MAX_VALUE shifts down by one and adds it back. The full Int
 * range uses plain nextInt(). An empty range throws IllegalArgumentException.
 */
fun Random.indexInRange(c1: IntRange): Int {
    if (c1.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $c1")
    return when {
        c1.last < Int.MAX_VALUE -> this.nextInt(c1.first, c1.last + 1)
        c1.first > Int.MIN_VALUE -> this.nextInt(c1.first - 1, c1.last) + 1
        else -> this.nextInt()
    }
}

/**
 * Wraps the model in an ImageRequest unless it already is one. It rejects an unbuilt Builder,
 * in-memory images and painters, and requests that already have a target. The painter is
 * remembered once per call site, but its settings and request are reassigned on every
 * recomposition, so new arguments take effect on the same painter instance.
 */
@Composable
fun rememberImageRequest(
    model: Any?,
    imageLoader: ImageLoader,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    contentScale: ContentScale,
    filterQuality: FilterQuality
): AsyncImagePainter {
    val request = if (model is ImageRequest) {
        model
    } else {
        ImageRequest.Builder(LocalContext.current).data(model).build()
    }
    val data = request.data
    if (data is ImageRequest.Builder) {
        throw IllegalArgumentException(
            "Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?"
        )
    }
    if (data is ImageBitmap) logFatalMessage("ImageBitmap")
    if (data is ImageVector) logFatalMessage("ImageVector")
    if (data is Painter) logFatalMessage("Painter")
    // The request must not have a target, since the painter itself will receive the image.
    require(request.target == null) { "request.target must be null." }

    val painter = remember { AsyncImagePainter(request, imageLoader) }
    painter.transform = transform
    painter.onState = onState
    painter.contentScale = contentScale
    painter.filterQuality = filterQuality
    painter.isPreview = LocalInspectionMode.current
    painter.imageLoader = imageLoader
    painter.request = request
    painter.onRemembered()
    return painter
}

/**
 * Requests images scaled to a height of 110 pixels. With an undefined width, Coil sizes the width
 * from the image's aspect ratio.
 */
@Composable
fun rememberImageRequestByUrl(url: String?): AsyncImagePainter {
    val builder = ImageRequest.Builder(LocalContext.current)
    builder.data(url)
    // only the height is fixed; the width stays undefined
    builder.size(Size(Dimension.Undefined, Dimension.Pixels(110)))
    return rememberAsyncImagePainter(builder.build())
}

/**
 * Builds a SwipingState once per call site. Screen sizes from the configuration and the host view
 * size are converted to dp at first composition. Because everything sits inside remember, later
 * size or initialSide changes do not update the existing state.
 */
@Composable
fun rememberSwipeStackConfig(
    config: SwipingStackConfig,
    initialSide: Int = 3
): SwipingState {
    val f = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp }
    val f2 = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp }
    val f3 = with(LocalDensity.current) { LocalView.current.width.toDp() }
    val f4 = with(LocalDensity.current) { LocalView.current.height.toDp() }

    val scope = rememberCoroutineScope()

    val lq = remember {
        // The start offset is measured in dp values. Ordinal 0 starts the card two screen widths
        // to the left, ordinal 1 two screen widths to the right, and ordinal 2 centred at 0.
        val initialOffset = when (ordinalOf(initialSide)) {
            0 -> -(2 * f.value)
            1 -> 2 * f.value
            2 -> 0.0F
            else -> throw NoWhenBranchMatchedException()
        }
        SwipingState(Animatable(initialOffset), Animatable(0.0F), Animatable(1.0F), f, f2, f3, f4, config, scope)
    }

    return lq
}

@Composable
fun rememberSwipeHolder(): SwipeHolder {
    return remember { SwipeHolder() }
}

/**
 * Rebuilds the existing shape model with every corner set to a rounded corner of the given radius,
 * and keeps its other settings.
 */
fun ShapeableImageView.setRoundedCorners(radius: Float) {
    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
        .setAllCorners(CornerFamily.ROUNDED, radius)
        .build()
}

fun ShapeableImageView.loadRoundedImage(
    radius: Float,
    string: String?,
    string1: String?,
    drawable: Drawable?,
    flag: Boolean
) {
    // The image is requested first, and the corners are applied to the view afterwards.
    loadImageWithDefaults(402, drawable, this, null, resolveThemeColor(R.attr.colorPrimary, context), string, string1, flag)
    setRoundedCorners(radius)
}

fun ImageView.setImageRes(resId: Int) {
    setImageResource(resId)
}

fun ImageView.setImageDrawableRes(resId: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, resId))
}

/**
 * A placeholderRes of 0 selects ic_avatar. The chosen drawable serves as both placeholder and
 * error image. The request is enqueued on the provider's image loader, is sized to the view, and
 * is cropped to a circle.
 */
fun ImageView.loadCircleAvatar(url: String?, placeholderRes: Int) {
    val drawable = if (placeholderRes != 0) {
        ContextCompat.getDrawable(context, placeholderRes)
    } else {
        ContextCompat.getDrawable(context, R.drawable.ic_avatar)
    }
    val imageProvider = ImageHandler(1).provide() as ImageProvider
    val provider = imageProvider as DefaultImageProvider
    // Runs before the enqueue, passing null in place of a URL, so the blur setting is updated
    // before the avatar request goes out.
    provider.setBlurBackground(this, null)
    val builder = ImageRequest.Builder(context)
        .data(url)
        .target(ImageViewTarget(this))
        .size(ViewSizeResolver(this))
    if (drawable != null) {
        builder.placeholder(drawable)
        builder.error(drawable)
    }
    builder.transformations(CircleCropTransformation())
    provider.imageLoader.enqueue(builder.build())
}

/**
 * A null URL does nothing, so the view keeps whatever it showed before.
 */
fun ImageView.loadProfilePhoto(url: String?) {
    if (url != null) {
        loadImageWithDefaults(
            486, ContextCompat.getDrawable(context, R.drawable.placeholder_avatar), this, null, null, url, null, false
        )
    }
}

/**
 * Setting textOn and textOff to the same value keeps the label unchanged when the button toggles.
 * setText shows it straight away.
 */
fun ToggleButton.setToggleText(text: String?) {
    textOff = text
    textOn = text
    setText(text)
}

/**
 * One isFocused state is shared by a tap handler on the whole column, a tap handler on the search
 * field, and the field's focus callback, so all three read and write the same flag. The grid shows
 * the paging items in two fixed columns.
 */
@Composable
fun GifPicker(
    items: LazyPagingItems<Any>,
    viewState: GifPickerViewState,
    onGifClick: (Any?) -> Unit,
    onQueryUpdate: (Any?) -> Unit,
    clearQuery: () -> Unit,
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState()
) {
    val isFocused = remember { mutableStateOf(false) }
    // The outer pointerInput uses the key Unit, so the handler remembered for isFocused is
    // installed once and is not restarted on recomposition.
    Column(
        Modifier.fillMaxSize().pointerInput(Unit, remember(isFocused) { TapOutsideHandler(isFocused, null) })
    ) {
        Row(
            Modifier.padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SearchField(
                viewState.query,
                onQueryUpdate,
                stringResource(R.string.search_gif),
                PagingAction(items),
                clearQuery,
                viewState.isSearching,
                isFocused.value,
                remember(isFocused) { StateCallback(isFocused) },
                modifier.weight(1f)
                    .background(MaterialTheme.colors.surface)
                    .pointerInput(Unit, remember(isFocused) { TapInsideHandler(isFocused, null) })
            )
            Image(painterResource(R.drawable.ic_giphy_powered), null, Modifier.padding(8.dp))
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = modifier,
            state = gridState,
            content = GridContent(items, onGifClick)
        )
    }
}

/**
 * The bubble's bottom-end corner is rounded to 4dp and the other corners to 16dp. The media type's
 * ordinal selects the body: ordinals 0 and 1 show a 200dp tile with a progress spinner, ordinal 2
 * shows an inline spinner with the uploading text, and any other ordinal leaves the bubble empty.
 */
@Composable
fun MediaMessageItem(media: MediaMessage, modifier: Modifier = Modifier) {
    Box(
        modifier
            .clip(RoundedCornerShape(16.dp, 16.dp, 4.dp, 16.dp))
            .background(MaterialTheme.colors.messageBubble)
            .semantics(mergeDescendants = true, properties = MediaSemantics),
        contentAlignment = Alignment.Center
    ) {
        when (ordinalOf(media.type)) {
            0, 1 -> {
                Box(Modifier.size(200.dp), contentAlignment = Alignment.Center) {
                    val thumbnailUrl = media.thumbnailUrl
                    if (thumbnailUrl != null) {
                        Image(
                            rememberAsyncImagePainter(thumbnailUrl),
                            null,
                            Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        // Dims the thumbnail with 50% black so the spinner drawn on top stays
                        // visible. Without a thumbnail, only the spinner is shown.
                        Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.5F), RectangleShape))
                    }
                    CircularProgressIndicator(color = OverlayProgressColor)
                }
            }
            2 -> {
                Row(Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
                    CircularProgressIndicator(
                        Modifier.size(16.dp),
                        color = MaterialTheme.colors.primary,
                        strokeWidth = 2.dp
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        textResource(TextResource(R.string.uploading_voice_message, null)),
                        color = MaterialTheme.colors.textSecondary,
                        style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.SemiBold, lineHeight = 16.sp)
                    )
                }
            }
            else -> {}
        }
    }
}

/**
 * The email is the single format argument of the description string. The done button calls
 * onLoginClick, and the top bar's back action calls onBackClick.
 */
@Composable
fun FacebookUnavailableScreen(
    email: String,
    onLoginClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        TopBar(null, modifier, onBackClick)
        InfoContent(
            InfoScreenContent(
                ImageResource(R.drawable.im_reset_password_success),
                TextResource(R.string.facebook_unavailable_recover_title, null),
                TextResource(R.string.facebook_unavailable_recover_description, listOf(email)),
                TextResource(R.string.facebook_unavailable_recover_done_button, null),
                onLoginClick
            )
        )
    }
}

@Composable
fun ArtistsScreen(
    onArtistsSaved: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ArtistsViewModel = koinViewModel()
) {
    val state = viewModel.state.collectAsState()
    // onArtistsSaved runs once each time isSaved becomes true.
    LaunchedEffect(state.value.isSaved) {
        if (state.value.isSaved) {
            onArtistsSaved()
        }
    }
    // Keyed on the search text, so any effect still running for earlier text is cancelled and
    // restarted each time the query changes.
    LaunchedEffect(state.value.searchQuery.value.text, block = ArtistsQueryEffect(viewModel, state, null))
    ArtistsContent(
        state.value,
        ArtistsSaveAction(viewModel),
        ArtistsRetryAction(viewModel),
        ArtistsQueryAction(viewModel),
        ArtistsClearAction(viewModel),
        ArtistsLoadMoreAction(viewModel),
        onBackPressed,
        ArtistsToggleAction(viewModel),
        modifier
    )
}

@Composable
fun NetworkImage(
    url: String?,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    modifier: Modifier = Modifier
) {
    // Inherits the fixed 110-pixel request height from rememberImageRequestByUrl, whatever size
    // the layout gives the image.
    val painter = rememberImageRequestByUrl(url)
    Image(painter, contentDescription, modifier, contentScale = contentScale)
}

@Composable
fun MatchesScreen(
    viewState: MatchesViewState,
    onMatchClick: (Any?) -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Matches are laid out three per row, with 16dp padding around the grid, 16dp between rows and
    // 12dp between columns.
    Column(modifier.fillMaxSize()) {
        TopBar(TextResource(R.string.matches, null), Modifier.statusBarsPadding(), onBackPressed)
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = MatchesGridContent(viewState, onMatchClick)
        )
    }
}

@Composable
fun SendLocationContent(modifier: Modifier = Modifier, address: String, onSend: () -> Unit) {
    Column(modifier.padding(16.dp).fillMaxWidth().wrapContentHeight()) {
        Text(
            address,
            Modifier.padding(vertical = 16.dp).fillMaxWidth(),
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyStyle
        )
        PrimaryButton(
            text = TextResource(R.string.send_location, null),
            modifier = Modifier.padding(4.dp).fillMaxWidth(),
            size = ButtonSize.MEDIUM,
            onClick = onSend
        )
    }
}

/**
 * Keeps frame order. The line number, class, method and file name of each element go into
 * StackFrame in that constructor order.
 */
fun Array<StackTraceElement>.toStackFrames(): ArrayList<StackFrame> {
    val list = ArrayList<StackFrame>()
    for (element in this) {
        list.add(StackFrame(element.lineNumber, element.className, element.methodName, element.fileName))
    }
    return list
}

/**
 * If the sent date is shown, it is placed at the start with a 12dp gap before the content.
 * Otherwise a weighted spacer pushes the content to the end of the row. A null visibility value
 * counts as hidden.
 */
@Composable
fun sentDateRow(
    sentDate: Date,
    isSentDateVisible: State<Boolean?>,
    isNightMode: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier.padding(start = 10.dp, end = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        if (isSentDateVisible.value == true) {
            // The localized "now" string is passed to formatSentTime along with the date.
            val string = context.getString(R.string.now)
            val dateText = formatSentTime(string, sentDate)
            Text(
                dateText,
                color = MaterialTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.small.copy(fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.width(12.dp))
        } else {
            Spacer(Modifier.weight(1f))
        }
        // Only in night mode is the content wrapped in a bubble background shaped like the one in
        // MediaMessageItem.
        if (isNightMode) {
            Box(
                Modifier.background(
                    MaterialTheme.colors.messageBubble,
                    RoundedCornerShape(16.dp, 16.dp, 4.dp, 16.dp)
                )
            ) {
                content()
            }
        } else {
            content()
        }
    }
}

/**
 * Serializes the frames in list order. Any JSONException from a frame's toJson() is passed to the
 * caller.
 */
@Throws(JSONException::class)
fun List<StackFrame>.toJsonArray(): JSONArray {
    val array = JSONArray()
    for (frame in this) {
        array.put(frame.toJson())
    }
    return array
}

/**
 * The title sits above a horizontal row of power messages spaced 8dp apart, with 24dp of bottom
 * padding under the row.
 */
@Composable
fun powerMessagesSection(
    powerMessages: List<Any?>,
    onPowerMessageClick: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        Text(
            stringResource(R.string.power_messages),
            Modifier.padding(horizontal = 16.dp),
            style = LocalAppTypography.current.sectionTitle
        )
        LazyRow(
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = PowerMessagesContent(powerMessages, onPowerMessageClick)
        )
    }
}

/**
 * Reverses toJsonArray: the declaringClass, methodName and fileName fields fall back to empty
 * strings when absent. lineNumber is required, and getInt throws JSONException when it is missing
 * or not numeric, as does a non-object entry.
 */
@Throws(JSONException::class)
fun JSONArray.toStackFrames(): ArrayList<StackFrame> {
    val list = ArrayList<StackFrame>(length())
    for (index in 0 until length()) {
        val jsonObject: JSONObject = getJSONObject(index)
        val declaringClass = jsonObject.optString("declaringClass")
        val methodName = jsonObject.optString("methodName")
        val fileName = jsonObject.optString("fileName")
        val lineNumber = jsonObject.getInt("lineNumber")
        list.add(StackFrame(lineNumber, declaringClass, methodName, fileName))
    }
    return list
}

/**
 * Dismissing by back press or by tapping outside calls onDismiss. The content does not receive
 * onDismiss.
 */
@Composable
fun premiumDialog(
    title: String,
    description: String,
    iconRes: Int,
    onPremiumClick: (Any?) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        premiumDialogContent(title, description, iconRes, onPremiumClick)
    }
}

/**
 * Names the three known codes 0, 1 and 2. Any other code gives a readable invalid label and does
 * not throw.
 */
fun restrictionModeName(value: Int) = when (value) {
    0 -> "Blocking"
    1 -> "Optional"
    2 -> "Async"
    else -> "Invalid(value=$value)"
}

@Composable
fun CurrentScreenSnapIcon(
    textRes: Int,
    isOpened: Boolean,
    onSnapClicked: () -> Unit
) {
    // The opened state selects the opened icon and grey italic text, while the sent state uses the
    // sent icon and primary-coloured text.
    val iconRes = when (isOpened) {
        false -> R.drawable.ic_snap_sent
        true -> R.drawable.ic_snap_opened
    }
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        Modifier
            .clickable(interactionSource, null, onClick = remember(onSnapClicked) { { onSnapClicked() } })
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Image(painterResource(iconRes), null)
        Text(
            stringResource(textRes),
            color = if (isOpened) MaterialTheme.colors.textSecondary else MaterialTheme.colors.textPrimary,
            fontStyle = if (isOpened) FontStyle.Italic else FontStyle.Normal,
            style = LocalAppTypography.current.caption
        )
    }
}

@Composable
fun SwipeableConversation(
    conversation: Conversation,
    onConversationClick: (Any?) -> Unit,
    onConversationDismiss: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    // ConfirmDismissCallback receives the dismiss callback and the conversation, and it decides
    // whether a swipe may settle into the dismissed state.
    val dismissState = rememberDismissState(
        confirmStateChange = ConfirmDismissCallback(onConversationDismiss, conversation)
    )
    // The swipe offset is read in pixels, converted to dp, and its value decides which side
    // dismissBackground shows.
    val offset = with(LocalDensity.current) { dismissState.offset.value.toDp() }
    SwipeToDismiss(
        state = dismissState,
        modifier = modifier,
        dismissThresholds = ConversationDismissThresholds,
        background = { dismissBackground(offset.value) },
        dismissContent = { ConversationItem(conversation, onConversationClick) }
    )
}

/**
 * Return type Nothing tells the compiler that control never continues past a call, so callers need
 * no code after it.
 */
fun logFatalMessage(type: String): Nothing {
    throw IllegalArgumentException(
        "Unsupported type: $type. If you wish to display this $type, use androidx.compose.foundation.Image."
    )
}

/**
 * Only the first config.visibleCount items are kept, and their order is reversed before being
 * handed to SwipingStackContent. A negative visibleCount makes take() throw
 * IllegalArgumentException. The same modifier is applied to the Surface and passed to the content
 * as well.
 */
@Composable
fun dashboardContent(
    state: SwipeHolder,
    items: List<Any?>,
    listState: SwipeListState?,
    config: SwipingStackConfig,
    modifier: Modifier = Modifier,
    onSwipe: (Any?, Any?) -> Unit = DefaultSwipeCallback,
    onNavigateToMessagesClick: (Any?) -> Unit = DefaultDragCallback,
    onNavigateToMatchesClick: (Any?) -> Unit = DefaultDragEndCallback,
    onStoryClick: (Any?, Any?) -> Unit = DefaultTapCallback,
    onProfileClick: (Any?, Any?) -> Unit = DefaultSwipedCallback,
    ctaContent: (Any?, Any?) -> Unit,
    onFeatureClick: (Any?, Any?) -> Unit = DefaultOverlay,
    reactionMode: Boolean = false,
    tutorialOverlay: (Any?, Any?) -> Unit,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    content: (Any?, Any?, Any?) -> Unit
) {
    val visibleItems = items.take(config.visibleCount).reversed()
    Surface(
        modifier = modifier,
        color = backgroundColor,
        contentColor = contentColor
    ) {
        SwipingStackContent(
            config, ctaContent, reactionMode, tutorialOverlay, modifier, visibleItems, listState, state,
            onSwipe, onNavigateToMessagesClick, onNavigateToMatchesClick, onStoryClick, onProfileClick,
            onFeatureClick, content
        )
    }
}

@Composable
fun PagedItemsWithBanner(
    lazyPagingItems: LazyPagingItems<Any>,
    onItemClick: (Any?) -> Unit,
    onBannerClick: () -> Unit,
    bannerText: String,
    onScroll: () -> Unit,
    isBannerLoading: Boolean = false,
    isRefreshEnabled: Boolean = true,
    initialIndex: Int = 0,
    reverseLayout: Boolean = false,
    isBannerVisible: Boolean = false,
    emptyContent: @Composable () -> Unit
) {
    // isBannerShown is seeded from isBannerVisible only at first composition. After that, only
    // BannerVisibilityUpdater, through PagedList, changes it.
    Column(Modifier.fillMaxSize()) {
        val isBannerShown = remember { mutableStateOf(isBannerVisible) }
        val isLoading = remember { mutableStateOf(true) }
        // Recomputed on every composition: loading is true while the list is empty or a refresh is
        // running. This drives the banner's shimmer.
        isLoading.value = lazyPagingItems.itemCount == 0 ||
            lazyPagingItems.loadState.refresh == LoadState.Loading
        val hasError = lazyPagingItems.loadState.refresh is LoadState.Error ||
            lazyPagingItems.loadState.append is LoadState.Error
        // A refresh or append error hides the banner, even while isBannerShown is true.
        if (isBannerShown.value && !hasError) {
            val bannerModifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .shimmer(isLoading.value, RoundedCornerShape(4.dp), shimmerHighlight())
                .clickable(onClick = remember(onBannerClick) { { onBannerClick() } })
            if (isBannerLoading) {
                BannerLoading(bannerModifier)
            } else {
                BannerText(bannerText, bannerModifier)
            }
            Spacer(Modifier.padding(top = 12.dp))
        }
        // Without a banner, the list gets 16dp of top padding to make up for the missing banner
        // and spacer.
        val contentPadding = if (isBannerShown.value) {
            PaddingValues(8.dp, 0.dp, 8.dp, 0.dp)
        } else {
            PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp)
        }
        PagedList(
            lazyPagingItems,
            Modifier,
            isRefreshEnabled,
            initialIndex,
            reverseLayout,
            onItemClick,
            onScroll,
            remember(isBannerShown) { BannerVisibilityUpdater(isBannerShown) },
            contentPadding,
            emptyContent
        )
    }
}

/**
 * The spinner is drawn first and the network image above it, so the spinner shows through until
 * the image has loaded.
 */
@Composable
fun GifItem(gif: Gif, onClick: (Gif) -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier
            .padding(4.dp)
            .fillMaxWidth()
            .aspectRatio(1.0F)
            .background(Color.DarkGray)
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = { onClick(gif) })
    ) {
        CircularProgressIndicator(Modifier.align(Alignment.Center))
        NetworkImage(gif.url, contentDescription = null, modifier = Modifier.fillMaxSize())
    }
}

/**
 * The icon is always built from ImageResource(iconRes) at small size. Both the premium button and
 * the explore link send their clicks to onPremiumClick, each through its own remembered wrapper.
 */
@Composable
fun premiumDialogContent(
    title: String,
    description: String,
    iconRes: Int,
    onPremiumClick: (Any?) -> Unit
) {
    val image: Any = ImageResource(iconRes)
    val iconSize = IconSize.SMALL
    val descriptionText = buildAnnotatedString { append(description) }
    val isTinted = image is TintedImageResource
    val icon: @Composable () -> Unit = { DialogIcon(image, iconSize, isTinted, null) }
    Column(
        Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        icon()
        Spacer(Modifier.height(16.dp))
        Text(
            title,
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline
        )
        Spacer(Modifier.height(8.dp))
        Text(
            descriptionText,
            Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.textDescription,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.descriptionStyle()
        )
        Spacer(Modifier.height(24.dp))
        PremiumButton(
            TextResource(R.string.get_zoe_premium, null),
            onClick = remember(onPremiumClick) { GetPremiumAction(onPremiumClick) }
        )
        TextLinkButton(
            stringResource(R.string.explore_premium_features),
            Modifier.padding(top = 8.dp),
            onClick = remember(onPremiumClick) { ExplorePremiumAction(onPremiumClick) }
        )
    }
}

@Composable
fun swipeCard(
    state: SwipingState,
    item: SwipeCard,
    onTap: (Any?, Any?) -> Unit,
    onDrag: (Any?) -> Unit,
    onDragEnd: (Any?) -> Unit,
    onRelease: (Any?, Any?) -> Unit,
    onSwiped: (Any?, Any?) -> Unit,
    swipeOverlay: @Composable () -> Unit,
    content: @Composable (SwipeCard) -> Unit
) {
    // While the horizontal offset stays within swipeLimit, the card is drawn and takes gestures.
    // Past that limit, nothing is drawn and the effect keyed on pendingAction completes the swipe
    // through onSwiped.
    if (abs(state.offsetX.value) <= state.swipeLimit) {
        Box(
            Modifier
                .graphicsLayer(remember(state) { CardTransform(state) })
                .pointerInput(Unit, CardGestureHandler(onTap, item, state, onDrag, onDragEnd, onRelease, null))
        ) {
            content(item)
            // The overlay is shown only once the card is rotated, so a card at rest shows no
            // overlay.
            if (abs(state.offsetX.value) <= state.swipeLimit && state.currentRotation() != 0.0F) {
                swipeOverlay()
            }
        }
    } else {
        LaunchedEffect(state.pendingAction, block = SwipeCompletion(state, onSwiped, item, null))
    }
}

@Composable
fun dismissBackground(offset: Float) {
    // A zero offset returns before anything is drawn. Positive offsets align the unmatch label to
    // the start and negative ones to the end.
    val direction = when {
        offset > 0.0F -> DismissDirection.StartToEnd
        offset < 0.0F -> DismissDirection.EndToStart
        else -> return
    }
    val alignment = when (direction) {
        DismissDirection.StartToEnd -> Alignment.CenterStart
        DismissDirection.EndToStart -> Alignment.CenterEnd
    }
    val text = stringResource(R.string.unmatch)
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(horizontal = 16.dp)
            .semantics(mergeDescendants = true, properties = remember(text) { { contentDescription = text } }),
        contentAlignment = alignment
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(R.drawable.ic_cross_red), null)
            Text(stringResource(R.string.unmatch), color = Color.Gray)
        }
    }
}

/**
 * Observing with the fragment's view lifecycle owner removes the observer when the view is
 * destroyed. The call must come after the fragment's view has been created, because
 * viewLifecycleOwner throws before that.
 */
fun observeLiveData(fragment: Fragment, liveData: LiveData<Any?>, handler: ChangeHandler) {
    liveData.observe(fragment.viewLifecycleOwner, ObserverAdapter(2, handler))
}

/**
 * Expects an int count followed by that many entries, each a UTF string read as a Uri and a
 * boolean flag. Empty input returns an empty set without opening a stream. An IOException partway
 * through prints its trace and returns the entries read so far. The LinkedHashSet keeps read order
 * and drops entries that equal an earlier one.
 */
fun tryBlockingReadProfile(bytes: ByteArray): LinkedHashSet<UriFlag> {
    val set = LinkedHashSet<UriFlag>()

    if (bytes.isEmpty()) return set

    ByteArrayInputStream(bytes).use { bais ->
        try {
            ObjectInputStream(bais).use { input ->
                val count = input.readInt()
                for (i in 0 until count) {
                    val uri = Uri.parse(input.readUTF())
                    val flag = input.readBoolean()
                    set.add(UriFlag(uri, flag))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    return set
}

fun scaleBitmap(
    drawable: Drawable,
    bitmapConfig: Bitmap.Config?,
    size: Size,
    scale: Scale,
    allowInexactSize: Boolean
): Bitmap {
    // A bitmap drawable is returned unchanged when its config already equals the requested
    // non-hardware config (or ARGB_8888) and either an inexact size is allowed or the size
    // multiplier is exactly 1.0.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // Hardware bitmaps cannot be drawn into with a Canvas, so hardware and null configs are
        // replaced with ARGB_8888.
        val safeConfig = if (bitmapConfig != null && !bitmapConfig.isHardware) bitmapConfig else Bitmap.Config.ARGB_8888
        if (bitmap.config == safeConfig && (allowInexactSize || DecodeUtils.computeSizeMultiplier(
                bitmap.width,
                bitmap.height,
                if (size.isOriginal) bitmap.width else size.width.toPx(scale),
                if (size.isOriginal) bitmap.height else size.height.toPx(scale),
                scale
            ) == 1.0)
        ) {
            return bitmap
        }
    }

    val mutDrawable = drawable.mutate()
    var drawableWidth = (mutDrawable as? BitmapDrawable)?.bitmap?.width ?: mutDrawable.intrinsicWidth
    // A drawable with no intrinsic size, such as a plain colour, reports -1. Such drawables are
    // rasterized at 512 pixels on that side.
    if (drawableWidth <= 0) drawableWidth = 512
    var drawableHeight = (mutDrawable as? BitmapDrawable)?.bitmap?.height ?: mutDrawable.intrinsicHeight
    if (drawableHeight <= 0) drawableHeight = 512

    // Example with Scale.FIT: a 1000x500 drawable and a 250x250 target give min(0.25, 0.5) = 0.25,
    // which results in a 250x125 bitmap. Scale.FILL takes the larger ratio instead. An original
    // size keeps a multiplier of 1.
    val multiplier = DecodeUtils.computeSizeMultiplier(
        drawableWidth,
        drawableHeight,
        if (size.isOriginal) drawableWidth else size.width.toPx(scale),
        if (size.isOriginal) drawableHeight else size.height.toPx(scale),
        scale
    )
    val scaledWidth = (drawableWidth * multiplier).roundToInt()
    val scaledHeight = (multiplier * drawableHeight).roundToInt()

    val bitmap = Bitmap.createBitmap(
        scaledWidth,
        scaledHeight,
        if (bitmapConfig == null || bitmapConfig.isHardware) Bitmap.Config.ARGB_8888 else bitmapConfig
    )
    // The drawable's bounds are saved and restored afterwards, because drawing requires the bounds
    // to be set to the bitmap size and other users of the drawable may depend on the old bounds.
    val bounds: Rect = mutDrawable.bounds
    val initialLeft = bounds.left
    val initialTop = bounds.top
    val initialRight = bounds.right
    val initialBottom = bounds.bottom
    mutDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
    mutDrawable.draw(Canvas(bitmap))
    mutDrawable.setBounds(initialLeft, initialTop, initialRight, initialBottom)
    return bitmap
}

/**
 * Animates out whichever state useSecondary selects, after recording the like and super-like flags
 * as its pending action. useSecondary is reset to false even when the selected state is null, so
 * the next call targets the primary state.
 */
fun swipeCurrent(holder: SwipeHolder, isLike: Boolean = false, isSuperLike: Boolean = false) {
    val current = if (holder.useSecondary) holder.secondaryState else holder.primaryState
    if (current != null) {
        current.pendingAction = SwipeAction(false, isLike, isSuperLike)
        // The animation runs on the state's own scope, so it is cancelled along with that scope
        // and not with the caller's.
        current.scope.launch(block = SwipeOutAnimation(current, null))
    }
    holder.useSecondary = false
}

/**
 * A suspend lambda compiled as BaseContinuationImpl creates its coroutine directly with create().
 * Any other function is wrapped, and the restricted wrapper is chosen only when the completion's
 * context is EmptyCoroutineContext. The returned continuation is not intercepted and does not
 * start until resumed.
 */
fun Function2<Any?, Continuation<Any?>, Any?>.createCoroutineUnintercepted(
    receiver: Any?,
    completion: Continuation<Any?>
): Continuation<Any?> {
    return if (this is BaseContinuationImpl) {
        create(receiver, completion)
    } else {
        val context = completion.context
        if (context === EmptyCoroutineContext) {
            RestrictedLambdaContinuation(receiver, completion, this)
        } else {
            LambdaContinuation(completion, context, this, receiver)
        }
    }
}

/**
 * Only a DefaultValueSource is accepted. Any other ValueSource fails the cast with
 * ClassCastException. The value is read with a null argument.
 */
fun resolveDefault(source: ValueSource): SourceValue {
    return (source as DefaultValueSource).get(null)
}
