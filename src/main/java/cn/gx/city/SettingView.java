package cn.gx.city;

/**
 * The settings screen, as its presenter sees it.
 */
public interface SettingView extends BaseView {
}
