package cn.gx.city;

/**
 * The list a label row of RongHeHao accounts is shown in; HomeSectionPresenter hands it back to
 * the view with the rows of the label.
 */
public interface OnTitleClickListener {
}
