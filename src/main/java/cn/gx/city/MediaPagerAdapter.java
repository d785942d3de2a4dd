package cn.gx.city;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * The media picker's tabs, one album fragment each, titled by the fragment's title string (read
 * from the app, since the tab bar asks for titles before the fragments are attached).
 */
public class MediaPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MediaPagerAdapter(List<Fragment> fragments, FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Utils.getApp().getString(((AlbumFragment) fragments.get(position)).getTitle());
    }
}
