/*
 * An empty interface marked @Keep so that code shrinkers keep it under its name even when nothing
 * uses it.
 */
package cn.gx.city;

import androidx.annotation.Keep;

@Keep
public interface
MarkerInterface {
}
