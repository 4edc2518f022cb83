package co.telsaren.core

import com.selvevan.core.Navigator
import java.lang.reflect.Proxy

/**
 * A Navigator that notes each call as "name(args)" and answers nothing. Value-class parameters
 * arrive unboxed (UserId as Long).
 */
fun recordingNavigator(calls: MutableList<String>): Navigator =
    Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
        val name = method.name.substringBefore('-')
        calls += "$name(${args.orEmpty().joinToString()})"
        null
    } as Navigator

/** An interface whose members are never called by the code under test. */
inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw AssertionError("unexpected call ${method.name}")
    } as T
