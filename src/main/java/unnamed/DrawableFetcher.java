/*
 * Turns one of three kinds of input into a fetch result. Kind 0 wraps a Bitmap in a
 * BitmapDrawable. Kind 1 copies a ByteBuffer into a ByteSource and returns a decoder over it. Any
 * other kind takes a Drawable and draws vector drawables into a bitmap sized from the options.
 * Resources and context always come from options.context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DrawableFetcher implements DrawableLoader {
    public final Object data;

    public final ImageOptions options;

    /**
     * Tells fetch how to cast data: 0 for Bitmap, 1 for ByteBuffer, any other value for Drawable.
     */
    public final int kind;

    @Override
    public final Object fetch(ContinuationHandle continuation) {
        int kind = this.kind;
        boolean isVectorDrawable = false;
        ImageOptions options = this.options;
        Object data = this.data;
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) data;
                Resources resources = options.context.getResources();
                BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                // The flag is false because the bitmap is only wrapped, not drawn here.
                return new DrawableOutput(drawable, false, 2);
            }
            case 1: {
                ByteSource source;
                try {
                    source = new ByteSource();
                    source.write((ByteBuffer) data);
                } finally {
                    ((Buffer) (ByteBuffer) data).position(0);
                }
                Context context = options.context;
                DecodeOptions decodeOptions = new DecodeOptions(context, 0);
                // Decoding does not happen here; the decoder returned in the result reads from the
                // copied source.
                SourceDecoder decoder = new SourceDecoder(source, decodeOptions, null);
                return new SourceOutput(decoder, null, 2);
            }
            default: {
                Drawable drawable = (Drawable) data;
                Bitmap.Config[] configs = BitmapConfigs.SUPPORTED;
                // Only VectorDrawable and AnimatedVectorCompat instances are drawn into a bitmap;
                // any other drawable is returned unchanged.
                if (drawable instanceof VectorDrawable || drawable instanceof AnimatedVectorCompat) {
                    isVectorDrawable = true;
                }
                if (isVectorDrawable) {
                    Bitmap.Config config = options.config;
                    int width = options.width;
                    boolean exact = options.exact;
                    // The bitmap is drawn using options.config, options.dimension, options.width
                    // and options.exact, so the result follows the requested size and pixel
                    // format.
                    Bitmap bitmap = AppUtilsKt.drawableToBitmap(drawable, config, options.dimension, width, exact);
                    Resources resources = options.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                // The flag is true only when a vector was drawn into a new bitmap in this call.
                return new DrawableOutput(drawable, isVectorDrawable, 2);
            }
        }
    }

    public DrawableFetcher(Object data, ImageOptions options, int kind) {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }
}
