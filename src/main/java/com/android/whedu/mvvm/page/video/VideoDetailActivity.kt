/*
 * Presents a vertical feed of videos, one full screen per item, in a RecyclerView that a
 * PagerSnapHelper snaps to whole pages, backed by a list the Activity shares with its adapter.
 * onCreate runs initView, initLogic and initData in that order: views and adapter first, then the
 * video id from the intent, then the first page request that needs that id. Each time scrolling
 * settles, the settled item is refreshed, an item two ahead may be marked for preload, more rows
 * are requested near the end and the follow state of the item is fetched. Item actions reach the
 * adapter's listener, which leads to login checks and API calls; their success handlers edit the
 * matching list row and notify the adapter with a payload string, while lifecycle callbacks pause,
 * resume and release playback.
 */
package com.android.whedu.mvvm.page.video

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import cn.gx.city.ActivityLauncher
import cn.gx.city.HttpClient
import cn.gx.city.LogUtils2
import cn.gx.city.LoginManager
import cn.gx.city.PlayerPool
import cn.gx.city.RandomUtil as RandomUtils
import cn.gx.city.ShareUtils
import cn.gx.city.VideoApi
import cn.gx.city.VideoPlayerManager

import com.android.whedu.R
import com.android.whedu.mvvm.base.activity.BaseEmptyActivity
import com.android.whedu.mvvm.page.login.activity.LoginActivity
import com.android.whedu.mvvm.page.web.WebActivity
import com.android.whedu.net.observer.BaseObserver
import com.android.whedu.net.resp.VideoDetailResp
import com.android.whedu.net.resp.base.BaseResp
import com.android.whedu.utils.FloatViewUtil
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle4.android.ActivityEvent

import org.json.JSONException
import org.json.JSONObject

/**
 * Also the click listener for the close, menu, dismiss and send views, dispatched by view id in
 * onClick.
 */
class VideoDetailActivity : BaseEmptyActivity(), View.OnClickListener {
    private var isReadyShare = false
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var snapHelper: PagerSnapHelper
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Adapter position of the last settled page; a new settle runs the refresh, preload and paging
     * steps only when it differs from this value.
     */
    private var currentPosition = 0
    /**
     * True only when initData found a ready background player and reset it; onDestroy then
     * releases the player pool and stops the player manager.
     */
    private var isPlayingBroadcast = false
    /**
     * Set when CommentActivity is started so the next onPause leaves the video playing; onPause
     * clears it again.
     */
    private var isOpenComment = false
    private lateinit var adapter: VideoDetailAdapter

    //activity_video_detail.xml
    private lateinit var root: ConstraintLayout
    private lateinit var close: ImageView
    private lateinit var menu: ImageView
    private lateinit var dismissCommentLayout: View
    private lateinit var commentLayout: LinearLayout
    private lateinit var commentEdit: EditText
    private lateinit var commentSend: Button
    private lateinit var videoId: String
    /**
     * Row index captured when the comment input opens; the send button posts to this row's infoid,
     * not to whichever page is on screen at send time.
     */
    private var commentPos = 0
    private lateinit var floatUtil: FloatViewUtil
    private val tag = VideoDetailActivity::class.java.simpleName
    /**
     * Passed to VideoDetailAdapter by reference, so rows are added and edited here in place and
     * then announced with notifyDataSetChanged or notifyItemChanged.
     */
    private val list = ArrayList<VideoDetailResp.DataBean.ListRowsBean>()
    /**
     * Made once per Activity instance and sent with the first page request and with every later
     * page request alike.
     */
    private var randomCode = RandomUtils.randomString(6)
    private var videoShowType = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        initView()
        initLogic()
        initData()
    }

    private fun initLogic() {
        // Calling toString on a missing extra gives the text "null", so videoId is always
        // initialised once this line runs.
        videoId = intent.getStringExtra(VIDEO_ID).toString()
        videoShowType = intent.getIntExtra(VIDEO_SHOW_TYPE,1)
        LogUtils2.log("视频id>$videoId")
    }

    /**
     * 设置浮动View
     */
    private fun setFloatView() {
        // Must run after initView has found root and commentLayout; it also sets
        // inputMethodManager, which showComment and hideComment use, so neither may run before it.
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        floatUtil = FloatViewUtil(this)
        floatUtil.attach(root, commentLayout)
    }

    /**
     * 页面初始化：RecyclerView Adapter LayoutManager初始化等
     */
    private fun initView() {
        // Binds the layout views and routes four of them to onClick, then attaches the snap
        // helper, a vertical LinearLayoutManager and the adapter over the still empty list before
        // adding the float view, the scroll listener and the item listener.
        LogUtils2.log("视频播放页面")
        root = findViewById(R.id.video_detail_root)
        close = findViewById(R.id.video_detail_close)
        menu = findViewById(R.id.video_detail_menu)
        recyclerView = findViewById(R.id.video_detail_recyclerview)
        dismissCommentLayout = findViewById(R.id.video_detail_dismiss_comment_layout)
        commentLayout = findViewById(R.id.video_detail_comment_layout)
        commentEdit = findViewById(R.id.video_detail_comment_edit)
        commentSend = findViewById(R.id.video_detail_comment_send)
        close.setOnClickListener(this)
        menu.setOnClickListener(this)
        dismissCommentLayout.setOnClickListener(this)
        commentSend.setOnClickListener(this)

        //设置snapHelper，可完成一屏滚动效果
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        adapter = VideoDetailAdapter(this, list)
        recyclerView.adapter = adapter
        setFloatView()
        onScrollListener()
        adapterClickListener()
    }

    private fun initData() { //保持屏幕常亮
        // Keeps the screen on for this window while the feed is shown; the first page request
        // starts before the background player check below.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        getVideoData(true)

        //  先释放后台播放视频
        if (VideoPlayerManager.getInstance().isReady()) {
            // When the shared player is already ready from background playback, autoplay in the
            // pool is turned off and the player is reset, and the flag tells onDestroy to release
            // them.
            isPlayingBroadcast = true
            PlayerPool.getInstance().setAutoPlay(false)
            VideoPlayerManager.getInstance().reset()
        }
    }

    private fun adapterClickListener() {
        // Each callback gets an adapter position and reads that row from list; every callback
        // except onShare and onOpenComments sends a logged-out user to LoginActivity and stops.
        adapter.setOnItemActionListener(object : VideoDetailAdapter.OnItemActionListener {
            override fun onOpenWeb(position: Int) {
                if (!LoginManager.isLogin()) {
                    ActivityLauncher.open(Intent(this@VideoDetailActivity, LoginActivity::class.java))
                    return
                }
                LogUtils2.log("融合号url>" + list[position].info.ronghehao.url)
                val url = list[position].info.ronghehao.url
                WebActivity.launchWithInfoIdFrom(
                    this@VideoDetailActivity,
                    url,
                    false,
                    true,
                    list[position].info.ronghehao.name,
                    "网络直播"
                )
            }

            override fun onShare(position: Int) {
                share(position)
            }

            override fun onCommentInput(position: Int) {
                if (!LoginManager.isLogin()) {
                    ActivityLauncher.open(Intent(this@VideoDetailActivity, LoginActivity::class.java))
                    return
                }
                // The overlay is shown first and the position is stored after; a later send uses
                // this stored position.
                showComment()
                commentPos = position
            }

            override fun onOpenComments(position: Int) {
                // Not gated by login; the flag keeps the coming onPause from pausing, and the
                // content id, comment count and position go to CommentActivity as extras.
                isOpenComment = true
                val intent = Intent(this@VideoDetailActivity, CommentActivity::class.java)
                intent.putExtra("CONTENT_ID", list[position].info.id)
                intent.putExtra("COMMENT_NUM", list[position].info.comment_num)
                intent.putExtra("POSITION", position)
                startActivity(intent)
            }

            override fun onLike(position: Int) {
                if (!LoginManager.isLogin()) {
                    ActivityLauncher.open(Intent(this@VideoDetailActivity, LoginActivity::class.java))
                    return
                }
                LogUtils2.log("点赞id>" + list[position].infoid)
                // An is_like of 1 means the row is liked, so the call unlikes; any other value
                // leads to a like.
                if (list[position].is_like == 1) {
                    unlike(list[position].infoid.toString(), position)
                } else {
                    like(list[position].infoid.toString(), position)
                }
            }

            override fun onCollect(position: Int) {
                if (!LoginManager.isLogin()) {
                    ActivityLauncher.open(Intent(this@VideoDetailActivity, LoginActivity::class.java))
                    return
                }
                LogUtils2.log("收藏id>" + list[position].infoid)
                // Same rule as likes: an is_collect of 1 uncollects, any other value collects.
                if (list[position].is_collect == 1) {
                    uncollect(list[position].infoid.toString(), position)
                } else {
                    collect(list[position].infoid.toString(), position)
                }
            }

            override fun onFollow(position: Int, isFollowStr: String) {
                if (!LoginManager.isLogin()) {
                    ActivityLauncher.open(Intent(this@VideoDetailActivity, LoginActivity::class.java))
                    return
                }
                followMember(position, isFollowStr)
            }
        })
    }

    /**
     * 监听RecyclerView的滚动事件，从而控制视频的加载和释放
     * 每到达倒数第三个视频时 , 会调用接口继续获取新的视频数据
     */
    private fun onScrollListener() {
        // Only SCROLL_STATE_IDLE is handled; onScrolled adds nothing to the base behaviour.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = snapHelper.findSnapView(layoutManager) ?: return
                    val position = recyclerView.getChildAdapterPosition(view)
                    if (currentPosition != position) {
                        // Example: settling on position 4 looks at row 6, which is marked
                        // isPreload only if it exists, was not marked yet and has a video.
                        val prePosition = position + 2
                        if (prePosition < list.size && !list[prePosition].isPreload) {
                            Log.i(tag, "Preload Video!!! position=$prePosition")
                            // An item two ahead with no video is left unmarked; the rest of
                            // the settle handling still runs.
                            if (list[prePosition].info.video != null) {
                                list[prePosition].isPreload = true
                            }
                        }
                        // Notifies only the settled item, with the payload "refresh_player".
                        adapter.notifyItemChanged(position, "refresh_player")
                        //当倒数第三个出现时再可以继续取接口数据
                        if (list.size - 1 - position == 2) {
                            getVideoData(false)
                        }
                    }
                    // These two steps run on every idle settle, even when the page did not change,
                    // so the follow state of the shown row is fetched each time.
                    currentPosition = position
                    getDetails(list[position].infoid, position)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * 关注用户
     */
    private fun followMember(position: Int, isFollowStr: String) {
        // The label decides the call: text equal to "关注" follows the ronghehao id of the row, any
        // other text unfollows it. On success is_focus becomes 1 or 0 by the same test and only
        // the follow part is notified; on failure a toast is shown and the row is left as it was.
        val videoApi = VideoApi()
        if (isFollowStr == "关注") {
            videoApi.follow(list[position].info.ronghehao.id.toString())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseObserver<BaseResp>() {
                    override fun onSuccess(t: BaseResp) {
                        if (isFollowStr == "关注") {
                            list[position].info.is_focus = 1
                        } else {
                            list[position].info.is_focus = 0
                        }
                        adapter.notifyItemChanged(position, "refresh_follow")
                    }

                    override fun onFail(code: Int, msg: String) {
                        Toast.makeText(this@VideoDetailActivity, "关注失败！", Toast.LENGTH_SHORT).show()
                    }
                })
        } else {
            videoApi.unfollow(list[position].info.ronghehao.id.toString())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseObserver<BaseResp>() {
                    override fun onSuccess(t: BaseResp) {
                        if (isFollowStr == "关注") {
                            list[position].info.is_focus = 1
                        } else {
                            list[position].info.is_focus = 0
                        }
                        adapter.notifyItemChanged(position, "refresh_follow")
                    }

                    override fun onFail(code: Int, msg: String) {
                        Toast.makeText(this@VideoDetailActivity, "关注失败！", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    /**
     * 获取视频详情（做关注的特殊处理）
     */
    private fun getDetails(infoid: Int, position: Int) {
        // Fetches the row's detail only to read data.is_focus; sso_token is added after the log
        // line, so the logged JSON holds only info_id.
        val params = HttpParams()
        params.put("info_id", infoid)
        LogUtils2.log("视频详情入参>" + Gson().toJson(params))
        params.put("sso_token", LoginManager.getToken())
        HttpClient.get<String>("https://api.example/v3/ronghehao/infoDetail")
            .tag(this)
            .params(params)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    try {
                        val jsonObject1 = JSONObject(response.body())
                        val datas = jsonObject1.getString("data")
                        val jsonObject2 = JSONObject(datas)
                        val index = jsonObject2.getInt("is_focus")
                        LogUtils2.log("index>>$index")
                        // Any is_focus other than 1, such as 0 or 2, is stored as 0; a body
                        // without data or is_focus throws JSONException, which is logged and
                        // leaves the row unchanged.
                        if (index == 1) {
                            list[position].info.is_focus = 1
                        } else {
                            list[position].info.is_focus = 0
                        }
                        adapter.notifyItemChanged(position, "refresh_follow")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        LogUtils2.log("https://api.example/v3/ronghehao/infoDetail" + "解析失败>" + e.message)
                    }
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    LogUtils2.log("失败$response")
                }
            })
    }

    /**
     * 分享
     */
    private fun share(position: Int) {
        LogUtils2.log("分享bean>" + Gson().toJson(list[position]))
        // The row's thumbnail is used unless it is empty, in which case the first entry of images
        // is used.
        val imgUrl: String = if (!TextUtils.isEmpty(list[position].thumbnail)) {
            list[position].thumbnail
        } else {
            list[position].images[0]
        }
        // The share link carries info.id as id with info_type=video, and the same id is passed to
        // ShareUtils.
        val shareUrl = "https://h5.example/#/pages/news/detail?id=" + list[position].info.id + "&info_type=video"
        ShareUtils.share(
            this,
            list[position].title,
            shareUrl,
            imgUrl,
            list[position].description,
            list[position].info.id.toString()
        ) {
            // Runs as the ShareUtils completion lambda: the local share count goes up by one and
            // only the share part of the item is notified.
            list[position].info.share_num = list[position].info.share_num + 1
            adapter.notifyItemChanged(position, "refresh_share")
        }
    }

    /**
     * 收藏
     */
    private fun collect(id: String, position: Int) {
        // Collect, uncollect, like and unlike share one shape: on success flip the row flag, move
        // its count by one and notify with a matching payload; on failure show only a toast. The
        // position is the one captured when the call started.
        VideoApi().collect(id).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseObserver<BaseResp>() {
                override fun onSuccess(t: BaseResp) {
                    list[position].is_collect = 1
                    list[position].info.collect_num = list[position].info.collect_num + 1
                    adapter.notifyItemChanged(position, "refresh_collect")
                }

                override fun onFail(code: Int, msg: String) {
                    Toast.makeText(this@VideoDetailActivity, "收藏失败！", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * 取消收藏
     */
    private fun uncollect(id: String, position: Int) {
        // Reverses collect: the flag goes to 0 and the count drops by one, so 5 becomes 4.
        VideoApi().uncollect(id).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseObserver<BaseResp>() {
                override fun onSuccess(t: BaseResp) {
                    list[position].is_collect = 0
                    list[position].info.collect_num = list[position].info.collect_num - 1
                    adapter.notifyItemChanged(position, "refresh_collect")
                }

                override fun onFail(code: Int, msg: String) {
                    Toast.makeText(this@VideoDetailActivity, "取消收藏失败！", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * 点赞
     */
    private fun like(id: String, position: Int) {
        // On success sets is_like to 1 and raises like_num by one, so 9 becomes 10.
        VideoApi().like(id).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseObserver<BaseResp>() {
                override fun onSuccess(t: BaseResp) {
                    list[position].is_like = 1
                    list[position].info.like_num = list[position].info.like_num + 1
                    adapter.notifyItemChanged(position, "refresh_like")
                }

                override fun onFail(code: Int, msg: String) {
                    Toast.makeText(this@VideoDetailActivity, "点赞失败！", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * 取消点赞
     */
    private fun unlike(id: String, position: Int) {
        // On success sets is_like to 0 and lowers like_num by one.
        VideoApi().unlike(id).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseObserver<BaseResp>() {
                override fun onSuccess(t: BaseResp) {
                    list[position].is_like = 0
                    list[position].info.like_num = list[position].info.like_num - 1
                    adapter.notifyItemChanged(position, "refresh_like")
                }

                override fun onFail(code: Int, msg: String) {
                    Toast.makeText(this@VideoDetailActivity, "取消点赞失败！", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * 隐藏评论的EditText
     */
    private fun hideComment() {
        // Hides both the input bar and the dismiss view, then closes the keyboard of the edit
        // text's window.
        commentLayout.visibility = View.GONE
        dismissCommentLayout.visibility = View.GONE
        inputMethodManager.hideSoftInputFromWindow(commentEdit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 显示评论的EditText
     */
    private fun showComment() {
        // The dismiss view is shown with the bar so that a tap on it reaches onClick and calls
        // hideComment; focus is requested before the keyboard is asked for.
        commentLayout.visibility = View.VISIBLE
        dismissCommentLayout.visibility = View.VISIBLE
        commentEdit.requestFocus()
        inputMethodManager.showSoftInput(commentEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    //获取视频详情
    private fun getVideoData(isLoad: Boolean) {
        // The first page is requested by the intent's video id and later pages by the section_id
        // of row 0; both pass 1 and randomCode. A failed first page shows the server message,
        // while a failed later page fails silently.
        val videoApi = VideoApi()
        if (isLoad) {
            videoApi.getVideoDetail(videoId, 1, randomCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseObserver<VideoDetailResp>() {
                    override fun onSuccess(resp: VideoDetailResp) {
                        LogUtils2.log("视频详情2>" + Gson().toJson(resp.data))
                        getVideoListSuccess(true, resp)
                    }

                    override fun onFail(code: Int, msg: String) {
                        ToastUtils.showShort(msg)
                    }

                })
        } else {
            videoApi.getVideoDetail(list[0].section_id.toString(), 1, randomCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseObserver<VideoDetailResp>() {
                    override fun onSuccess(resp: VideoDetailResp) {
                        LogUtils2.log("视频详情1>" + Gson().toJson(resp))
                        getVideoListSuccess(false, resp)
                    }

                    override fun onFail(code: Int, msg: String) {}
                })
        }
    }

    private fun getVideoListSuccess(isLoad: Boolean, resp: VideoDetailResp) {
        // The first row is logged before anything is added, only when list_rows has one.
        if (resp.data.list_rows.isNotEmpty()) {
            LogUtils2.log("小视频第一个视频>" + Gson().toJson(resp.data.list_rows[0]))
        }
        // New rows are appended after the existing ones, so later pages extend the feed instead of
        // replacing it.
        list.addAll(resp.data.list_rows) //刷新列表数据
        adapter.notifyDataSetChanged()
        if (isLoad) {
            // On the first page only, rows are marked for preload starting at 0: row 0 always,
            // then rows 1 and 2 while each exists and has a video. Example: with five rows where
            // row 1 has no video, only row 0 is marked.
            var prePosition = 0
            while (prePosition < 3) {
                Log.i(tag, "i=$prePosition")
                list[prePosition].isPreload = true
                if (prePosition == 2) break
                if (prePosition + 1 >= list.size) break
                if (list[prePosition + 1].info.video == null) break
                prePosition++
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    private val holder: VideoDetailAdapter.ItemViewHolder?
        get() {
            // Uses child 0 of the layout manager, the first attached view, and returns null when
            // no view is attached or its holder is not an ItemViewHolder.
            val itemView = layoutManager.getChildAt(0) ?: return null
            val holder = recyclerView.getChildViewHolder(itemView)
            return if (holder is VideoDetailAdapter.ItemViewHolder) {
                holder
            } else null
        }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.video_detail_close -> finish()
            R.id.video_detail_menu -> {
                // Shares the snapped page, or does nothing if no view is snapped.
                val view = snapHelper.findSnapView(layoutManager) ?: return
                share(recyclerView.getChildAdapterPosition(view))
            }
            R.id.video_detail_comment_send -> {
                // Posts to the row stored by onCommentInput, with the current text of the edit
                // field.
                val id = list[commentPos].infoid.toString()
                sendComment(id, commentEdit.text.toString())
            }
            R.id.video_detail_dismiss_comment_layout -> hideComment()
        }
    }

    /**
     * 发表评论
     */
    private fun sendComment(id: String, content: String) {
        // Checks login again; on success a toast is shown and the input closes, on failure only a
        // toast is shown.
        if (!LoginManager.isLogin()) {
            ActivityLauncher.open(Intent(this, LoginActivity::class.java))
            return
        }
        VideoApi().comment(id, "0", content)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseObserver<BaseResp>() {
                override fun onSuccess(t: BaseResp) {
                    Toast.makeText(this@VideoDetailActivity, "发表评论成功！", Toast.LENGTH_SHORT).show()
                    hideComment()
                }

                override fun onFail(code: Int, msg: String) {
                    Toast.makeText(this@VideoDetailActivity, "发表评论失败！", Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Pauses the player of the first attached item unless CommentActivity was just opened; in
        // that case the flag is used up and playback goes on.
        val holder = holder
        if (holder != null) {
            if (!isOpenComment) {
                val player = holder.getPlayerView().player
                player?.pause()
            } else {
                isOpenComment = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val holder = holder
        if (holder != null) {
            // The player is started only when the item's cover view is hidden and the player is
            // not already playing.
            if (holder.getCoverView().visibility == View.GONE || holder.getCoverView().visibility == View.INVISIBLE) {
                if (!holder.getPlayerView().player?.isPlaying!!) {
                    holder.getPlayerView().player?.play()
                }
            }
        }
        // Shows the share toast once and clears the flag.
        if (isReadyShare) {
            Toast.makeText(this, "分享成功！", Toast.LENGTH_SHORT).show()
            isReadyShare = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the pool and stopping the manager happen only when initData had reset a
        // background player; clear and the float view release always run.
        if (isPlayingBroadcast) {
            PlayerPool.getInstance().release()
            VideoPlayerManager.getInstance().stop()
        }
        VideoPlayerManager.getInstance().clear()
        floatUtil.release()
    }

    companion object {
        /**
         * Intent extra keys read by initLogic.
         */
        const val VIDEO_ID: String= "video_id"
        const val VIDEO_SHOW_TYPE: String = "video_show_type"
    }
}
