package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

/**
 * One page of articles and videos of the subscribed accounts ("融合号").
 */
public class RongHeHaoSubscribeResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListRowsBean> list_rows;

        public List<ListRowsBean> getList_rows() {
            return list_rows;
        }

        public static class ListRowsBean {
            private int id;
            private String title;
            private String app_target_url;
            private String thumbnail;
            private String thumb;
            private int is_like;
            private int is_collect;
            private RonghehaoBean ronghehao;
            private VideoBean video;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getApp_target_url() {
                return app_target_url;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getThumb() {
                return thumb;
            }

            public int getIs_like() {
                return is_like;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public RonghehaoBean getRonghehao() {
                return ronghehao;
            }

            public VideoBean getVideo() {
                return video;
            }

            public static class RonghehaoBean {
                private String name;
                private String desc;

                public String getName() {
                    return name;
                }

                public String getDesc() {
                    return desc;
                }
            }

            public static class VideoBean {
                private String video;

                public String getVideo() {
                    return video;
                }
            }
        }
    }
}
