/*
 * Shows a list of section entries in a RecyclerView and picks one of four row layouts for each
 * entry. getItemViewType decides the type from the entry's video info first and its imagetype
 * string second. onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * fills the views by checking the holder's class. Multi-image rows host a nested three-column grid
 * fed by ImageListAdapter. A click on any row is passed to an optional listener with the bound
 * position.
 */
package cn.gx.city;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

import java.util.List;

/**
 * Uses the raw Adapter type so that onCreateViewHolder can return four unrelated holder classes;
 * onBindViewHolder tells them apart with instanceof.
 */
public class HomeAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Keeps the list reference passed to the constructor, so every position lookup reads that same
     * list.
     */
    private final List<MenuPageResp.DataBean.ObjectsBean.SectionListBean> data;

    private final String tag = this.getClass().getSimpleName();

    /**
     * Text-only row with a title and a second line showing the formatted time; the static getters
     * expose the private views to the outer adapter.
     */
    public static class NoPicViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView sourceView;


        public NoPicViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.no_pic_title);
            sourceView = itemView.findViewById(R.id.no_pic_ronghehao_name);
        }

        public static TextView getTitleView(NoPicViewHolder noPicViewHolder) {
            return noPicViewHolder.titleView;
        }

        public static TextView getSourceView(NoPicViewHolder noPicViewHolder) {
            return noPicViewHolder.sourceView;
        }
    }

    /**
     * Single-thumbnail row: title, time text, a rounded thumbnail and a channel-name label whose
     * visibility changes per entry.
     */
    public static class OnePicViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView sourceView;
        private final ImageView thumbView;
        private final TextView nameView;


        public OnePicViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.one_pic_title);
            sourceView = itemView.findViewById(R.id.no_pic_ronghehao_name);
            thumbView = itemView.findViewById(R.id.one_pic_thumb);
            nameView = itemView.findViewById(R.id.one_name);
        }

        public static TextView getTitleView(OnePicViewHolder onePicViewHolder) {
            return onePicViewHolder.titleView;
        }

        public static TextView getSourceView(OnePicViewHolder onePicViewHolder) {
            return onePicViewHolder.sourceView;
        }

        public static ImageView getThumbView(OnePicViewHolder onePicViewHolder) {
            return onePicViewHolder.thumbView;
        }

        public static TextView getNameView(OnePicViewHolder onePicViewHolder) {
            return onePicViewHolder.nameView;
        }
    }

    /**
     * Multi-image row whose nested RecyclerView gets its layout manager and spacing lazily on the
     * first bind, then a fresh adapter on every bind.
     */
    public static class ThreePicViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView timeView;
        private final RecyclerView recyclerView;

        public ThreePicViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.three_pic_title);
            timeView = itemView.findViewById(R.id.three_pic_time);
            recyclerView = itemView.findViewById(R.id.three_pic_recyclerview);
        }

        public static TextView getTitleView(ThreePicViewHolder threePicViewHolder) {
            return threePicViewHolder.titleView;
        }

        public static TextView getTimeView(ThreePicViewHolder threePicViewHolder) {
            return threePicViewHolder.timeView;
        }

        public static RecyclerView getRecyclerView(ThreePicViewHolder threePicViewHolder) {
            return threePicViewHolder.recyclerView;
        }
    }

    /**
     * Large-thumbnail row; the play icon is shown only for entries that carry video info.
     */
    public static class LargePicViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView timeView;
        private final ImageView thumbView;
        private final ImageView playIconView;


        public LargePicViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.large_pic_title);
            timeView = itemView.findViewById(R.id.large_pic_time);
            thumbView = itemView.findViewById(R.id.large_pic_thumb);
            playIconView = itemView.findViewById(R.id.large_pic_play_icon);
        }

        public static TextView getTimeView(LargePicViewHolder largePicViewHolder) {
            return largePicViewHolder.timeView;
        }

        public static ImageView getThumbView(LargePicViewHolder largePicViewHolder) {
            return largePicViewHolder.thumbView;
        }

        public static ImageView getPlayIconView(LargePicViewHolder largePicViewHolder) {
            return largePicViewHolder.playIconView;
        }

        public static TextView getTitleView(LargePicViewHolder largePicViewHolder) {
            return largePicViewHolder.titleView;
        }
    }

    /**
     * Nested adapter that shows one ImageView per image URL string for the multi-image row.
     */
    public static class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {
        private final Context context;

        private final List<String> images;

        public ImageListAdapter(Context context, List<String> images) {
            this.context = context;
            this.images = images;
        }

        public static class ImageViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.adapter_image);
            }

            public static ImageView getImageView(ImageViewHolder imageViewHolder) {
                return imageViewHolder.imageView;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            // Loads the URL at this position into the cell's ImageView through ImageLoader.
            ImageLoader.load(context, ImageViewHolder.getImageView(holder), images.get(position));
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_image, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null image list is shown as zero cells instead of failing.
            return images != null ? images.size() : 0;
        }
    }

    /**
     * Optional listener; it is read when a click happens, so a listener set after binding still
     * receives clicks.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private void dispatchItemClick(int position, View v) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns row clicks into no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public HomeAdapter(Context context, List<MenuPageResp.DataBean.ObjectsBean.SectionListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the other callbacks are never asked for a position.
        return data != null ? data.size() : 0;
    }

    /**
     * View type ids; getItemViewType also returns 0 for a missing or unknown imagetype, and no
     * branch in onCreateViewHolder matches 0.
     */
    private final int viewTypeNoPic = 1;
    private final int viewTypeOnePic = 2;
    private final int viewTypeThreePic = 3;
    private final int viewTypeLargePic = 4;

    /**
     * Video takes precedence: an entry whose info has a video is a large row whatever its
     * imagetype says, so "single" with a video gives 4.
     */
    @Override
    public int getItemViewType(int position) {

        //视频图片过大的
        if (data.get(position).getInfo() != null && data.get(position).getInfo().getVideo() != null) {
            return viewTypeLargePic;
        }

        String imagetype = data.get(position).getImagetype();
        // Checked before the switch, because switching on a null String throws
        // NullPointerException.
        if (imagetype == null) {
            return 0;
        }
        // Matching is exact and case-sensitive, so "Single" or "three" falls to default and
        // returns 0.
        switch (imagetype) {
            case "none":
                return viewTypeNoPic;
            case "single":
                return viewTypeOnePic;
            case "multiple":
                return viewTypeThreePic;
            case "large":
                return viewTypeLargePic;
            default:
                return 0;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Read once here because every row type shows the same time string in its second text
        // view.
        String format_time = data.get(position).getFormat_time();

        if (holder instanceof NoPicViewHolder) {
            NoPicViewHolder.getTitleView((NoPicViewHolder) holder).setText(data.get(position).getTitle());

            NoPicViewHolder.getSourceView((NoPicViewHolder) holder).setText(format_time);
        } else if (holder instanceof OnePicViewHolder) {
            OnePicViewHolder.getTitleView((OnePicViewHolder) holder).setText(data.get(position).getTitle());
            OnePicViewHolder.getSourceView((OnePicViewHolder) holder).setText(format_time);

            // Corner radius is 8dp converted to pixels, so it looks the same on every screen
            // density.
            ImageLoader.loadRounded(context, OnePicViewHolder.getThumbView((OnePicViewHolder) holder), data.get(position).getImage(), DensityUtils.dp2px(8.0F));

            // Channel label: if info or ronghehao is missing, the placeholder name is shown; if a
            // name is present, it is shown; an empty name hides the label. Holders are recycled,
            // so each branch sets both the text and the visibility to clear what the last row left
            // behind.
            if (data.get(position).getInfo() == null || data.get(position).getInfo().getRonghehao() == null) {
                OnePicViewHolder.getNameView((OnePicViewHolder) holder).setText("示例频道");
                OnePicViewHolder.getNameView((OnePicViewHolder) holder).setVisibility(View.VISIBLE);
            } else {
                if (data.get(position).getInfo() != null && data.get(position).getInfo().getRonghehao() != null
                        && !TextUtils.isEmpty(data.get(position).getInfo().getRonghehao().getName())) {
                    OnePicViewHolder.getNameView((OnePicViewHolder) holder).setText(data.get(position).getInfo().getRonghehao().getName());
                    OnePicViewHolder.getNameView((OnePicViewHolder) holder).setVisibility(View.VISIBLE);
                } else {
                    OnePicViewHolder.getNameView((OnePicViewHolder) holder).setText("");
                    OnePicViewHolder.getNameView((OnePicViewHolder) holder).setVisibility(View.GONE);
                }

            }

        } else if (holder instanceof ThreePicViewHolder) {
            ThreePicViewHolder.getTitleView((ThreePicViewHolder) holder).setText(data.get(position).getTitle());
            ThreePicViewHolder.getTimeView((ThreePicViewHolder) holder).setText(format_time);

            // 验证RecyclerView是否设置了LayoutManager
            if (ThreePicViewHolder.getRecyclerView((ThreePicViewHolder) holder).getLayoutManager() == null) {
                // 如果没有设置，则设置一个默认的LayoutManager
                ThreePicViewHolder.getRecyclerView((ThreePicViewHolder) holder).setLayoutManager(new GridLayoutManager(context, 3)); // 设置为网格布局
            }

            // Checks run on every bind, but because holders are reused, the 3-column grid and the
            // spacing decoration are added only once per holder. Without the decoration check,
            // each rebind would add another decoration and the gaps would keep growing.
            if (ThreePicViewHolder.getRecyclerView((ThreePicViewHolder) holder).getItemDecorationCount() == 0){
                // 设置间距装饰
                ThreePicViewHolder.getRecyclerView((ThreePicViewHolder) holder).addItemDecoration(new ItemDecorations.GridSpacingDecoration(0, 6, 6, 3));
            }

            // 创建并设置Adapter
            ImageListAdapter adapter = new ImageListAdapter(context, data.get(position).getImage_list());

            // A new ImageListAdapter replaces the old one on each bind; a null image_list shows an
            // empty grid.
            ThreePicViewHolder.getRecyclerView((ThreePicViewHolder) holder).setAdapter(adapter);


        } else if (holder instanceof LargePicViewHolder) {
            LargePicViewHolder.getTitleView((LargePicViewHolder) holder).setText(data.get(position).getTitle());
            LargePicViewHolder.getTimeView((LargePicViewHolder) holder).setText(format_time);

            ImageLoader.loadRounded(context, LargePicViewHolder.getThumbView((LargePicViewHolder) holder), data.get(position).getImage(), DensityUtils.dp2px(8.0F));

            // Since video entries are routed here by getItemViewType, the icon shows for them and
            // stays hidden for plain "large" entries without video.
            LargePicViewHolder.getPlayIconView((LargePicViewHolder) holder).setVisibility(data.get(position).getInfo() == null || data.get(position).getInfo().getVideo() == null ? View.GONE : View.VISIBLE);

        }

        // The lambda captures the position as it was at bind time, and a new click listener
        // replaces the old one on each bind.
        holder.itemView.setOnClickListener(v -> {

            if (listener != null) {
                listener.onItemClick(position);
            }
        });

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = null;

        // Types 0 and 4 both reach the final else, so rows with a missing or unknown imagetype are
        // drawn with the large-picture layout.
        if (viewType == viewTypeNoPic) {
            view = inflater.inflate(R.layout.adapter_home_no_pic, parent, false);
            return new NoPicViewHolder(view);
        } else if (viewType == viewTypeOnePic) {
            view = inflater.inflate(R.layout.adapter_home_one_pic, parent, false);
            return new OnePicViewHolder(view);
        } else if (viewType == viewTypeThreePic) {
            view = inflater.inflate(R.layout.adapter_home_three_pic, parent, false);
            return new ThreePicViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.adapter_home_large_pic, parent, false);
            return new LargePicViewHolder(view);
        }

    }

}
