/*
 * A music-player float with two faces: a small draggable icon and a detail panel with cover,
 * title, play/pause and close, swapped by switchDisplayMode. A tap on the icon, when the parent
 * flagged the gesture as a click, opens the panel and locks dragging; a tap on the panel or its
 * cover returns to the icon. addToWindow loads cover and title from FloatViewManager and starts as
 * the icon, while refreshDetail and refreshPlayState redraw when the track or playback state
 * changes.
 */
package com.android.whedu.widget.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.gx.city.DisplayUtils;
import cn.gx.city.FloatViewManager;
import cn.gx.city.ImageLoader;
import cn.gx.city.MusicPlayer;

import com.android.whedu.R;
import com.android.whedu.service.BroadcastService;

public class MusicFloatView extends DragViewLayout {

    private final String tag2 = getClass().getSimpleName();

    private ImageView icon;

    private final RelativeLayout detailLayout;

    private final ImageView detailIcon;
    private final TextView detailTitle;
    private final ImageView stopButton;
    private final ImageView closeButton;

    private final Context context;

    public MusicFloatView(Context context) {
        super(context);


        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with a null parent, so root layout_ attributes in the XML are ignored when it
        // is added below.
        View contentView = inflater.inflate(R.layout.float_view_music, null);

        icon = (ImageView) contentView.findViewById(R.id.float_view_icon);

        // isClick is set in dispatchTouchEvent before the event reaches this icon, so a drag that
        // ends on the icon does not open the panel.
        icon.setOnClickListener(v -> {
            if (isClick) {
                switchDisplayMode(false);
            }
        });

        detailLayout = (RelativeLayout) contentView.findViewById(R.id.float_view_detail);
        detailIcon = (ImageView) contentView.findViewById(R.id.float_view_detail_icon);
        detailTitle = (TextView) contentView.findViewById(R.id.float_view_detail_title);
        stopButton = (ImageView) contentView.findViewById(R.id.float_view_detail_stop);
        closeButton = (ImageView) contentView.findViewById(R.id.float_view_detail_close);
        detailLayout.setOnClickListener(v -> switchDisplayMode(true));

        detailIcon.setOnClickListener(v -> switchDisplayMode(true));
        stopButton.setOnClickListener(v -> onStopClick());

        // Stops playback, removes the float, then stops the broadcast service.
        closeButton.setOnClickListener(v -> {
            MusicPlayer.Companion.getInstance().stop();
            FloatViewManager.getInstance().dismiss();
            BroadcastService.stop(context);
        });

        this.addView(contentView);
    }

    /**
     * The button shows the action the next tap performs: play after pausing, pause after resuming.
     */
    private void onStopClick() {
        if (MusicPlayer.Companion.getInstance().isPlaying()) {
            MusicPlayer.Companion.getInstance().pause();
            stopButton.setImageResource(R.mipmap.float_video_play);
        } else {
            MusicPlayer.Companion.getInstance().resume();
            stopButton.setImageResource(R.mipmap.float_video_pause);
        }
    }

    private void switchDisplayMode(boolean isNormal) {
        // Before addToWindow there are no window params and no window to update, so the call is a
        // no-op.
        if (this.layoutParams == null) {
            return;
        }

        if (isNormal) {
            icon.setVisibility(VISIBLE);
            detailLayout.setVisibility(GONE);

            setMove(true);
        } else {
            icon.setVisibility(GONE);
            detailLayout.setVisibility(VISIBLE);

            // Keeps the open panel from being dragged; release still snaps it to an edge.
            setMove(false);
        }

        // Lets the WRAP_CONTENT window resize to whichever face is now visible.
        this.windowManager.updateViewLayout(this, this.layoutParams);

    }

    @Override
    public void addToWindow() {
        super.addToWindow();

        ImageLoader.loadRoundedImage(context.getApplicationContext(), detailIcon, FloatViewManager.getInstance().getImageUrl(), DisplayUtils.dp2px(30));
        detailTitle.setText(FloatViewManager.getInstance().getTitle());

        ImageLoader.loadImage(context.getApplicationContext(), icon, R.mipmap.float_view_music);

        // Each time the float is added it starts in icon mode.
        switchDisplayMode(true);
    }

    /**
     * Shows pause while playing and play while paused, matching onStopClick.
     */
    public void refreshPlayState() {
        if (MusicPlayer.Companion.getInstance().isPlaying()) {
            stopButton.setImageResource(R.mipmap.float_video_pause);
        } else {
            stopButton.setImageResource(R.mipmap.float_video_play);
        }
    }

    /**
     * Reloads the same content as addToWindow without changing the display mode.
     */
    public void refreshDetail() {
        ImageLoader.loadRoundedImage(context.getApplicationContext(), detailIcon, FloatViewManager.getInstance().getImageUrl(), DisplayUtils.dp2px(30));
        detailTitle.setText(FloatViewManager.getInstance().getTitle());
        ImageLoader.loadImage(context.getApplicationContext(), icon, R.mipmap.float_view_music);
    }
}
