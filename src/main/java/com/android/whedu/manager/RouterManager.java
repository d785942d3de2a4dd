/*
 * Turns a tapped list item or a column's more action into an explicit Intent and starts the
 * matching screen from the given Context. A numeric source code picks the target: for both
 * ClickMore overloads 1 means the news list and 2 the video list, while clickItem maps 1 and 4 to
 * news detail, 2 to video detail, 3 to the short video list and 5 to net video detail. Any other
 * source value starts nothing. The jump methods can also be called directly when the target is
 * already known.
 */
package com.android.whedu.manager;

import android.content.Context;
import android.content.Intent;

import com.android.whedu.bean.Home_ColumnInfo;
import com.android.whedu.ui.activity.HomeMain_News_DetailActivity;
import com.android.whedu.ui.activity.HomeMain_News_ListActivity;
import com.android.whedu.ui.activity.HomeMain_Video_DetailActivity;
import com.android.whedu.ui.activity.HomeMain_Video_ListActivity;
import com.android.whedu.ui.activity.ShortVideo_ListActivity;
import com.android.whedu.ui.activity.VideoNet_DetailActivity;

//封装item的点击跳转
public class RouterManager {

    /**
     * Reads source, category_id, title and rule from the column; for example, source 2 with
     * category_id 7 opens HomeMain_Video_ListActivity with category_id 7, the title and the rule
     * as extras. columnInfo must not be null, since its source field is read first.
     */
    public static void ClickMore(Context mContext, Home_ColumnInfo columnInfo) {
        if (columnInfo.source == 1) {
            Intent intent = new Intent(mContext, HomeMain_News_ListActivity.class);
            intent.putExtra("category_id", columnInfo.category_id);
            intent.putExtra("title", columnInfo.title);
            intent.putExtra("rule", columnInfo.rule);
            mContext.startActivity(intent);
        } else if (columnInfo.source == 2) {
            Intent intent = new Intent(mContext, HomeMain_Video_ListActivity.class);
            intent.putExtra("category_id", columnInfo.category_id);
            intent.putExtra("title", columnInfo.title);
            intent.putExtra("rule", columnInfo.rule);
            mContext.startActivity(intent);
        }
    }

    /**
     * Same dispatch as the column overload but from separate values, and it puts no rule extra, so
     * the list screen gets no rule on this path.
     */
    public static void ClickMore(Context mContext, int a_source, int a_category_id, String a_m_title) {
        if (a_source == 1) {
            Intent intent = new Intent(mContext, HomeMain_News_ListActivity.class);
            intent.putExtra("category_id", a_category_id);
            intent.putExtra("title", a_m_title);
            mContext.startActivity(intent);
        } else if (a_source == 2) {
            Intent intent = new Intent(mContext, HomeMain_Video_ListActivity.class);
            intent.putExtra("category_id", a_category_id);
            intent.putExtra("title", a_m_title);
            mContext.startActivity(intent);
        }
    }


    public static void clickItem(Context mContext, int source, int id) {

        // Source 4 shares the news detail screen with 1; values outside 1 to 5 fall through every
        // branch and do nothing.
        if (source == 1 || source == 4) {
            jumpToNewsDetail(mContext, id);
        } else if (source == 2) {
            jumpToVideoDetail(mContext, id);
        } else if (source == 3) {
            jumpToShortVideoDetail(mContext, id);
        } else if (source == 5) {
            jumpToNetVideoDetail(mContext, id);
        }
    }

    public static void jumpToNewsDetail(Context mContext, int id) {
        Intent intent = new Intent(mContext, HomeMain_News_DetailActivity.class);
        // The news and video detail screens receive the id under the key id.
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    public static void jumpToVideoDetail(Context mContext, int id) {
        Intent intent = new Intent(mContext, HomeMain_Video_DetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    public static void jumpToShortVideoDetail(Context mContext, int detail_id) {
        // Opens the short video list rather than a single detail screen, and passes the id under
        // detail_id instead of id, as the net video screen does.
        Intent intent = new Intent(mContext, ShortVideo_ListActivity.class);
        intent.putExtra("detail_id", detail_id);
        mContext.startActivity(intent);
    }

    public static void jumpToNetVideoDetail(Context mContext, int detail_id) {
        Intent intent = new Intent(mContext, VideoNet_DetailActivity.class);
        intent.putExtra("detail_id", detail_id);
        mContext.startActivity(intent);
    }
}
