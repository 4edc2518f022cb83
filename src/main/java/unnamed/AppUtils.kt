/*
 * Groups unrelated helpers in one object. The plain helpers cover hex encoding and SHA-1 hashing,
 * device checks (emulator, root, debugger) folded into one bit-flag value, /proc/meminfo parsing
 * with a cached total-RAM result, resource lookup, and bit-level parsing of AAC and font tables.
 * The rest are composable functions that receive a UiComposer and cast it to UiComposerImpl. Most
 * of them open a restart group, fold each parameter's change state into a dirty bit field, and
 * skip the body when nothing changed and the composer allows it. Otherwise they emit nodes and
 * remembered values in a fixed group order, then register a restart block that replays the call.
 * Within this object, cachedTotalRamBytes is written only inside the synchronized
 * getTotalRamBytes.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Path
import android.os.Build
import android.os.Debug
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import com.selvevan.zoe.R
import com.selvevan.zoe.ZoeApplication
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Scanner
import java.util.regex.Pattern

object AppUtils {
    // HELPER FUNCTIONS
    @JvmStatic
    fun createEmptyState(): ObservableValue {
        return ObservableValue(Any())
    }

    /**
     * Lookup table for toHexString: a nibble value 0..15 indexes its character, so encoded output
     * is always lowercase.
     */
    @JvmField
    val HEX_DIGITS = "0123456789abcdef".toCharArray()

    // AAC sampling frequencies, indexed by the 4-bit sampling frequency index
    @JvmField
    val AAC_SAMPLING_RATES = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025,
        8000, 7350)

    // Channel count per AAC channel configuration; -1 marks unsupported configurations
    @JvmField
    val AAC_CHANNEL_COUNTS = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

    @JvmField
    val DISABLED_FLAG = FlagValue(false)

    /**
     * Standard illuminant white points given as x, y chromaticity pairs; D50 is repeated below in
     * XYZ form.
     */
    @JvmField
    val ILLUMINANT_C = Chromaticity(0.31006f, 0.31616f)

    @JvmField
    val ILLUMINANT_D50 = Chromaticity(0.34567f, 0.3585f)

    @JvmField
    val ILLUMINANT_D60 = Chromaticity(0.32168f, 0.33767f)

    @JvmField
    val ILLUMINANT_D65 = Chromaticity(0.31271f, 0.32902f)

    /**
     * The same D50 white point in XYZ, normalized so that Y is 1.0.
     */
    @JvmField
    val ILLUMINANT_D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    @JvmField
    val DEFAULT_CAPACITY_HINT = CapacityHint(25)

    @JvmStatic
    fun toHexString(bytes: ByteArray): String {
        // Two characters per byte, high nibble first. For example, byte 0xA3 (stored as -93) masks
        // to 163, shifts to 10 for 'a' and masks to 3 for '3'.
        val hexChars = CharArray(bytes.size * 2)
        for (idx in bytes.indices) {
            val byteValue = bytes[idx].toInt()
            // The mask removes sign extension. Without it, ushr on a negative int gives a huge
            // value and the HEX_DIGITS lookup goes out of range.
            val unsignedByte = byteValue and 0xFF
            hexChars[idx * 2]     = HEX_DIGITS[unsignedByte ushr 4]
            hexChars[idx * 2 + 1] = HEX_DIGITS[unsignedByte and 0x0F]
        }
        return String(hexChars)
    }

    // Emulator check based on build product and hardware
    @JvmStatic
    fun isEmulator(): Boolean {
        // Returns true when PRODUCT contains "sdk", or when HARDWARE contains "goldfish" or
        // "ranchu"; every other device returns false. These are substring tests, so any product
        // name that merely includes "sdk" also counts.
        if (!Build.PRODUCT.contains("sdk")) {
            val hardware = Build.HARDWARE
            if (!hardware.contains("goldfish") && !hardware.contains("ranchu")) {
                return false
            }
        }
        return true
    }

    // cache result, avoid repeated filesystem hits
    @JvmField
    var cachedTotalRamBytes: Long = -1L

    @JvmField
    val SYSTEM_PATHS = arrayOf("/system", "/system/bin", "/system/sbin", "/system/xbin",
        "/vendor/bin", "/sbin", "/etc")
    @JvmField
    val ROOT_PACKAGE_NAMES = arrayOf(
        "com.noshufou.android.su",
        "com.noshufou.android.su.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su",
        "com.topjohnwu.magisk",
        "com.kingroot.kinguser",
        "com.kingo.root",
        "com.smedialink.oneclickroot",
        "com.zhiqupk.root.global",
        "com.alephzain.framaroot"
    )
    @JvmField
    val ROOT_MANAGER_PACKAGE_NAMES = arrayOf(
        "com.koushikdutta.rommanager",
        "com.koushikdutta.rommanager.license",
        "com.dimonvideo.luckypatcher",
        "com.chelpus.lackypatch",
        "com.ramdroid.appquarantine",
        "com.ramdroid.appquarantinepro",
        "com.android.vending.billing.InAppBillingService.COIN",
        "com.chelpus.luckypatcher"
    )
    /**
     * Directory prefixes, each ending in '/', that getSuSearchPaths starts from. PATH entries are
     * given the same trailing slash before the duplicate check, so the two forms compare equal.
     */
    @JvmField
    val SU_BINARY_PATHS = arrayOf(
        "/data/local/",
        "/data/local/bin/",
        "/data/local/xbin/",
        "/sbin/",
        "/su/bin/",
        "/system/bin/",
        "/system/bin/.ext/",
        "/system/bin/failsafe/",
        "/system/sd/xbin/",
        "/system/usr/we-need-root/",
        "/system/xbin/",
        "/cache/",
        "/data/",
        "/dev/"
    )
    @JvmStatic
    fun isRooted(): Boolean {
        // The emulator result is computed once and used twice. On an emulator, the test-keys and
        // /system/xbin/su checks are ignored and only the Superuser.apk file can make this return
        // true.
        val emulator = isEmulator()
        val buildTags = Build.TAGS
        // Build.TAGS may be null, so it is checked before contains is called.
        if (!emulator && buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        if (File("/system/app/Superuser.apk").exists()) {
            return true
        }
        return !emulator && File("/system/xbin/su").exists()
    }

    // Bit flags: 0x01 emulator, 0x02 rooted, 0x04 debugger attached or awaited
    @JvmStatic
    fun getDeviceRiskFlags(): Int {
        // Each check sets its own bit independently. For example, a rooted device with a debugger
        // attached returns 0x02 or 0x04 = 6, and a clean device returns 0.
        var flags = 0
        if (isEmulator()) flags = flags or 0x01

        if (AppUtils.isRooted()) flags = flags or 0x02
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) flags = flags or 0x04

        return flags
    }
    // SHA-1 hex digest of a string
    @JvmStatic
    fun sha1Hex(input: String): String {
        // Kotlin's toByteArray() defaults to UTF-8, so the digest covers the UTF-8 bytes of input.
        val bytes = input.toByteArray()
        return try {
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(bytes)
            // SHA-1 yields 20 bytes, which become a 40-character lowercase hex string.
            toHexString(digest.digest())
        } catch (e: NoSuchAlgorithmException) {
            // When SHA-1 is unavailable, the method returns an empty string instead of throwing,
            // so callers must treat an empty result as failure.
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e)
            ""
        }
    }

    /**
     * Chooses which package to search. It uses the package that owns the app icon resource, unless
     * the icon id is 0, belongs to the "android" framework package, or cannot be resolved; in
     * those cases it falls back to context.packageName. getIdentifier returns 0 when nothing
     * matches, and getMappingFileId relies on that value.
     */
    @JvmStatic
    fun getResourceIdByName(context: Context, name: String, defType: String): Int {
        val resources = context.resources
        val packageName: String
        val icon = context.applicationContext.applicationInfo.icon
        if (icon > 0) {
            packageName = try {
                val foundPackage =
                    context.resources.getResourcePackageName(icon)
                if ("android" == foundPackage) {
                    context.packageName
                } else {
                    foundPackage
                }
            } catch (exception: Resources.NotFoundException) {
                context.packageName
            }
        } else {
            packageName = context.packageName
        }
        return resources.getIdentifier(name, defType, packageName)
    }

    /**
     * Reads MemTotal once and caches the size in bytes. The value is uppercased and split on its
     * unit. For example, "3809380 kB" becomes "3809380 KB", and parseScaledLong(1024, ...) gives
     * 3809380 * 1024 = 3900805120. An unknown unit or non-numeric text yields 0. Synchronized, so
     * concurrent first calls read the file only once.
     */
    @JvmStatic
    @Synchronized
    fun getTotalRamBytes(): Long {
        if (cachedTotalRamBytes == -1L) {
            val memTotalLine = readMemTotalLine(File("/proc/meminfo"))
            var totalRam: Long = 0
            // TextUtils.isEmpty covers both a missing MemTotal line (null) and an empty value,
            // which is why the !! below cannot throw.
            if (!TextUtils.isEmpty(memTotalLine)) {
                // Locale.US keeps uppercasing independent of the device locale, so the KB, MB and
                // GB suffix tests behave the same on every device.
                val rawValue = memTotalLine!!.uppercase(Locale.US)
                try {
                    totalRam = if (rawValue.endsWith("KB")) {
                        parseScaledLong(
                            1024,
                            rawValue,
                            "KB"
                        )
                    } else if (rawValue.endsWith("MB")) {
                        parseScaledLong(
                            1024 * 1024,
                            rawValue,
                            "MB"
                        )
                    } else if (rawValue.endsWith("GB")) {
                        parseScaledLong(
                            1024 * 1024 * 1024,
                            rawValue,
                            "GB"
                        )
                    } else {
                        // An unrecognized unit is logged as a warning without throwing, and the
                        // total becomes 0.
                        Log.w(
                            "FirebaseCrashlytics",
                            "Unexpected meminfo format while computing RAM: $rawValue",
                            null
                        )
                        0
                    }
                } catch (e: NumberFormatException) {
                    // Catches only NumberFormatException from parseScaledLong. The value 0 is then
                    // cached, like any other result.
                    Log.e(
                        "FirebaseCrashlytics",
                        "Unexpected meminfo format while computing RAM: $rawValue",
                        e
                    )
                    totalRam = 0
                }
            }
            // This assignment runs on every first call, whether parsing succeeded or not, so the
            // -1 marker is always replaced.
            cachedTotalRamBytes = totalRam
        }
        return cachedTotalRamBytes
    }

    /** Parses the MemTotal line from the meminfo file.  */
    @JvmStatic
    fun readMemTotalLine(meminfoFile: File): String? {
        // Scans line by line, splitting each line on the first colon and the whitespace around it.
        // The limit of 2 keeps any later colons inside the value. For example, "MemTotal:
        // 3809380 kB" gives ["MemTotal", "3809380 kB"]. Returns null if the file is missing, no
        // line starts with MemTotal, or reading throws.
        var memTotal: String? = null
        if (meminfoFile.exists()) {
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(FileReader(meminfoFile), 1024)
                var line: String?
                while ((reader.readLine().also { line = it }) != null) {
                    val pieces = Pattern.compile("\\s*:\\s*").split(line, 2)
                    if (pieces.size > 1 && pieces[0] == "MemTotal") {
                        memTotal = pieces[1]
                        break
                    }
                }
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error parsing $meminfoFile", e)
            } finally {
                // Runs in finally, so the reader is closed after an early break, after an
                // exception, and after normal end of file. A reader that was never opened stays
                // null and is ignored.
                closeQuietly(
                    reader,
                    "Failed to close system file reader."
                )
            }
        }
        return memTotal
    }

    /** Closes the Closeable, logging if a problem occurred.  */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, logMessage: String) {
        // Null is ignored. Only IOException is caught and logged, so any other exception thrown by
        // close still propagates to the caller.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                Log.e("FirebaseCrashlytics", logMessage, e)
            }
        }
    }

    /** Parses a scaled long given the multiplier and suffix.  */
    @JvmStatic
    @Throws(NumberFormatException::class)
    fun parseScaledLong(scale: Int, raw: String, suffix: String): Long {
        // The suffix is used as a regex, and the text before its first occurrence is trimmed and
        // parsed. For example, "2 GB" with scale 1073741824 gives 2 * 1073741824 = 2147483648.
        // Because toLong() runs before the multiply, the product is a Long and does not overflow
        // Int. Non-numeric text throws NumberFormatException.
        val amplitudeString = raw.split(suffix.toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0].trim { it <= ' ' }
        return amplitudeString.toLong() * scale
    }

    @JvmStatic
    fun statusColor(status: ApprovalStatus, composer: UiComposer): Long {
        // Maps a status, by ordinal, to a palette color: 0 is the primary color, 1 the accent
        // color and 2 the muted color. Each branch reads the palette inside its own replaceable
        // group with its own key, so slots from different branches stay apart when the status
        // changes. The else branch still opens and closes a group before throwing, which keeps the
        // group nesting balanced.
        val u = composer as UiComposerImpl
        return when (status.ordinal) {
            0 -> {
                u.startReplaceableGroup(1087490377)
                val color = (u.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).primaryColor()
                u.endGroup(false)
                color
            }
            1 -> {
                u.startReplaceableGroup(1087490446)
                val color = AppColors.accentColor(u.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette)
                u.endGroup(false)
                color
            }
            2 -> {
                u.startReplaceableGroup(1087490519)
                val color = AppColors.mutedColor(u.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette)
                u.endGroup(false)
                color
            }
            else -> {
                u.startReplaceableGroup(1087487868)
                u.endGroup(false)
                throw NoWhenBranchMatchedException()
            }
        }
    }

    // Returns the given text for dates less than a minute old, otherwise the time as HH:mm
    @JvmStatic
    fun formatRecentTime(justNowText: String?, date: Date): String? {
        // Compares the date against the current clock. A difference under 60000 ms returns
        // justNowText unchanged, which may be null. A future date gives a negative difference, so
        // it also counts as just now.
        if (Date().time - date.time < 60000L) {
            return justNowText
        }
        // Uses the default locale and time zone and drops the day. For example, a date two days
        // old at 14:05 shows only "14:05".
        return SimpleDateFormat("HH:mm").format(date.time)
    }

    @JvmStatic
    fun toApprovalStatus(entry: ProfileEntry): ApprovalStatus {
        // Ordinal 0 maps to Approved and ordinal 3 to Waiting. Ordinals 1, 2, 4 and 5 all map to
        // None, and any higher ordinal throws NoWhenBranchMatchedException.
        return when (StatusParser.parse(entry.status).ordinal) {
            0 -> ApprovalStatus.Approved
            1, 2 -> ApprovalStatus.None
            3 -> ApprovalStatus.Waiting
            4, 5 -> ApprovalStatus.None
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun createPathAnimator(target: Any, property: PointProperty, path: Path): ObjectAnimator {
        // From API 21, ObjectAnimator.ofObject can follow a Path directly with the point property.
        // On older versions, property and path are handed to PathProperty, and a float runs from 0
        // to 1 on it instead.
        if (Build.VERSION.SDK_INT >= 21) {
            return ObjectAnimator.ofObject(target, property, null, path)
        }
        return ObjectAnimator.ofFloat(target, PathProperty(property, path), 0.0f, 1.0f)
    }

    // Parses an AAC AudioSpecificConfig
    @JvmStatic
    @Throws(MediaParseException::class)
    fun parseAudioSpecificConfig(reader: BitReader, forceReadToEnd: Boolean): AacConfig {
        // Fields must be read in stream order, because each later field is found only by its bit
        // position. The object type is 5 bits; the escape value 31 means 6 more bits are read and
        // 32 is added. For example, 31 followed by 3 gives type 35.
        var objectType = reader.readBits(5)
        if (objectType == 31) {
            objectType = reader.readBits(6) + 32
        }
        // The sample rate is read next, then a 4-bit channel configuration.
        var sampleRate = readSamplingFrequency(reader)
        var channelConfig = reader.readBits(4)
        // The codecs string is built from the object type as read at this point, before the
        // extension branch below can replace objectType.
        val codecs = Outlines.concat("mp4a.40.", objectType)
        // Types 5 and 29 carry an extension. The sample rate is read again and replaces the
        // earlier one. The object type is replaced by the value that follows, using the same 31
        // escape. Only an extension type of 22 reads the channel configuration again.
        if (objectType == 5 || objectType == 29) {
            sampleRate = readSamplingFrequency(reader)
            val extensionType = reader.readBits(5)
            objectType = if (extensionType == 31) reader.readBits(6) + 32 else extensionType
            if (objectType == 22) {
                channelConfig = reader.readBits(4)
            }
        }
        // When forceReadToEnd is false, parsing stops after the fields above. When it is true, the
        // remaining config fields are consumed and validated, and any type outside the listed set
        // throws before more bits are read.
        if (forceReadToEnd) {
            when (objectType) {
                1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {}
                else -> throw MediaParseException.unsupported("Unsupported audio object type: $objectType")
            }
            // A set frame-length bit only logs a warning; parsing continues.
            if (reader.readBit()) {
                MediaLog.warn("AacUtil", "Unexpected frameLengthFlag = 1")
            }
            // A set bit here is followed by 14 bits, which are skipped.
            if (reader.readBit()) {
                reader.skipBits(14)
            }
            val extensionFlag = reader.readBit()
            // Channel configuration 0 is rejected only on this path. Without forceReadToEnd, it
            // maps to 0 channels in the table below and is returned as-is.
            if (channelConfig == 0) {
                throw UnsupportedOperationException()
            }
            // How many bits are skipped depends on the object type. Reordering these reads would
            // shift every field after them.
            if (objectType == 6 || objectType == 20) {
                reader.skipBits(3)
            }
            // When the extension flag is set, the skipped widths depend on the type: 16 bits for
            // type 22, 3 bits for types 17, 19, 20 and 23, then 1 more bit for every type.
            if (extensionFlag) {
                if (objectType == 22) {
                    reader.skipBits(16)
                }
                if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
                    reader.skipBits(3)
                }
                reader.skipBits(1)
            }
            // Only types 17 and 19 through 23 carry the 2-bit epConfig. Values 2 and 3 throw as
            // unsupported; 0 and 1 pass.
            when (objectType) {
                17, 19, 20, 21, 22, 23 -> {
                    val epConfig = reader.readBits(2)
                    if (epConfig == 2 || epConfig == 3) {
                        throw MediaParseException.unsupported("Unsupported epConfig: $epConfig")
                    }
                }
            }
        }
        // A 4-bit value indexes the 16-entry table. Entries of -1, such as configuration 8, are
        // rejected as malformed. Configuration 7 maps to 8 channels, not 7.
        val channelCount = AAC_CHANNEL_COUNTS[channelConfig]
        if (channelCount == -1) {
            throw MediaParseException.malformed(null, null)
        }
        return AacConfig(sampleRate, channelCount, codecs)
    }

    // Locates the emoji metadata table inside an OpenType font buffer
    @JvmStatic
    @Throws(IOException::class)
    fun readMetadata(mappedBuffer: MappedByteBuffer): EmojiMetadataList {
        // Works on a duplicate, so the caller's buffer position and byte order are left untouched.
        // The 16-bit table count is masked with 0xffff so it reads as 0..65535, and counts over
        // 100 are rejected.
        val buffer = mappedBuffer.duplicate()
        val reader = OpenTypeReader(buffer)
        reader.skip(4)
        val tableCount = buffer.short.toInt() and 0xffff
        if (tableCount > 100) {
            throw IOException("Cannot read metadata.")
        }
        // After the count, 6 more header bytes are skipped. Each directory record is then 16
        // bytes: tag, 4 skipped bytes, an unsigned offset, and 4 more skipped bytes.
        reader.skip(6)
        var groupIndex = 0
        var tableIndex = 0
        var readerBuffer: ByteBuffer
        var metaOffset: Long
        while (true) {
            readerBuffer = reader.buffer
            if (tableIndex >= tableCount) {
                // If every record is read without a match, -1 is stored as the not-found marker
                // that the check below tests.
                metaOffset = -1L
                break
            }
            val tag = readerBuffer.int
            reader.skip(4)
            metaOffset = reader.readUnsignedInt()
            reader.skip(4)
            // Stops at the first record whose tag equals this constant; metaOffset keeps that
            // record's offset.
            if (1835365473 == tag) {
                break
            }
            tableIndex++
        }
        if (metaOffset != -1L) {
            // The skip is relative: the table offset is absolute, so the current position is
            // subtracted from it. This requires the table to lie after the directory. The next 12
            // bytes are then skipped to reach the group count.
            reader.skip((metaOffset - buffer.position()).toInt())
            reader.skip(12)
            val groupCount = reader.readUnsignedInt()
            // Each group record holds a tag, an offset, and a third value that is read and
            // discarded. A record with either of the two accepted tags ends the search.
            while (groupIndex < groupCount) {
                val tag = readerBuffer.int
                val dataOffset = reader.readUnsignedInt()
                reader.readUnsignedInt()
                if (1164798569 != tag && 1701669481 != tag) {
                    groupIndex++
                    continue
                }
                (buffer as Buffer).position((dataOffset + metaOffset).toInt())
                val list = EmojiMetadataList()
                // The group data is read little-endian, while the headers before it used the
                // duplicate's default big-endian order. The root offset is read without moving the
                // position, and the list starts at the position plus that offset.
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                val rootOffset = buffer.getInt(buffer.position())
                list.init(buffer.position() + rootOffset, buffer)
                return list
            }
        }
        // Every path that finds no matching table or group ends in this same IOException.
        throw IOException("Cannot read metadata.")
    }

    /**
     * Keeps a value across recomposition and, when a SaveRegistry is present, across save and
     * restore. The value is recomputed only when an input changed or the slot is still empty. It
     * is first restored from the registry through the saver, and init() runs only if nothing was
     * restored. While a registry exists, a disposable effect registers the latest saver and value
     * under the key.
     */
    @JvmStatic
    fun rememberSaveable(
        inputs: Array<Any?>,
        saver: StateSaver?,
        init: () -> Any?,
        composer: UiComposer,
        defaults: Int
    ): Any? {
        val u = composer as UiComposerImpl
        u.startReplaceableGroup(441892779)
        var activeSaver = saver
        // Bit 2 of defaults marks saver as omitted and substitutes SaverDefaults.AUTO. Without
        // that bit, saver must be non-null, because the cast below requires it.
        if ((defaults and 2) != 0) {
            activeSaver = SaverDefaults.AUTO
        }
        u.startReplaceableGroup(1059366469)
        // The composer's compound key hash, written in base 36, identifies this call site in the
        // registry. For example, a hash of 1295 becomes "zz".
        val key = u.compoundKeyHash.toString(36)
        u.endGroup(false)
        val checkedSaver = activeSaver as StateSaver
        val registry = u.consume(RegistryLocals.LOCAL_REGISTRY) as SaveRegistry?
        val copiedInputs = inputs.copyOf()
        u.startReplaceableGroup(-568225417)
        var inputsChanged = false
        // The non-short-circuit or calls u.changed for every input on every pass, so each input
        // keeps its own change slot in step.
        for (input in copiedInputs) {
            inputsChanged = inputsChanged or u.changed(input)
        }
        var value = u.rememberedValue()
        if (inputsChanged || value === ComposerSentinels.EMPTY) {
            val restored = registry?.consumeRestored(key)
            // A null result from the saver also falls through to init().
            value = if (restored != null) checkedSaver.restore.invoke(restored) else null
            if (value == null) {
                value = init.invoke()
            }
            u.updateRememberedValue(value)
        }
        u.endGroup(false)
        if (registry != null) {
            // Saver and value are wrapped with rememberUpdatedState, so the registered entry reads
            // current ones rather than those captured when the effect started.
            val saverState = RuntimeHelpers.rememberUpdatedState(checkedSaver, u)
            val valueState = RuntimeHelpers.rememberUpdatedState(value, u)
            EffectHelpers.disposableEffect(registry, key, DisposableRegistration(registry, key, saverState, valueState, 4), u)
        }
        u.endGroup(false)
        return value
    }

    @JvmStatic
    fun rememberShimmer(composer: UiComposer): ShimmerConfig {
        val u = composer as UiComposerImpl
        u.startReplaceableGroup(-1226051879)
        val spec = ShimmerDefaults.SPEC.value as AnimationSpecImpl
        u.startReplaceableGroup(291190016)
        val color = ColorHelpers.withAlpha((u.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).backgroundColor(), 0.75f)
        u.endGroup(false)
        val config = ShimmerConfig(color, spec, 0.6f)
        u.endGroup(false)
        return config
    }

    @JvmStatic
    fun readStreamFully(stream: FileInputStream): String {
        // The \A delimiter matches only at the start of input, so one next() returns the whole
        // stream as a single token. An empty stream has no token and returns "". The stream is not
        // closed here; the caller keeps that job.
        val scanner = Scanner(stream).useDelimiter("\\A")
        return if (scanner.hasNext()) scanner.next() else ""
    }

    @JvmStatic
    fun resolveHint(hint: WidgetBase, kind: Int): Int {
        // A FixedHint returns its own value. For any other hint, kind picks a limit: 1 gives
        // Int.MIN_VALUE, 2 gives Int.MAX_VALUE. A kind of 0 throws NullPointerException, and any
        // other value throws NoWhenBranchMatchedException.
        val result: Int
        if (hint is FixedHint) {
            result = hint.value
        } else {
            if (kind == 0) {
                throw NullPointerException()
            }
            result = when (kind - 1) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return result
    }

    /**
     * Renders a padded column with a label row and a range slider. The slider works on a local
     * mutable copy of state.range, which is recreated whenever state.range changes. Dragging
     * updates only that copy through StateSetter. A RangeCommitAction built from onAgeRangeUpdated
     * and the local copy is passed to rangeSlider as its () -> Unit argument.
     */
    @JvmStatic
    fun ageRangeSelector(
        onAgeRangeUpdated: (Any?) -> Unit,
        state: AgeRangeState,
        modifier: UiModifier?,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(227862087)
        val empty = EmptyModifier.INSTANCE
        // Bit 4 of defaults marks modifier as omitted, and EmptyModifier is used in its place.
        val resolvedModifier = if ((defaults and 4) != 0) empty else modifier
        u.startReplaceableGroup(1157296644)
        val range = state.range
        val rangeChanged = u.changed(range)
        var rangeSlot = u.rememberedValue()
        val emptyMarker = ComposerSentinels.EMPTY
        // Keyed on state.range, so an outside change to the range discards any local drag state.
        if (rangeChanged || rangeSlot === emptyMarker) {
            rangeSlot = RuntimeHelpers.mutableStateOf(range)
            u.updateRememberedValue(rangeSlot)
        }
        u.endGroup(false)
        val rangeState = rangeSlot as StateValue
        // A padding of 16 is applied twice: once through paddingSymmetric and once more through
        // paddingSides.
        val padding = 16f
        val columnModifier = PaddingHelpers.paddingSides(
            PaddingHelpers.paddingSymmetric(resolvedModifier, padding, 0.0f, 2), 0.0f, padding, 0.0f, 0.0f, 13
        )
        u.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, u)
        u.startReplaceableGroup(-1323940314)
        val densityLocal = UiLocals.DENSITY
        val density = u.consume(densityLocal) as ScreenDensity
        val layoutDirectionLocal = UiLocals.LAYOUT_DIRECTION
        val layoutDirection = u.consume(layoutDirectionLocal) as LayoutDir
        val viewConfigLocal = UiLocals.VIEW_CONFIGURATION
        val viewConfig = u.consume(viewConfigLocal) as ViewConfig
        val nodeFactory = NodeOps.CONSTRUCTOR
        val columnContent = androidx.compose.ui.layout.a.k(columnModifier)
        // Both the column node and the row node need a UiApplier. The result of one check is
        // reused for the row, and a wrong applier throws before any node is started.
        val validApplier = u.applier is UiApplier
        if (!validApplier) {
            RuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        u.startReusableNode()
        // inserting decides the path: a new node is created from nodeFactory on first composition,
        // and the existing node at this position is reused afterwards.
        if (u.inserting) {
            u.createNode(nodeFactory)
        } else {
            u.useNode()
        }
        u.reusing = false
        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
        RuntimeHelpers.setNodeValue(u, columnPolicy, setMeasurePolicy)
        val setDensity = NodeOps.SET_DENSITY
        RuntimeHelpers.setNodeValue(u, density, setDensity)
        val setLayoutDirection = NodeOps.SET_LAYOUT_DIRECTION
        RuntimeHelpers.setNodeValue(u, layoutDirection, setLayoutDirection)
        val setViewConfig = NodeOps.SET_VIEW_CONFIGURATION
        LayoutOutlines.materializeAndStart(0, columnContent, UpdaterOutlines.setViewConfigAndWrap(u, viewConfig, setViewConfig, u), u, 2058660585)
        val rowModifier = SizeHelpers.fillMaxWidth(empty, 1.0f)
        u.startReplaceableGroup(693286680)
        val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP, u)
        u.startReplaceableGroup(-1323940314)
        val rowDensity = u.consume(densityLocal) as ScreenDensity
        val rowLayoutDirection = u.consume(layoutDirectionLocal) as LayoutDir
        val rowViewConfig = u.consume(viewConfigLocal) as ViewConfig
        val rowContent = androidx.compose.ui.layout.a.k(rowModifier)
        if (!validApplier) {
            RuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        u.startReusableNode()
        if (u.inserting) {
            u.createNode(nodeFactory)
        } else {
            u.useNode()
        }
        u.reusing = false
        LayoutOutlines.materializeAndStart(
            0, rowContent,
            LayoutOutlines.applyNodeUpdates(u, rowPolicy, setMeasurePolicy, u, rowDensity, setDensity, u, rowLayoutDirection,
                setLayoutDirection, u, rowViewConfig, setViewConfig, u),
            u, 2058660585
        )
        val ageLabel = ResourceHelpers.stringResource(R.string.age, u)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
        }
        val weight = WeightModifier(1.0f, true)
        empty.then(weight)
        WidgetBase.labelText(ageLabel, weight, u, 0, 0)
        // When the range's upper value equals the bounds' upper limit, only the lower value is
        // shown, using age_more. For example, with bounds 18..65, a range of 25..65 shows age_more
        // with 25, and 25..40 shows age_range with 25 and 40. Values are compared as floats and
        // printed truncated to Int.
        val rangeText = StateHelpers.resolveText(
            if ((state.bounds.upper() as Number).toFloat() == (range.upper() as Number).toFloat())
                TextRes(R.string.age_more, listOf((range.lower() as Number).toFloat().toInt()))
            else
                TextRes(
                    R.string.age_range,
                    listOf((range.lower() as Number).toFloat().toInt(), (range.upper() as Number).toFloat().toInt())
                ),
            u
        )
        val captionStyle = TypographyStyles.caption(u.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet)
        val paletteLocal = PaletteLocals.LOCAL_PALETTE
        TextViews.text(rangeText, null, AppColors.mutedColor(u.consume(paletteLocal) as ColorPalette), 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, u, 0, 0, 65530)
        // Closes the groups and the node opened for the row, so the slider that follows is placed
        // in the column rather than inside the row.
        EndOutlines.endGroups(u, false, true, false, false)
        // The slider reads the local state rather than state.range, so it shows drag positions
        // before the callback commits them.
        val currentRange = rangeState.value as FloatRange
        u.startReplaceableGroup(1157296644)
        val stateChanged = u.changed(rangeState)
        var changeSlot = u.rememberedValue()
        if (stateChanged || changeSlot === emptyMarker) {
            changeSlot = StateSetter(rangeState, 2)
            u.updateRememberedValue(changeSlot)
        }
        u.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        val onValueChange = changeSlot as (Any?) -> Unit
        val bounds = state.bounds
        u.startReplaceableGroup(511388516)
        // Both changed calls always run, because or does not short-circuit, which keeps their
        // slots aligned. The action is rebuilt if either the callback or the local state object
        // changes.
        val callbackChanged = u.changed(onAgeRangeUpdated) or u.changed(rangeState)
        var finishSlot = u.rememberedValue()
        if (callbackChanged || finishSlot === emptyMarker) {
            finishSlot = RangeCommitAction(onAgeRangeUpdated, rangeState, 0)
            u.updateRememberedValue(finishSlot)
        }
        u.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        RangeSliders.rangeSlider(currentRange, onValueChange, null, false, bounds, 0, finishSlot as () -> Unit,
            UiHelpers.sliderColors(AppColors.highlightColor(u.consume(paletteLocal) as ColorPalette), u, 1015), u, 0, 44)
        val scope = Outlines.endGroupsAndRestart(u, false, true, false, false)
        if (scope != null) {
            // The restart block replays this function with the original arguments and the caller's
            // changed and defaults values.
            scope.updateBlock = RestartAction(onAgeRangeUpdated, state, resolvedModifier, changed, defaults, 6)
        }
    }

    /**
     * Resolves the modifier and view model defaults, collects the view model's state and renders
     * ScreenHelpers.formScreen with actions bound to the view model. Each parameter has a 3-bit
     * slot in dirty: onBack uses bits 1-3, onDone bits 4-6, modifier bits 7-9 and the view model
     * bits 10-12. The values 2, 16 and 128 mean unchanged; 4, 32 and 256 mean changed.
     */
    @JvmStatic
    fun formScreen(
        onBack: () -> Unit,
        onDone: () -> Unit,
        modifier: UiModifier?,
        viewModel: FormViewModel?,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(239218677)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (u.changedInstance(onBack)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.changedInstance(onDone)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var resolvedModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (u.changed(modifier)) 256 else 128)
        }
        val viewModelDefault = defaults and 8
        if (viewModelDefault != 0) {
            dirty = dirty or 0x400
        }
        var resolvedViewModel: FormViewModel?
        if (viewModelDefault == 8 && (dirty and 0x16db) == 1170 && u.isSkipping()) {
            u.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            u.startDefaults()
            // When bit 0 of changed is set and defaults are still valid, the defaults block is
            // skipped and the passed view model is used as given.
            if ((changed and 1) != 0 && !u.isDefaultsInvalid()) {
                u.skipToGroupEnd()
                if (viewModelDefault != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                resolvedViewModel = viewModel
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.INSTANCE
                }
                if (viewModelDefault != 0) {
                    u.startReplaceableGroup(-1614864554)
                    val owner = ViewModelLocals.current(u)
                    // Without a ViewModelStoreOwner in composition, no default view model can be
                    // created, so this throws.
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                    }
                    val extras = CommonHelpers.defaultExtras(owner, u)
                    val diScope = u.consume(ScopeLocals.LOCAL_SCOPE) as DiScope
                    // The view model is resolved from the owner's store, using extras and the DI
                    // scope that are both read from composition.
                    val created = ComposeExtras.resolveViewModel(FormViewModel::class, owner.viewModelStore, null, extras, null,
                        diScope, null)
                    u.endGroup(false)
                    resolvedViewModel = created as FormViewModel
                    // Clears the view model slot, which drops the 0x400 default marker before
                    // dirty is shifted and forwarded.
                    dirty = dirty and 0x1c00.inv()
                } else {
                    resolvedViewModel = viewModel
                }
            }
            u.endDefaults()
            val activeViewModel = resolvedViewModel!!
            val uiState = StateHelpers.collectAsState(activeViewModel.state, u)
            // onDone runs during composition whenever the collected state reports finished, so it
            // runs again on every recomposition while finished stays true.
            if ((uiState.value as FormState).finished) {
                onDone.invoke()
            }
            // Keyed on the form data key, so the effect restarts whenever that key changes.
            EffectHelpers.launchedEffect((uiState.value as FormState).form.data.key, FormEffect(activeViewModel, uiState, null), u)
            val current = uiState.value as FormState
            val firstAction = FormAction(activeViewModel, 8)
            val secondAction = FormAction(activeViewModel, 9)
            val firstValueAction = FormValueAction(activeViewModel, 12)
            val thirdAction = FormAction(activeViewModel, 10)
            val fourthAction = FormAction(activeViewModel, 11)
            val secondValueAction = FormValueAction(activeViewModel, 13)
            // Shifting left by 18 moves onBack's slot (bits 1-3) into 0x380000 and the modifier's
            // slot (bits 7-9) into 0xe000000, matching their argument positions in the callee. The
            // value 8 is or-ed in as a fixed flag.
            val shifted = dirty shl 18
            ScreenHelpers.formScreen(current, firstAction, secondAction, firstValueAction, thirdAction, fourthAction, onBack,
                secondValueAction, resolvedModifier, u, 8 or (0x380000 and shifted) or (shifted and 0xe000000), 0)
        }
        val scope = u.endRestartGroup()
        if (scope != null) {
            // Captures the resolved view model, so a restart replays with the instance used in
            // this pass.
            scope.updateBlock = FormScreenRestart(onBack, onDone, resolvedModifier, resolvedViewModel, changed, defaults, 11)
        }
    }

    /**
     * Draws badgeLabel with the like string over LIKE_COLOR at 50% alpha. The modifier slot (bits
     * 1-3) is shifted left 6 into bits 7-9, which is where badgeLabel reads its modifier. For
     * example, a dirty value of 2 becomes 128, meaning unchanged.
     */
    @JvmStatic
    fun likeBadge(modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(286133455)
        var resolvedModifier = modifier
        val modifierDefault = defaults and 1
        val dirty: Int = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (u.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // (dirty and 0xb) == 2 holds when bit 1 is set and bits 0 and 3 are clear, meaning the
        // modifier is reported unchanged.
        if ((dirty and 0xb) == 2 && u.isSkipping()) {
            u.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE
            }
            val label = ResourceHelpers.stringResource(R.string.like, u)
            badgeLabel((dirty shl 6) and 0x380, 0, ColorHelpers.withAlpha(AppColors.LIKE_COLOR, 0.5f), u, resolvedModifier, label)
        }
        val scope = u.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BadgeRestart(resolvedModifier, changed, defaults, 1)
        }
    }

    /**
     * Draws the current frame on a canvas sized to the composition bounds. Three remembered values
     * are created once and never replaced: an AnimatedDrawable, a Matrix and a mutable state that
     * starts as null. They are passed, with the progress lambda and the resolved options, to
     * AnimationDrawBlock. Each set bit in defaults swaps one omitted option for its fixed default.
     */
    @JvmStatic
    fun lottieAnimationContent(
        composition: AnimationComposition?,
        progress: () -> Float,
        modifier: UiModifier?,
        outlineMasksAndMattes: Boolean,
        applyOpacityToLayers: Boolean,
        enableMergePaths: Boolean,
        renderMode: RenderStrategy?,
        maintainOriginalImageBounds: Boolean,
        alignment: AlignmentSpec?,
        contentScale: ScaleMode?,
        clipToCompositionBounds: Boolean,
        fontMap: Map<*, *>?,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(185150686)
        val resolvedModifier = if ((defaults and 4) != 0) EmptyModifier.INSTANCE else modifier
        val outlineMasks = if ((defaults and 8) != 0) false else outlineMasksAndMattes
        val applyOpacity = if ((defaults and 0x10) != 0) false else applyOpacityToLayers
        val mergePaths = if ((defaults and 0x20) != 0) false else enableMergePaths
        val resolvedRenderMode = if ((defaults and 0x40) != 0) RenderStrategy.AUTOMATIC else renderMode
        val maintainBounds = if ((defaults and 0x80) != 0) false else maintainOriginalImageBounds
        val resolvedAlignment: AlignmentSpec? = if ((defaults and 0x200) != 0) Alignments.CENTER else alignment
        val resolvedScale: ScaleMode? = if ((defaults and 0x400) != 0) ScaleModes.FIT else contentScale
        val clipToBounds = if ((defaults and 0x800) != 0) true else clipToCompositionBounds
        val resolvedFontMap = if ((defaults and 0x1000) != 0) null else fontMap
        u.startReplaceableGroup(-3687241)
        var drawableSlot = u.rememberedValue()
        val emptyMarker = ComposerSentinels.EMPTY
        // Replaced only when the slot is empty, so the same drawable instance survives every
        // recomposition of this call site.
        if (drawableSlot === emptyMarker) {
            drawableSlot = AnimatedDrawable()
            u.updateRememberedValue(drawableSlot)
        }
        u.endGroup(false)
        val drawable = drawableSlot as AnimatedDrawable
        u.startReplaceableGroup(-3687241)
        var matrixSlot = u.rememberedValue()
        if (matrixSlot === emptyMarker) {
            matrixSlot = Matrix()
            u.updateRememberedValue(matrixSlot)
        }
        u.endGroup(false)
        val matrix = matrixSlot as Matrix
        u.startReplaceableGroup(-3687241)
        var stateSlot = u.rememberedValue()
        if (stateSlot === emptyMarker) {
            stateSlot = RuntimeHelpers.mutableStateOf(null)
            u.updateRememberedValue(stateSlot)
        }
        u.endGroup(false)
        val drawState = stateSlot as StateValue
        u.startReplaceableGroup(185151463)
        // A null composition, or one with zero frame duration, draws nothing. The empty box inside
        // the group still receives the modifier, so size modifiers take effect.
        if (composition != null && composition.frameDuration() != 0.0f) {
            u.endGroup(false)
            // The composition's bounds are divided by this scale to get the size. For example,
            // bounds of 300x150 with a scale of 3 give a 100x50 size.
            val scale = ScaleUtils.dpScale()
            ResourceHelpers.canvas(
                SizeHelpers.size(resolvedModifier, composition.bounds.width() / scale, composition.bounds.height() / scale),
                AnimationDrawBlock(composition, resolvedScale, resolvedAlignment, matrix, drawable, mergePaths,
                    resolvedRenderMode, resolvedFontMap, outlineMasks, applyOpacity, maintainBounds, clipToBounds, progress,
                    drawState),
                u, 0
            )
            // Each exit closes the restart group itself and registers its own restart block, so
            // the early return leaves the group balanced.
            val scope = u.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AnimationContentRestart(composition, progress, resolvedModifier, outlineMasks, applyOpacity,
                    mergePaths, resolvedRenderMode, maintainBounds, resolvedAlignment, resolvedScale, clipToBounds,
                    resolvedFontMap, changed, changed1, defaults, 1)
            }
            return
        }
        // (changed shr 6) and 0xe moves the modifier's slot from bits 7-9 down to bits 1-3, where
        // emptyBox expects its first parameter.
        BoxLayouts.emptyBox(resolvedModifier, u, (changed shr 6) and 0xe)
        u.endGroup(false)
        val scope = u.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = AnimationContentRestart(composition, progress, resolvedModifier, outlineMasks, applyOpacity,
                mergePaths, resolvedRenderMode, maintainBounds, resolvedAlignment, resolvedScale, clipToBounds, resolvedFontMap,
                changed, changed1, defaults, 0)
        }
    }

    /**
     * Validates the arguments, then remembers an AnimationStateImpl and a state holding the
     * initial playing flag. It launches PlaybackEffect and passes a ProgressReader over the
     * animation state to lottieAnimationContent as its progress lambda. Defaults bits replace
     * omitted arguments, for example playing and restart both default to true and speed to 1.0.
     */
    @JvmStatic
    fun lottieAnimation(
        composition: AnimationComposition?,
        modifier: UiModifier?,
        isPlaying: Boolean,
        restartOnPlay: Boolean,
        speed: Float,
        iterations: Int,
        outlineMasksAndMattes: Boolean,
        applyOpacityToLayers: Boolean,
        enableMergePaths: Boolean,
        renderMode: RenderStrategy?,
        reverseOnRepeat: Boolean,
        maintainOriginalImageBounds: Boolean,
        alignment: AlignmentSpec?,
        contentScale: ScaleMode?,
        clipToCompositionBounds: Boolean,
        fontMap: Map<*, *>?,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(185154698)
        val resolvedModifier = if ((defaults and 2) != 0) EmptyModifier.INSTANCE else modifier
        val playing = if ((defaults and 4) != 0) true else isPlaying
        val restart = if ((defaults and 8) != 0) true else restartOnPlay
        val speedValue = if ((defaults and 0x20) != 0) 1.0f else speed
        val iterationCount = if ((defaults and 0x40) != 0) 1 else iterations
        val outlineMasks = if ((defaults and 0x80) != 0) false else outlineMasksAndMattes
        val applyOpacity = if ((defaults and 0x100) != 0) false else applyOpacityToLayers
        val mergePaths = if ((defaults and 0x200) != 0) false else enableMergePaths
        val resolvedRenderMode = if ((defaults and 0x400) != 0) RenderStrategy.AUTOMATIC else renderMode
        val reverse = if ((defaults and 0x800) != 0) false else reverseOnRepeat
        val maintainBounds = if ((defaults and 0x1000) != 0) false else maintainOriginalImageBounds
        val resolvedAlignment: AlignmentSpec? = if ((defaults and 0x4000) != 0) Alignments.CENTER else alignment
        val resolvedScale: ScaleMode? = if ((0x8000 and defaults) != 0) ScaleModes.FIT else contentScale
        val clipToBounds = if ((0x10000 and defaults) != 0) true else clipToCompositionBounds
        val resolvedFontMap = if ((0x20000 and defaults) != 0) null else fontMap
        u.startReplaceableGroup(-180607681)
        // Iterations must be 1 or more; 0 or a negative value throws before any group slot is
        // read.
        if (!(iterationCount > 0)) {
            val message = Outlines.concatWrapped("Iterations must be a positive number (", iterationCount, ").")
            throw IllegalArgumentException(message.toString())
        }
        // NaN and either infinity are rejected here. This check runs before the division by the
        // duration scale below.
        if (!(!speedValue.isInfinite() && !speedValue.isNaN())) {
            val message = "Speed must be a finite number. It is $speedValue."
            throw IllegalArgumentException(message.toString())
        }
        var animationSlot = GroupOutlines.startGroupsAndRemembered(u, -610207901, -3687241)
        val emptyMarker = ComposerSentinels.EMPTY
        if (animationSlot === emptyMarker) {
            animationSlot = AnimationStateImpl()
            u.updateRememberedValue(animationSlot)
        }
        u.endGroup(false)
        val animationState = animationSlot as AnimationState
        u.endGroup(false)
        u.startReplaceableGroup(-3687241)
        var playingSlot = u.rememberedValue()
        if (playingSlot === emptyMarker) {
            playingSlot = RuntimeHelpers.mutableStateOf(playing)
            u.updateRememberedValue(playingSlot)
        }
        u.endGroup(false)
        val wasPlaying = playingSlot as StateValue
        u.startReplaceableGroup(-180606834)
        val context = u.consume(AndroidLocals.LOCAL_CONTEXT) as Context
        @Suppress("UNUSED_VARIABLE")
        val sharedValue = ScaleUtils.SHARED_VALUE
        // Scale the playback speed by the system animator duration scale
        val effectiveSpeed = speedValue / (if (Build.VERSION.SDK_INT >= 17)
            Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
        else
            Settings.System.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        u.endGroup(false)
        // Keyed on composition, playing, a null, effectiveSpeed and iterationCount. Changing only
        // restartOnPlay or reverseOnRepeat does not restart the effect.
        EffectHelpers.launchedEffectKeys(
            arrayOf<Any?>(composition, playing, null, effectiveSpeed, iterationCount),
            PlaybackEffect(playing, restart, animationState, composition, iterationCount, reverse, effectiveSpeed, 1, false,
                wasPlaying, null),
            u
        )
        u.endGroup(false)
        u.startReplaceableGroup(-3686930)
        val stateChanged = u.changed(animationState)
        var progressSlot = u.rememberedValue()
        // Rebuilt only when the animation state object changes, so the progress lambda stays
        // stable across recompositions.
        if (stateChanged || progressSlot === emptyMarker) {
            progressSlot = ProgressReader(animationState, 17)
            u.updateRememberedValue(progressSlot)
        }
        u.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        val progress = progressSlot as () -> Float
        // The changed flags are repacked so each forwarded argument's slot lands at its position
        // in lottieAnimationContent. For example, the modifier slot (bits 4-6 here) moves to bits
        // 7-9 through changed shl 3 and 0x380.
        val shifted12 = changed shr 12
        val shifted15 = changed1 shl 15
        val shiftedBack15 = changed1 shr 15
        lottieAnimationContent(
            composition, progress, resolvedModifier, outlineMasks, applyOpacity, mergePaths, resolvedRenderMode,
            maintainBounds, resolvedAlignment, resolvedScale, clipToBounds, resolvedFontMap, u,
            ((changed shl 3) and 0x380) or 0x8000008 or (shifted12 and 0x1c00) or (0xe000 and shifted12) or
                (shifted12 and 0x70000) or ((changed1 shl 18) and 0x380000) or (0x1c00000 and shifted15) or
                (shifted15 and 0x70000000),
            (shiftedBack15 and 0x70) or ((shiftedBack15 and 0xe) or 0x200),
            0
        )
        val scope = u.endRestartGroup()
        if (scope != null) {
            // The restart block passes the raw speedValue, not effectiveSpeed, so the duration
            // scale is applied again on replay rather than twice.
            scope.updateBlock = AnimationRestart(composition, resolvedModifier, playing, restart, speedValue, iterationCount,
                outlineMasks, applyOpacity, mergePaths, resolvedRenderMode, reverse, maintainBounds, resolvedAlignment,
                resolvedScale, clipToBounds, resolvedFontMap, changed, changed1, defaults)
        }
    }

    /**
     * Same structure as likeBadge, but uses the pass string and PASS_COLOR at 50% alpha. The
     * modifier slot moves to bits 7-9 for badgeLabel.
     */
    @JvmStatic
    fun passBadge(modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(1390354633)
        var resolvedModifier = modifier
        val modifierDefault = defaults and 1
        val dirty: Int = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (u.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 0xb) == 2 && u.isSkipping()) {
            u.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE
            }
            val label = ResourceHelpers.stringResource(R.string.pass, u)
            badgeLabel((dirty shl 6) and 0x380, 0, ColorHelpers.withAlpha(AppColors.PASS_COLOR, 0.5f), u, resolvedModifier, label)
        }
        val scope = u.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BadgeRestart(resolvedModifier, changed, defaults, 2)
        }
    }

    /**
     * Forwards to WidgetBase.iconButton with ButtonContents.ICON. onClick uses slot bits 1-3 and
     * modifier bits 4-6. The body is skipped when (dirty and 0x5b) == 18, meaning bits 1 and 4 are
     * set and bits 0, 3 and 6 are clear.
     */
    @JvmStatic
    fun iconActionButton(changed: Int, defaults: Int, composer: UiComposer, modifier: UiModifier?, onClick: () -> Unit) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(-1140588336)
        var dirty: Int = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (u.changedInstance(onClick)) 4 else 2) or changed
        } else {
            changed
        }
        val modifierDefault = defaults and 2
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.changed(modifier)) 32 else 16)
        }
        val resolvedModifier: UiModifier?
        if ((dirty and 0x5b) == 18 && u.isSkipping()) {
            u.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
            WidgetBase.iconButton(onClick, resolvedModifier, ButtonContents.ICON, u,
                (dirty and 0xe) or 0x180 or (dirty and 0x70), 0)
        }
        val scope = u.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ClickRestart(onClick, resolvedModifier, changed, defaults, 2)
        }
    }

    /**
     * Builds a box holding a horizontal pager of profile pages, a page indicator when there is
     * more than one photo, and three invisible tap areas. Page content is a remembered
     * ProfilePageContent, rebuilt when the profile, the modifier or any of the three flags change.
     * The six parameters take 3-bit slots from bit 1 upward in declaration order.
     */
    @JvmStatic
    fun profileCard(
        profile: ProfileModel,
        showInfo: Boolean,
        showActions: Boolean,
        isPreview: Boolean,
        onProfileClick: () -> Unit,
        modifier: UiModifier?,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(6066444)
        var dirty: Int = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (u.changed(profile)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.changedBoolean(showInfo)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (u.changedBoolean(showActions)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (u.changedBoolean(isPreview)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (u.changedInstance(onProfileClick)) 16384 else 8192)
        }
        val modifierDefault = defaults and 0x20
        var resolvedModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (u.changed(modifier)) 131072 else 65536)
        }
        // Skips when the masked dirty value equals 74898, meaning bits 1, 4, 7, 10, 13 and 16 are
        // set (every slot unchanged) and bits 0, 3, 6, 9, 12, 15 and 18 are clear.
        if ((0x5b6db and dirty) == 74898 && u.isSkipping()) {
            u.skipToGroupEnd()
        } else {
            val empty = EmptyModifier.INSTANCE
            if (modifierDefault != 0) {
                resolvedModifier = empty
            }
            // Moves the modifier's slot from bits 16-18 down to bits 1-3.
            val modifierBits = (dirty shr 15) and 0xe
            u.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false, u)
            u.startReplaceableGroup(-1323940314)
            val density = u.consume(UiLocals.DENSITY) as ScreenDensity
            val layoutDirection = u.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDir
            val viewConfig = u.consume(UiLocals.VIEW_CONFIGURATION) as ViewConfig
            val nodeFactory = NodeOps.CONSTRUCTOR
            val content = androidx.compose.ui.layout.a.k(resolvedModifier)
            val contentFlags = ((((modifierBits shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (u.applier !is UiApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            u.startReusableNode()
            if (u.inserting) {
                u.createNode(nodeFactory)
            } else {
                u.useNode()
            }
            u.reusing = false
            RuntimeHelpers.setNodeValue(u, boxPolicy, NodeOps.SET_MEASURE_POLICY)
            RuntimeHelpers.setNodeValue(u, density, NodeOps.SET_DENSITY)
            RuntimeHelpers.setNodeValue(u, layoutDirection, NodeOps.SET_LAYOUT_DIRECTION)
            LayoutOutlines.materializeAndStartNested((contentFlags shr 3) and 0x70, content,
                UpdaterOutlines.setViewConfigAndWrap(u, viewConfig, NodeOps.SET_VIEW_CONFIGURATION, u), u, 2058660585, 773894976)
            u.startReplaceableGroup(-492369756)
            val scopeSlot = u.rememberedValue()
            val emptyMarker = ComposerSentinels.EMPTY
            // The scope holder is created and stored on the first pass only; later passes reuse
            // it, so the page tap actions keep launching in the same scope.
            val scopeHolder = if (scopeSlot === emptyMarker)
                LayoutOutlines.storeScopeHolder(EffectHelpers.createCompositionScope(u), u)
            else
                scopeSlot
            u.endGroup(false)
            val coroutineScope = (scopeHolder as ScopeHolder).scope
            u.endGroup(false)
            val pagerState = UnitsAndWidgets.rememberPager(u)
            val keys = arrayOf<Any?>(profile, resolvedModifier, showInfo, showActions, isPreview)
            u.startReplaceableGroup(-568225417)
            var keysChanged = false
            // All five keys are checked every pass, because or does not short-circuit, so each
            // key's slot stays aligned.
            for (index in 0 until 5) {
                keysChanged = keysChanged or u.changed(keys[index])
            }
            var pageContent = u.rememberedValue()
            if (keysChanged || pageContent === emptyMarker) {
                val created = ProfilePageContent(profile, resolvedModifier, showInfo, showActions, isPreview, dirty)
                u.updateRememberedValue(created)
                pageContent = created
            }
            u.endGroup(false)
            @Suppress("UNCHECKED_CAST")
            ResourceHelpers.horizontalPager(null, pagerState, null, false, null, null, null, false,
                pageContent as (Any?) -> Unit, u, 12582912, 125)
            u.startReplaceableGroup(-1232310017)
            val photos = profile.photos
            // The indicator appears only for two or more photos. The active dot is white at 90%
            // alpha and inactive dots at 40%, aligned top center with padding 16.
            if (photos.size > 1) {
                val size = photos.size
                val white = ColorHelpers.WHITE
                val activeColor = ColorHelpers.withAlpha(white, 0.9f)
                val inactiveColor = ColorHelpers.withAlpha(white, 0.4f)
                val topCenter = Alignments.TOP_CENTER
                val alignModifier = BoxAlignModifier(topCenter, false)
                empty.then(alignModifier)
                PagerIndicators.indicator(pagerState, size, PaddingHelpers.paddingAll(alignModifier, 16f), null, activeColor,
                    inactiveColor, 4, 2, null, u, 14376960, 264)
            }
            // This group is closed whether or not the indicator was drawn, so both cases use the
            // same group structure.
            u.endGroup(false)
            // Tap areas: left half goes back, right half goes forward, bottom opens the profile
            BoxLayouts.emptyBox(
                ComposeExtras.tapModifier(SizeHelpers.fillMaxHeight(SizeHelpers.fillMaxWidth(empty, 0.5f), 0.7f),
                    PageTapAction(coroutineScope, pagerState, profile, 0)),
                u, 0
            )
            val rightArea = SizeHelpers.fillMaxHeight(SizeHelpers.fillMaxWidth(empty, 0.5f), 0.7f)
            val topEnd = Alignments.TOP_END
            BoxLayouts.emptyBox(
                ComposeExtras.tapModifier(rightArea.then(BoxAlignModifier(topEnd, false)),
                    PageTapAction(coroutineScope, pagerState, profile, 1)),
                u, 0
            )
            val bottomArea = SizeHelpers.fillMaxHeight(SizeHelpers.fillMaxWidth(empty, 1.0f), 0.3f)
            val bottomCenter = Alignments.BOTTOM_CENTER
            BoxLayouts.emptyBox(ComposeExtras.tapModifier(bottomArea.then(BoxAlignModifier(bottomCenter, false)), onProfileClick),
                u, 0)
            // These four closes mirror the nested groups and the node opened for the box; their
            // count and order must match the starts above.
            u.endGroup(false)
            u.endGroup(true)
            u.endGroup(false)
            u.endGroup(false)
        }
        val scope = u.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ProfileCardRestart(profile, showInfo, showActions, isPreview, onProfileClick, resolvedModifier,
                changed, defaults)
        }
    }

    /**
     * Shows an info dialog with the rewind title, image and subtitle. The primary button runs
     * onHistoryClick, and the secondary button runs onDismiss, which is also the dialog's dismiss
     * callback. Both callbacks are required because there is no defaults parameter.
     */
    @JvmStatic
    fun rewindDialog(onHistoryClick: () -> Unit, onDismiss: () -> Unit, composer: UiComposer, changed: Int) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(1565759024)
        var dirty: Int = if ((changed and 0xe) == 0) {
            (if (u.changedInstance(onHistoryClick)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.changedInstance(onDismiss)) 32 else 16)
        }
        if ((dirty and 0x5b) == 18 && u.isSkipping()) {
            u.skipToGroupEnd()
        } else {
            val primaryButton = DialogButton(TextRes(R.string.rewind_dialog_button_primary, null), onHistoryClick)
            val secondaryButton = DialogButton(TextRes(R.string.maybe_later, null), onDismiss)
            ComposeExtras.infoDialog(TextRes(R.string.rewind_dialog_title, null), ImageRes(R.drawable.im_rewind), onDismiss,
                primaryButton, secondaryButton, null, ResourceHelpers.stringResource(R.string.rewind_dialog_subtitle, u), u,
                ((dirty shl 3) and 0x380) or 0x48 or 0x1000 or 0x8000, 32)
        }
        val scope = u.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DialogRestart(onHistoryClick, onDismiss, changed, 1)
        }
    }

    /**
     * Draws a clickable square of buttonStyle.size, using buttonStyle's shape, filled with its
     * color and bordered, with the shutter content description as semantics. An omitted style
     * becomes ShutterStyle(0.0f, 0.0f, 31). Slots: modifier bits 1-3, style bits 4-6, onClick bits
     * 7-9. The body is skipped when the masked value is 146 (bits 1, 4 and 7).
     */
    @JvmStatic
    fun shutterButton(
        modifier: UiModifier?,
        style: ShutterStyle?,
        onClick: () -> Unit,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(396470729)
        val modifierDefault = defaults and 1
        var resolvedModifier = modifier
        var dirty: Int = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (u.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        val styleDefault = defaults and 2
        var resolvedStyle = style
        if (styleDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.changed(style)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (u.changedInstance(onClick)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && u.isSkipping()) {
            u.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE
            }
            if (styleDefault != 0) {
                resolvedStyle = ShutterStyle(0.0f, 0.0f, 31)
            }
            // Non-null here only when a style was passed or the default bit was set; a null style
            // without that bit fails at !!.
            val buttonStyle = resolvedStyle!!
            val description = ResourceHelpers.stringResource(R.string.content_description_button_shutter, u)
            val sized = SizeHelpers.squareSize(resolvedModifier, buttonStyle.size)
            val shape = buttonStyle.shape
            val filled = UiHelpers.background(androidx.compose.ui.draw.a.b(sized, shape), buttonStyle.color)
            val brush = SolidBrush(buttonStyle.borderColor)
            val borderWidth = buttonStyle.borderWidth
            // The border uses the same shape as the background, so the outline follows the filled
            // area.
            val bordered = BorderHelpers.border(filled, BorderStrokeSpec(borderWidth, brush), shape)
            u.startReplaceableGroup(1157296644)
            val clickChanged = u.changed(onClick)
            var clickSlot = u.rememberedValue()
            val emptyMarker = ComposerSentinels.EMPTY
            // Keyed on onClick, so passing a new lambda replaces the remembered ClickAction.
            if (clickChanged || clickSlot === emptyMarker) {
                clickSlot = ClickAction(6, onClick)
                u.updateRememberedValue(clickSlot)
            }
            u.endGroup(false)
            @Suppress("UNCHECKED_CAST")
            val clickable = ScreenHelpers.clickable(bordered, false, null, clickSlot as () -> Unit, 7)
            u.startReplaceableGroup(1157296644)
            val descriptionChanged = u.changed(description)
            var semanticsSlot = u.rememberedValue()
            // Rebuilt when the resolved description string changes, for example after a locale
            // change.
            if (descriptionChanged || semanticsSlot === emptyMarker) {
                semanticsSlot = DescriptionSemantics(description, 15)
                u.updateRememberedValue(semanticsSlot)
            }
            u.endGroup(false)
            @Suppress("UNCHECKED_CAST")
            BoxLayouts.emptyBox(MiscHelpers.semantics(clickable, false, semanticsSlot as (Any?) -> Unit), u, 0)
        }
        val scope = u.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartAction(resolvedModifier, resolvedStyle, onClick, changed, defaults, 16)
        }
    }

    // Shows the pass badge for negative offsets and the like badge for positive ones
    @JvmStatic
    fun swipeBadge(offset: Float, modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
        // offset uses slot bits 1-3 and modifier bits 4-6. A NaN offset is neither below nor above
        // zero, so it takes the empty branch like zero does.
        val u = composer as UiComposerImpl
        u.startRestartGroup(-1092703165)
        var dirty: Int = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (u.changedFloat(offset)) 4 else 2) or changed
        } else {
            changed
        }
        val modifierDefault = defaults and 2
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.changed(modifier)) 32 else 16)
        }
        var resolvedModifier = modifier
        if ((dirty and 0x5b) == 18 && u.isSkipping()) {
            u.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE
            }
            if (offset < 0.0f) {
                u.startReplaceableGroup(1818780811)
                // (dirty shr 3) and 0xe moves the modifier slot from bits 4-6 to bits 1-3, the
                // modifier position in both badges.
                passBadge(resolvedModifier, u, (dirty shr 3) and 0xe, 0)
                u.endGroup(false)
            } else if (offset > 0.0f) {
                u.startReplaceableGroup(1818780876)
                likeBadge(resolvedModifier, u, (dirty shr 3) and 0xe, 0)
                u.endGroup(false)
            } else {
                // Even when nothing is shown, the branch opens and closes its own keyed group, so
                // each of the three cases keeps a separate group.
                u.startReplaceableGroup(1818780925)
                u.endGroup(false)
            }
        }
        val scope = u.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SwipeBadgeRestart(offset, resolvedModifier, changed, defaults, 1)
        }
    }

    /**
     * Parameter order and slot order differ. text uses bits 1-3, color bits 4-6 and modifier bits
     * 7-9, so callers must pack their flags in that order. The text is drawn white and bold,
     * centered in a box that has the given color as its background and rounded corners of 12.
     */
    @JvmStatic
    fun badgeLabel(changed: Int, defaults: Int, color: Long, composer: UiComposer, modifier: UiModifier?, text: String) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(-587722176)
        var dirty: Int = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (u.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.changedLong(color)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var resolvedModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (u.changed(modifier)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && u.isSkipping()) {
            u.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE
            }
            val center = Alignments.CENTER
            val boxModifier = UiHelpers.backgroundShaped(resolvedModifier, color, RoundedShapes.rounded(12))
            u.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.boxMeasurePolicy(center, false, u)
            u.startReplaceableGroup(-1323940314)
            val density = u.consume(UiLocals.DENSITY) as ScreenDensity
            val layoutDirection = u.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDir
            val viewConfig = u.consume(UiLocals.VIEW_CONFIGURATION) as ViewConfig
            val nodeFactory = NodeOps.CONSTRUCTOR
            val content = androidx.compose.ui.layout.a.k(boxModifier)
            if (u.applier !is UiApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            u.startReusableNode()
            if (u.inserting) {
                u.createNode(nodeFactory)
            } else {
                u.useNode()
            }
            u.reusing = false
            RuntimeHelpers.setNodeValue(u, boxPolicy, NodeOps.SET_MEASURE_POLICY)
            RuntimeHelpers.setNodeValue(u, density, NodeOps.SET_DENSITY)
            RuntimeHelpers.setNodeValue(u, layoutDirection, NodeOps.SET_LAYOUT_DIRECTION)
            LayoutOutlines.materializeAndStart(0, content,
                UpdaterOutlines.setViewConfigAndWrap(u, viewConfig, NodeOps.SET_VIEW_CONFIGURATION, u), u, 2058660585)
            val white = ColorHelpers.WHITE
            val fontSizeUnit = UnitsAndWidgets.unitsOf(128)
            val lineHeightUnit = UnitsAndWidgets.unitsOf(128)
            val spacingUnit = UnitsAndWidgets.emOf(1.25)
            val weight = FontWeightSpec.BOLD
            val style = TextStyleSpec(0L, fontSizeUnit, weight, null, null, spacingUnit, null, null, lineHeightUnit, 4128633)
            TextViews.text(text, null, white, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                style, u, (dirty and 0xe) or 0x180, 0, 65018)
            EndOutlines.endGroups(u, false, true, false, false)
        }
        val scope = u.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LabelRestart(text, color, resolvedModifier, changed, defaults, 0)
        }
    }

    /**
     * Fills the available size with the overlay color at 15% alpha and horizontal padding of 20.
     * It then centers a 160-size image, a title and a description formatted with userName.
     * userName uses slot bits 1-3 and modifier bits 4-6.
     */
    @JvmStatic
    fun privatePhotoOverlay(userName: String, modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
        val u = composer as UiComposerImpl
        u.startRestartGroup(125732341)
        var dirty: Int = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            changed or (if (u.changed(userName)) 4 else 2)
        } else {
            changed
        }
        val modifierDefault = defaults and 2
        var resolvedModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.changed(modifier)) 32 else 16)
        }
        if ((dirty and 0x5b) == 18 && u.isSkipping()) {
            u.skipToGroupEnd()
        } else {
            val empty = EmptyModifier.INSTANCE
            if (modifierDefault != 0) {
                resolvedModifier = empty
            }
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            val centerArrangement = Arrangements.CENTER
            val columnModifier = PaddingHelpers.paddingSymmetric(
                UiHelpers.background(SizeHelpers.fillMaxSize(resolvedModifier), ColorHelpers.withAlpha(AppColors.OVERLAY_COLOR, 0.15f)),
                20f, 0.0f, 2
            )
            u.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayouts.columnMeasurePolicy(centerArrangement, centerHorizontally, u)
            u.startReplaceableGroup(-1323940314)
            val density = u.consume(UiLocals.DENSITY) as ScreenDensity
            val layoutDirection = u.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDir
            val viewConfig = u.consume(UiLocals.VIEW_CONFIGURATION) as ViewConfig
            val nodeFactory = NodeOps.CONSTRUCTOR
            val content = androidx.compose.ui.layout.a.k(columnModifier)
            if (u.applier !is UiApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            u.startReusableNode()
            if (u.inserting) {
                u.createNode(nodeFactory)
            } else {
                u.useNode()
            }
            u.reusing = false
            RuntimeHelpers.setNodeValue(u, columnPolicy, NodeOps.SET_MEASURE_POLICY)
            RuntimeHelpers.setNodeValue(u, density, NodeOps.SET_DENSITY)
            RuntimeHelpers.setNodeValue(u, layoutDirection, NodeOps.SET_LAYOUT_DIRECTION)
            LayoutOutlines.materializeAndStart(0, content,
                UpdaterOutlines.setViewConfigAndWrap(u, viewConfig, NodeOps.SET_VIEW_CONFIGURATION, u), u, 2058660585)
            UnitsAndWidgets.image(UiHelpers.painterResource(R.drawable.ic_private_photo, u), null,
                SizeHelpers.squareSize(empty, 160f), null, null, 0.0f, null, u, 440, 120)
            val title = ResourceHelpers.stringResource(R.string.private_photo, u)
            val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
            val bodyStyle = (u.consume(typographyLocal) as TypographySet).body
            val white = ColorHelpers.WHITE
            TextViews.text(title, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, u,
                384, 0, 65530)
            // userName is the only format argument for the description string.
            val description = ResourceHelpers.stringResourceFormatted(R.string.private_photos_description,
                arrayOf<Any?>(userName), u)
            val smallStyle = TypographyStyles.bodySmall(u.consume(typographyLocal) as TypographySet, u)
            TextViews.text(description, null, white, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                null, smallStyle, u, 384, 0, 65018)
            EndOutlines.endGroups(u, false, true, false, false)
        }
        val scope = u.endRestartGroup()
        if (scope != null) {
            // Unlike the other restart blocks, this one receives changed and defaults before the
            // modifier and userName.
            scope.updateBlock = OverlayRestart(changed, defaults, 4, resolvedModifier, userName)
        }
    }

    /**
     * Builds a chain of flows, each wrapping the one before it. The source is mapped with
     * SourceMapper, then passed through PredicateFlow with ValuePredicate, WrappedFlow,
     * AdaptedFlow, StartingFlow and CatchingFlow. Finally it is shared as state in scope under
     * SharingPolicies.STARTED. Values pass through the stages in the order they are built.
     */
    @JvmStatic
    fun toSharedState(flow: ValueFlow, scope: TaskScope): SharedValueFlow {
        val mapped = FlowOps.mapWith(flow, SourceMapper(0, scope, null))
        val predicate = ValuePredicate(0, null)
        val filtered = PredicateFlow(mapped, predicate, null)
        val wrapped = WrappedFlow(filtered)
        val adapted = AdaptedFlow(wrapped, 2)
        val startHandler = StartHandler(null)
        val starting = StartingFlow(startHandler, adapted)
        val errorHandler = ErrorHandler(0, null, null)
        return MiscHelpers.stateIn(CatchingFlow(starting, errorHandler), scope, SharingPolicies.STARTED)
    }

    @JvmStatic
    fun checkZoomLevels(minimumZoom: Float, mediumZoom: Float, maximumZoom: Float) {
        // Requires minimumZoom < mediumZoom < maximumZoom. Equal values fail too, so 1, 1, 3
        // throws the first message. Only the first failing pair is reported. NaN passes both
        // checks, because comparisons with NaN are false.
        if (minimumZoom >= mediumZoom) {
            throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
        }
        if (mediumZoom >= maximumZoom) {
            throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
        }
    }

    // Picks the first system-installed emoji font provider, if any
    @JvmStatic
    fun createEmojiConfig(context: Context): FontEmojiConfig? {
        val helper = FontProviderHelper()
        val packageManager = context.packageManager
        CommonHelpers.requireNotNull(packageManager, "Package manager required to locate emoji font provider")
        // Queries providers that handle the LOAD_EMOJI_FONT action, then checks them in the order
        // returned.
        val iterator = (helper.lookup as ProviderLookup)
            .queryProviders(packageManager, Intent("androidx.content.action.LOAD_EMOJI_FONT"))
            .iterator()
        var info: ProviderInfo?
        var isSystemProvider = false
        do {
            if (!iterator.hasNext()) {
                // When the iterator runs out, info is reset to null. A non-system provider is
                // never used, even if it was the last one examined.
                info = null
                break
            }
            val resolveInfo = iterator.next() as ResolveInfo
            info = (helper.lookup as ProviderLookup).providerInfoOf(resolveInfo)
            isSystemProvider = false
            if (info != null) {
                val applicationInfo = info.applicationInfo
                // Bit 1 of applicationInfo.flags marks a system application. A provider without
                // applicationInfo, or without that bit, keeps the loop running.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    isSystemProvider = true
                }
            }
        } while (!isSystemProvider)
        val request = if (info != null) {
            try {
                helper.generateFontRequest(info, packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                // A package that disappears while the request is built is logged with Log.wtf and
                // gives null, the same result as finding no provider.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        } else {
            null
        }
        return if (request != null) FontEmojiConfig(context, request) else null
    }

    /**
     * A loader provided through local takes priority. Otherwise a shared singleton is used,
     * created under LOCK with a second read inside the lock, so a thread that loses the race uses
     * the loader another thread just stored. An ImageLoaderProvider application supplies its lazy
     * loader through a cast to ZoeApplication; otherwise a default loader is built from the
     * context.
     */
    @JvmStatic
    fun rememberImageLoader(local: LocalKey, composer: UiComposer): ImageLoaderApi? {
        val u = composer as UiComposerImpl
        var loader = u.consume(local) as ImageLoaderApi?
        if (loader == null) {
            val context = u.consume(AndroidLocals.LOCAL_CONTEXT) as Context
            loader = ImageLoaderSingleton.instance
            if (loader == null) {
                synchronized(ImageLoaderSingleton.LOCK) {
                    loader = ImageLoaderSingleton.instance
                    if (loader == null) {
                        val applicationContext = context.applicationContext
                        val provider = if (applicationContext is ImageLoaderProvider) applicationContext else null
                        loader = if (provider != null) {
                            (provider as ZoeApplication).imageLoaderLazy.value as ImageLoaderApi
                        } else {
                            ImageLoaderBuilder(context).build()
                        }
                        ImageLoaderSingleton.instance = loader
                    }
                }
            }
        }
        return loader
    }

    @JvmStatic
    fun getEmojiConsistencySet(): Set<*> {
        try {
            // Reaches the platform method through reflection. When the class or method is missing,
            // the thrown exception is caught below and an empty set is returned.
            val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null)
                ?: return Collections.emptySet<Any>()
            val set = result as Set<*>
            val iterator = set.iterator()
            // Every element must be an IntArray; one element of any other type makes the whole
            // result empty, so callers never get a mixed set.
            while (iterator.hasNext()) {
                if (iterator.next() !is IntArray) {
                    return Collections.emptySet<Any>()
                }
            }
            return set
        } catch (e: Throwable) {
            return Collections.emptySet<Any>()
        }
    }

    @JvmStatic
    fun getMappingFileId(context: Context): String? {
        // Tries the mapping_file_id string resource first, then the build_id key. If neither name
        // resolves, the result is null and no exception is thrown.
        var id = getResourceIdByName(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (id == 0) {
            id = getResourceIdByName(context, "com.crashlytics.android.build_id", "string")
        }
        return if (id != 0) context.resources.getString(id) else null
    }

    // Known su locations plus every directory listed in PATH
    @JvmStatic
    fun getSuSearchPaths(): Array<String> {
        // Starts from SU_BINARY_PATHS and adds each PATH entry with a trailing slash, skipping
        // duplicates. For example, PATH "/sbin:/vendor/bin" adds only "/vendor/bin/", because
        // "/sbin/" is already listed. Order is the fixed list first, then new PATH entries in PATH
        // order. An empty segment between colons becomes "/".
        val list = ArrayList(Arrays.asList(*SU_BINARY_PATHS))
        val path = System.getenv("PATH")
        if (path != null && "" != path) {
            for (entry in path.split(":".toRegex()).dropLastWhile { it.isEmpty() }) {
                var dir = entry
                if (!dir.endsWith("/")) {
                    dir = "$dir/"
                }
                if (!list.contains(dir)) {
                    list.add(dir)
                }
            }
            return list.toTypedArray()
        }
        return list.toTypedArray()
    }

    @JvmStatic
    @Throws(MediaParseException::class)
    fun readSamplingFrequency(reader: BitReader): Int {
        // A 4-bit index. 15 means an explicit 24-bit frequency follows, and it is read only after
        // checking that at least 24 bits remain. 13 and 14 are rejected. Values 0 to 12 index
        // AAC_SAMPLING_RATES; for example, index 4 gives 44100.
        val index = reader.readBits(4)
        val frequency: Int
        if (index == 15) {
            if (reader.bitsLeft() < 24) {
                throw MediaParseException.malformed("AAC header insufficient data", null)
            }
            frequency = reader.readBits(24)
        } else {
            if (index >= 13) {
                throw MediaParseException.malformed("AAC header wrong Sampling Frequency Index", null)
            }
            frequency = AAC_SAMPLING_RATES[index]
        }
        return frequency
    }
}
