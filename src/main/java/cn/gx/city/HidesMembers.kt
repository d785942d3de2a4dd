/*
 * Declares a marker annotation for functions and properties, kept in class files but hidden from
 * reflection.
 */
package cn.gx.city

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
internal annotation class HidesMembers
