/*
 * Binds a list of news items to a RecyclerView and gives each item one of four card layouts.
 * getItemViewType picks a code from the item's video and image-type fields, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder then fills in the title, time, source
 * and images, branching on the holder's class. Taps on a row, or on any picture in the three-image
 * grid, report a position to the single listener set through setItemClickListener.
 */
package cn.gx.city;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.net.resp.TouTiaoListResp;

import java.util.List;

import org.salient.artplayer.VideoView;

public class HomeNewsAdapter2 extends RecyclerView.Adapter {
    private final String TAG = getClass().getSimpleName();
    private final Context context;
    private final List<TouTiaoListResp.DataBean> data;
    /**
     * These are the view-type codes returned by getItemViewType. The code 0 marks an item whose
     * image type is missing or not recognised.
     */
    private final int NO_PIC_TYPE = 1;
    private final int ONE_PIC_TYPE = 2;
    private final int THREE_PIC_TYPE = 3;
    private final int LARGE_PIC_TYPE = 4;

    public HomeNewsAdapter2(Context context, List<TouTiaoListResp.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Optional. While it is null, every click is silently dropped.
     */
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private void notifyItemClicked(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    private void notifyViewClicked(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null video forces the large layout whatever the image type, so video items always
        // get the card with the play icon.
        if (data.get(position).getVideo() != null) {
            return LARGE_PIC_TYPE;
        }
        if (data.get(position).getImagetype() == null) {
            // Type 0 has no holder of its own. The final branch of onCreateViewHolder sends it to
            // the large layout as well.
            return 0;
        }
        switch (data.get(position).getImagetype()) {
            case "none":
                return NO_PIC_TYPE;
            case "single":
                return ONE_PIC_TYPE;
            case "multiple":
                return THREE_PIC_TYPE;
            case "large":
                return LARGE_PIC_TYPE;
            default:
                return 0;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every layout shows the formatted time, which is read once here. In the no-picture layout
        // it goes into the view named nameView.
        String format_time = data.get(position).getFormat_time();
        if (holder instanceof NoPicViewHolder) {
            ((NoPicViewHolder) holder).getTitleView().setText(data.get(position).getTitle());
            ((NoPicViewHolder) holder).getNameView().setText(format_time);
        } else if (holder instanceof OnePicViewHolder) {
            ((OnePicViewHolder) holder).getTitleView().setText(data.get(position).getTitle());
            ((OnePicViewHolder) holder).getPicNameView().setText(format_time);

            // Only the first image is shown. An empty list clears the thumbnail with resource 0,
            // so a recycled holder does not keep the previous item's picture.
            if (data.get(position).getImage_list().size() > 0) {
                ImageLoader.loadImage(context, ((OnePicViewHolder) holder).getThumbView(), data.get(position).getImage_list().get(0));
            } else {
                ((OnePicViewHolder) holder).getThumbView().setImageResource(0);
            }
            // The source label falls back in order: the nested info source, then the item's own
            // source, then a fixed placeholder label. The view is made visible in all three cases.
            if (data.get(position).getInfo() != null && !TextUtils.isEmpty(data.get(position).getInfo().getSource())) {
                ((OnePicViewHolder) holder).getNameView().setText(data.get(position).getInfo().getSource());
                ((OnePicViewHolder) holder).getNameView().setVisibility(View.VISIBLE);
            } else if (data.get(position) != null && !TextUtils.isEmpty(data.get(position).getSource())) {
                ((OnePicViewHolder) holder).getNameView().setText(data.get(position).getSource());
                ((OnePicViewHolder) holder).getNameView().setVisibility(View.VISIBLE);
            } else {
                ((OnePicViewHolder) holder).getNameView().setText("示例频道");
                ((OnePicViewHolder) holder).getNameView().setVisibility(View.VISIBLE);
            }
            // The audio container is shown only for items that carry a synthesized-audio URL, and
            // is hidden otherwise.
            if (!TextUtils.isEmpty(data.get(position).getIntelligent_synthesis_audio_url())) {
                ((OnePicViewHolder) holder).getContainer().setVisibility(View.VISIBLE);
            } else {
                ((OnePicViewHolder) holder).getContainer().setVisibility(View.GONE);
            }
        } else if (holder instanceof ThreePicViewHolder) {
            ((ThreePicViewHolder) holder).getTitleView().setText(data.get(position).getTitle());
            ((ThreePicViewHolder) holder).getTimeView().setText(format_time);
            // Holders are recycled, so the grid layout manager and the spacing decoration are
            // attached only on the first bind. Adding the decoration on every bind would stack
            // extra spacing each time the holder is reused.
            if (((ThreePicViewHolder) holder).getRecyclerView().getLayoutManager() == null) {
                ((ThreePicViewHolder) holder).getRecyclerView().setLayoutManager(new GridLayoutManager(context, 3));
            }
            if (((ThreePicViewHolder) holder).getRecyclerView().getItemDecorationCount() == 0) {
                ((ThreePicViewHolder) holder).getRecyclerView().addItemDecoration(new ItemDecorations.GridSpacingDecoration(0, 6, 6, 3));
            }
            // A fresh adapter is built on each bind to show this item's image list. A tap on any
            // image reports the row position, the same as a tap on the row itself.
            ImageListAdapter adapter = new ImageListAdapter(context, data.get(position).getImage_list());
            ((ThreePicViewHolder) holder).getRecyclerView().setAdapter(adapter);
            adapter.setOnItemClickListener(() -> notifyItemClicked(position));
        } else if (holder instanceof LargePicViewHolder) {
            ImageLoaderHelper.setupLayout(context, ((LargePicViewHolder) holder).getContainer());
            ((LargePicViewHolder) holder).getTitleView().setText(data.get(position).getTitle());
            ((LargePicViewHolder) holder).getTimeView().setText(format_time);
            // Uses the same three-step source fallback as the single-picture card.
            if (data.get(position).getInfo() != null && !TextUtils.isEmpty(data.get(position).getInfo().getSource())) {
                ((LargePicViewHolder) holder).getNameView().setText(data.get(position).getInfo().getSource());
                ((LargePicViewHolder) holder).getNameView().setVisibility(View.VISIBLE);
            } else if (data.get(position) != null && !TextUtils.isEmpty(data.get(position).getSource())) {
                ((LargePicViewHolder) holder).getNameView().setText(data.get(position).getSource());
                ((LargePicViewHolder) holder).getNameView().setVisibility(View.VISIBLE);
            } else {
                ((LargePicViewHolder) holder).getNameView().setText("示例频道");
                ((LargePicViewHolder) holder).getNameView().setVisibility(View.VISIBLE);
            }
            // Shows only the first image, with rounded corners. An empty list clears the thumbnail
            // so a recycled card does not keep the previous image.
            if (data.get(position).getImage_list().size() > 0) {
                ImageLoader.loadRoundedImage(context, ((LargePicViewHolder) holder).getThumbView(), data.get(position).getImage_list().get(0), DensityUtils.dp2px(4.0F));
            } else {
                ((LargePicViewHolder) holder).getThumbView().setImageResource(0);
            }
            ((LargePicViewHolder) holder).getPlayIconView().setVisibility(data.get(position).getVideo() == null ? View.GONE : View.VISIBLE);
            ((LargePicViewHolder) holder).getVideoContainer().setVisibility(View.GONE);

            // Resize the card to a 16:9 aspect ratio once its width is known
            ((LargePicViewHolder) holder).getCardView().post(new Runnable() {
                @Override
                public void run() {
                    // This runs from post, so it runs after layout, when the card has a real
                    // width. The height becomes width × 9 / 16, truncated; for example, a width of
                    // 1080 gives a height of 607.
                    int width = ((LargePicViewHolder) holder).getCardView().getWidth();
                    ((LargePicViewHolder) holder).getCardView().getLayoutParams().width = width;
                    ((LargePicViewHolder) holder).getCardView().getLayoutParams().height = (int) (width * 9d / 16d);
                    ((LargePicViewHolder) holder).getCardView().requestLayout();
                }
            });
        }

        // The position is captured when the holder is bound, and the row listener reports that
        // captured value.
        holder.itemView.setOnClickListener(view -> notifyItemClicked(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any type other than the three small ones, including 0, falls to the last branch and
        // inflates the large-picture layout.
        if (viewType == NO_PIC_TYPE) {
            view = inflater.inflate(R.layout.adapter_home_no_pic, parent, false);
            return new NoPicViewHolder(view);
        } else if (viewType == ONE_PIC_TYPE) {
            view = inflater.inflate(R.layout.adapter_home_one_pic, parent, false);
            return new OnePicViewHolder(view);
        } else if (viewType == THREE_PIC_TYPE) {
            view = inflater.inflate(R.layout.adapter_home_three_pic, parent, false);
            return new ThreePicViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.adapter_home_large_pic2, parent, false);
            return new LargePicViewHolder(view);
        }
    }

    /**
     * Row with a title and one more text line. onBindViewHolder puts the formatted time into
     * nameView.
     */
    public static class NoPicViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView nameView;

        public NoPicViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.no_pic_title);
            nameView = itemView.findViewById(R.id.no_pic_ronghehao_name);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getNameView() {
            return nameView;
        }
    }

    /**
     * Single-thumbnail row. nameView holds the source label, picNameView holds the time, and
     * container is toggled by the item's audio URL.
     */
    public static class OnePicViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView titleView;
        private final TextView picNameView;
        private final ImageView thumbView;
        private final LinearLayout container;

        public OnePicViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.one_name);
            titleView = itemView.findViewById(R.id.one_pic_title);
            picNameView = itemView.findViewById(R.id.one_pic_name);
            thumbView = itemView.findViewById(R.id.one_pic_thumb);
            container = itemView.findViewById(R.id.tingxinwen);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getPicNameView() {
            return picNameView;
        }

        public ImageView getThumbView() {
            return thumbView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public LinearLayout getContainer() {
            return container;
        }
    }

    /**
     * Row whose nested RecyclerView lays out the item's image list in a three-column grid.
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

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }
    }

    /**
     * Card used for video items, the "large" image type and unknown types. Each bind hides
     * videoContainer, sets the play icon from the video field, and resizes cardView to 16:9 after
     * layout.
     */
    public static class LargePicViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView timeView;
        private final TextView nameView;
        private final ImageView thumbView;
        private final ImageView playIconView;
        private final TextView durationView;
        private final VideoView videoView;
        private final RelativeLayout videoContainer;
        private final CardView cardView;
        private final LinearLayout container;

        public LargePicViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.large_pic_title);
            timeView = itemView.findViewById(R.id.large_pic_time);
            nameView = itemView.findViewById(R.id.one_name);
            thumbView = itemView.findViewById(R.id.large_pic_thumb);
            playIconView = itemView.findViewById(R.id.large_pic_play_icon);
            durationView = itemView.findViewById(R.id.large_video_time);
            videoView = itemView.findViewById(R.id.Video_particulars_play);
            videoContainer = itemView.findViewById(R.id.rl_video);
            cardView = itemView.findViewById(R.id.cardView);
            container = itemView.findViewById(R.id.ll);
        }

        public LinearLayout getContainer() {
            return container;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public ImageView getThumbView() {
            return thumbView;
        }

        public ImageView getPlayIconView() {
            return playIconView;
        }

        public RelativeLayout getVideoContainer() {
            return videoContainer;
        }

        public CardView getCardView() {
            return cardView;
        }
    }

}
