@file:JvmName("Okio")
@file:JvmMultifileClass

package cn.gx.city

/** Returns a sink that writes nowhere. */
@JvmName("blackhole")
fun blackhole(): Sink = BlackholeSink()

/**
 * Each call wraps this source in a new RealBufferedSource.
 */
fun Source.buffer(): BufferedSource = RealBufferedSource(this)

fun Sink.buffer(): BufferedSink = RealBufferedSink(this)
