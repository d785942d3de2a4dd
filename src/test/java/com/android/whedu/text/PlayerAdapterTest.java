/*
 * Builds a PlayerAdapter on a plain activity, creates one holder, and binds row 3. It checks the
 * row count, the player's data URL and the poster scale type.
 */
package com.android.whedu.text;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player list: ten rows, each player set up on the sample video with its poster filling the row. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAdapterTest {
    @Test
    public void eachRowSetsUpThePlayerOnTheSampleVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerAdapter adapter = new PlayerAdapter(activity);
        // The FrameLayout only serves as the parent for inflating the row; view type 0.
        PlayerAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 3);

        assertEquals(10, adapter.getItemCount());
        cn.jzvd.JzvdStd player = holder.itemView.findViewById(com.android.whedu.R.id.videoplayer);
        // Row 3 gets the same sample URL, consistent with every row using one video.
        assertEquals("https://media.example/sample.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertEquals(ImageView.ScaleType.FIT_XY, player.posterImageView.getScaleType());
    }
}
