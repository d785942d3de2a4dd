package cn.gx.city;

/**
 * Lives on air now (a home or street section): the rows of LiveRowAdapter, title and picture of each; the row's root is R.id.ll.
 */
public class LiveListAdapter extends LiveRowAdapter {
}
