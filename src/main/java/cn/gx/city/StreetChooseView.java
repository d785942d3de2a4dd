package cn.gx.city;

/**
 * The street choosing screen; it takes the districts from the presenter's view model.
 */
public interface StreetChooseView extends BaseView {
}
