package cn.gx.city;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Ties a {@link DrawerLayout} to the navigation icon of a {@link Toolbar} or of the
 * framework action bar, animating a {@link DrawerArrowDrawable} while the drawer slides.
 */
public class DrawerToggle implements DrawerLayout.e {
    /**
     * Used only while the indicator is disabled. Toolbar navigation clicks then go here instead of
     * toggling the drawer.
     */
    public View.OnClickListener navigationClickListener;
    public boolean indicatorEnabled = true;

    /**
     * Provides the navigation icon and its content description to {@link DrawerToggle}.
     */
    public interface Delegate {

        Drawable getUpIndicator();

        void setUpIndicator(Drawable upDrawable, @q1 int contentDescRes);

        void setContentDescription(@q1 int contentDescRes);


        Context getThemedContext();

        boolean isNavigationVisible();
    }

    /**
     * Allows an {@link android.app.Activity Activity} to supply a
     * {@link DrawerToggle.Delegate} for use with the toggle.
     */
    public interface DelegateProvider {
        @Nullable
        Delegate getDrawerDelegate();
    }

    private boolean slideAnimationEnabled = true;
    /**
     * Once a non-null indicator is set, this stops onConfigurationChanged from overwriting it with
     * the theme icon.
     */
    private boolean hasCustomIcon;
    /**
     * The missing-navigation warning is logged at most once per toggle.
     */
    private boolean warnedNoIndicator = false;
    private final Delegate delegate;
    private final DrawerLayout drawerLayout;

    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;

    private DrawerArrowDrawable arrowDrawable;
    private Drawable currentIcon;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout,
                        @q1 int openDrawerContentDescRes, @q1 int closeDrawerContentDescRes) {
        this(activity, null, drawerLayout, null, openDrawerContentDescRes,
                closeDrawerContentDescRes);
    }

    /**
     * Construct a new toggle bound to a {@link Toolbar}.
     */
    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                        @q1 int openDrawerContentDescRes, @q1 int closeDrawerContentDescRes) {
        this(activity, toolbar, drawerLayout, null, openDrawerContentDescRes,
                closeDrawerContentDescRes);
    }

    /**
     * The delegate is chosen in this order: a toolbar, then an activity that is a
     * DelegateProvider, then the framework action bar. A click listener is installed only for a
     * toolbar. Other setups must forward onOptionsItemSelected.
     */
    public DrawerToggle(Activity activity, Toolbar toolbar, DrawerLayout drawerLayout,
                        DrawerArrowDrawable slider, @q1 int openDrawerContentDescRes,
                        @q1 int closeDrawerContentDescRes) {
        if (toolbar != null) {
            delegate = new ToolbarDelegate(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indicatorEnabled) {
                        toggleDrawer();
                    } else if (navigationClickListener != null) {
                        navigationClickListener.onClick(v);
                    }
                }
            });
        } else if (activity instanceof DelegateProvider) {
            delegate = ((DelegateProvider) activity).getDrawerDelegate();
        } else {
            delegate = new ActivityDelegate(activity);
        }
        this.drawerLayout = drawerLayout;

        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;

        // The delegate must be assigned first, because the arrow is built with its themed context.
        if (slider == null) {
            arrowDrawable = new DrawerArrowDrawable(delegate.getThemedContext());
        } else {
            arrowDrawable = slider;
        }

        // For a toolbar, this is the icon the toolbar had when the toggle was created.
        currentIcon = getThemeUpIndicator();
    }

    /**
     * Synchronize the state of the drawer indicator with the linked DrawerLayout.
     */
    public void syncState() {
        // The arrow sits at 1 while the START drawer is open and at 0 otherwise.
        if (drawerLayout.C(GravityCompat.START)) {
            setArrowProgress(1);
        } else {
            setArrowProgress(0);
        }

        if (indicatorEnabled) {
            // The description names the action a click will take: "close" while the drawer is
            // open, "open" otherwise.
            setActionBarUpIndicator(arrowDrawable, drawerLayout.C(GravityCompat.START) ?
                    closeDrawerContentDescRes : openDrawerContentDescRes);
        }
    }

    /**
     * Reloads the theme's up indicator unless a custom one was set, then syncs the state.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (!hasCustomIcon) {
            currentIcon = getThemeUpIndicator();
        }
        syncState();
    }

    @Override
    public void c(int newState) {
        // No need to make any changes
    }

    @Override
    public void d(View drawerView, float slideOffset) {
        if (slideAnimationEnabled) {
            // The offset is clamped to [0, 1]. For example, -0.2 becomes 0 and 1.3 becomes 1.
            setArrowProgress(Math.min(1f, Math.max(0, slideOffset)));
        } else {
            setArrowProgress(0);
        }
    }

    @Override
    public void a(View drawerView) {
        // Fully opened: the arrow is at 1 and the description becomes the close action.
        setArrowProgress(1f);
        if (indicatorEnabled) {
            setActionBarDescription(closeDrawerContentDescRes);
        }
    }

    @Override
    public void b(View drawerView) {
        // Fully closed: the arrow is at 0 and the description becomes the open action.
        setArrowProgress(0f);
        if (indicatorEnabled) {
            setActionBarDescription(openDrawerContentDescRes);
        }
    }

    /**
     * @return The {@link DrawerArrowDrawable} used as the DrawerLayout indicator
     */
    @NonNull
    public DrawerArrowDrawable getDrawerArrowDrawable() {
        return arrowDrawable;
    }

    /**
     * Set the drawable to be used as the indicator.
     */
    public void setDrawerArrowDrawable(@NonNull DrawerArrowDrawable drawerArrowDrawable) {
        arrowDrawable = drawerArrowDrawable;
        syncState();
    }

    /**
     * @return The up indicator drawable supplied by the delegate.
     */
    public Drawable getThemeUpIndicator() {
        return delegate.getUpIndicator();
    }

    /**
     * @return the {@link View.OnClickListener} set by {@link #setNavigationClickListener(View.OnClickListener)},
     * {@code null} if no listener is set.
     */
    public View.OnClickListener getNavigationClickListener() {
        return navigationClickListener;
    }

    /**
     * @return Whether the drawer indicator is enabled
     */
    public boolean isDrawerIndicatorEnabled() {
        return indicatorEnabled;
    }

    /**
     * @return Whether the drawer slide animation is enabled
     */
    public boolean isSlideAnimationEnabled() {
        return slideAnimationEnabled;
    }

    /**
     * Set whether the arrow should animate when the drawer is opening/closing
     *
     * @param enable Whether the drawer slide animation is enabled
     */
    public void setSlideAnimationEnabled(boolean enable) {
        slideAnimationEnabled = enable;
        if (!enable) {
            setArrowProgress(0f);
        }
    }
    /**
     * Enables or disables whether the toggle manages the drawer indicator.
     * When disabled, the current up indicator icon is shown instead.
     *
     * @param enable true to enable the indicator control, false to disable
     */
    public void setDrawerIndicatorEnabled(boolean enable) {
        // Acts only on a change. When disabling, currentIcon is shown with description 0, which
        // ToolbarDelegate treats as its original description.
        if (enable != indicatorEnabled) {
            if (enable) {
                setActionBarUpIndicator(arrowDrawable, drawerLayout.C(GravityCompat.START) ?
                        closeDrawerContentDescRes : openDrawerContentDescRes);
            } else {
                setActionBarUpIndicator(currentIcon, 0);
            }
            indicatorEnabled = enable;
        }
    }

    /**
     * Set a drawable to use as the up indicator while the drawer indicator is disabled.
     * Passing {@code null} restores the theme's indicator.
     *
     * @param indicator New drawable to use for the up indicator
     * @see #setHomeAsUpIndicatorRes(int)
     */
    public void setHomeAsUpIndicator(Drawable indicator) {
        // Null goes back to the theme icon and clears hasCustomIcon.
        if (indicator == null) {
            currentIcon = getThemeUpIndicator();
            hasCustomIcon = false;
        } else {
            currentIcon = indicator;
            hasCustomIcon = true;
        }

        // While the indicator is enabled, the new icon is only stored. It appears once the
        // indicator is disabled.
        if (!indicatorEnabled) {
            setActionBarUpIndicator(currentIcon, 0);
        }
    }

    /**
     * Set a drawable resource to use as the up indicator; 0 restores the theme's indicator.
     *
     * @param resId Resource ID of a new drawable to use for the up indicator
     * @see #setHomeAsUpIndicator(Drawable)
     */
    public void setHomeAsUpIndicatorRes(int resId) {
        Drawable result = null;
        if (resId != 0) {
            result = drawerLayout.getResources().getDrawable(resId);
        }
        setHomeAsUpIndicator(result);
    }

    /**
     * Set the respective drawable and content description in the {@link DrawerToggle.Delegate}.
     */
    public void setActionBarUpIndicator(Drawable upDrawable, int res) {
        // The indicator is still set even when the delegate reports that navigation is not
        // visible.
        if (!warnedNoIndicator && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon"
                            + " is not visible. You may need to call"
                            + " actionbar.setDisplayHomeAsUpEnabled(true);");
            warnedNoIndicator = true;
        }
        delegate.setUpIndicator(upDrawable, res);
    }

    /**
     * Set the action bar description to the appropriate drawer state description.
     */
    public void setActionBarDescription(int contentDescRes) {
        delegate.setContentDescription(contentDescRes);
    }

    /**
     * Listener called on navigation clicks while the drawer indicator is disabled.
     */
    public void setNavigationClickListener(final View.OnClickListener listener) {
        navigationClickListener = listener;
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        // Only android.R.id.home is handled, and only while the indicator is enabled. Otherwise
        // false lets the caller go on handling the item.
        if (item != null && item.getItemId() == android.R.id.home) {
            if (indicatorEnabled) {
                toggleDrawer();
                return true;
            }
        }

        return false;
    }

    public void toggleDrawer() {
        // Lock modes are respected. A START drawer that is open and not locked open is closed.
        // Otherwise the drawer is opened unless it is locked closed.
        final int lockMode = drawerLayout.q(GravityCompat.START);
        if (drawerLayout.F(GravityCompat.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.d(GravityCompat.START);
        } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.K(GravityCompat.START);
        }
    }

    private void setArrowProgress(float progress) {
        // Only the end values 0 and 1 call t(...). Values in between change progress only.
        if (progress == 1f) {
            arrowDrawable.t(true);
        } else if (progress == 0f) {
            arrowDrawable.t(false);
        }
        arrowDrawable.setProgress(progress);
    }

    /**
     * Delegate backed by a {@link Toolbar}'s navigation icon.
     *
     * @see Delegate
     * @see Toolbar
     */
    public static class ToolbarDelegate implements Delegate {
        /**
         * The icon and description are captured at construction so they can be restored later.
         */
        public final Toolbar toolbar;
        public final Drawable navigationIcon;
        public final CharSequence navigationDescription;

        public ToolbarDelegate(final Toolbar toolbar) {
            this.toolbar = toolbar;
            navigationIcon = toolbar.getNavigationIcon();
            navigationDescription = toolbar.getNavigationContentDescription();
        }

        @Override
        public void setUpIndicator(Drawable upDrawable, @q1 int contentDescriptionRes) {
            toolbar.setNavigationIcon(upDrawable);
            setContentDescription(contentDescriptionRes);
        }

        @Override
        public Drawable getUpIndicator() {
            return navigationIcon;
        }

        @Override
        public void setContentDescription(@q1 int contentDescriptionRes) {
            // 0 restores the description the toolbar had at construction.
            if (contentDescriptionRes == 0) {
                toolbar.setNavigationContentDescription(navigationDescription);
            } else {
                toolbar.setNavigationContentDescription(contentDescriptionRes);
            }
        }

        @Override
        public Context getThemedContext() {
            return toolbar.getContext();
        }

        @Override
        public boolean isNavigationVisible() {
            // Always true, so the warning is never logged for a toolbar.
            return true;
        }
    }

    /**
     * Delegate backed by the framework action bar of an {@link Activity}.
     *
     * @see Delegate
     */
    public static class ActivityDelegate implements Delegate {
        private final Activity activity;
        private d2.a cache;

        public ActivityDelegate(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void setUpIndicator(Drawable upDrawable, int contentDescRes) {
            // With no action bar, the call does nothing.
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(upDrawable);
                actionBar.setHomeActionContentDescription(contentDescRes);
            }
        }

        @Override
        public Drawable getUpIndicator() {
            // Reads homeAsUpIndicator through actionBarStyle. The TypedArray is recycled before
            // returning.
            TypedArray a = getThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator},
                    android.R.attr.actionBarStyle, 0);
            Drawable result = a.getDrawable(0);
            a.recycle();
            return result;
        }

        @Override
        public void setContentDescription(int contentDescRes) {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeActionContentDescription(contentDescRes);
            }
        }

        @Override
        public Context getThemedContext() {
            // Falls back to the activity itself when there is no action bar.
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                return actionBar.getThemedContext();
            } else {
                return activity;
            }
        }

        @Override
        public boolean isNavigationVisible() {
            ActionBar actionBar = activity.getActionBar();
            // A missing action bar counts as not visible, and so does one without
            // DISPLAY_HOME_AS_UP.
            return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }
    }
}
