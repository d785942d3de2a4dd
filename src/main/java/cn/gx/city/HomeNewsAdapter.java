/*
 * Feeds a RecyclerView of news items and picks one of four row layouts for each item.
 * getItemViewType maps each entry to a type code, onCreateViewHolder inflates the matching layout
 * and wraps it in one of the nested holders, and onBindViewHolder fills that holder's views from
 * the same list entry. The list and context given to the constructor are kept as given and read
 * again on every call. Clicks on a row, and on any image inside a three-image row, reach the
 * listener from setOnItemClickListener as the position the row was bound with.
 */
package cn.gx.city;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.net.resp.TouTiaoListResp;

import java.util.List;

public class HomeNewsAdapter extends RecyclerView.Adapter {


    /**
     * Holds the views of a text-only row, which are looked up once when the holder is created so
     * that rebinding does not search the view tree again.
     */
    public static class NoPicViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView nameView;
        private final TextView tagView;


        /**
         * The static getters let the outer adapter reach the private view fields. Each one returns
         * the view found in the constructor, which may be null if the inflated layout lacks that
         * id.
         */
        public static TextView getTitleView(NoPicViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getNameView(NoPicViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getTagView(NoPicViewHolder holder) {
            return holder.tagView;
        }

        /**
         * Expects a view inflated from adapter_home_no_pic. tv_tag is the same id that the other
         * row layouts use for their tag label.
         */
        public NoPicViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.no_pic_title);
            nameView = itemView.findViewById(R.id.no_pic_ronghehao_name);
            tagView = itemView.findViewById(R.id.tv_tag);
        }
    }

    /**
     * Holds the views of a single-image row, including a container whose visibility follows
     * whether the item has a synthesized audio URL.
     */
    public static class OnePicViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final ImageView thumbView;
        private final TextView nameView;
        private final TextView tagView;
        private final TextView sourceView;
        private final LinearLayout container;

        public static TextView getTitleView(OnePicViewHolder holder) {
            return holder.title;
        }

        /**
         * Returns the view found under one_pic_name. onBindViewHolder writes the formatted time
         * into it.
         */
        public static TextView getTimeView(OnePicViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getThumbView(OnePicViewHolder holder) {
            return holder.thumbView;
        }

        public static TextView getTagView(OnePicViewHolder holder) {
            return holder.tagView;
        }

        public static TextView getSourceView(OnePicViewHolder holder) {
            return holder.sourceView;
        }

        public static LinearLayout getContainer(OnePicViewHolder holder) {
            return holder.container;
        }

        /**
         * Expects a view inflated from adapter_home_one_pic. sourceView and container are shown or
         * hidden on every bind, so a recycled holder never keeps a stale state.
         */
        public OnePicViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.tingxinwen);
            title = itemView.findViewById(R.id.one_pic_title);
            thumbView = itemView.findViewById(R.id.one_pic_thumb);
            nameView = itemView.findViewById(R.id.one_pic_name);
            tagView = itemView.findViewById(R.id.tv_tag);
            sourceView = itemView.findViewById(R.id.one_name);
        }
    }

    /**
     * Holds the views of a multi-image row. Its nested RecyclerView gets its layout manager and
     * decoration once and a fresh image adapter on every bind.
     */
    public static class ThreePicViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView timeView;
        private final RecyclerView recyclerView;
        private final TextView tagView;

        public static TextView getTitleView(ThreePicViewHolder holder) {
            return holder.title;
        }

        public static TextView getTimeView(ThreePicViewHolder holder) {
            return holder.timeView;
        }

        public static RecyclerView getRecyclerView(ThreePicViewHolder holder) {
            return holder.recyclerView;
        }

        public static TextView getTagView(ThreePicViewHolder holder) {
            return holder.tagView;
        }

        /**
         * Expects a view inflated from adapter_home_three_pic.
         */
        public ThreePicViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.three_pic_title);
            timeView = itemView.findViewById(R.id.three_pic_time);
            recyclerView = itemView.findViewById(R.id.three_pic_recyclerview);
            tagView = itemView.findViewById(R.id.tv_tag);
        }
    }

    /**
     * Holds the views of a large-image or video row. The card is resized after layout to a 16:9
     * shape.
     */
    public static class LargePicViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView timeView;
        private final ImageView thumbView;
        private final ImageView playIconView;
        private final TextView tagView;
        private final TextView sourceView;
        private final CardView cardView;
        private final LinearLayout container;


        public static LinearLayout getContainer(LargePicViewHolder holder) {
            return holder.container;
        }

        public static TextView getTitleView(LargePicViewHolder holder) {
            return holder.title;
        }

        public static TextView getTimeView(LargePicViewHolder holder) {
            return holder.timeView;
        }

        public static ImageView getThumbView(LargePicViewHolder holder) {
            return holder.thumbView;
        }

        public static ImageView getPlayIconView(LargePicViewHolder holder) {
            return holder.playIconView;
        }

        public static TextView getTagView(LargePicViewHolder holder) {
            return holder.tagView;
        }

        public static TextView getSourceView(LargePicViewHolder holder) {
            return holder.sourceView;
        }

        public static CardView getCardView(LargePicViewHolder holder) {
            return holder.cardView;
        }

        /**
         * Expects a view inflated from adapter_home_large_pic. one_name is the same source id that
         * the single-image layout uses.
         */
        public LargePicViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.large_pic_title);
            timeView = itemView.findViewById(R.id.large_pic_time);
            thumbView = itemView.findViewById(R.id.large_pic_thumb);
            playIconView = itemView.findViewById(R.id.large_pic_play_icon);
            tagView = itemView.findViewById(R.id.tv_tag);
            sourceView = itemView.findViewById(R.id.one_name);
            cardView = itemView.findViewById(R.id.cardview);
            container = itemView.findViewById(R.id.ll);
        }
    }

    private final String tag = getClass().getSimpleName();


    /**
     * View-type codes returned by getItemViewType. An item that matches none of them gets 0, which
     * onCreateViewHolder handles in its final branch as a large-image row.
     */
    private final int TYPE_NO_PIC = 1;
    private final int TYPE_ONE_PIC = 2;
    private final int TYPE_THREE_PIC = 3;
    private final int TYPE_LARGE_PIC = 4;

    /**
     * Kept by reference and not copied, so any change the caller makes must be followed by a
     * notify call on this adapter before rows reflect it.
     */
    private final List<TouTiaoListResp.DataBean> dataList;
    private final Context context;
    /**
     * Read when a click happens rather than when a row is bound, so a listener set after binding
     * still receives clicks.
     */
    private OnItemClickListener itemClickListener;

    public HomeNewsAdapter(Context context, List<TouTiaoListResp.DataBean> data) {
        this.context = context;
        this.dataList = data;
    }

    private void notifyItemClicked(int position) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
    }

    private void onItemViewClicked(int position, View view) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
    }

    /**
     * Passing null stops click reporting, because every click path checks for null first.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * A null list counts as zero items, so RecyclerView never asks for a type or a binding in that
     * case.
     */
    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * A non-null video wins over imagetype, so an item with imagetype "single" and a video still
     * gets TYPE_LARGE_PIC. Otherwise "none", "single", "multiple" and "large" map to codes 1 to 4.
     * A null imagetype or any other string returns 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position).getVideo() != null) {
            return TYPE_LARGE_PIC;
        } else if (dataList.get(position).getImagetype() != null) {
            switch (dataList.get(position).getImagetype()) {
                case "none":
                    return TYPE_NO_PIC;
                case "single":
                    return TYPE_ONE_PIC;
                case "multiple":
                    return TYPE_THREE_PIC;
                case "large":
                    return TYPE_LARGE_PIC;
            }
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The formatted time is read once and used as the second text line in every row type.
        String format_time = dataList.get(position).getFormat_time();

        // 判断 ViewHolder 的类型，绑定相应的数据
        if (holder instanceof NoPicViewHolder) {
            NoPicViewHolder vh1 = (NoPicViewHolder) holder;
            // 绑定无图的数据到 UI
            NoPicViewHolder.getTitleView(vh1).setText(dataList.get(position).getTitle());
            NoPicViewHolder.getNameView(vh1).setText(format_time);
            if (!TextUtils.isEmpty(dataList.get(position).getTag())) {
                NoPicViewHolder.getTagView(vh1).setText(dataList.get(position).getTag());
                NoPicViewHolder.getTagView(vh1).setVisibility(View.VISIBLE);
            } else {
                NoPicViewHolder.getTagView(vh1).setVisibility(View.GONE);
            }

        } else if (holder instanceof OnePicViewHolder) {
            OnePicViewHolder vh2 = (OnePicViewHolder) holder;
            // 绑定单图的数据到 UI
            OnePicViewHolder.getTitleView(vh2).setText(dataList.get(position).getTitle());
            OnePicViewHolder.getTimeView(vh2).setText(format_time);
            // Only the first URL of image_list is shown. When the list is empty the image resource
            // is cleared, so a recycled holder does not keep a previous item's picture.
            if (dataList.get(position).getImage_list().size() > 0) {
                ImageLoader.load(context, OnePicViewHolder.getThumbView(vh2), dataList.get(position).getImage_list().get(0));
            } else {
                OnePicViewHolder.getThumbView(vh2).setImageResource(0);
            }

            // The tag is hidden with GONE instead of emptied, so an item without a tag takes no
            // space for the label.
            if (!TextUtils.isEmpty(dataList.get(position).getTag())) {
                OnePicViewHolder.getTagView(vh2).setText(dataList.get(position).getTag());
                OnePicViewHolder.getTagView(vh2).setVisibility(View.VISIBLE);
            } else {
                OnePicViewHolder.getTagView(vh2).setVisibility(View.GONE);
            }

            // The source text falls back in order: info's source, then the item's own source, then
            // a fixed label. The view is made visible in each of the three cases.
            if (dataList.get(position).getInfo() != null && !TextUtils.isEmpty(dataList.get(position).getInfo().getSource())) {
                OnePicViewHolder.getSourceView(vh2).setText(dataList.get(position).getInfo().getSource());
                OnePicViewHolder.getSourceView(vh2).setVisibility(View.VISIBLE);
            } else if (dataList.get(position) != null && !TextUtils.isEmpty(dataList.get(position).getSource())) {
                OnePicViewHolder.getSourceView(vh2).setText(dataList.get(position).getSource());
                OnePicViewHolder.getSourceView(vh2).setVisibility(View.VISIBLE);
            } else {
                OnePicViewHolder.getSourceView(vh2).setText("示例频道");
                OnePicViewHolder.getSourceView(vh2).setVisibility(View.VISIBLE);
            }

            // The container is visible only when the item has a non-empty synthesized audio URL.
            if (!TextUtils.isEmpty(dataList.get(position).getIntelligent_synthesis_audio_url())) {
                OnePicViewHolder.getContainer(vh2).setVisibility(View.VISIBLE);
            } else {
                OnePicViewHolder.getContainer(vh2).setVisibility(View.GONE);
            }

        } else if (holder instanceof ThreePicViewHolder) {
            ThreePicViewHolder vh3 = (ThreePicViewHolder) holder;
            // 绑定三图的数据到 UI
            ThreePicViewHolder.getTitleView(vh3).setText(dataList.get(position).getTitle());
            ThreePicViewHolder.getTimeView(vh3).setText(format_time);
            // The layout manager and the spacing decoration are added only on the first bind of
            // this holder. Adding a decoration on every rebind would stack the spacing each time
            // the view is recycled.
            if (ThreePicViewHolder.getRecyclerView(vh3).getLayoutManager() == null) {
                ThreePicViewHolder.getRecyclerView(vh3).setLayoutManager(new GridLayoutManager(context, 3));
            }
            if (ThreePicViewHolder.getRecyclerView(vh3).getItemDecorationCount() == 0) {
                ThreePicViewHolder.getRecyclerView(vh3).addItemDecoration(new ItemDecorations.GridSpacingDecoration(0, 0, 2, 2));
            }
            // A new image adapter is built for each bind. Its click callback reports this row's
            // position, so tapping any inner image acts like tapping the row.
            ImageListAdapter adapter = new ImageListAdapter(context, dataList.get(position).getImage_list());
            ThreePicViewHolder.getRecyclerView(vh3).setAdapter(adapter);
            adapter.setOnItemClickListener(() -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(position);
            });
            if (!TextUtils.isEmpty(dataList.get(position).getTag())) {
                ThreePicViewHolder.getTagView(vh3).setText(dataList.get(position).getTag());
                ThreePicViewHolder.getTagView(vh3).setVisibility(View.VISIBLE);
            } else {
                ThreePicViewHolder.getTagView(vh3).setVisibility(View.GONE);
            }

        } else if (holder instanceof LargePicViewHolder) {
            LargePicViewHolder vh4 = (LargePicViewHolder) holder;
            // The container style is applied on every bind, before the data views are filled.
            ImageLoaderHelper.applyContainerStyle(context, LargePicViewHolder.getContainer(vh4));
            // 绑定大图的数据到 UI
            LargePicViewHolder.getTitleView(vh4).setText(dataList.get(position).getTitle());
            LargePicViewHolder.getTimeView(vh4).setText(format_time);
            if (dataList.get(position).getImage_list().size() > 0) {
                // The first image is loaded with corners rounded by 4 dp, converted to pixels for
                // the current screen density. An empty list clears the thumbnail.
                ImageLoader.loadRounded(context, LargePicViewHolder.getThumbView(vh4), dataList.get(position).getImage_list().get(0),DensityUtils.dpToPx(4.0F));
            } else {
                LargePicViewHolder.getThumbView(vh4).setImageResource(0);
            }
            // The play icon follows the video check in getItemViewType, so a row typed large only
            // through imagetype "large" shows no icon.
            LargePicViewHolder.getPlayIconView(vh4).setVisibility(dataList.get(position).getVideo() != null ? View.VISIBLE : View.GONE);

            if (!TextUtils.isEmpty(dataList.get(position).getTag())) {
                LargePicViewHolder.getTagView(vh4).setText(dataList.get(position).getTag());
                LargePicViewHolder.getTagView(vh4).setVisibility(View.VISIBLE);
            } else {
                LargePicViewHolder.getTagView(vh4).setVisibility(View.GONE);
            }

            // A missing ronghehao shows a fixed label. A present one with a non-empty name shows
            // that name.
            if (dataList.get(position).getRonghehao() == null) {
                LargePicViewHolder.getSourceView(vh4).setText("示例频道");
                LargePicViewHolder.getSourceView(vh4).setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(dataList.get(position).getRonghehao().getName())) {
                LargePicViewHolder.getSourceView(vh4).setText(dataList.get(position).getRonghehao().getName());
                LargePicViewHolder.getSourceView(vh4).setVisibility(View.VISIBLE);
            }

            // 通过 post 方法确保在视图布局完成后调整宽度和高度
            LargePicViewHolder.getCardView(vh4).post(new Runnable() {
                // The runnable runs after the card has been measured. For a width of 1080 px the
                // height becomes 1080 * 9 / 16 = 607.5, which is truncated to 607. A width of 0
                // gives a height of 0.
                @Override
                public void run() {
                    // 计算卡片容器的宽度
                    int cardWidth = LargePicViewHolder.getCardView(vh4).getWidth();

                    // 设置卡片的宽度，确保与卡片容器宽度一致
                    LargePicViewHolder.getCardView(vh4).getLayoutParams().width = cardWidth;

                    // 计算 16:9 的卡片高度
                    int cardHeight = (int) (cardWidth * 9.0 / 16.0);

                    // 设置卡片的高度，确保是 16:9 的比例
                    LargePicViewHolder.getCardView(vh4).getLayoutParams().height = cardHeight;

                    // 请求布局更新，确保尺寸应用到视图上
                    LargePicViewHolder.getCardView(vh4).requestLayout();
                }
            });

        }
        // 设置项点击事件
        holder.itemView.setOnClickListener(v -> {
            // Every row type gets this click listener on its root view, replacing any listener
            // left on a recycled view.
            if (itemClickListener != null)
                itemClickListener.onItemClick(position);
        });
    }


    /**
     * viewType 4, 0 and any other unmatched code all fall through to the large-image layout, so
     * every item gets a holder that onBindViewHolder knows how to fill.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;

        // 根据不同的 viewType 创建对应类型的布局
        if (viewType == TYPE_NO_PIC) {
            view = inflater.inflate(R.layout.adapter_home_no_pic, parent, false);
            return new NoPicViewHolder(view);
        } else if (viewType == TYPE_ONE_PIC) {
            view = inflater.inflate(R.layout.adapter_home_one_pic, parent, false);
            return new OnePicViewHolder(view);
        } else if (viewType == TYPE_THREE_PIC) {
            view = inflater.inflate(R.layout.adapter_home_three_pic, parent, false);
            return new ThreePicViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.adapter_home_large_pic, parent, false);
            return new LargePicViewHolder(view);
        }
    }
}
