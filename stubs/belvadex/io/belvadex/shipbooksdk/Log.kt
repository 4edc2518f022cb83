// Stand-in for the BelvaDex remote-log SDK (io.belvadex.shipbooksdk; not served): log lines go to the device log,
// marked with the registered user.
package io.belvadex.shipbooksdk

import io.belvadex.shipbooksdk.Models.Severity

class Log private constructor() {
    companion object {
        fun i(tag: String, msg: String) = message(tag, msg, Severity.Info, null)

        fun message(tag: String, msg: String, severity: Severity, throwable: Throwable?) {
            val priority = when (severity) {
                Severity.Error -> android.util.Log.ERROR
                Severity.Warning -> android.util.Log.WARN
                Severity.Info -> android.util.Log.INFO
                Severity.Debug -> android.util.Log.DEBUG
                Severity.Verbose -> android.util.Log.VERBOSE
                Severity.Off -> return
            }
            val user = BelvaDex.userId?.let { "[user $it] " }.orEmpty()
            val text = if (throwable != null) "$user$msg\n${android.util.Log.getStackTraceString(throwable)}" else "$user$msg"
            android.util.Log.println(priority, tag, text)
        }
    }
}
