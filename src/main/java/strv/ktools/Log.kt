package strv.ktools

import android.util.Log

/**
 * Where a log call (or a throwable) comes from: the first stack frame outside this package,
 * written as "(File.kt:12)" so that a log viewer links it to the source line.
 */
class CodeLocation(val className: String, val fileName: String?, val lineNumber: Int) {
    override fun toString() = "($fileName:$lineNumber)"
}

/**
 * The code location of the caller, or where [throwable] was created when one is given.
 * Null when the stack holds no frame outside this package.
 */
fun getCodeLocation(throwable: Throwable? = null): CodeLocation? {
    val trace = (throwable ?: Throwable()).stackTrace
    val frame = trace.firstOrNull { !it.className.startsWith("strv.ktools.") } ?: return null
    return CodeLocation(frame.className, frame.fileName, frame.lineNumber)
}

fun log(message: String?, vararg args: Any?) = write(Log.VERBOSE, message, args)

fun logD(message: String?, vararg args: Any?) = write(Log.DEBUG, message, args)

fun logI(message: String?, vararg args: Any?) = write(Log.INFO, message, args)

fun logW(message: String?, vararg args: Any?) = write(Log.WARN, message, args)

fun logE(message: String?, vararg args: Any?) = write(Log.ERROR, message, args)

fun String?.logD() = write(Log.DEBUG, this, emptyArray())

fun String?.logI() = write(Log.INFO, this, emptyArray())

fun String?.logE() = write(Log.ERROR, this, emptyArray())

/** Logs any object as it prints, with the place it is logged from. */
fun logMe(any: Any?) = write(Log.DEBUG, any.toString(), emptyArray())

fun logMeD(any: Any?) = logMe(any)

/**
 * Writes [message] to the Android log. Args fill the message's format specifiers; a Throwable
 * as the last arg is logged with its stack trace. The tag is the calling class.
 */
private fun write(priority: Int, message: String?, args: Array<out Any?>) {
    val location = getCodeLocation()
    val tag = location?.className?.substringAfterLast('.')?.substringBefore('$')?.take(23) ?: "ktools"
    val throwable = args.lastOrNull() as? Throwable
    val text = if (args.isEmpty() || message == null) message.toString() else try {
        String.format(message, *args)
    } catch (e: java.util.IllegalFormatException) {
        message + args.joinToString(prefix = " ", separator = " ")
    }
    val line = if (location != null) "$text $location" else text
    Log.println(priority, tag, if (throwable != null) line + '\n' + Log.getStackTraceString(throwable) else line)
}
