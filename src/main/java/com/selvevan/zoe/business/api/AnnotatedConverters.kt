/*
 * Picks a Retrofit converter factory by annotation. The first annotation whose class is a key in
 * factoryMap decides which factory handles the request body, response body or string conversion.
 * When none matches, the entry under the null key acts as the default. If there is no default
 * either, null is returned, so Retrofit moves on to its next registered converter factory.
 */
package com.selvevan.zoe.business.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import strv.ktools.logD
import java.lang.reflect.Type

class AnnotatedConverters(private val factoryMap: Map<Class<out Annotation>?, Converter.Factory>) : Converter.Factory() {
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        // Only method annotations are checked for request bodies, so annotations on the body
        // parameter never choose the factory.
        methodAnnotations.forEach { annotation ->
            logD(annotation.annotationClass.javaObjectType.toString())
            // Keys must be the annotation interfaces' Java classes, since that is what
            // annotationClass.javaObjectType yields.
            val factory = factoryMap[annotation.annotationClass.javaObjectType]
            if(factory != null) return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        }

        return factoryMap[null]?.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        annotations.forEach { annotation ->
            logD(annotation.annotationClass.javaObjectType.toString())
            val factory = factoryMap[annotation.annotationClass.javaObjectType]
            if(factory != null) return factory.responseBodyConverter(type, annotations, retrofit)
        }

        return factoryMap[null]?.responseBodyConverter(type, annotations, retrofit)
    }

    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<*, String>? {
        // Retrofit passes parameter annotations here, so string conversion is chosen per parameter
        // rather than per method.
        annotations.forEach { annotation ->
            val factory = factoryMap[annotation.annotationClass.javaObjectType]
            if(factory != null) return factory.stringConverter(type, annotations, retrofit)
        }

        return factoryMap[null]?.stringConverter(type, annotations, retrofit)
    }
}
