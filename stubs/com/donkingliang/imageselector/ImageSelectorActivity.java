/*
 * Stand-in for ImageSelector's ImageSelectorActivity (com.donkingliang.imageselector, served by
 * JitPack only): lists the device's images by file path; with single choice a tap returns it, else
 * up to the configured number are ticked (those already chosen start ticked) and the confirm button
 * returns them. The result carries the paths in "select_result" and false in "is_camera_image".
 * F2/G2/H2 open it for a result from an activity, a platform fragment or an androidx fragment.
 */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.donkingliang.imageselector.entry.RequestConfig;
import com.donkingliang.imageselector.model.ImageModel;

import java.util.ArrayList;

/**
 * Shows the device's images as a plain list of file paths. It has none of the library picker's
 * grid, folder choice, preview or camera, so "is_camera_image" is always false in its result,
 * whereas the library sets it true for a photo just taken.
 */
public class ImageSelectorActivity extends Activity {

    static final String KEY_CONFIG = "key_config";

    protected RequestConfig config;
    protected ArrayList<String> images;
    protected ListView listView;

    public static void F2(Activity activity, int requestCode, RequestConfig config) {
        activity.startActivityForResult(intent(activity, ImageSelectorActivity.class, config), requestCode);
    }

    public static void G2(android.app.Fragment fragment, int requestCode, RequestConfig config) {
        fragment.startActivityForResult(intent(fragment.getActivity(), ImageSelectorActivity.class, config), requestCode);
    }

    public static void H2(androidx.fragment.app.Fragment fragment, int requestCode, RequestConfig config) {
        fragment.startActivityForResult(intent(fragment.getActivity(), ImageSelectorActivity.class, config), requestCode);
    }

    static Intent intent(Context context, Class<?> screen, RequestConfig config) {
        return new Intent(context, screen).putExtra(KEY_CONFIG, config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = getIntent().getParcelableExtra(KEY_CONFIG);
        if (config == null) {
            config = new RequestConfig();
        }
        images = ImageModel.load(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        boolean single = isSingle();
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_NONE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_1
                : android.R.layout.simple_list_item_multiple_choice, images));
        if (single) {
            listView.setOnItemClickListener((parent, view, position, id) -> onChosen(images.get(position)));
        } else {
            if (config.g != null) {
                for (String path : config.g) {
                    int position = images.indexOf(path);
                    if (position >= 0) {
                        listView.setItemChecked(position, true);
                    }
                }
            }
            listView.setOnItemClickListener((parent, view, position, id) -> {
                if (config.f > 0 && listView.getCheckedItemCount() > config.f) {
                    listView.setItemChecked(position, false);
                }
            });
            Button confirm = new Button(this);
            confirm.setText(android.R.string.ok);
            confirm.setOnClickListener(v -> finishWith(checkedPaths()));
            root.addView(confirm);
        }
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    protected boolean isSingle() {
        return config.e;
    }

    /** A tap in single choice. */
    protected void onChosen(String path) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        finishWith(paths);
    }

    private ArrayList<String> checkedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int position = 0; position < images.size(); position++) {
            if (checked.get(position)) {
                paths.add(images.get(position));
            }
        }
        return paths;
    }

    protected void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra("select_result", paths);
        data.putExtra("is_camera_image", false);
        setResult(RESULT_OK, data);
        finish();
    }
}
