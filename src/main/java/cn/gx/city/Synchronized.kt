/*
 * Declares a documented annotation for functions and property accessors, kept only in source.
 */
package cn.gx.city

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class Synchronized
