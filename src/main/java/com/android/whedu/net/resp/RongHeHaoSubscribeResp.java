/*
 * Parses a page of articles from followed accounts into list_rows; each row carries its id, title,
 * two image fields, the app link, like and collect flags, the publishing account as a
 * RonghehaoBean and an optional VideoBean. Only the like and collect flags have setters, so those
 * are the values meant to change in memory after parsing.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the articles of the followed accounts: data.list_rows.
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
            private String thumb;
            /**
             * thumb and thumbnail are two distinct image fields, kept as the server sends them;
             * neither falls back to the other here.
             */
            private String thumbnail;
            private String app_target_url;
            /**
             * Int flag; setIs_like and setIs_collect change the row in place and touch no other
             * field.
             */
            private int is_like;
            private int is_collect;
            /**
             * Null when the reply has no ronghehao object; read its name and desc only after a
             * null check.
             */
            private RonghehaoBean ronghehao;
            /**
             * Null for an article without a video. The nested VideoBean type is also the type of
             * TouTiaoListResp's video field, so changing its fields changes parsing there too.
             */
            private VideoBean video;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getApp_target_url() {
                return app_target_url;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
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

            /** Also held by MenuPageResp's serializable beans. */
            public static class VideoBean implements Serializable {
                /**
                 * The video's address; thumb below is its cover picture, separate from the row's
                 * own thumb and thumbnail.
                 */
                private String video;
                private String thumb;

                public String getVideo() {
                    return video;
                }

                public String getThumb() {
                    return thumb;
                }
            }
        }
    }
}
