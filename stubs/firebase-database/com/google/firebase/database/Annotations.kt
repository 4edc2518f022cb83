// Stand-in for the annotations of Firebase Realtime Database (com.google.firebase:firebase-database is not served
// here): CustomClassMapper reads them at run time.
package com.google.firebase.database

/** The key a bean property is stored under; on a getter, setter or field. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
annotation class PropertyName(val value: String)

/** Keys without a property are skipped when a value is mapped to the annotated class. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class IgnoreExtraProperties
