package com.lmx.library.media;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the VideoPlayRecyclerView of the third-party "com.lmx.library.media" short-video
 * library (not served by Maven Central): a vertical RecyclerView that snaps one video page at a time.
 */
public class VideoPlayRecyclerView extends RecyclerView {

    public VideoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public VideoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
