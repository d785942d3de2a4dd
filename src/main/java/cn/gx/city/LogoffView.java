package cn.gx.city;

/**
 * The account-deletion screen, as its presenter sees it.
 */
public interface LogoffView extends BaseView {
}
