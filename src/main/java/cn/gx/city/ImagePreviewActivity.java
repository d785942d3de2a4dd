/*
 * The activity builds its single ImageView in code, with no layout file, and loads the path passed
 * under EXTRA_PATH.
 */
package cn.gx.city;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One picture shown full screen; a tap closes it.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * The key ImagePreviewHelper stores the path under.
     */
    static final String EXTRA_PATH = "path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // finish() is called without setResult, so the opener receives RESULT_CANCELED.
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        ImageLoader.load(this, imageView, getIntent().getStringExtra(EXTRA_PATH));
    }
}
