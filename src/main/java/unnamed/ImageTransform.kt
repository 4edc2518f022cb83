/*
 * Bundles behaviour chosen by an integer variant with unrelated static helpers. apply and
 * transformImage encode a Bitmap to JPEG, crop a JPEG into a Bitmap, or convert JPEG bytes to an
 * image; resolveTarget and toString also switch on variant. The companion removes an item from a
 * linked set held in ItemRegistry, retrying on contention. It also reports the cursor rectangle to
 * the Android text input service, applies edit operations and starts a text input session.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.media.ImageReader
import android.util.Size
import androidx.camera.core.ImageProcessingUtil
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Objects

/**
 * variant is mutable and public, so changing it changes which branch every later call takes.
 */
class ImageTransform(@JvmField var variant: Int) : PacketOperation, Transform {

    companion object {
        // Removes the item from the linked set and relinks its neighbours, retrying until the state update succeeds
        @JvmStatic
        fun removeFromState(item: TrackedItem?) {
            // Each pass reads a snapshot, builds a replacement and publishes it with
            // compareAndSet; if the item is absent, updated stays identical to current and the
            // loop ends without writing.
            do {
                val state = ItemRegistry.state
                val current = state.value as OrderedItemSet
                var updated = current as LinkedItemSet
                var map = updated.map
                val links = map.get(item) as ItemLinks?
                if (links != null) {
                    // A null item hashes to 0 when locating its entry in the root.
                    val hash = item?.hashCode() ?: 0
                    val root = map.root
                    val newRoot = root.remove(hash, 0, item)
                    // The map is rebuilt only when the root actually changed; an emptied root
                    // yields the shared EMPTY map, otherwise the size drops by one.
                    if (root !== newRoot) {
                        map = if (newRoot == null) {
                            LinkedItemMap.EMPTY
                        } else {
                            LinkedItemMap(newRoot, map.size - 1)
                        }
                    }
                    // MARKER stands for the end of the chain, so a neighbour is relinked only when
                    // one exists.
                    val marker = ChainEnd.MARKER
                    val previous = links.previous
                    val next = links.next
                    if (previous !== marker) {
                        // The non-null assertion relies on every linked neighbour having its own
                        // entry in the map.
                        val previousLinks = map.get(previous)!! as ItemLinks
                        map = map.put(previous, ItemLinks(previousLinks.previous, next))
                    }
                    if (next !== marker) {
                        val nextLinks = map.get(next)!! as ItemLinks
                        map = map.put(next, ItemLinks(previous, nextLinks.next))
                    }
                    // Removing the head makes next the new first. Removing the only item sets both
                    // first and last to MARKER, since previous and next are both MARKER.
                    val first = if (previous === marker) next else updated.first
                    val last = if (next !== marker) updated.last else previous
                    updated = LinkedItemSet(first, last, map)
                }
            } while (current !== updated && !state.compareAndSet(current, updated))
        }

        @JvmStatic
        fun notifyCursorRect(
            value: TextFieldValue,
            textDelegate: TextDelegate,
            textLayoutResult: TextLayoutResult,
            layoutCoordinates: LayoutCoordinates,
            textInputSession: TextInputSession,
            hasFocus: Boolean,
            offsetMapping: OffsetMapping
        ) {
            // Without focus nothing is reported.
            if (!hasFocus) return

            // The selection's larger end is mapped into transformed text before measuring.
            val selectionOffset = offsetMapping.originalToTransformed(TextRanges.max(value.selection))
            // With text length 5, offset 3 uses the box of character 3 and offset 5 uses character
            // 4. Offset 0 with empty text falls back to a rectangle one unit wide, measured from
            // default text for one line.
            val cursorRect = if (selectionOffset < textLayoutResult.layoutInput.text.length) {
                textLayoutResult.getBoundingBox(selectionOffset)
            } else if (selectionOffset != 0) {
                textLayoutResult.getBoundingBox(selectionOffset - 1)
            } else {
                val defaultText = DefaultText.EMPTY_REPLACEMENT
                val defaultSize = DefaultText.computeSize(
                    textDelegate.style,
                    textDelegate.density,
                    textDelegate.fontFamilyResolver,
                    defaultText,
                    1
                )
                FloatRect(0f, 0f, 1f, IntSizes.height(defaultSize).toFloat())
            }

            // Only the top-left corner is converted to root coordinates; width and height are kept
            // from the cursor box.
            val localOffset = layoutCoordinates.localToRoot(GeometryUtils.offset(cursorRect.left, cursorRect.top))
            val localRect = FloatRects.of(
                    GeometryUtils.offset(
                            Offsets.x(localOffset),
                            Offsets.y(localOffset)
                    ),
                    Sizes.of(cursorRect.right - cursorRect.left, cursorRect.bottom - cursorRect.top)
            )

            // The rounded rectangle is stored only while the session is open.
            if (textInputSession.isOpen()) {
                val androidTextInputAdapter = textInputSession.platformTextInputService as AndroidTextInputService
                androidTextInputAdapter.focusedRect = Rect(
                        GeometryUtils.roundToInt(localRect.left),
                        GeometryUtils.roundToInt(localRect.top),
                        GeometryUtils.roundToInt(localRect.right),
                        GeometryUtils.roundToInt(localRect.bottom)
                )
                // The view is asked to scroll the rectangle on screen only when no input
                // connection exists; otherwise it is just stored.
                if (androidTextInputAdapter.inputConnections.isEmpty()) {
                    val rect = androidTextInputAdapter.focusedRect
                    if (rect != null) {
                        androidTextInputAdapter.view.requestRectangleOnScreen(Rect(rect))
                    }
                }
            }
        }

        @JvmStatic
        fun applyEdits(
            ops: List<*>,
            editProcessor: EditProcessor,
            onValueChange: (TextFieldValue) -> Unit,
            session: TextInputSession?
        ) {
            // The processed value is pushed to the session first, with no old value, then passed
            // to the callback.
            val newValue = editProcessor.apply(ops)
            session?.updateState(null, newValue)
            onValueChange.invoke(newValue)
        }

        @JvmStatic
        fun startTextInput(
            textInputService: TextInputService,
            value: TextFieldValue,
            editProcessor: EditProcessor,
            imeOptions: ImeOptions,
            onValueChange: InputCallback,
            onImeActionPerformed: InputCallback
        ): TextInputSession {
            // The edit callback is built before the session exists, so it reaches the session
            // through this holder, which is filled after creation.
            val sessionHolder = ValueHolder()
            val onEditCommand = TextInputCallbacks(7, editProcessor, onValueChange, sessionHolder)

            val d = TextInputSession(textInputService, (textInputService.platformTextInputService as AndroidTextInputService).apply {
                // An existing binding's value is copied into its holder before the state is
                // replaced.
                val binding = this.stateBinding
                if (binding != null) {
                    binding.holder.current = binding.value
                }
                this.state = value
                this.imeOptions = imeOptions
                this.onEditCommand = onEditCommand
                this.onImeActionPerformed = onImeActionPerformed
                // StartInput is sent only after state, options and both callbacks are set.
                this.sendInputCommand(InputCommand.StartInput)
            })
            textInputService.currentSession.set(d)
            sessionHolder.value = d
            return d
        }
    }

    /**
     * flags is ignored. Kinds 3, 11 to 25 and 27 to 29 are kept; anything else, including 26,
     * becomes 2. So variant 26 can only come from the primary constructor.
     */
    constructor(kind: Int, flags: Int) : this(
        when (kind) {
            3, in 11 until 26, 27, 28, 29 -> kind
            else -> 2
        }
    )

    override fun apply(o: Any?): Any? {
        when (variant) {
            6 -> {
                // The bitmap is recycled right after compression, so the input packet's bitmap
                // must not be used afterwards; exif must be non-null.
                val input = o as JpegEncodeInput
                val image = input.packet
                val out = ByteArrayOutputStream()
                (image.data as Bitmap).compress(Bitmap.CompressFormat.JPEG, input.quality, out)
                (image.data as Bitmap).recycle()
                val imageData = out.toByteArray()
                val exif = Objects.requireNonNull(image.exif)
                return ImagePacket.ofJpegBytes(
                    imageData,
                    exif,
                    image.size,
                    image.cropRect,
                    image.rotationDegrees,
                    image.transform,
                    image.captureResult
                )
            }
            // Both variants share transformImage, which branches again on 7.
            7, 8 -> return transformImage(o as ImagePacket)
            9 -> {
                // The cast still runs, so a non-CaptureOutput input throws ClassCastException
                // instead.
                o as CaptureOutput
                throw NullPointerException()
            }
            else -> return o
        }
    }

    fun transformImage(m: ImagePacket): ImagePacket {
        if (variant == 7) {
            val cropRect = m.cropRect
            val image = m.data as ByteArray
            val decoder: BitmapRegionDecoder
            try {
                // Decoder creation failure is rethrown as ImageProcessingException with code 1.
                decoder = BitmapRegionDecoder.newInstance(image, 0, image.size, false)
            } catch (e: IOException) {
                throw ImageProcessingException(1, "Failed to decode JPEG.", e)
            }
            val bitmap = try {
                // The decoder is recycled in finally, even if decoding the region throws.
                decoder.decodeRegion(cropRect, BitmapFactory.Options())
            } finally {
                decoder.recycle()
            }
            val exif = Objects.requireNonNull(m.exif)
            val normalizedRect: RectF = RectUtils.NORMALIZED

            // The bitmap holds only the crop, so its crop rect starts at 0,0. The transform is
            // shifted by minus the crop origin: with a crop at (100, 50), source point (100, 50)
            // maps to (0, 0).
            return ImagePacket(
                    bitmap,
                    exif,
                    42,
                    Size(bitmap.width, bitmap.height),
                    Rect(0, 0, bitmap.width, bitmap.height),
                    m.rotationDegrees,
                    Matrix(m.transform).apply {
                        postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
                    },
                    m.captureResult
            )
        } else {
            // The reader matches the packet's size and holds at most two images.
            val reader = ImageReader.newInstance(m.size.width, m.size.height, 256, 2)
            val imageReaderWrapper = ImageReaderAdapter(reader)

            val safeReader = SafeCloseReader(imageReaderWrapper)
            val decodeJpegYuv = ImageProcessingUtil.convertJpegBytesToImage(safeReader, m.data as ByteArray)

            // The reader is closed right after conversion; the converted image is then required
            // non-null.
            safeReader.safeClose()

            return ImagePacket.ofImage(
                    Objects.requireNonNull(decodeJpegYuv),
                    Objects.requireNonNull(m.exif),
                    m.cropRect,
                    m.rotationDegrees,
                    m.transform,
                    m.captureResult
            )
        }
    }

    /**
     * Variant 15 picks the secondary fallback, 13 the primary alternate, and every other value the
     * standard default.
     */
    fun resolveTarget(): ResolvedTarget {
        return when (variant) {
            15 -> FallbackTargets.secondary
            13 -> AlternateTargets.primary
            else -> DefaultTargets.standard
        }
    }

    override fun toString(): String {
        return when (variant) {
            26 -> "Empty"
            else -> super.toString()
        }
    }
}
