/*
 * Creates asynchronous Handlers through reflection and holds one built on the main looper. From
 * API 28 it calls Handler.createAsync. Earlier versions use the hidden constructor with async set
 * to true, or a plain Handler when that constructor is missing.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
    const val UNSET = 0

    // Built on the main looper; null when the handler can't be created
    private val handlerFactory: BaseSettingsItem? =
        runCatching { PinRequestAction(createHandlerReflective(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Only a missing constructor is caught here, and other reflection errors propagate. The
     * main-looper field turns them into null through runCatching.
     */
    fun createHandlerReflective(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke gets a null receiver.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            // Hidden constructor Handler(Looper, Callback, boolean async)
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }
    }
}
