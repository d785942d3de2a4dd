package cn.gx.city;

import android.app.Activity;

/**
 * The status bar of an activity, under the app's names (A2/with, e2/statusBarDarkFont/darkFont/
 * setDark, M/fitsSystemWindows, R1/statusBarColor, navigationBarDark, H0/init/apply): hands on to
 * com.gyf.immersionbar.ImmersionBar.
 */
public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;

    protected ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar A2(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public ImmersionBar e2(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public ImmersionBar darkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public ImmersionBar setDark(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public ImmersionBar M(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    /**
     * The colour is a resource id.
     */
    public ImmersionBar R1(int color) {
        bar.statusBarColor(color);
        return this;
    }

    public ImmersionBar statusBarColor(int color) {
        bar.statusBarColor(color);
        return this;
    }

    public ImmersionBar navigationBarDark(boolean dark) {
        bar.navigationBarDarkIcon(dark);
        return this;
    }

    public void H0() {
        bar.init();
    }

    public void init() {
        bar.init();
    }

    public void apply() {
        bar.init();
    }
}
