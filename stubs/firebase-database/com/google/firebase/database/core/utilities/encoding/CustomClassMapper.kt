// Stand-in for CustomClassMapper of Firebase Realtime Database (com.google.firebase:firebase-database is not served
// here): maps Java/Kotlin beans to and from the database's plain values. Properties come from public getters,
// setters and fields, named by @PropertyName or by the accessor; an object to read needs a no-argument constructor.
package com.google.firebase.database.core.utilities.encoding

import com.google.firebase.database.DatabaseException
import com.google.firebase.database.PropertyName
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

object CustomClassMapper {

    /** Turns beans, enums, arrays and collections into maps, lists and leaves. */
    @JvmStatic
    fun convertToPlainJavaTypes(o: Any?): Any? = when (o) {
        // Any Number passes, and chars, arrays and non-string map keys are converted below; the
        // library throws for these, and for numbers other than int, long, float or double.
        null, is String, is Boolean, is Number -> o
        is Char -> o.toString()
        is Map<*, *> -> o.entries.associate { (k, v) -> k.toString() to convertToPlainJavaTypes(v) }
        is Collection<*> -> o.map { convertToPlainJavaTypes(it) }
        is Array<*> -> o.map { convertToPlainJavaTypes(it) }
        is Enum<*> -> o.name
        else -> serializeBean(o)
    }

    @JvmStatic
    fun <T> deserializeToClass(o: Any?, clazz: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return deserializeToType(o, clazz) as T?
    }

    /** A stored node as the plain value that DataSnapshot.getValue() gives: maps keyed 0..n read as lists. */
    internal fun toPlainRead(node: Any?): Any? {
        if (node !is Map<*, *>) return node
        val indexes = node.keys.map { (it as String).toIntOrNull() ?: return node.mapValuesTo(HashMap()) { toPlainRead(it.value) } }
        if (indexes.any { it < 0 } || indexes.max() >= 2 * indexes.size) return node.mapValuesTo(HashMap()) { toPlainRead(it.value) }
        val list = ArrayList<Any?>(List(indexes.max() + 1) { null })
        node.forEach { (k, v) -> list[(k as String).toInt()] = toPlainRead(v) }
        return list
    }

    internal fun deserializeToType(node: Any?, type: Type): Any? {
        val o = toPlainRead(node) ?: return null
        return when (type) {
            is WildcardType -> deserializeToType(o, type.upperBounds[0])
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                when {
                    List::class.java.isAssignableFrom(raw) || Collection::class.java.isAssignableFrom(raw) ->
                        asList(o).map { deserializeToType(it, type.actualTypeArguments[0]) }
                    Map::class.java.isAssignableFrom(raw) ->
                        asMap(o).mapValuesTo(HashMap()) { deserializeToType(it.value, type.actualTypeArguments[1]) }
                    else -> deserializeToType(o, raw)
                }
            }
            is Class<*> -> deserializeToClassImpl(o, type)
            else -> throw DatabaseException("Class $type is not supported")
        }
    }

    private fun deserializeToClassImpl(o: Any, clazz: Class<*>): Any? = when {
        clazz == Any::class.java -> o
        clazz == String::class.java -> o as? String ?: fail(o, clazz)
        clazz == java.lang.Boolean::class.java || clazz == java.lang.Boolean.TYPE -> o as? Boolean ?: fail(o, clazz)
        clazz == java.lang.Long::class.java || clazz == java.lang.Long.TYPE -> (o as? Number ?: fail(o, clazz)).toLong()
        // A long out of int range wraps here, where the library throws.
        clazz == java.lang.Integer::class.java || clazz == Integer.TYPE -> (o as? Number ?: fail(o, clazz)).toInt()
        clazz == java.lang.Double::class.java || clazz == java.lang.Double.TYPE -> (o as? Number ?: fail(o, clazz)).toDouble()
        clazz == java.lang.Float::class.java || clazz == java.lang.Float.TYPE -> (o as? Number ?: fail(o, clazz)).toFloat()
        // Shorts are read here, unlike the library, which throws when asked for a short.
        clazz == java.lang.Short::class.java || clazz == java.lang.Short.TYPE -> (o as? Number ?: fail(o, clazz)).toShort()
        clazz.isEnum -> clazz.enumConstants.firstOrNull { (it as Enum<*>).name == o } ?: fail(o, clazz)
        List::class.java.isAssignableFrom(clazz) || Collection::class.java.isAssignableFrom(clazz) -> asList(o)
        Map::class.java.isAssignableFrom(clazz) -> asMap(o)
        else -> deserializeBean(asMap(o), clazz)
    }

    private fun fail(o: Any, clazz: Class<*>): Nothing =
        throw DatabaseException("Failed to convert value of type ${o.javaClass.name} to ${clazz.name}")

    /**
     * A map's values also read as a list here, where the library throws for anything but a list.
     */
    private fun asList(o: Any): List<Any?> = o as? List<Any?> ?: (o as? Map<*, *>)?.values?.toList()
        ?: throw DatabaseException("Expected a List while deserializing, but got a ${o.javaClass}")

    @Suppress("UNCHECKED_CAST")
    private fun asMap(o: Any): Map<String, Any?> = o as? Map<String, Any?>
        ?: throw DatabaseException("Expected a Map while deserializing, but got a ${o.javaClass}")

    private fun propertyName(method: Method): String? {
        method.getAnnotation(PropertyName::class.java)?.let { return it.value }
        val name = method.name
        val prefix = listOf("get", "set", "is").firstOrNull { name.startsWith(it) && name.length > it.length } ?: return null
        return name.substring(prefix.length).replaceFirstChar { it.lowercaseChar() }
    }

    private fun fieldName(field: Field): String = field.getAnnotation(PropertyName::class.java)?.value ?: field.name

    private fun isProperty(member: Int) = Modifier.isPublic(member) && !Modifier.isStatic(member) && !Modifier.isTransient(member)

    private fun serializeBean(o: Any): Map<String, Any?> {
        val result = HashMap<String, Any?>()
        o.javaClass.fields.filter { isProperty(it.modifiers) }.forEach { result[fieldName(it)] = convertToPlainJavaTypes(it.get(o)) }
        o.javaClass.methods.filter {
            isProperty(it.modifiers) && it.parameterCount == 0 && it.name != "getClass" && it.returnType != Void.TYPE &&
                (it.name.startsWith("get") || it.name.startsWith("is") && it.returnType in listOf(java.lang.Boolean.TYPE, java.lang.Boolean::class.java))
        }.forEach { method -> propertyName(method)?.let { result[it] = convertToPlainJavaTypes(method.invoke(o)) } }
        return result
    }

    private fun deserializeBean(values: Map<String, Any?>, clazz: Class<*>): Any {
        val constructor = try {
            clazz.getDeclaredConstructor().apply { isAccessible = true }
        } catch (e: NoSuchMethodException) {
            throw DatabaseException("Class ${clazz.name} does not define a no-argument constructor.", e)
        }
        val bean = constructor.newInstance()
        val setters = clazz.methods.filter { isProperty(it.modifiers) && it.parameterCount == 1 && it.name.startsWith("set") }
            .associateBy { propertyName(it) }
        val fields = clazz.fields.filter { isProperty(it.modifiers) && !Modifier.isFinal(it.modifiers) }.associateBy { fieldName(it) }
        // Keys with no setter or field are dropped silently; the library logs a warning for each.
        values.forEach { (key, value) ->
            val setter = setters[key]
            val field = fields[key]
            when {
                setter != null -> setter.invoke(bean, deserializeToType(value, setter.genericParameterTypes[0]))
                field != null -> field.set(bean, deserializeToType(value, field.genericType))
            }
        }
        return bean
    }
}
