/*
 * Chooses the Converter.Factory for each Retrofit body or string conversion from the annotations
 * Retrofit passes in. It uses a map from annotation class to factory, and the null key holds the
 * fallback factory. Each of the three lookups walks the annotations in order and hands the call to
 * the first factory whose annotation class is a key. If no annotation matches, it uses the
 * null-keyed factory. If there is no null key either, it returns null so Retrofit tries its next
 * factory.
 */
package com.selbevan.network

import java.lang.reflect.Type
import kotlin.jvm.annotationClass
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class AnnotatedConverters(private val factoryMap: Map<Class<*>?, Converter.Factory>) :
    Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        methodAnnotations.forEach { annotation ->
            annotation.annotationClass.java.toString().apply{ println(this) }
            // The first matching annotation decides, and its factory's answer is returned even
            // when that answer is null, so the null-keyed fallback is then never reached.
            factoryMap[annotation.annotationClass.java]?.apply {
                return this.requestBodyConverter(
                    type,
                    parameterAnnotations,
                    methodAnnotations,
                    retrofit
                )
            }
        }

        // No annotation matched. Without a null key either, Retrofit moves on to the converter
        // factories added after this one.
        factoryMap[null]?.apply {
            return this.requestBodyConverter(
                type,
                parameterAnnotations,
                methodAnnotations,
                retrofit
            )
        }

        return null
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        annotations.forEach { annotation ->
            annotation.annotationClass.java.toString().apply { println(this) }
            factoryMap[annotation.annotationClass.java]?.apply {
                return this.responseBodyConverter(
                    type,
                    annotations,
                    retrofit
                )
            }
        }

        factoryMap[null]?.apply {
            return this.responseBodyConverter(type, annotations, retrofit)
        }
        return null
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        annotations.forEach { annotation ->
            factoryMap[annotation.annotationClass.java]?.apply {
                return this.stringConverter(
                    type,
                    annotations,
                    retrofit
                )
            }
        }

        factoryMap[null]?.apply {
            return this.stringConverter(type, annotations, retrofit)
        }
        return null
    }
}
