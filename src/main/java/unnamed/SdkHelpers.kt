/*
 * Instances stand in for several interfaces at once: an empty tree node whose navigation returns
 * itself and whose insert starts a one-entry KeyValueNode, a DRM provider that never yields a
 * working session, an encoder configurator for the log-request types, and an event callback that
 * ignores events. The companion adds static helpers. The view helpers gather lower-cased texts and
 * hints from a view tree under CrashShield guards, so a failure is reported and yields null or
 * false. optionsOf sorts and prunes byte strings, then writeTrie recursively encodes them as ints
 * in a DataBuffer that is read back into the IntArray of SelectOptions. The rest build gradients,
 * run code under an observing snapshot, register write observers and decode base64, hex and UTF-8.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.facebook.FacebookSdk
import com.facebook.login.LoginLogger
import org.json.JSONObject
import java.util.Locale

class SdkHelpers : EncoderConfigurator, DrmSessionProvider, TreeNode, EventCallback {
    /**
     * As an empty tree node, getLeft, getRight, getMin, getMax, copy and remove all return this,
     * and size is 0, so any walk ends here.
     */
    final override fun getLeft(): TreeNode {
        return this
    }

    final override fun getRight(): TreeNode {
        return this
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getKey(): Any? {
        return null
    }

    final override fun size(): Int {
        return 0
    }

    override fun getValue(): Any? {
        return null
    }

    final override fun copy(cmp: NodeColor, left: BranchNode, right: BranchNode): TreeNode {
        return this
    }

    /**
     * Inserting into the empty node returns a new single-entry KeyValueNode; the comparator is not
     * used because there is nothing to compare against.
     */
    final override fun insert(key: Any?, value: Any?, cmp: Comparator<Any?>): TreeNode {
        return KeyValueNode(key, value)
    }

    /**
     * preacquireSession, prepare, setPlayer and release do no work, so callers can invoke them in
     * any order.
     */
    override fun preacquireSession(cmp: DrmEventDispatcher, dsn: TrackFormat): DrmSessionRef {
        return DrmSessionRef.EMPTY
    }

    override fun prepare() {
    }

    final override fun remove(key: Any?, cmp: Comparator<Any?>): TreeNode {
        return this
    }

    final override fun setPlayer(dB: Looper, dsN: PlayerIdentity) {
    }

    override fun isRed(): Boolean {
        return false
    }

    /**
     * Returns 1 when the format carries DRM init data and 0 otherwise. This matches
     * acquireSession, which separates clear and encrypted formats by the same test.
     */
    override fun getCryptoType(dsN: TrackFormat): Int {
        return if (dsN.drmInitData != null) 1 else 0
    }

    override fun onEvent(dsN: CallbackEvent) {
    }

    final override fun getMin(): TreeNode {
        return this
    }

    final override fun getMax(): TreeNode {
        return this
    }

    final override fun release() {
    }

    override fun acquireSession(
        configuration: DrmEventDispatcher,
        dsnInternal: TrackFormat,
    ): DrmSessionHandle? {
        // Clear content gets null, meaning no session is needed. Encrypted content gets a session
        // that is already failed, wrapping DrmNotSupportedException with the code 6001.
        return if (dsnInternal.drmInitData == null) {
            null
        } else FailedDrmSession(DrmSessionError(DrmNotSupportedException(), 6001))
    }

    /**
     * Each encoder is registered twice, once for the abstract type and once for its AutoValue_
     * class. A lookup by the runtime class of a generated value therefore finds the same encoder.
     */
    override fun configure(builder: EncoderConfig) {
        val encoder = BatchedLogRequestEncoder.INSTANCE
        builder.registerEncoder(BatchedLogRequest::class.java, encoder)
        builder.registerEncoder(AutoValue_BatchedLogRequest::class.java, encoder)
        val encoder1 = LogRequestEncoder.INSTANCE
        builder.registerEncoder(LogRequest::class.java, encoder1)
        builder.registerEncoder(AutoValue_LogRequest::class.java, encoder1)
        val encoder2 = ClientInfoEncoder.INSTANCE
        builder.registerEncoder(ClientInfo::class.java, encoder2)
        builder.registerEncoder(AutoValue_ClientInfo::class.java, encoder2)
        val encoder3 = AndroidClientInfoEncoder.INSTANCE
        builder.registerEncoder(AndroidClientInfo::class.java, encoder3)
        builder.registerEncoder(AutoValue_AndroidClientInfo::class.java, encoder3)
        val encoder4 = LogEventEncoder.INSTANCE
        builder.registerEncoder(LogEvent::class.java, encoder4)
        builder.registerEncoder(AutoValue_LogEvent::class.java, encoder4)
        val encoder5 = NetworkConnectionInfoEncoder.INSTANCE
        builder.registerEncoder(NetworkConnectionInfo::class.java, encoder5)
        builder.registerEncoder(AutoValue_NetworkConnectionInfo::class.java, encoder5)
    }

    /**
     * The instance lock and the class lock are both held, so the shared companion loginManager is
     * built at most once across all instances. The context of the first caller is kept: the
     * activity, or the application context when activity is null. Later calls return that cached
     * logger whatever activity they pass.
     */
    @Synchronized
    fun getLoginLogger(activity: Activity?): LoginLogger? {
        var context: Context? = activity
        if (activity == null) {
            context = FacebookSdk.getApplicationContext()
        }
        synchronized(SdkHelpers::class.java) {
            if (loginManager == null) {
                loginManager = LoginLogger(context, FacebookSdk.getApplicationId())
            }
            return loginManager
        }
    }

    // Lower-cased texts of the view and its descendants; edit fields are skipped.
    fun collectTextIndicators(view: View): ArrayList<String>? {
        // If CrashShield has flagged this instance, null is returned without touching the view. A
        // throwable anywhere in the walk is reported and also yields null.
        if (CrashShield.isObjectCrashing(this)) {
            return null
        }
        try {
            val texts = ArrayList<String>()
            // EditText is tested before TextView because EditText is a TextView subclass. In the
            // other order, the contents of edit fields would be collected.
            if (view is EditText) {
                return texts
            }
            if (view is TextView) {
                val text: String = view.text.toString()
                // Only texts of 1 to 99 characters are kept. For example, a 100-character label is
                // dropped and the empty list is returned.
                if (text.length > 0 && text.length < 100) {
                    texts.add(text.lowercase(Locale.getDefault()))
                }
                return texts
            }
            for (child in ViewTreeUtils.getChildrenOfView(view)) {
                // The !! assumes the recursive call returned a list. If a child's walk yields
                // null, the resulting exception is caught below and the whole call returns null.
                texts.addAll(collectTextIndicators(child)!!)
            }
            return texts
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
            return null
        }
    }

    companion object {
        /**
         * Cache shared by every instance through getLoginLogger; it stays null until the first
         * call.
         */
        @JvmField
        var loginManager: LoginLogger? = null
        /**
         * supportInstance is the receiver and CrashShield key used by containsAnyKey and
         * collectSiblingTexts.
         */
        @JvmField
        val supportInstance: SdkHelpers = SdkHelpers()
        @JvmField
        val defaultInstance: SdkHelpers = SdkHelpers()
        @JvmField
        val auxInstance: SdkHelpers = SdkHelpers()
        @JvmField
        val emptyTree: SdkHelpers = SdkHelpers()
        @JvmField
        val INSTANCE: SdkHelpers = SdkHelpers()

        @JvmStatic
        fun createGradient(
            startX: Long,
            endX: Long,
            tileMode: Int,
            colors: List<Int>,
        ): LinearGradientBrush {
            // Only reorders the arguments; the brush receives colors first, then start, end and
            // tile mode.
            return LinearGradientBrush(colors, startX, endX, tileMode)
        }

        @JvmStatic
        fun createDefaultGradient(colors: List<Int>): LinearGradientBrush {
            // Spans from OffsetDefaults.ZERO to OffsetDefaults.INFINITE with tile mode 0.
            return createGradient(OffsetDefaults.ZERO, OffsetDefaults.INFINITE, 0, colors)
        }

        // True when any indicator contains any of the keys.
        @JvmStatic
        fun containsAnyKey(
            indicators: ArrayList<String>,
            keys: ArrayList<String>,
        ): Boolean {
            // Matching is case-sensitive (contains with ignoreCase false). Indicators from the
            // collectors are lower-cased, so keys must be lower-case to match; for example, "sign
            // up" contains "sign" and gives true.
            if (CrashShield.isObjectCrashing(SdkHelpers::class.java)) {
                return false
            }
            try {
                for (indicator in indicators) {
                    var matched = false
                    // The inner loop has its own guard under supportInstance. If that instance is
                    // flagged, or the loop throws, the current indicator counts as unmatched and
                    // the scan goes on with the next one.
                    if (!CrashShield.isObjectCrashing(supportInstance)) {
                        try {
                            for (key in keys) {
                                if (indicator.contains(key, false)) {
                                    matched = true
                                    break
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(supportInstance, e)
                        }
                    }
                    if (matched) {
                        return true
                    }
                }
                return false
            } catch (e: Throwable) {
                CrashShield.handleThrowable(SdkHelpers::class.java, e)
                return false
            }
        }

        // Runs the block inside a snapshot that reports reads to the given observer.
        @JvmStatic
        fun withContext(
            context: ReadObserver?,
            block: SnapshotBlock,
        ): Any? {
            // With no observer, the block runs directly, with no snapshot created or disposed.
            if (context == null) {
                return block.invoke()
            }
            val oldEC = SnapshotGlobals.threadSnapshot.get() as StateSnapshot?
            val newEC: StateSnapshot =
                if (oldEC != null && oldEC !is ObservingMutableSnapshot) {
                    oldEC.takeNestedSnapshot(context)
                } else {
                    ObservingSnapshot(
                        oldEC as? ObservingMutableSnapshot,
                        context,
                        null,
                        true,
                        false,
                    )
                }
            val result: Any?
            try {
                // makeCurrent returns the previous current snapshot. It is restored in the inner
                // finally, even if the block throws, before the outer finally disposes the new
                // snapshot.
                val token: StateSnapshot? = newEC.makeCurrent()
                try {
                    result = block.invoke()
                } finally {
                    StateSnapshot.restoreCurrent(token)
                }
            } finally {
                newEC.dispose()
            }
            return result
        }

        @JvmStatic
        fun optionsOf(vararg byteStrings: ImmutableBytes): SelectOptions {
            // The empty set yields the same layout as a select node: 0 choices and prefix index
            // -1.
            if (byteStrings.isEmpty()) {
                return SelectOptions(
                    arrayOf(),
                    intArrayOf(
                        0,
                        -1,
                    ),
                )
            }
            // list is a sorted copy; byteStrings keeps the caller's order.
            val list: ArrayList<ImmutableBytes> = arrayListOf(*byteStrings)
            list.sort()

            val placeholders = ArrayList<Int>(byteStrings.size)
            for (byteString in byteStrings) {
                placeholders.add(-1)
            }
            // trieChars holds, for each sorted position, the option's index in the caller's order;
            // -1 marks a slot not yet filled.
            val trieChars: ArrayList<Int> = arrayListOf(*placeholders.toTypedArray())

            var indexChar = 0
            for (byteString in byteStrings) {
                // For example, inputs ["b", "a"] sort to ["a", "b"], so trieChars becomes [1, 0].
                trieChars[list.binarySearch(byteString)] = indexChar
                indexChar++
            }
            // After sorting, the empty string would be first, so checking list[0] covers every
            // option.
            require(list[0].size() > 0) { "the empty byte string is not a supported option" }

            // Drop options that can never match because an earlier, shorter prefix wins.
            var prefixIndex = 0
            while (prefixIndex < list.size) {
                val a: ImmutableBytes = list[prefixIndex]
                var index = prefixIndex + 1
                while (index < list.size) {
                    val b: ImmutableBytes = list[index]
                    // In sorted order, all strings that start with a come right after it. The
                    // first string that does not start with a ends the inner scan.
                    if (!b.rangeEquals(0, a, a.size())) {
                        break
                    }
                    // A string that starts with a and has the same length equals a, so it is a
                    // duplicate.
                    require(b.size() != a.size()) { "duplicate option: $b" }
                    // For example, inputs ["ab", "abc"] give trieChars [0, 1]. Since 1 > 0, "abc"
                    // is removed. Inputs ["abc", "ab"] give [1, 0], so both are kept.
                    if (trieChars[index] > trieChars[prefixIndex]) {
                        list.removeAt(index)
                        trieChars.removeAt(index)
                    } else {
                        index++
                    }
                }
                prefixIndex++
            }

            val trieBytes = DataBuffer()
            // The root node is written at int offset 0, starting from byte 0 of every option.
            writeTrie(
                0L,
                trieBytes,
                0,
                list,
                0,
                list.size,
                trieChars,
            )
            // Each trie entry is one 4-byte int, so the buffer size divided by 4 gives the entry
            // count; the ints are read back in write order.
            val trie = IntArray((trieBytes.size / 4L).toInt())
            var i = 0
            while (!trieBytes.exhausted()) {
                trie[i] = trieBytes.readInt()
                i++
            }

            @Suppress("UNCHECKED_CAST")
            return SelectOptions(
                byteStrings.copyOf() as Array<ImmutableBytes>,
                trie,
            )
        }

        @JvmStatic
        fun byteStringOf(array: ByteArray): ImmutableBytes {
            val byteCount = array.size
            OffsetChecks.checkOffsetAndCount(array.size, 0, byteCount)
            // copyOfRange gives ImmutableBytes its own copy, so later writes to array do not
            // change it.
            return ImmutableBytes(array.copyOfRange(0, byteCount + 0))
        }

        @JvmStatic
        fun register(initializer: WriteObserver): ObserverHandle {
            // The global snapshot is advanced before the observer is added, and the add happens
            // under SnapshotGlobals.lock. The returned handle wraps the observer.
            SnapshotGlobals.advanceGlobalSnapshot(SnapshotCallbacks.advanceAction)
            synchronized(SnapshotGlobals.lock) {
                SnapshotGlobals.globalWriteObservers.add(initializer)
            }
            return ObserverHandle(
                initializer,
                0,
            )
        }

        @JvmStatic
        fun isResourceFile(filePath: FilePath): Boolean {
            var name: ImmutableBytes = filePath.bytes
            // The name is taken after the last '/', or after the last '\' when there is no '/'.
            var nameOffset: Int = ImmutableBytes.lastIndexOf(name, PathSeparators.SLASH)
            if (nameOffset == -1) {
                nameOffset = ImmutableBytes.lastIndexOf(name, PathSeparators.BACKSLASH)
            }
            if (nameOffset != -1) {
                name = ImmutableBytes.substring(name, nameOffset + 1, 0, 2)
            } else if (filePath.volumeLetter() != null && name.size() == 2) {
                name = ImmutableBytes.EMPTY
            }
            // True unless the name ends in ".class", compared without regard to case.
            return !name.utf8().endsWith(".class", true)
        }

        // Writes the trie node for byteStrings[fromIndex, toIndex) as ints into trieBytes.
        @JvmStatic
        fun writeTrie(
            offset: Long,
            trieBytes: DataBuffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ImmutableBytes>,
            fromIndex: Int,
            toIndex: Int,
            trieChars: ArrayList<Int>,
        ) {
            var fromIndex: Int = fromIndex
            // Preconditions: the range holds at least one string, and every string in it reaches
            // byteStringOffset.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size() >= byteStringOffset)
            }

            var from: ImmutableBytes = byteStrings[fromIndex]
            val to: ImmutableBytes = byteStrings[toIndex - 1]
            val prefixIndex: Int
            // The range is sorted, so a string that ends exactly at this offset is first. It
            // becomes the node's prefix index and leaves the range.
            if (byteStringOffset == from.size()) {
                prefixIndex = trieChars[fromIndex]
                fromIndex++
                from = byteStrings[fromIndex]
            } else {
                prefixIndex = -1
            }

            // The node kind depends on whether the first and last strings of the sorted range
            // differ at this offset: a select node if they differ, a scan node otherwise.
            if (from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {
                // Select node: one branch per distinct byte at this offset.
                var selectChoiceCount = 1
                for (i in fromIndex + 1 until toIndex) {
                    if (byteStrings[i - 1].getByte(byteStringOffset) != byteStrings[i].getByte(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }

                // Children start after the ints already written, the base offset, the 2 header
                // ints, and one byte plus one result per choice. For example, 3 choices into an
                // empty buffer at offset 0 start at 0 + 0 + 2 + 6 = 8.
                val childNodesOffset: Long = selectChoiceCount * 2 + (trieBytes.size / 4L + offset + 2L)
                trieBytes.writeInt(selectChoiceCount)
                trieBytes.writeInt(prefixIndex)
                for (i in fromIndex until toIndex) {
                    val rangeByte: Byte = byteStrings[i].getByte(byteStringOffset)
                    if (i == fromIndex || rangeByte != byteStrings[i - 1].getByte(byteStringOffset)) {
                        // Bytes are written unsigned, 0 to 255, once per distinct value, in sorted
                        // order.
                        trieBytes.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                val childNodes = DataBuffer()
                var rangeStart = fromIndex
                while (rangeStart < toIndex) {
                    val rangeByte: Byte = byteStrings[rangeStart].getByte(byteStringOffset)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i].getByte(byteStringOffset)) {
                            rangeEnd = i
                            break
                        }
                    }

                    // A run of one string that ends right after this byte is a leaf, and its
                    // option index (zero or more) is written directly. Any other run writes the
                    // negated absolute int position of its child node, then builds that child into
                    // childNodes.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size()) {
                        trieBytes.writeInt(trieChars[rangeStart])
                    } else {
                        trieBytes.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                        writeTrie(
                            childNodesOffset,
                            childNodes,
                            byteStringOffset + 1,
                            byteStrings,
                            rangeStart,
                            rangeEnd,
                            trieChars,
                        )
                    }
                    rangeStart = rangeEnd
                }

                // The children are appended only after every branch byte and result has been
                // written, which is the layout childNodesOffset assumed.
                trieBytes.writeAll(childNodes)
            } else {
                // Scan node: the shared prefix of all byte strings in the range.
                val min: Int = Math.min(from.size(), to.size())
                var prefixLength = 0
                var i = byteStringOffset
                // Because the range is sorted, a prefix shared by its first and last strings is
                // shared by every string between them.
                while (i < min && from.getByte(i) == to.getByte(i)) {
                    prefixLength++
                    i++
                }

                // The child position counts the 2 header ints, prefixLength byte ints and 1 result
                // int. For example, ["abc", "abd"] at offset 0 write -2, the prefix index, 'a',
                // 'b', then a pointer to a select node on 'c' and 'd'.
                val childNodesOffset: Long = trieBytes.size / 4L + offset + 2 + prefixLength + 1L
                trieBytes.writeInt(-prefixLength)
                trieBytes.writeInt(prefixIndex)
                val end = byteStringOffset + prefixLength
                for (j in byteStringOffset until end) {
                    trieBytes.writeInt(from.getByte(j).toInt() and 0xff)
                }

                if (fromIndex + 1 == toIndex) {
                    // A single remaining string must end right after the scanned prefix; its
                    // option index is written as the result.
                    check(end == byteStrings[fromIndex].size())
                    trieBytes.writeInt(trieChars[fromIndex])
                } else {
                    val newTrieBytes = DataBuffer()
                    // newTrieBytes is still empty here, so the pointer written equals the negated
                    // childNodesOffset.
                    trieBytes.writeInt((newTrieBytes.size / 4L + childNodesOffset).toInt() * -1)
                    writeTrie(
                        childNodesOffset,
                        newTrieBytes,
                        end,
                        byteStrings,
                        fromIndex,
                        toIndex,
                        trieChars,
                    )
                    trieBytes.writeAll(newTrieBytes)
                }
            }
        }

        @JvmStatic
        fun checkRange(
            fromIndex: Int,
            toIndex: Int,
            size: Int,
        ) {
            // Bounds are checked before order. For example, (-1, 3, 5) throws
            // IndexOutOfBoundsException, (2, 1, 5) throws IllegalArgumentException, and (3, 3, 5)
            // passes as an empty range.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun parseUser(json: JSONObject): UserProfile {
            // With org.json, optString with no fallback gives "" when userId is absent. The other
            // fields pass null as the fallback, so they stay null.
            val userId: String = json.optString("userId")
            val userName: String? = json.optString("userName", null)
            val fullName: String? = json.optString("fullName", null)
            val email: String? = json.optString("email", null)
            val phone: String? = json.optString("phoneNumber", null)
            val addObj: JSONObject? = json.optJSONObject("additionalInfo")

            val additionalInfo: MutableMap<String, String>?
            if (addObj != null) {
                // A LinkedHashMap keeps keys in the order the JSON object yields them. Every value
                // is turned into a string by optString.
                additionalInfo = LinkedHashMap()
                val keys: Iterator<String> = addObj.keys()
                while (keys.hasNext()) {
                    val key: String = keys.next()
                    val value: String = addObj.optString(key)
                    additionalInfo[key] = value
                }
            } else {
                // A missing additionalInfo object gives null, not an empty map.
                additionalInfo = null
            }

            return UserProfile(
                userId,
                userName,
                fullName,
                email,
                phone,
                additionalInfo,
            )
        }

        // Decodes standard or URL-safe base64; returns null for malformed input.
        @JvmStatic
        fun decodeBase64(string: String): ImmutableBytes? {
            var limit: Int = string.length
            // Trailing padding and whitespace are trimmed first, so limit counts only the
            // characters that may carry data.
            while (limit > 0) {
                val c: Char = string[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // limit * 6 / 8 is an upper bound on the output size. For example, "TWE=" trims to 3
            // characters, giving 18 / 8 = 2 bytes.
            val byteCount: Int = (limit * 6L / 8L).toInt()
            var out = ByteArray(byteCount)
            var pos = 0
            var inCount = 0
            var word = 0
            var outCount = 0

            while (pos < limit) {
                var bits: Int = string[pos].code
                // 'A'-'Z' map to 0-25, 'a'-'z' to 26-51 (97 - 71), and '0'-'9' to 52-61 (48 + 4).
                // Both '+' and '-' give 62 and both '/' and '_' give 63, so standard and URL-safe
                // alphabets decode alike.
                if (bits >= 'A'.code && bits < '['.code) {
                    bits -= 65
                } else if (bits >= 'a'.code && bits < '{'.code) {
                    bits -= 71
                } else if (bits >= '0'.code && bits < ':'.code) {
                    bits += 4
                } else if (bits == '+'.code || bits == '-'.code) {
                    bits = 62
                } else if (bits == '/'.code || bits == '_'.code) {
                    bits = 63
                } else if (bits == '\n'.code || bits == '\r'.code || bits == ' '.code || bits == '\t'.code) {
                    // Whitespace inside the data is skipped; any other character, including an
                    // inner '=', makes the result null.
                    pos++
                    continue
                } else {
                    return null
                }

                // Each character adds 6 bits. Every 4th character completes 24 bits, which are
                // written as 3 bytes; toByte keeps only the low 8 bits of each shift.
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }

            // Leftover characters: 1 gives only 6 bits, which cannot form a byte, so the input is
            // rejected. 2 give 12 bits, and shifting left 12 then right 16 keeps their top 8 as 1
            // byte. 3 give 18 bits, written as 2 bytes.
            when (inCount % 4) {
                1 -> {
                    return null
                }

                2 -> {
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }

                3 -> {
                    val shifted: Int = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }

            // Interior whitespace inflates the estimate. For example, "QU\nI" has limit 4 and an
            // estimate of 3, but only 3 data characters decode to 2 bytes, so the array is
            // trimmed.
            if (outCount != byteCount) {
                out = out.copyOf(outCount)
            }
            return ImmutableBytes(out)
        }

        @JvmStatic
        fun decodeHex(str: String): ImmutableBytes {
            // Odd lengths are rejected. Each pair of characters forms one byte as high nibble shl
            // 4 plus low nibble; for example, "0aff" gives 0x0a and 0xff.
            require(str.length % 2 == 0) { "Unexpected hex string: $str" }
            val bytes = ByteArray(str.length / 2)
            for (i in 0..<bytes.size) {
                val c1: Char = str[i * 2]
                val c2: Char = str[i * 2 + 1]
                bytes[i] = ((HexDigits.decodeHexDigit(c1) shl 4) + HexDigits.decodeHexDigit(c2)).toByte()
            }

            return ImmutableBytes(bytes)
        }

        @JvmStatic
        fun encodeUtf8(string: String): ImmutableBytes {
            val bytes: ByteArray = string.toByteArray(TextCharsets.UTF_8)
            val byteString = ImmutableBytes(bytes)
            // The source string is stored in cachedUtf8 next to its encoded bytes.
            byteString.cachedUtf8 = string
            return byteString
        }

        @JvmStatic
        fun collectSiblingTexts(view: View): ArrayList<String>? {
            // Texts come from every other child of the view's parent, compared by identity so the
            // view itself is excluded. A view with no parent gives an empty list.
            if (CrashShield.isObjectCrashing(SdkHelpers::class.java)) {
                return null
            }
            try {
                val texts = ArrayList<String>()
                val parent: ViewGroup? = ViewTreeUtils.getParentOfView(view)
                if (parent != null) {
                    for (sibling in ViewTreeUtils.getChildrenOfView(parent)) {
                        if (view !== sibling) {
                            // The !! turns a null from the sibling walk into an exception, which
                            // the catch below reports, and the call then returns null.
                            texts.addAll(supportInstance.collectTextIndicators(sibling)!!)
                        }
                    }
                }

                return texts
            } catch (e: Throwable) {
                CrashShield.handleThrowable(SdkHelpers::class.java, e)
                return null
            }
        }

        @JvmStatic
        fun collectViewHints(view: View): ArrayList<String>? {
            if (CrashShield.isObjectCrashing(SdkHelpers::class.java)) {
                return null
            }

            try {
                val hints = ArrayList<String>()
                // The candidates are the hint, the tag and the content description, plus the
                // resource entry name added below.
                hints.add(ViewTreeUtils.getHintOfView(view))
                val tag: Any? = view.tag
                if (tag != null) {
                    hints.add(tag.toString())
                }

                val desc: CharSequence? = view.contentDescription
                if (desc != null) {
                    hints.add(desc.toString())
                }

                try {
                    if (view.id != -1) {
                        // Android resource names have the form package:type/entry, so a split on
                        // "/" that yields two parts keeps the entry. For example, "app:id/email"
                        // gives "email".
                        val resourceName: String = view.resources.getResourceName(view.id)
                        val pathSplit: Array<String> = Regex("/").split(resourceName).toTypedArray()
                        if (pathSplit.size == 2) {
                            hints.add(pathSplit[1])
                        }
                    }
                } catch (e: Resources.NotFoundException) {
                    // the id has no resource name; keep the other hints
                }

                val result = ArrayList<String>()
                for (hint in hints) {
                    // Hints of 1 to 100 characters are kept, so 100 is allowed here, unlike the
                    // under-100 limit in collectTextIndicators.
                    if (hint.length > 0 && hint.length <= 100) {
                        result.add(hint.lowercase(Locale.getDefault()))
                    }
                }

                return result
            } catch (e: Throwable) {
                CrashShield.handleThrowable(SdkHelpers::class.java, e)
                return null
            }
        }

        @JvmStatic
        fun createVerticalGradient(colors: List<Int>): LinearGradientBrush {
            // Runs from (0, 0) toward (0, +infinity), which is vertical, with tile mode 0.
            return createGradient(
                RuntimeHelpers.offsetOf(0.0f, 0.0f),
                RuntimeHelpers.offsetOf(0.0f, Float.POSITIVE_INFINITY),
                0,
                colors,
            )
        }

        @JvmStatic
        fun createHorizontalGradient(colors: List<Int>): LinearGradientBrush {
            // Runs from (0, 0) toward (+infinity, 0), which is horizontal, with tile mode 0.
            return createGradient(
                RuntimeHelpers.offsetOf(0.0f, 0.0f),
                RuntimeHelpers.offsetOf(Float.POSITIVE_INFINITY, 0.0f),
                0,
                colors,
            )
        }
    }
}
