package cn.gx.city

/**
 * Declares no members of its own; everything comes from KMutableIterable.
 */
interface KMutableCollection : KMutableIterable
