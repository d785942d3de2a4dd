/*
 * Shows four tag text views (basic, attention, area, age group), lets the user pick each from a
 * bottom dialog, and saves all four through the API. onCreate fills the views from intent extras,
 * calls loadUserInfo and wires the click handlers. loadUserInfo fetches the user's extra data,
 * turns each of its four parts into JSON text, parses it with parseObject and flattens it with
 * flattenJson into the four option lists. The dialogs read those list fields when clicked, so they
 * offer the fetched options only after a successful fetch and the initial empty lists before it.
 * Saving needs all four views to be non-empty and closes the screen on success.
 */
package com.android.whedu.mvvm.page.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gx.city.ApiRequest;
import cn.gx.city.LogUtils2;
import cn.gx.city.TagSelectDialog;
import cn.gx.city.ResponseCallback;

import com.android.whedu.R;
import com.android.whedu.mvvm.base.activity.BaseEmptyActivity;
import com.android.whedu.net.resp.ExteaResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserInfoTagActivity extends BaseEmptyActivity {
    private TextView basicTagView;
    private TextView attentionTagView;
    private TextView areaTagView;
    private TextView ageTagView;
    private TextView addTagView;

    private ImageView backView;

    /**
     * Option lists for the four dialogs. They start empty, and each successful load assigns new
     * lists to these fields rather than filling the old ones.
     */
    private List<String> basicTags = new ArrayList<>();
    private List<String> attentionTags = new ArrayList<>();
    private List<String> areaTags = new ArrayList<>();
    private List<String> ageTags = new ArrayList<>();

    /**
     * Initial texts taken from the intent extras, used only to prefill the views. The locals with
     * the same names inside onSuccess are separate and never change these fields.
     */
    private String work, qualification, addressArea, ageGroup;

    private void loadUserInfo() {
        //  获取用户完善过的信息
        new ApiRequest()
                .getUserExtra()
                .subscribe(new ResponseCallback<ExteaResp>() {
                    @Override
                    public void onFailure(int errorCode, @NonNull String message) {

                    }

                    @Override
                    public void onSuccess(@NonNull ExteaResp userInfoResp) {
                        LogUtils2.log("标签>" + new Gson().toJson(userInfoResp));

                        // Gson serialises each part back to JSON text whatever its declared type.
                        // A null part becomes the text null, which parseObject turns into an empty
                        // object.
                        String work = new Gson().toJson(userInfoResp.getData().getWork());
                        String qualification = new Gson().toJson(userInfoResp.getData().getQualification());
                        String address = new Gson().toJson(userInfoResp.getData().getAddress());
                        String ageGroup = new Gson().toJson(userInfoResp.getData().getAge_group());

                        JSONObject workJson;
                        JSONObject qualificationJson;
                        JSONObject addressJson;
                        JSONObject ageGroupJson;
                        // A value that is not a JSON object gives an empty list. A JSONException is
                        // rethrown unchecked, so all four lists keep their previous values.
                        try {
                            workJson = parseObject(work);
                            qualificationJson = parseObject(qualification);
                            addressJson = parseObject(address);
                            ageGroupJson = parseObject(ageGroup);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                        // The fields are reassigned inside the callback, and click handlers that
                        // run afterwards pick up the new lists because they read the fields when
                        // clicked.
                        basicTags = flattenJson(workJson);
                        attentionTags = flattenJson(qualificationJson);
                        areaTags = flattenJson(addressJson);
                        ageTags = flattenJson(ageGroupJson);
                    }
                });
    }

    /**
     * Reads one JSON value from the text and keeps it only if it is an object. Arrays, strings,
     * numbers and null give a new empty object, so flattenJson sees no keys. Malformed text throws
     * JSONException.
     */
    private static JSONObject parseObject(String text) throws JSONException {
        Object value = new JSONTokener(text).nextValue();
        return value instanceof JSONObject ? (JSONObject) value : new JSONObject();
    }

    // Turns each value of the object into a string without list brackets
    private static List<String> flattenJson(JSONObject json) {
        // names() returns null for an object with no keys, which is why that case returns an empty
        // list.
        JSONArray keys = json.names();
        if (keys == null) {
            return new ArrayList<>();
        }
        // Keys from names() are distinct, so each list in the map ends up holding exactly one
        // value.
        Map<String, List> map = new HashMap<>();

        for (int i = 0; i < keys.length(); i++) {
            String key = keys.optString(i);

            Object value = json.opt(key);
            List list = map.get(key);
            if (list == null) {
                list = new ArrayList<String>();
                map.put(key, list);
            }

            list.add(value);
        }

        List<String> jsonList = new ArrayList<>();
        // The result follows HashMap iteration order, not the object's key order. Every bracket is
        // removed, including any inside the values. For example, {"a":["x","y"],"b":"z"} gives [[
        // "x","y" ]] printed as [["x","y"]] and stripped to "x","y" with the quotes kept, and [z]
        // stripped to z.
        for (Map.Entry<String, List> entry : map.entrySet()) {
            jsonList.add(entry.getValue().toString().replace("[", "").replace("]", ""));
        }
        return jsonList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_userinfo_tag);

        // Colours the status bar and switches it to dark icons. fitsSystemWindows keeps the layout
        // below the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.a336ced)
                .statusBarDarkFont(true)
                .init();

        work = getIntent().getStringExtra("_work");
        qualification = getIntent().getStringExtra("_qualification");
        addressArea = getIntent().getStringExtra("_address_area");
        ageGroup = getIntent().getStringExtra("_age_group");

        addTagView = findViewById(R.id.tv_add);
        backView = findViewById(R.id.activity_web_back);

        basicTagView = findViewById(R.id.tv_1);
        attentionTagView = findViewById(R.id.tv_2);
        areaTagView = findViewById(R.id.tv_3);
        ageTagView = findViewById(R.id.tv_4);
        // Only a non-empty extra overwrites the layout's default text. TextUtils.isEmpty treats
        // both null and "" as empty.
        if (!TextUtils.isEmpty(work)) {
            basicTagView.setText(work);
        }
        if (!TextUtils.isEmpty(qualification)) {
            attentionTagView.setText(qualification);
        }
        if (!TextUtils.isEmpty(addressArea)) {
            areaTagView.setText(addressArea);
        }
        if (!TextUtils.isEmpty(ageGroup)) {
            ageTagView.setText(ageGroup);
        }

        // Its callback sets only the option lists and never the view texts, so texts prefilled
        // from the extras stay on screen.
        loadUserInfo();

        //返回健
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 选择标签
        basicTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TagSelectDialog(
                        UserInfoTagActivity.this,
                        R.style.bottomDialog,
                        new TagSelectDialog.OnTagSelectListener() {
                            @Override
                            public void onTagSelected(String content) {
                                basicTagView.setText(content);
                            }
                        },
                        basicTags
                )
                        .show();
            }
        });

        attentionTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TagSelectDialog(
                        UserInfoTagActivity.this,
                        R.style.bottomDialog,
                        new TagSelectDialog.OnTagSelectListener() {
                            @Override
                            public void onTagSelected(String content) {
                                attentionTagView.setText(content);
                            }
                        },
                        attentionTags
                )
                        .show();
            }
        });

        areaTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TagSelectDialog(
                        UserInfoTagActivity.this,
                        R.style.bottomDialog,
                        new TagSelectDialog.OnTagSelectListener() {
                            @Override
                            public void onTagSelected(String content) {
                                areaTagView.setText(content);
                            }
                        },
                        areaTags
                )
                        .show();
            }
        });

        ageTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TagSelectDialog(
                        UserInfoTagActivity.this,
                        R.style.bottomDialog,
                        new TagSelectDialog.OnTagSelectListener() {
                            @Override
                            public void onTagSelected(String content) {
                                ageTagView.setText(content);
                            }
                        },
                        ageTags
                )
                        .show();
            }
        });

        // Checks the views in a fixed order and stops at the first empty one with its toast, so
        // each tap shows at most one message.
        addTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(basicTagView.getText().toString())) {
                    ToastUtils.showShort("基本标签不能为空");
                    return;
                }

                if (TextUtils.isEmpty(attentionTagView.getText().toString())) {
                    ToastUtils.showShort("关注标签不能为空");
                    return;
                }

                if (TextUtils.isEmpty(areaTagView.getText().toString())) {
                    ToastUtils.showShort("区域标签不能为空");
                    return;
                }

                if (TextUtils.isEmpty(ageTagView.getText().toString())) {
                    ToastUtils.showShort("学龄标签不能为空");
                    return;
                }

                // Sends the texts exactly as displayed, whether they came from the extras or from
                // a dialog.
                new ApiRequest()
                        .saveUserTags(
                                basicTagView.getText().toString(),
                                attentionTagView.getText().toString(),
                                areaTagView.getText().toString(),
                                ageTagView.getText().toString()
                        )
                        .subscribe(new ResponseCallback<BaseResp>() {
                            @Override
                            public void onFailure(int errorCode, @NonNull String message) {

                            }

                            @Override
                            public void onSuccess(@NonNull BaseResp userInfoResp) {
                                LogUtils2.log("修改成功>" + new Gson().toJson(userInfoResp));
                                ToastUtils.showShort("信息保存成功");
                                // The activity closes only on this success path, after the
                                // confirmation toast.
                                UserInfoTagActivity.this.finish();
                            }
                        });
            }
        });
    }
}
