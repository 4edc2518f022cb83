// Stand-in: a new app process for each test. Robolectric gives each test a new application, but keeps the static
// state of the libraries' process singletons from the tests before it (the first test's application). Before each
// test's application is created, this Robolectric plugin (named in src/test/resources/META-INF/services) makes those
// that the app's start rests on new, as a new process has them: androidx.startup's initializer, the process lifecycle
// (ProcessLifecycleOwner and its activity dispatcher), WorkManager, which is started on first use, and
// firebase-messaging's connection to the app's FCM service, which would hand later tests' intents to the first test's
// service. Compose's main thread dispatcher (AndroidUiDispatcher.Main, which paging-compose keeps too) is emptied: what
// a test left dispatched there waits for a main looper message and a frame that went with that test's looper, and while
// they are pending the dispatcher schedules no others, so all that later tests dispatch there would wait too. A new
// process has only the platform's handler for uncaught exceptions, which a device sets before the app starts: the
// libraries' handlers (Crashlytics's, AppLovin's) hand exceptions on to it, and with none there they end the host's JVM.
// Like the host's own default, it prints the exception; a device would also end the app.
package stubs.host

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.FcmBroadcastProcessor
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor

class NewProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        set(AppInitializer::class.java, null, "sInstance", null)
        (field(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "initialized").get(null) as AtomicBoolean).set(false)
        val owner = ProcessLifecycleOwner.get() as ProcessLifecycleOwner
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "handler" to null,
            "registry" to LifecycleRegistry(owner)).forEach { (name, value) -> set(ProcessLifecycleOwner::class.java, owner, name, value) }
        WorkManagerImpl.setDelegate(null)
        set(WorkManagerImpl::class.java, null, "sDefaultInstance", null)
        FcmBroadcastProcessor.reset()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
        val main = field(AndroidUiDispatcher::class.java, "Main\$delegate").get(null) as Lazy<*>
        if (main.isInitialized()) {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            synchronized(field(AndroidUiDispatcher::class.java, "lock").get(dispatcher)) {
                (field(AndroidUiDispatcher::class.java, "toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
                (field(AndroidUiDispatcher::class.java, "toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
                set(AndroidUiDispatcher::class.java, dispatcher, "scheduledTrampolineDispatch", false)
                set(AndroidUiDispatcher::class.java, dispatcher, "scheduledFrameDispatch", false)
            }
        }
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
    private fun set(type: Class<*>, target: Any?, name: String, value: Any?) = field(type, name).set(target, value)
}
