/*
 * Declares an empty interface extending Kotlin's mutable-iterable marker, adding no members.
 */
package cn.gx.city

import kotlin.jvm.internal.markers.KMutableIterable

interface KMutableCollection : KMutableIterable
