package cn.gx.city;

/**
 * The launch screen as its presenter sees it.
 */
public interface LauncherView extends BaseView {

    /**
     * Asks for consent to the user agreement and the privacy policy (first run).
     */
    void showPrivacyDialog();
}
