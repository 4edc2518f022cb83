/*
 * Hands out one random UUID session id, created on the first call and reused on later calls. It
 * returns null without creating an id when CrashGuard marks the class disabled. Any throwable is
 * reported to CrashGuard, and the call then returns null.
 */
package unnamed

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object DeviceSessionInfo {
    private val firstRun = AtomicBoolean(true)
    private val initialized = AtomicBoolean(false)

    private var sessionId: String? = null
    @Volatile
    private var ready: Boolean = false
    private var sensorManager: SensorManager? = null

    private var deviceInfo: DeviceInfo? = null
    private val eventLogger: EventLogger = EventLogger()

    @JvmStatic
    fun getSessionId(): String? {
        // The disabled check comes first, so a disabled class never gets an id.
        if (CrashGuard.isDisabled(DeviceSessionInfo::class.java)) return null
        return try {
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
            }
            val result = sessionId
            result ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
        } catch (th: Throwable) {
            CrashGuard.report(DeviceSessionInfo::class.java, th)
            null
        }
    }
}
