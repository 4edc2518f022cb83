/*
 * Bundles many unrelated zero-argument actions into one Function0, choosing the behaviour by the
 * integer kind and applying it to the single target object, which is cast to the type that kind
 * expects. invoke routes each kind either to inline code or to a helper: decode for kinds 15 and
 * 16, argsList for the activity-argument kinds, createFocusRequest for kinds 23 and 24, and
 * runCleanup for the kinds that answer Unit. The image path makes three passes over one buffered
 * source: a bounds pass, an optional EXIF orientation read, and a final sampled decode. It then
 * flips or rotates the bitmap if the orientation requires it. Any throwable from a branch, checked
 * ones included, is rethrown unchanged through sneakyThrow, because invoke declares none.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioFocusRequest;
import android.os.Build;

import co.telsaren.feature.filter.FilterActivity;
import co.telsaren.feature.profile.edit.ui.completeness.ProfileCompletenessActivity;

import com.selvevan.ui.powermessages.send.SendPowerMessageActivity;
import com.selvevan.zoe.business.media.MusicPlayer26;
import com.selvevan.zoe.business.media.VoicePlayer26;
import com.selvevan.zoe.ui.auth.ForgotPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import okio.BufferedSource;

import java.io.File;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Nothing is cached between calls, so each invocation recomputes its result from the two final
 * fields.
 */
public final class FlowTransform extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke and in each helper. A helper's default branch takes every kind
     * it does not list, so calling a helper directly with a kind meant for another helper casts
     * target to the wrong type and raises ClassCastException.
     */
    public final int kind;
    /**
     * The only input for every branch; its runtime type must match what the chosen kind casts it
     * to.
     */
    public final Object target;

    public FlowTransform(Object obj, int i) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = i;
        this.target = obj;
    }

    /**
     * For kind 15, target is an ImageRequest decoded to a BitmapDrawable; for any other kind it is
     * taken as a GifInput and decoded to an AnimatedDrawable. The boolean in DecodeResult reports
     * whether the bitmap was subsampled or density-scaled, and the GIF path always reports false.
     */
    public final DecodeResult decode() {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 15:
                    {
                        ImageRequest imageRequest = (ImageRequest) target;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        ImageSource imageSource = imageRequest.source;
                        BufferedSource openSource = imageSource.openSource();
                        // BitmapFactory.decodeStream declares no IOException, so read failures of
                        // the raw source are recorded in errorTrackingSource.error and checked
                        // after each pass over the stream.
                        ErrorTrackingSource errorTrackingSource = new ErrorTrackingSource(openSource);
                        SourceHandle bufferSource = Helpers.bufferSource(errorTrackingSource);
                        // The bounds-only pass fills outWidth, outHeight, outMimeType and, on API
                        // 26 and later, outConfig, without allocating pixels. It reads through
                        // peek(), so the buffered bytes stay unconsumed for later passes.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(bufferSource.peek().inputStream(), null, options);
                        Exception exc = errorTrackingSource.error;
                        if (exc != null) {
                            throw exc;
                        }
                        options.inJustDecodeBounds = false;
                        Paint paint = PaintHolder.paint;
                        String outMimeType = options.outMimeType;
                        Set mimeTypes = ExifSupport.mimeTypes;
                        // Decides whether to read EXIF: index 0 never, index 1 only when the
                        // bounds pass found a MIME type listed in ExifSupport.mimeTypes, and index
                        // 2 always; any other index throws NoBranchException.
                        int exifPolicy = ScaleMode.toIndex(imageRequest.scale);
                        int readExif;
                        if (exifPolicy != 0) {
                            if (exifPolicy != 1) {
                                if (exifPolicy != 2) {
                                    throw new NoBranchException((Object) null);
                                }
                                readExif = 1;
                            } else if (outMimeType == null || !ExifSupport.mimeTypes.contains(outMimeType)) {
                                readExif = 0;
                            } else {
                                readExif = 1;
                            }
                        } else {
                            readExif = 0;
                        }
                        TransformResult transformResult;
                        if (readExif != 0) {
                            boolean debug = ExifReader.debug;
                            // Also read through peek(), so parsing EXIF does not advance the main
                            // source.
                            SourceInputStream stream = bufferSource.peek().inputStream();
                            ExifInputStream exifStream = new ExifInputStream(stream);
                            ExifReader exifReader = new ExifReader(exifStream);
                            // Standard EXIF orientation values 2, 4, 5 and 7 include a mirror,
                            // which is combined with the rotation picked below. For example, 7
                            // gives flip true with 90 degrees, 4 gives flip true with 180, and 1
                            // gives no transform.
                            int orientation = exifReader.readInt(1, "Orientation");
                            boolean flip = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            int degrees;
                            switch (exifReader.readInt(1, "Orientation")) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    degrees = 0;
                                    break;
                            }
                            transformResult = new TransformResult(flip, degrees);
                        } else {
                            // With EXIF skipped, the image is used as stored, with no flip and
                            // zero rotation.
                            transformResult = TransformResult.NONE;
                        }
                        // Read failures during the EXIF pass are reported here, before any pixels
                        // are decoded.
                        Exception exc2 = errorTrackingSource.error;
                        if (exc2 != null) {
                            throw exc2;
                        }
                        // Requests an immutable bitmap; a flip or rotation later draws into a
                        // separate new bitmap, so the decoded one is never drawn into.
                        options.inMutable = false;
                        int sdk = Build.VERSION.SDK_INT;
                        ImageOptions imageOptions = imageRequest.options;
                        // ColorSpace and the preferred color space option exist only from API 26,
                        // hence the guard.
                        if (sdk >= 26) {
                            ColorSpace colorSpace = imageOptions.colorSpace;
                            if (colorSpace != null) {
                                ColorSpaceUtil.setPreferredColorSpace(options, colorSpace);
                            }
                        }
                        options.inPremultiplied = imageOptions.premultiplied;
                        Bitmap.Config config = imageOptions.config;
                        int rotation = transformResult.rotation;
                        boolean flipped = transformResult.flip;
                        // A flip or rotation redraws the pixels into a new bitmap created with the
                        // decoded bitmap's config, and Bitmap.createBitmap rejects the hardware
                        // config, so a missing or hardware config becomes ARGB_8888.
                        if ((flipped || rotation > 0) && (config == null || ConfigUtil.isHardwareConfig(config))) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        // JPEG has no alpha channel, so RGB_565 halves memory per pixel (4 bytes
                        // to 2) without losing transparency. It applies only when the caller
                        // allows it and the choice so far is ARGB_8888.
                        if (imageOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                            config = Bitmap.Config.RGB_565;
                        }
                        // When the bounds pass reports an RGBA_F16 source on API 26 or later, that
                        // depth is kept unless the hardware config was chosen.
                        options.inPreferredConfig = sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                                && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                        ConfigUtil metadata = imageSource.getMetadata();
                        boolean isDensitySource = metadata instanceof DensitySource;
                        int rotationDegrees = transformResult.rotation;
                        Context context = imageOptions.context;
                        ImageSize size = imageOptions.size;
                        // A source carrying its own density, with no requested size, is scaled by
                        // the platform from that density to the screen's densityDpi without
                        // subsampling. For example, density 160 on a 480 dpi screen triples each
                        // dimension.
                        if (isDensitySource && BundleHelper.isUnset(size)) {
                            options.inSampleSize = 1;
                            options.inScaled = true;
                            options.inDensity = ((DensitySource) metadata).density;
                            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                        } else {
                            // A zero or negative dimension means the bounds pass found no size, so
                            // the image is decoded at full size with no scaling.
                            int outWidth = options.outWidth;
                            if (outWidth > 0) {
                                int outHeight = options.outHeight;
                                if (outHeight > 0) {
                                    // Width and height swap for a quarter-turn rotation.
                                    int srcWidth;
                                    if (rotationDegrees == 90 || rotationDegrees == 270) {
                                        srcWidth = outHeight;
                                    } else {
                                        srcWidth = outWidth;
                                    }
                                    int srcHeight = outWidth;
                                    if (!(rotationDegrees == 90 || rotationDegrees == 270)) {
                                        srcHeight = outHeight;
                                    }
                                    // An unset size makes the target equal the rotated source
                                    // size, so both ratios below are 1 and no scaling happens.
                                    boolean sizeUnset = BundleHelper.isUnset(size);
                                    int scale = imageOptions.scale;
                                    int width;
                                    if (sizeUnset) {
                                        width = srcWidth;
                                    } else {
                                        width = ScaleUtil.computeSize(size.width, scale);
                                    }
                                    int height;
                                    if (BundleHelper.isUnset(size)) {
                                        height = srcHeight;
                                    } else {
                                        height = ScaleUtil.computeSize(size.height, scale);
                                    }
                                    // Each ratio is rounded down to a power of two, since
                                    // BitmapFactory applies inSampleSize as one. A ratio of 0,
                                    // where the target is larger than the source, gives
                                    // highestOneBit 0 and is clamped to 1 below.
                                    int highestOneBit = Integer.highestOneBit(srcWidth / width);
                                    int highestOneBit2 = Integer.highestOneBit(srcHeight / height);
                                    // Example with a 4000x3000 source and a 1000x1000 target: the
                                    // ratios 4 and 3 become 4 and 2. Index 0 takes the smaller, 2,
                                    // and index 1 takes the larger, 4; any other index throws.
                                    int scaleMode = ScaleMode.toIndex(scale);
                                    int sampleSize;
                                    if (scaleMode != 0) {
                                        if (scaleMode != 1) {
                                            throw new NoBranchException((Object) null);
                                        }
                                        sampleSize = Math.max(highestOneBit, highestOneBit2);
                                    } else {
                                        sampleSize = Math.min(highestOneBit, highestOneBit2);
                                    }
                                    if (sampleSize < 1) {
                                        sampleSize = 1;
                                    }
                                    options.inSampleSize = sampleSize;
                                    // Computes the scale still needed after sampling, per axis, as
                                    // target size over sampled source size. Continuing the
                                    // example, index 0 with sample 2 gets 1000/2000 = 0.5 and
                                    // 1000/1500 ≈ 0.667 and takes the larger, 0.667, so both sides
                                    // reach the target. Index 1 with sample 4 gets 1.0 and 1.333
                                    // and takes the smaller, 1.0, so neither side exceeds it.
                                    double d = sampleSize;
                                    double d2 = width / (srcWidth / d);
                                    double d3 = height / (srcHeight / d);
                                    int scaleMode2 = ScaleMode.toIndex(scale);
                                    double e;
                                    if (scaleMode2 != 0) {
                                        if (scaleMode2 != 1) {
                                            throw new NoBranchException((Object) null);
                                        }
                                        e = Math.min(d2, d3);
                                    } else {
                                        e = Math.max(d2, d3);
                                    }
                                    // With limitUpscale set, a factor above 1 is cut to 1, so
                                    // images are never enlarged beyond their decoded size.
                                    if (imageOptions.limitUpscale && e > 1.0) {
                                        e = 1.0;
                                    }
                                    // The assignment sets inScaled and tests it in one step. The
                                    // factor is expressed as a density ratio with one side pinned
                                    // at Integer.MAX_VALUE, so integer rounding barely changes it.
                                    // For example, e = 0.667 gives inDensity MAX_VALUE and
                                    // inTargetDensity about 0.667 × MAX_VALUE.
                                    if (options.inScaled = !(e == 1.0)) {
                                        if (e > 1.0) {
                                            // When enlarging, MAX_VALUE × e would exceed the int
                                            // range, so inDensity is divided down instead. For
                                            // example, e = 2 gives inDensity MAX_VALUE / 2 against
                                            // a target of MAX_VALUE.
                                            options.inDensity = CoroutineUtils.toInt(Integer.MAX_VALUE / e);
                                            options.inTargetDensity = Integer.MAX_VALUE;
                                        } else {
                                            options.inDensity = Integer.MAX_VALUE;
                                            options.inTargetDensity = CoroutineUtils.toInt(Integer.MAX_VALUE * e);
                                        }
                                    }
                                } else {
                                    options.inSampleSize = 1;
                                    options.inScaled = false;
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        }
                        Bitmap bitmap;
                        try {
                            // The full decode reads the buffered source itself, which still holds
                            // every byte because the earlier passes only peeked.
                            bitmap = BitmapFactory.decodeStream(bufferSource.inputStream(), null, options);
                        } catch (Throwable th) {
                            // The source is closed on both the failing and the normal path; on
                            // failure, the original throwable is passed to the close helper and
                            // then rethrown.
                            try {
                                throw th;
                            } finally {
                                CloseUtils.closeWithSuppressed(bufferSource, th);
                            }
                        }
                        CloseUtils.closeWithSuppressed(bufferSource, null);
                        // A read failure during the full decode is reported even when
                        // BitmapFactory returned a partial or null bitmap.
                        Exception exc3 = errorTrackingSource.error;
                        if (exc3 != null) {
                            throw exc3;
                        }
                        if (bitmap == null) {
                            throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString());
                        }
                        // The drawable is built with the screen's resources, so the bitmap is
                        // tagged with the screen density; otherwise BitmapDrawable would scale it
                        // a second time when drawn.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        // The EXIF transform is applied by drawing into a new bitmap: the matrix
                        // first mirrors around the centre, then rotates around it.
                        if (flipped || rotation > 0) {
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0F;
                            float centerY = bitmap.getHeight() / 2.0F;
                            if (flipped) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            float bitmapWidth = bitmap.getWidth();
                            float bitmapHeight = bitmap.getHeight();
                            RectF bounds = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                            // Rotating about the centre moves the content away from the origin, so
                            // mapRect finds the new bounds and the translate moves their top-left
                            // to (0, 0). For a 200x100 bitmap rotated 90 degrees about (100, 50),
                            // the bounds become left 50, top -50, right 150, bottom 150, and the
                            // matrix shifts by (-50, 50).
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            if (!(left == 0.0F) || !(bounds.top == 0.0F)) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            // Quarter turns swap the output size, giving the example's 100x200
                            // result; a bitmap without a config falls back to ARGB_8888.
                            if (rotationDegrees == 90 || rotationDegrees == 270) {
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(height, width,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(width, height,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, PaintHolder.paint);
                            // The source bitmap is recycled once drawn, since only the transformed
                            // copy is returned.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        BitmapDrawable transformDrawable = new BitmapDrawable(resources, bitmap);
                        // Reports whether the pixel size differs from the source's, through
                        // subsampling or through density scaling.
                        boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                        return new DecodeResult(transformDrawable, isSampled);
                    }
                default:
                    {
                        // The GIF path, reached by kind 16 or by any other kind that is not 15.
                        GifInput gifInput = (GifInput) target;
                        boolean enabled = gifInput.enabled;
                        ImageSource imageSource2 = gifInput.source;
                        BufferedSource openSource2;
                        // When enabled is set, the opened source is wrapped in ReplaySource and
                        // buffered again before decoding; otherwise Movie reads the opened source
                        // directly.
                        if (enabled) {
                            Object companion = ReplaySource.Companion;
                            BufferedSource rawSource = imageSource2.openSource();
                            openSource2 = Helpers.bufferSource(new ReplaySource(rawSource));
                        } else {
                            openSource2 = imageSource2.openSource();
                        }
                        Movie movie;
                        try {
                            // Movie.decodeStream returns null for data it cannot parse. The source
                            // is closed on both paths, and a null movie or one with zero width or
                            // height is rejected below.
                            movie = Movie.decodeStream(openSource2.inputStream());
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseUtils.closeWithSuppressed(openSource2, th);
                            }
                        }
                        CloseUtils.closeWithSuppressed(openSource2, null);
                        if (!(movie != null && movie.width() > 0 && movie.height() > 0)) {
                            throw new IllegalStateException("Failed to decode GIF.".toString());
                        }
                        boolean opaque = movie.isOpaque();
                        ImageOptions imageOptions2 = gifInput.options;
                        Bitmap.Config config;
                        // An opaque GIF needs no alpha, so RGB_565 is used when allowed. Otherwise
                        // the requested config is used, except that a hardware config on API 26 or
                        // later becomes ARGB_8888.
                        if (opaque && imageOptions2.allowRgb565) {
                            config = Bitmap.Config.RGB_565;
                        } else {
                            Bitmap.Config requested = imageOptions2.config;
                            config = Build.VERSION.SDK_INT >= 26 && requested == Bitmap.Config.HARDWARE
                                    ? Bitmap.Config.ARGB_8888 : imageOptions2.config;
                        }
                        int scale = imageOptions2.scale;
                        AnimatedDrawable drawable = new AnimatedDrawable(movie, config, scale);
                        // The repeat count comes from the request parameters and defaults to -1
                        // when absent. Any value below -1 throws IllegalArgumentException before
                        // the drawable is changed; for example, 0 and 3 pass but -2 does not.
                        Integer repeatCount = (Integer) imageOptions2.parameters.value("coil#repeat_count");
                        int intValue;
                        if (repeatCount != null) {
                            intValue = repeatCount;
                        } else {
                            intValue = -1;
                        }
                        if (!(intValue >= -1)) {
                            throw new IllegalArgumentException(StringUtils.concat("Invalid repeatCount: ", intValue).toString());
                        }
                        drawable.repeatCount = intValue;
                        // A callbacks object is attached only when at least one of the start and
                        // end callbacks is set, and a missing one is passed as null.
                        Function0 onStart = (Function0) imageOptions2.parameters.value("coil#animation_start_callback");
                        Function0 onEnd = (Function0) imageOptions2.parameters.value("coil#animation_end_callback");
                        if (onStart != null || onEnd != null) {
                            AnimationCallbacks callbacks = new AnimationCallbacks(onStart, onEnd);
                            drawable.callbacks.add(callbacks);
                        }
                        // A frame transformation is recorded once into a Picture sized to the
                        // movie, and the drawable is marked as transformed with state 2. Without
                        // one, the picture is cleared and the state is 1.
                        FrameTransformation transformation = (FrameTransformation) imageOptions2.parameters.value("coil#animated_transformation");
                        Movie drawableMovie;
                        if (transformation != null && (drawableMovie = drawable.movie).width() > 0 && drawableMovie.height() > 0) {
                            Picture picture = new Picture();
                            transformation.apply(picture.beginRecording(drawableMovie.width(), drawableMovie.height()));
                            drawable.transformState = 2;
                            picture.endRecording();
                            drawable.transformPicture = picture;
                            drawable.hasTransformation = true;
                        } else {
                            drawable.transformPicture = null;
                            drawable.transformState = 1;
                            drawable.hasTransformation = false;
                        }
                        // Requests a redraw so that the new repeat count and transformation are
                        // used on the next draw.
                        drawable.invalidateSelf();
                        return new DecodeResult(drawable, false);
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Wraps one Activity in an ArgsList. Activities are passed as they are; fragments go through
     * requireActivity, which throws IllegalStateException when the fragment is not attached. The
     * default branch serves every kind not listed here, including those forwarded by invoke's
     * default.
     */
    public final ArgsList argsList() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 10:
                {
                    Object[] objArr = {(FilterActivity) target};
                    return new ArgsList(ArrayUtils.toList(objArr));
                }
            case 11:
                {
                    Object[] objArr = {((LegacyFragment) target).requireActivity()};
                    return new ArgsList(ArrayUtils.toList(objArr));
                }
            case 12:
                {
                    Object[] objArr = {(ProfileCompletenessActivity) target};
                    return new ArgsList(ArrayUtils.toList(objArr));
                }
            case 13:
                {
                    Object[] objArr = {((SettingsFragment) target).requireActivity()};
                    return new ArgsList(ArrayUtils.toList(objArr));
                }
            case 20:
                {
                    Object[] objArr = {((ProfileFragment) target).requireActivity()};
                    return new ArgsList(ArrayUtils.toList(objArr));
                }
            case 21:
                {
                    Object[] objArr = {((ComposeFragment) target).requireActivity()};
                    return new ArgsList(ArrayUtils.toList(objArr));
                }
            default:
                {
                    Object[] objArr = {(ForgotPasswordActivity) target};
                    return new ArgsList(ArrayUtils.toList(objArr));
                }
        }
    }

    /**
     * Builds an AudioFocusRequest by letting an AudioFocusConfigurer fill a fresh builder. Kind 23
     * uses the music player and any other kind uses the voice player, each with its own configurer
     * tag. AudioFocusRequest exists only from API 26.
     */
    public final AudioFocusRequest createFocusRequest() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 23:
                {
                    AudioFocusConfigurer configurer = new AudioFocusConfigurer((MusicPlayer26) target, 26);
                    PlatformApi.doNothing();
                    AudioFocusRequest.Builder newFocusBuilder = PlatformApi.newFocusBuilder();
                    // Configuration runs before build(), because the built request cannot be
                    // changed afterwards.
                    configurer.invoke(newFocusBuilder);
                    return newFocusBuilder.build();
                }
            default:
                {
                    AudioFocusConfigurer configurer = new AudioFocusConfigurer((VoicePlayer26) target, 27);
                    PlatformApi.doNothing();
                    AudioFocusRequest.Builder newFocusBuilder = PlatformApi.newFocusBuilder();
                    configurer.invoke(newFocusBuilder);
                    return newFocusBuilder.build();
                }
        }
    }

    /**
     * Runs the side-effect-only actions for the kinds that invoke answers with Unit; kind 28 and
     * any unlisted kind fall to the billing default.
     */
    public final void runCleanup() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                {
                    TaskHolder taskHolder = (TaskHolder) target;
                    SharedResource resource = taskHolder.resource;
                    TaskCallback callback = new TaskCallback(taskHolder, 1);
                    CallbackRegistry registry = resource.registry;
                    // The callback list is changed only while the registry lock is held; dispatch
                    // is called after unlock, so it does not run under this lock.
                    Lock lock = (ReentrantLock) registry.lock;
                    lock.lock();
                    try {
                        ((List) registry.callbacks).remove(callback);
                    } finally {
                        lock.unlock();
                    }
                    taskHolder.resource.registry.dispatch();
                    return;
                }
            case 3:
                {
                    // Marks the target flag active; nothing is returned.
                    ActiveFlag activeFlag = (ActiveFlag) target;
                    int stableFlag = ActiveFlag.stableFlag;
                    activeFlag.setActive(true);
                    return;
                }
            // Cancels the job with a null cause.
            case 5:
                ((JobImpl) (JobHolder) target).cancel(null);
                return;
            // Emits Unit on the holder's events flow as a bare signal with no payload.
            case 6:
                {
                    ((DataHolder) target).events.emit(Unit.INSTANCE);
                    return;
                }
            // Runs the holder's stored callback with no arguments.
            case 19:
                {
                    ((CallbackHolder) target).callback.invoke();
                    return;
                }
            // Finishes the activity held as target.
            case 22:
                ((SendPowerMessageActivity) target).finish();
                return;
            case 25:
                {
                    // Kinds 25 and 26 read a lazily created resource and dispatch its registry
                    // only when the value is non-null.
                    SharedResource value = (AlbumsResource) ((FacebookAlbumsHolder) target).lazyResource.getValue();
                    if (value != null) {
                        value.registry.dispatch();
                    }
                    return;
                }
            case 26:
                {
                    SharedResource value = (PagingResource) ((FacebookPagingHolder) target).lazyResource.getValue();
                    if (value != null) {
                        value.registry.dispatch();
                    }
                    return;
                }
            case 27:
                {
                    // Registers a ConnectionListener on the database's "/.info/connected"
                    // reference, a path that reports the client's connection state.
                    UserRepositoryHolder holder = (UserRepositoryHolder) ((RepositoryWrapper) target).repository;
                    holder.database.reference("/.info/connected").listen(new ConnectionListener(holder, 3));
                    return;
                }
            default:
                {
                    // Replaces the view model state with a freshly built remote config.
                    // buildRemoteConfig is called again on every retry, so it can run more than
                    // once per call.
                    BillingViewModel viewModel = (BillingViewModel) target;
                    MutableStateFlow state = viewModel.state;
                    // Retry until the state is replaced without a concurrent change.
                    Object expected;
                    do {
                        expected = state.getValue();
                    } while (!state.compareAndSet(expected, viewModel.buildRemoteConfig()));
                    return;
                }
        }
    }

    /**
     * Dispatches on kind: some kinds compute a value inline, others delegate to the helper
     * methods, and side-effect kinds return Unit. Any throwable, including checked exceptions from
     * decode, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            int kind = this.kind;
            RefreshResult refreshResult = null;
            Object target = this.target;
            switch (kind) {
                case 0:
                    // Kind 0 converts the map source; kind 1 returns the registry's current value
                    // directly.
                    return ArrayMapUtils.from((MapSource) target);
                case 1:
                    return ((SharedResource) target).registry.current;
                case 2:
                    runCleanup();
                    return unit;
                case 3:
                    runCleanup();
                    return unit;
                case 4:
                    {
                        // Returns the first entry of the current snapshot only when it is a
                        // RefreshResult whose type is REFRESH; an empty snapshot or any other
                        // first entry gives null.
                        Result firstOrNull = (Result) ListUtils.firstOrNull(((ResultSource) ((RequestContext) target).holder.source).entries.snapshot());
                        if (firstOrNull != null && firstOrNull instanceof RefreshResult) {
                            RefreshResult candidate = (RefreshResult) firstOrNull;
                            ResultHandler refresh = ResultHandler.REFRESH;
                            if (candidate.type == refresh) {
                                refreshResult = candidate;
                            }
                        }
                        return refreshResult;
                    }
                case 5:
                    runCleanup();
                    return unit;
                case 6:
                    runCleanup();
                    return unit;
                case 7:
                    return ((SharedStatement) target).createNewStatement();
                case 8:
                    {
                        LazySQLiteOpenHelper lazySQLiteOpenHelper;
                        SQLiteOpenHelper sQLiteOpenHelper;
                        // The no-backup directory exists from API 23. With a non-null name and
                        // useNoBackupDirectory set, the database file is placed there under an
                        // absolute path; otherwise the name is passed on as given.
                        if (Build.VERSION.SDK_INT >= 23 && (lazySQLiteOpenHelper = (LazySQLiteOpenHelper) target).name != null && lazySQLiteOpenHelper.useNoBackupDirectory) {
                            Context context = lazySQLiteOpenHelper.context;
                            File noBackupFilesDir = context.getNoBackupFilesDir();
                            String name = lazySQLiteOpenHelper.name;
                            File file = new File(noBackupFilesDir, name);
                            Context helperContext = lazySQLiteOpenHelper.context;
                            String absolutePath = file.getAbsolutePath();
                            DatabaseRef databaseRef = new DatabaseRef(null, 4);
                            DatabaseCallback callback = lazySQLiteOpenHelper.callback;
                            boolean allowDataLoss = lazySQLiteOpenHelper.allowDataLoss;
                            sQLiteOpenHelper = new DatabaseHelper(helperContext, absolutePath, databaseRef, callback, allowDataLoss);
                        } else {
                            LazySQLiteOpenHelper lazySQLiteOpenHelper2 = (LazySQLiteOpenHelper) target;
                            Context context = lazySQLiteOpenHelper2.context;
                            String name = lazySQLiteOpenHelper2.name;
                            DatabaseRef databaseRef = new DatabaseRef(null, 4);
                            DatabaseCallback callback = lazySQLiteOpenHelper2.callback;
                            boolean allowDataLoss = lazySQLiteOpenHelper2.allowDataLoss;
                            sQLiteOpenHelper = new DatabaseHelper(context, name, databaseRef, callback, allowDataLoss);
                        }
                        // Write-ahead logging is set from the target's flag after construction, in
                        // both branches.
                        sQLiteOpenHelper.setWriteAheadLoggingEnabled(((LazySQLiteOpenHelper) target).writeAheadLoggingEnabled);
                        return sQLiteOpenHelper;
                    }
                case 9:
                    {
                        // Returns a Signature already initialised for signing with the target key,
                        // ready for update and sign. initSign throws InvalidKeyException for a key
                        // that does not fit the algorithm.
                        Signature instance = Signature.getInstance("SHA256withECDSA");
                        instance.initSign((PrivateKey) target);
                        return instance;
                    }
                case 10:
                    return argsList();
                case 11:
                    return argsList();
                case 12:
                    return argsList();
                case 13:
                    return argsList();
                case 14:
                    // Reads the current value of the holder's state.
                    return (ViewState) ((ViewStateHolder) target).state.getValue();
                case 15:
                    return decode();
                case 16:
                    return decode();
                case 17:
                    // Unboxes the source's current value to a float; a value that is not a Number
                    // fails the cast.
                    return ((Number) ((FloatState) (FloatSource) target).getValue()).floatValue();
                case 18:
                    {
                        // Creates a new StoreOp with tag 2 on every call; nothing is cached.
                        Store store = (Store) target;
                        return new StoreOp(store, 2);
                    }
                case 19:
                    runCleanup();
                    return unit;
                case 20:
                    return argsList();
                case 21:
                    return argsList();
                case 22:
                    runCleanup();
                    return unit;
                case 23:
                    return createFocusRequest();
                case 24:
                    return createFocusRequest();
                case 25:
                    runCleanup();
                    return unit;
                case 26:
                    runCleanup();
                    return unit;
                case 27:
                    runCleanup();
                    return unit;
                case 28:
                    runCleanup();
                    return unit;
                default:
                    // Any kind not listed here goes to argsList and ends in its default branch,
                    // which casts target to ForgotPasswordActivity.
                    return argsList();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th); the method
        // never returns normally.
        throw (T) thrown;
    }
}
