package cn.gx.city;

/**
 * Variable type of the fragment_video and fragment_tab_video bindings; their expressions read
 * none of its members.
 */
public class VideoViewModel {
}
