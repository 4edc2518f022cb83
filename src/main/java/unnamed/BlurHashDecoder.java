/*
 * Decodes a BlurHash string into a 20 by 30 pixel ARGB bitmap. decode reads the size flag, the
 * quantized maximum, the DC colour and the AC components with decodeBase83, and turns them into
 * linear-light RGB triples. It then sums the cosine-weighted components for each pixel and
 * converts each sum back to sRGB bytes. Cosine tables live in the static cosCacheX and cosCacheY
 * maps, keyed by component count times image side, and every decode shares them. cosineBasis fills
 * a table the first time its key is seen and only reads it afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class BlurHashDecoder {
    /**
     * Maps numX * width to a table of numX * width cosines, indexed as numX * x + i; cosCacheY
     * does the same with numY and height.
     */
    public static final HashMap cosCacheX = new HashMap();
    public static final HashMap cosCacheY = new HashMap();
    /**
     * Filled once in the static block, mapping each of the 83 alphabet characters to its position,
     * from '0' at 0 through '~' at 82.
     */
    public static final Map charToIndex;

    static {
        Character[] characters = new Character[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '#', '$', '%', '*', '+', ',', '-', '.', ':', ';', '=', '?', '@', '[', ']', '^', '_', '{', '|', '}', '~'};
        Iterable iterable = CollectionsKt.listOf(characters);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            list.add(new Pair(Character.valueOf(((Character) item).charValue()), Integer.valueOf(index)));
            index = nextIndex;
        }
        charToIndex = MapsKt.toMap(list);
    }

    /**
     * Reads text[start, end) as a big-endian base-83 number, so "10" gives 1 * 83 + 0 = 83. Four
     * characters fit in an int, since 83^4 - 1 is 47,458,320.
     */
    public static int decodeBase83(int start, int end, String text) {
        int x = 0;
        for (int i = start; i < end; i++) {
            Integer digit = (Integer) charToIndex.get(Character.valueOf(text.charAt(i)));
            int value = digit != null ? digit : -1;
            // Characters outside the alphabet are skipped
            if (value != -1) {
                x = (x * 83) + value;
            }
        }
        return x;
    }

    /**
     * Converts an sRGB byte 0..255 to linear light in 0..1 with the sRGB curve: a linear segment
     * at or below 0.04045 and the 2.4 power curve above it.
     */
    public static float srgbByteToLinear(int c) {
        float f = c / 255.0f;
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * This is the inverse of srgbByteToLinear. Values outside 0..1 are clamped first, 0.41666666
     * is 1/2.4, and adding 0.5 before the int cast rounds to the nearest byte.
     */
    public static int linearToSrgbByte(float c) {
        float v = RangesKt.coerceIn(c, 0.0f, 1.0f);
        return (int) ((v <= 0.0031308f ? v * 12.92f * 255.0f : 255 * ((1.055f * ((float) Math.pow(v, 0.41666666f))) - 0.055f)) + 0.5f);
    }

    public static Bitmap decode(String blurHash) {
        int[] pixels;
        double[] xValues;
        double[] yValues;
        boolean fillCacheX;
        boolean fillCacheY;
        // A null string, or one shorter than six characters (size flag, maximum and four DC
        // characters), yields null.
        if (blurHash == null || blurHash.length() < 6) return null;
        int sizeFlag = decodeBase83(0, 1, blurHash);
        // The size flag packs both counts: a flag of 21 gives numY = 21 / 9 + 1 = 3 and numX = 21
        // % 9 + 1 = 4.
        int numY = (sizeFlag / 9) + 1;
        int numX = (sizeFlag % 9) + 1;
        // The length must be exactly 4 plus 2 per component, so 4 by 3 components need 4 * 2 * 3 +
        // 4 = 28 characters; any other length returns null.
        if (blurHash.length() == (numX * 2 * numY) + 4) {
            // Quantized AC maximum: a character value of 0 gives 1/166, and 82 gives 83/166 = 0.5.
            float maxValue = (decodeBase83(1, 2, blurHash) + 1) / 166.0f;
            int size = numX * numY;
            float[][] colors = new float[size][];
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    // Component 0 is the average colour, a 24-bit sRGB value held in four base-83
                    // characters with red in the top byte.
                    int value = decodeBase83(2, 6, blurHash);
                    colors[i] = new float[]{srgbByteToLinear(value >> 16), srgbByteToLinear((value >> 8) & 255), srgbByteToLinear(value & 255)};
                } else {
                    // AC component i occupies two characters starting at 2 * i + 4, so component 1
                    // starts at index 6, right after the DC characters.
                    int start = (i * 2) + 4;
                    int value2 = decodeBase83(start, start + 2, blurHash);
                    float quantMax = 1.0f * maxValue;
                    // value2 packs three base-19 digits; 361 = 19 * 19, so r is the top digit, g
                    // the middle and b the lowest.
                    int rQuant = value2 / 361;
                    int gQuant = (value2 / 19) % 19;
                    int bQuant = value2 % 19;
                    // Each digit maps 0..18 onto -1..1 and is squared with its sign kept: 18 gives
                    // maxValue, 9 gives 0 and 0 gives -maxValue.
                    float rNorm = (rQuant - 9) / 9.0f;
                    float rComponent = Math.copySign((float) Math.pow(rNorm, 2), rNorm) * quantMax;
                    float gNorm = (gQuant - 9) / 9.0f;
                    float gComponent = Math.copySign((float) Math.pow(gNorm, 2), gNorm) * quantMax;
                    float bNorm = (bQuant - 9) / 9.0f;
                    float bComponent = Math.copySign((float) Math.pow(bNorm, 2), bNorm) * quantMax;
                    colors[i] = new float[]{rComponent, gComponent, bComponent};
                }
            }
            // The output size is fixed whatever the component counts are.
            int width = 20;
            int height = 30;
            pixels = new int[width * height];
            HashMap<Integer, double[]> hashMap = cosCacheX;
            // With width fixed at 20, the key numX * width tells tables apart by numX alone.
            if (!hashMap.containsKey(Integer.valueOf(numX * width))) {
                fillCacheX = true;
            } else {
                fillCacheX = false;
            }
            if (fillCacheX) {
                double[] newCache = new double[numX * width];
                hashMap.put(Integer.valueOf(numX * width), newCache);
                xValues = newCache;
            } else {
                double[] cachedX = hashMap.get(Integer.valueOf(numX * width));
                Intrinsics.checkNotNull(cachedX);
                xValues = cachedX;
            }
            HashMap<Integer, double[]> hashMap2 = cosCacheY;
            if (!hashMap2.containsKey(Integer.valueOf(numY * height))) {
                fillCacheY = true;
            } else {
                fillCacheY = false;
            }
            if (fillCacheY) {
                double[] newCache = new double[numY * height];
                hashMap2.put(Integer.valueOf(numY * height), newCache);
                yValues = newCache;
            } else {
                double[] cachedY = hashMap2.get(Integer.valueOf(numY * height));
                Intrinsics.checkNotNull(cachedY);
                yValues = cachedY;
            }
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    float red = 0.0f;
                    float green = 0.0f;
                    float blue = 0.0f;
                    for (int j = 0; j < numY; j++) {
                        for (int i = 0; i < numX; i++) {
                            // Each pixel is the sum over all components of colour times
                            // cos(pi*i*x/width) * cos(pi*j*y/height), still in linear light.
                            double basisX = cosineBasis(xValues, fillCacheX, i, numX, x, width);
                            float basis = (float) (cosineBasis(yValues, fillCacheY, j, numY, y, height) * basisX);
                            red = (colors[i + (j * numX)][0] * basis) + red;
                            green = (colors[i + (j * numX)][1] * basis) + green;
                            blue = (colors[i + (j * numX)][2] * basis) + blue;
                        }
                    }
                    // Color.rgb yields fully opaque pixels.
                    pixels[(y * width) + x] = Color.rgb(linearToSrgbByte(red), linearToSrgbByte(green), linearToSrgbByte(blue));
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(imageArray,\u2026 Bitmap.Config.ARGB_8888)");

            return bitmap;
        }
        return null;
    }

    // Writes the cosine into the cache when it is being filled, then reads it from there
    public static double cosineBasis(double[] cosCache, boolean fillCache, int offset, int totalBasisValues, int index, int length) {
        if (fillCache) {
            // While filling, each call recomputes and stores the value again for every y and j.
            // One full pass over x and i covers every slot of the table.
            cosCache[(totalBasisValues * index) + offset] = Math.cos(index * Math.PI * offset / length);
        }
        return cosCache[(totalBasisValues * index) + offset];
    }
}
