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

