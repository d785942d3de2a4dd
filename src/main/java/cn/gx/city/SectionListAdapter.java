/*
 * RecyclerView adapter that shows a list of menu section items, each as an image and a title.
 * setSections replaces the adapter's own copy of the list and stores the Context that the view
 * holders later use for sizing and for launching pages. Each SectionViewHolder loads the item's
 * image, then opens a WebActivity when the image is tapped.
 */
package cn.gx.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.MenuPageResp;

import java.util.ArrayList;
import java.util.List;

public class SectionListAdapter extends RecyclerView.Adapter<SectionListAdapter.BaseViewHolder> {

    private Context context;
    /**
     * The adapter keeps its own list, so later changes to the caller's list are not reflected
     * until setSections is called again.
     */
    private List<MenuPageResp.DataBean.ObjectsBean.SectionListBean> sections=new ArrayList<>();

    /**
     * Static accessor the inner holder uses to reach the Context from the latest setSections call;
     * it is null before the first call.
     */
    public static Context getContext(SectionListAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(sections.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets a SectionViewHolder from the same layout.
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zhuanti_list_home, parent, false));
    }

    public void setSections(List<MenuPageResp.DataBean.ObjectsBean.SectionListBean> sections,Context context) {
        // Clears first, so passing null or an empty list empties the adapter instead of keeping
        // old rows.
        this.sections.clear();
        this.context = context;
        if (sections!=null && sections.size()>0)  this.sections.addAll(sections);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return sections!=null?sections.size():0;
    }

    public class SectionViewHolder extends BaseViewHolder {

        private ImageView imageView;
        private TextView titleView;
        private LinearLayout containerLayout;

        public SectionViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.adapter_banner_image);
            titleView = view.findViewById(R.id.tv_title);
            containerLayout = view.findViewById(R.id.ll);
        }

        @Override
        public void bind(Object object) {
            if (object != null) {
                MenuPageResp.DataBean.ObjectsBean.SectionListBean section = (MenuPageResp.DataBean.ObjectsBean.SectionListBean) object;
                // Resizes the container using the adapter's stored Context before the image loads.
                ImageLoaderHelper.adjustContainer(getContext(SectionListAdapter.this), containerLayout);
                ImageLoader.loadImage(imageView, section.getImage());
                titleView.setText( section.getTitle());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String link;
                        // Targets that already start with "http" are used as-is; relative ones are
                        // appended to the fixed portal base address.
                        link = section.getApp_target_url().startsWith("http") ? section.getApp_target_url() : StringUtils.newBuilderFromString("https://web.portal.example/").append(section.getApp_target_url()).toString();
                        WebActivity.launchWithInfoIdFrom(getContext(SectionListAdapter.this), link, false, true,
                                section.getInfoid()==0 ? section.getTitle() : (section.getInfoid()+""), "网络直播");
                    }
                });
            }
        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * No-op default; SectionViewHolder supplies the actual binding.
         */
        public void bind(Object object) {

        }
    }


}
