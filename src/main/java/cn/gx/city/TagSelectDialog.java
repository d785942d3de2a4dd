/*
 * Shows tag strings in a dialog pinned to the bottom of the screen and reports the tapped one
 * through OnTagSelectListener. The caller supplies the list and listener at construction, and
 * onCreate binds an ArrayAdapter over that same list.
 */
package cn.gx.city;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.whedu.R;

import java.util.List;

/**
 * A list of tags at the bottom of the screen (layout dialog_tag_select); tapping one closes the
 * dialog and hands the tag to the listener.
 */
public class TagSelectDialog extends Dialog {

    private final OnTagSelectListener listener;
    private final List<String> tags;

    public TagSelectDialog(Context context, int themeResId, OnTagSelectListener listener, List<String> tags) {
        super(context, themeResId);
        this.listener = listener;
        this.tags = tags;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tag_select);
        // The window is placed at the bottom, full width, and only as tall as its content needs.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView tagList = findViewById(R.id.tag_list);
        tagList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, tags));
        tagList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes before the listener runs. Because the adapter wraps the same
                // list, the row position indexes straight into tags: a tap on the third row hands
                // over tags.get(2).
                dismiss();
                listener.onTagSelected(tags.get(position));
            }
        });
    }

    public interface OnTagSelectListener {
        void onTagSelected(String content);
    }
}
