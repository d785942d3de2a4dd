package cn.gx.city;

/**
 * The forgot-password / bind-phone screen, as its presenter sees it.
 */
public interface ForgetOrBindView extends BaseView {
}
