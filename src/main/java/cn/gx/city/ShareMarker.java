/*
 * Empty interface that only carries the AppScoped and GraphEntity annotations.
 */
package cn.gx.city;

@AppScoped
@GraphEntity
public interface ShareMarker {
}
