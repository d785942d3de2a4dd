/*
 * Picks a video, lets the user set a start and end in whole seconds, and returns the chosen range.
 * onCreate connects both seek bars to showRange and opens the picker. onActivityResult stores the
 * picked path and duration, then sizes both bars in seconds. done() reads path and durationMs and
 * returns early while path is still null. It cuts on a worker thread when the range is not the
 * full video, then posts the result and finish() back to the UI thread.
 */
package com.android.whedu.videoEdit;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.gx.city.UriUtils;

import com.android.whedu.R;
import com.blankj.utilcode.util.ToastUtils;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Trims a video for publishing: it opens the gallery's video picker, lets the user choose the
 * start and end (in seconds) and hands back the chosen part as a one-item "video" list of
 * VideoInfo (path, length in ms, size in bytes). The whole video comes back as picked; a part is
 * cut into a new mp4 in the cache folder.
 */
public class VideoTrimActivity extends AppCompatActivity {

    /**
     * Request code that onActivityResult checks, so results of other requests are ignored.
     */
    private static final int REQUEST_PICK = 1;

    /**
     * Null until a video is picked; done() does nothing while it is null.
     */
    private String path;
    /**
     * Length from the file's metadata, or 0 when unreadable; it becomes the returned length when
     * no cut is made.
     */
    private long durationMs;
    private SeekBar startBar;
    private SeekBar endBar;
    private TextView rangeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_trim);
        startBar = findViewById(R.id.sb_start);
        endBar = findViewById(R.id.sb_end);
        rangeView = findViewById(R.id.tv_range);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startBar.setOnSeekBarChangeListener(listener);
        endBar.setOnSeekBarChangeListener(listener);
        findViewById(R.id.tv_done).setOnClickListener(v -> done());
        // Opens the picker only on a fresh start, so a recreated screen does not open it a second
        // time.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        path = UriUtils.getPath(this, data.getData());
        durationMs = readDuration(path);
        ((TextView) findViewById(R.id.tv_name)).setText(new File(path).getName());
        // Truncates to whole seconds: 65400 ms gives bars from 0 to 65, and the extra 400 ms stay
        // in only when the end bar sits at its max.
        int seconds = (int) (durationMs / 1000);
        startBar.setMax(seconds);
        endBar.setMax(seconds);
        startBar.setProgress(0);
        endBar.setProgress(seconds);
        showRange();
    }

    private void showRange() {
        int start = startBar.getProgress();
        int end = endBar.getProgress();
        // Shows mm:ss for both ends, e.g. start 75 and end 130 give "01:15 - 02:10 (55秒)"; the
        // count is clamped at 0 while the end bar is before the start bar.
        rangeView.setText(String.format(Locale.ROOT, "%02d:%02d - %02d:%02d (%d秒)",
                start / 60, start % 60, end / 60, end % 60, Math.max(0, end - start)));
    }

    private void done() {
        if (path == null) return;
        int start = startBar.getProgress();
        int end = endBar.getProgress();
        // Equal values are rejected too, so a zero-length part never reaches trim().
        if (end <= start) {
            ToastUtils.showShort("请选择视频片段");
            return;
        }
        // False only for the full range 0..max; then the picked file itself is returned with its
        // metadata duration.
        boolean cut = start > 0 || end < endBar.getMax();
        // The cut copies every sample of the part, so it runs off the main thread.
        new Thread(() -> {
            File file = new File(path);
            long length = durationMs;
            if (cut) {
                try {
                    // Seconds to microseconds as long arithmetic, e.g. 12 s becomes 12,000,000 µs.
                    file = trim(path, start * 1000_000L, end * 1000_000L);
                } catch (IOException | RuntimeException e) {
                    runOnUiThread(() -> ToastUtils.showShort("视频裁剪失败"));
                    return;
                }
                // Length from the chosen seconds, e.g. 12 to 30 gives 18000 ms.
                length = (end - start) * 1000L;
            }
            ArrayList<VideoInfo> videos = new ArrayList<>();
            // The size is the byte length of the file handed back, which is the new cache file
            // after a cut.
            videos.add(new VideoInfo(null, file.getName(), file.getPath(), length, file.length(), null));
            // setResult and finish must run on the UI thread, so they are posted from the worker.
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("video", videos));
                finish();
            });
        }).start();
    }

    /** Length in ms; 0 when the file can't be read. */
    private static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // A missing duration makes parseLong throw NumberFormatException, and a bad path makes
            // setDataSource throw; the catch below turns both into 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the samples from the key frame at or before startUs up to endUs into a new mp4, with
     * the source's rotation.
     */
    private File trim(String source, long startUs, long endUs) throws IOException {
        // Each cut gets its own cache file, named from the current time in milliseconds.
        File out = new File(getCacheDir(), "trim_" + System.currentTimeMillis() + ".mp4");
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(source);
            muxer = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Maps each extractor track index to the muxer's index; each sample is routed through
            // it by getSampleTrackIndex().
            int[] tracks = new int[extractor.getTrackCount()];
            // Starts at 1 MiB (1,048,576 bytes) and grows to the largest KEY_MAX_INPUT_SIZE any
            // track declares, so every sample fits.
            int bufferSize = 1 << 20;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                // Every track is selected, so audio and video samples are both copied.
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                    // setOrientationHint must be called before muxer.start(); when several tracks
                    // carry a rotation, the last one read wins.
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Seeks to the key frame at or before the start, so the output begins with a decodable
            // frame. firstUs is that frame's time and is subtracted from every sample: start 12 s
            // with a key frame at 10.5 s gives firstUs 10,500,000, and a sample at 11,000,000 is
            // written at 500,000.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            long firstUs = extractor.getSampleTime();
            muxer.start();
            // Stops when readSampleData returns -1 at the end of the data, or at the first sample
            // after endUs; a sample exactly at endUs is kept.
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endUs) {
                info.offset = 0;
                // Clamps to 0 for samples of another track that are timed before firstUs.
                info.presentationTimeUs = Math.max(0, extractor.getSampleTime() - firstUs);
                // Turns the extractor's sync flag into the muxer's key-frame flag.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            // stop() finishes the mp4. The finally block releases both objects even after an
            // exception; muxer stays null if its constructor threw.
            muxer.stop();
        } finally {
            if (muxer != null) muxer.release();
            extractor.release();
        }
        return out;
    }
}
