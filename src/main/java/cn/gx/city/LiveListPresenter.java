/*
 * Drives a screen of live streams and short videos: it requests data through a LiveApi instance or
 * a direct HTTP GET and pushes the results to a LiveListView. Live and header lists come back
 * through repository callbacks. The short-video list is fetched with OkGo, parsed field by field
 * from JSON, and then either shown or appended according to its page number. Paging state
 * (pageIndex plus the last section ids) is shared by loadVideoList, loadNextPage and the refresh
 * listener, so loadVideoList must run once before the other two. The first live and header items
 * supply the URLs that onClick opens later, and like, collect and subscribe actions report success
 * back to the view by list position.
 */
package cn.gx.city;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.data.bean.intentSmallLiveBean;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.LiveListResp;
import com.android.whedu.net.resp.SmallLiveListResp;
import com.android.whedu.net.resp.VideoGoodsResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveListPresenter extends BasePresenter<LiveListView> {

    /**
     * Last page number passed to loadLives.
     */
    private int pageMode = 1;
    /**
     * Current short-video page; it starts at 1, refresh resets it to 1 and loadNextPage
     * pre-increments it, so the first next-page call asks for page 2.
     */
    private int pageIndex = 1;

    /**
     * Section ids from the most recent loadVideoList call, reused for paging and refresh; both are
     * null until that first call.
     */
    private String sectionId;
    private String sectionContentId;

    /**
     * Besides making requests, the repository holds headerAdapter and the previewUrl and
     * playbackUrl that onClick opens, so its state is shared with the header UI.
     */
    public final LiveApi repository = new LiveApi();

    public LiveListPresenter(RxAppCompatActivity context, ViewDataBinding viewBinding) {
        super(context, viewBinding);
    }


    //加载直播列表
    private void loadLives(int page) {
        pageMode = page;
        // bindUntilEvent(DESTROY) ties the request to the activity lifecycle, so the result is
        // dropped once the activity is destroyed; failures are ignored and leave the list as it
        // is.
        repository.loadLives(page, activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<LiveListResp>() {
                    @Override
                    public void onSuccess(LiveListResp response) {
                        // Page 1 replaces the list and takes the first item's more-content URL as
                        // the playback link, while an empty page keeps the previous link; later
                        // pages are appended.
                        if (page == 1) {
                            view.showLiveList(response.getData());
                            if (response.getData().size()>0){
                                repository.playbackUrl=response.getData().get(0).getApp_more_content_url();
                            }
                        } else {
                            view.appendLiveList(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Loads the header list straight into repository.headerAdapter and, when it is not empty,
     * keeps the first item's more-content URL as the preview link used by onClick; errors are
     * ignored.
     */
    private void loadLatestHeader() {
        repository.loadLatestHeader(activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<LiveListResp>() {

                    @Override
                    public void onSuccess(LiveListResp response) {
                        repository.headerAdapter.setData(response.getData());
                        if (response.getData().size()>0){
                            repository.previewUrl=response.getData().get(0).getApp_more_content_url();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Spacing for a grid whose adapter position 0 is a full-width header; grid items count from
     * position 1, so an item's column is (position - 1) % spanCount.
     */
    public RecyclerView.ItemDecoration createItemDecoration(final int spanCount) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //位置0为头部，不设置间距
                if (parent.getChildAdapterPosition(view) >= 1) {
                    //左边缘
                    if ((parent.getChildAdapterPosition(view) - 1) % spanCount == 0) {
                        // With spanCount 2, position 1 is column 0 (12dp left, 5dp right) and
                        // position 2 is column 1 (5dp left, 12dp right); position 3 starts the
                        // second row and gets 20dp on top. When spanCount is above 2, the middle
                        // columns get no side offsets.
                        outRect.left = DensityUtils.dpToPx(12);
                        outRect.right = DensityUtils.dpToPx(5);
                    }
                    //右边缘
                    if ((parent.getChildAdapterPosition(view) - 1) % spanCount == spanCount - 1) {
                        // With spanCount 1 both edge tests match and this later assignment wins,
                        // giving 5dp left and 12dp right.
                        outRect.left = DensityUtils.dpToPx(5);
                        outRect.right = DensityUtils.dpToPx(12);
                    }
                    //第一行之后的条目加顶部间距
                    if (parent.getChildAdapterPosition(view) >= spanCount + 1) {
                        outRect.top = DensityUtils.dpToPx(20);
                    }
                }
            }
        };
    }



    /**
     * Fetches one page of short videos (size 10) for a section; the ids are stored first so that
     * loadNextPage and refresh can repeat the query without arguments.
     */
    public void loadVideoList(int page, String sectionId,String sectionContentId) {
        this.sectionId = sectionId;
        this.sectionContentId = sectionContentId;
        LogUtils2.log("section_id>>" + sectionId);


        HttpParams params = new HttpParams();
        params.put("section_id", sectionId);
        params.put("page", page);
        params.put("size", 10);
        params.put("sso_token", LoginManager.getSsoToken());
        params.put("section_content_id", sectionContentId);
        GetRequest request = HttpClient.get( "https://media.example/v3/page/short_video_list");
        // Tagging with this presenter lets OkGo cancel its requests by tag; tag and params return
        // the base request type, hence the casts back to GetRequest.
        request = (GetRequest) request.tag(this);

        request = (GetRequest) request.params(params);


        request.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                // Network errors only run the default handler; the view is not told, so the list
                // stays unchanged.
                super.onError(response);

            }
            @Override
            public void onSuccess(Response<String> response) {
                //解析短视频列表
                try {
                    // getString on a nested object returns its JSON text, which is parsed again
                    // here. A required key missing anywhere (data, list_rows, the counters, id,
                    // title, image_type, video, ronghehao) throws, and the catch below drops the
                    // whole page.
                    JSONObject jsonObject = new JSONObject(response.body());
                    String data = jsonObject.getString("data");
                    JSONObject jsonObject_data = new JSONObject(data);
                    String list_rows = jsonObject_data.getString("list_rows");
                    ArrayList<intentSmallLiveBean.listRowsBean> listRowsBeans = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(list_rows);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        intentSmallLiveBean.listRowsBean listRowsBean = new intentSmallLiveBean.listRowsBean();
                        JSONObject listObject = jsonArray.getJSONObject(i);
                        int is_like = listObject.getInt("is_like");
                        int is_collect = listObject.getInt("is_collect");
                        listRowsBean.setIsCollect(is_collect);
                        listRowsBean.setIsLike(is_like);
                        String info = listObject.getString("info");
                        JSONObject jsonObject1 = new JSONObject(info);
                        intentSmallLiveBean.infoBean infoBean = new intentSmallLiveBean.infoBean();
                        int read_num = jsonObject1.getInt("read_num");
                        int ronghehao_id = jsonObject1.getInt("ronghehao_id");
                        infoBean.setReadNum(read_num);
                        infoBean.setRonghehaoId(ronghehao_id);
                        infoBean.setLikeNum(jsonObject1.getInt("like_num"));
                        infoBean.setCollectNum(jsonObject1.getInt("collect_num"));
                        infoBean.setCommentNum(jsonObject1.getInt("comment_num"));

                        // The numeric id is stored as a string; a non-numeric id throws like any
                        // other bad field.
                        infoBean.setId("" + jsonObject1.getInt("id"));
                        infoBean.setTitle(jsonObject1.getString("title"));
                        infoBean.setImageType(jsonObject1.getString("image_type"));


                        //没有视频的条目跳过
                        String video = jsonObject1.getString("video");
                        // A JSON null comes back from getString as the text "null", so both checks
                        // are needed. Skipped rows are dropped even though their counters were
                        // already read, so a page can hold fewer than 10 rows.
                        if (TextUtils.isEmpty(video) || video.equals("null")) {
                            continue;
                        }
                        // ronghehao is required only for rows that have a video, and like video it
                        // must parse as a JSON object.
                        String ronghehao = jsonObject1.getString("ronghehao");

                        JSONObject jsonObject_video = new JSONObject(video);
                        JSONObject jsonObject_ronghehao = new JSONObject(ronghehao);

                        String mVideoPath = jsonObject_video.getString("video");
                        // These four fields fall back to "" or 0 when the key is absent.
                        String desc = "";
                        if (jsonObject_ronghehao.has("desc")) {
                            desc = jsonObject_ronghehao.getString("desc");
                        }
                        String name = "";
                        if (jsonObject_ronghehao.has("name")) {
                            name = jsonObject_ronghehao.getString("name");
                        }
                        String image = "";
                        if (jsonObject_ronghehao.has("image")) {
                            image = jsonObject_ronghehao.getString("image");
                        }
                        int focus = 0;
                        if (jsonObject_ronghehao.has("is_subscribe")) {
                            focus = jsonObject_ronghehao.getInt("is_subscribe");
                        }

                        // Only these four ronghehao fields are copied, and is_subscribe is stored
                        // as the focus flag.
                        SmallLiveListResp.ronghehaoBean ronghehaoBean = new SmallLiveListResp.ronghehaoBean();
                        ronghehaoBean.setIs_focus(focus);
                        ronghehaoBean.setImage(image);
                        ronghehaoBean.setName(name);
                        ronghehaoBean.setDesc(desc);

                        infoBean.setRonghehao(ronghehaoBean);
                        SmallLiveListResp.videoBean videoBean = new SmallLiveListResp.videoBean();
                        videoBean.setVideo(mVideoPath);
                        infoBean.setVideo(videoBean);

                        listRowsBean.setInfo(infoBean);
                        listRowsBeans.add(listRowsBean);
                    }
                    if (!listRowsBeans.isEmpty()) {
                        // Only the first parsed row is logged, serialized by Gson.
                        LogUtils2.log("获取视频>" + new Gson().toJson(listRowsBeans.get(0)));
                    }
                    // Pages above 1 are appended, and page 1 or any lower number replaces the
                    // list; the view gets the page number in both cases.
                    if (page > 1) {
                        view.appendVideoList(listRowsBeans, page);
                    } else {
                        view.showVideoList(listRowsBeans, page);
                    }
                } catch (JSONException e) {
                    // Parse failures are only logged, so the view receives nothing for this page.
                    e.printStackTrace();
                    LogUtils2.log("视频解析失败>" + e.getMessage());
                }

            }

        });

    }


    /**
     * Requests the page after pageIndex with the stored section ids. pageIndex moves forward
     * before the request and is not rolled back if the request fails. Needs an earlier
     * loadVideoList call, otherwise both ids are null.
     */
    public void loadNextPage() {
        loadVideoList(++pageIndex, sectionId, sectionContentId);
    }


    public OnRefreshLoadMoreListener createRefreshListener() {
        return new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogUtils2.log("刷新");
                pageIndex = 1;//中间变量pageIndex. 等于第一页
                // Refresh returns to page 1 with the stored section ids, so the next loadNextPage
                // asks for page 2 again.
                loadVideoList(pageIndex, sectionId, sectionContentId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        };
    }


    /**
     * Requests goods for one video info id and passes them to the view; the null check skips the
     * update when no view is attached, and failures are silent.
     */
    public void loadVideoGoods(String infoId) {
        repository.loadVideoGoods(infoId, activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<VideoGoodsResp>() {
                    @Override
                    public void onSuccess(VideoGoodsResp response) {
                        if (view != null) {
                            view.showVideoGoods(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }


    /**
     * The like, collect and subscribe calls and their cancel counterparts share one pattern: send
     * an id, and on success mark the row at the caller's position, which is captured at call time
     * and not rechecked. On failure a short toast appears and the row is left unchanged.
     */
    public void likeVideo(SmallLiveListResp.listRowsBean item, int position) {
        repository.likeVideo(item.getInfo_id(), activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp response) {
                        if (view != null) {
                            view.markLiked(position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort("点赞失败！");
                    }
                });
    }


    /**
     * Only the two header "more" buttons are handled, and each opens the URL taken from the first
     * item of the last successful preview or playback load.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.live_header_live_preview_more) {
            WebActivity.launchComplete(activity, repository.previewUrl, false, true);
        } else if (id == R.id.live_header_playback_more) {
            WebActivity.launchComplete(activity, repository.playbackUrl, false, true);
        }
    }


    /**
     * A non-empty linkurl is opened as it is. Otherwise app_target_url gets showShareBtn=1 joined
     * with "&" if it already has a query and "?" if not: "a/b?id=5" becomes
     * "a/b?id=5&showShareBtn=1" and "a/b" becomes "a/b?showShareBtn=1".
     */
    public void openLiveDetail(LiveListResp.DataBean bean) {
        if (TextUtils.isEmpty(bean.getLinkurl())) {
            String url = bean.getApp_target_url();
            if (url.contains("?")) {
                url = StringHelper.concatenate(url, "&showShareBtn=1");
            } else {
                url = StringHelper.concatenate(url, "?showShareBtn=1");
            }
            WebActivity.launchComplete(activity, url, true, true);
        } else {
            WebActivity.launchComplete(activity, bean.getLinkurl(), true, true);
        }
    }

    /**
     * Uses the item's info_id; on success the row at position is marked uncollected.
     */
    public void cancelCollect(SmallLiveListResp.listRowsBean item, int position) {
        repository.cancelCollect(item.getInfo_id(), activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp response) {
                        if (view != null) {
                            view.markUncollected(position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort("取消收藏失败！");
                    }
                });
    }

    /**
     * Subscription calls send the ronghehao id as a string instead of info_id; success marks the
     * row unsubscribed.
     */
    public void cancelSubscribe(SmallLiveListResp.listRowsBean bean, int position) {
        repository.cancelSubscribe(bean.getRonghehao_id() + "", activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp response) {
                        if (view != null) {
                            view.markUnsubscribed(position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort("取消收藏失败！");
                    }
                });
    }

    /**
     * Uses info_id; on success the row at position is marked unliked.
     */
    public void cancelLike(SmallLiveListResp.listRowsBean item, int position) {
        repository.cancelLike(item.getInfo_id(), activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp response) {
                        if (view != null) {
                            view.markUnliked(position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort("取消点赞失败！");
                    }
                });
    }


    /**
     * Uses info_id; on success the row at position is marked collected.
     */
    public void collectVideo(SmallLiveListResp.listRowsBean item, int position) {
        repository.collectVideo(item.getInfo_id(), activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp response) {
                        if (view != null) {
                            view.markCollected(position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort("收藏失败！");
                    }
                });
    }

    /**
     * Sends the ronghehao id as a string; on success the row at position is marked subscribed.
     */
    public void subscribe(SmallLiveListResp.listRowsBean bean, int position) {
        repository.subscribe(bean.getRonghehao_id() + "", activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp response) {
                        if (view != null) {
                            view.markSubscribed(position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort("收藏失败！");
                    }
                });
    }

    @Override
    public void init() {

    }

}
