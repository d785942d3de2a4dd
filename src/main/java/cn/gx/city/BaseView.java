package cn.gx.city;

/**
 * Marker of the views presenters report to.
 */
public interface BaseView {
}
