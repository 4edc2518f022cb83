package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

private val nextRequestKey = AtomicInteger()

/**
 * Starts intent for a result through the activity's result registry and hands the ActivityResult to
 * onActivityResult once; the registration is dropped when the result arrives. A null intent starts
 * nothing.
 */
fun registerActivityResult(activity: ComponentActivity, intent: Intent?, onActivityResult: (Any?) -> Unit) {
    if (intent == null) return
    var launcher: ActivityResultLauncher<Intent>? = null
    launcher = activity.activityResultRegistry.register(
        "activity_result_" + nextRequestKey.getAndIncrement(),
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        launcher?.unregister()
        onActivityResult(result)
    }
    launcher.launch(intent)
}
