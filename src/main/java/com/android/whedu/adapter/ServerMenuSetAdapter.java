/*
 * Shows two lists of services in one RecyclerView. Row 0 is the edit header, then come the home
 * items, then a second header, then the other items, so 3 home and 2 other items give 7 rows.
 * getItemViewType and onBindViewHolder both work out list indexes from that layout. Clicks move
 * items between the lists and then redraw every row. A long press starts the given
 * ItemTouchHelper, and its moves come back through onItemMove, which reorders home. The isEdit
 * flag is shared by the header button, the long press and the click handlers.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.HomeServerListInfo;
import com.android.whedu.helper.ItemDragHelperCallback;

import java.util.List;

/**
 * The service manager's grid: a header with the edit button (type 0), my services (type 1), the
 * header of the other services (type 2), the other services (type 3). It changes the two lists it
 * is given in place: a long press on one of my services starts edit mode and drags it to a new
 * place; a tap on another service adds it to mine; in edit mode a tap on one of mine gives it back.
 */
public class ServerMenuSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemDragHelperCallback.OnItemMoveListener {
    /**
     * onCreateViewHolder inflates the same cell layout for both TYPE_HOME and TYPE_OTHER.
     */
    public static final int TYPE_HOME_HEADER = 0;
    public static final int TYPE_HOME = 1;
    public static final int TYPE_OTHER_HEADER = 2;
    public static final int TYPE_OTHER = 3;

    Context mContext;
    ItemTouchHelper helper;
    /**
     * Both lists are held by reference, so every add, remove and move below also changes the lists
     * the caller passed in.
     */
    List<HomeServerListInfo> home;
    List<HomeServerListInfo> other;
    /**
     * When true, a tap on a home item sends it back to the other list, and the header shows 完成
     * instead of 编辑.
     */
    boolean isEdit;

    public ServerMenuSetAdapter(Context mContext, ItemTouchHelper helper, List<HomeServerListInfo> home, List<HomeServerListInfo> other) {
        this.mContext = mContext;
        this.helper = helper;
        this.home = home;
        this.other = other;
    }

    /**
     * Replaces both lists and redraws all rows; from then on, clicks and drags change these new
     * lists.
     */
    public void setData(List<HomeServerListInfo> home, List<HomeServerListInfo> other) {
        this.home = home;
        this.other = other;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 home items, row 0 is the header, rows 1 to 3 are home items, row 4 is the second
        // header, and rows 5 onward are other items.
        if (position == 0) return TYPE_HOME_HEADER;
        if (position <= home.size()) return TYPE_HOME;
        if (position == home.size() + 1) return TYPE_OTHER_HEADER;
        return TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // The +2 counts the two header rows, so both lists empty still gives 2 rows.
        return home.size() + other.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_HOME_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_server_menu_header, parent, false));
        }
        // This header has nothing to bind, so an empty holder is enough; onBindViewHolder returns
        // early for it, because it is neither a HeaderViewHolder nor a CellViewHolder.
        if (viewType == TYPE_OTHER_HEADER) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_server_menu_header2, parent, false)) {
            };
        }
        return new CellViewHolder(inflater.inflate(R.layout.item_home_server_list1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.tv_btn_edit.setText(isEdit ? "完成" : "编辑");
            // The click handlers read isEdit when they run, so the full redraw is what updates
            // this button's text.
            header.tv_btn_edit.setOnClickListener(v -> {
                isEdit = !isEdit;
                notifyDataSetChanged();
            });
            return;
        }
        if (!(holder instanceof CellViewHolder)) return;
        CellViewHolder cell = (CellViewHolder) holder;
        boolean isHome = getItemViewType(position) == TYPE_HOME;
        // Trace with 3 home items: row 2 gives home.get(1), and row 6 gives other.get(6 - 3 - 2),
        // which is other.get(1).
        HomeServerListInfo info = isHome ? home.get(position - 1) : other.get(position - home.size() - 2);
        cell.tv_title.setText(info.title);
        GlideUtil.displayImage(mContext, info.icon, cell.iv_img, R.drawable.ico_default_img_fang);
        // info is captured at bind time, and remove(info) takes out the first element equal to it,
        // so the item moved is the one that was bound.
        cell.itemView.setOnClickListener(v -> {
            // A tap on an other item always appends it to home; a tap on a home item acts only in
            // edit mode and puts the item first in other.
            if (!isHome) {
                other.remove(info);
                home.add(info);
                notifyDataSetChanged();
            } else if (isEdit) {
                home.remove(info);
                other.add(0, info);
                notifyDataSetChanged();
            }
        });
        // Only home cells get a long press. Other cells get null, so a recycled holder that once
        // showed a home item loses its old listener.
        cell.itemView.setOnLongClickListener(isHome ? v -> {
            if (!isEdit) {
                isEdit = true;
                // Only row 0 is redrawn, so the header text changes without rebinding the row that
                // is about to be dragged.
                notifyItemChanged(0);
            }
            // startDrag hands this holder to the helper, and returning true consumes the long
            // press.
            helper.startDrag(holder);
            return true;
        } : null);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Adapter positions are one past home indexes because of the header at row 0. Moving from
        // row 1 to row 3 takes home[0] and reinserts it at home[2].
        HomeServerListInfo info = home.remove(fromPosition - 1);
        home.add(toPosition - 1, info);
        // A single move notice, instead of a full refresh, lets the view being dragged stay in
        // place while the helper keeps moving it.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Holder for the row-0 header; only its edit button is used.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_btn_edit;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tv_btn_edit = itemView.findViewById(R.id.tv_btn_edit);
        }
    }

    /**
     * Holder used by both home and other cells.
     */
    static class CellViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_img;

        CellViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }
}
