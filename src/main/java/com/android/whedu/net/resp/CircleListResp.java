/*
 * Carries the hot circle posts as a list under data, with setters on the response and on each
 * post, so the objects can also be built or changed in memory after parsing.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;
import java.util.List;

/**
 * Hot posts of the circles.
 */
public class CircleListResp extends BaseResp {
    private List<listsBean> data;

    public List<listsBean> getData() {
        return data;
    }

    public void setData(List<listsBean> data) {
        this.data = data;
    }

    /**
     * One post: id, title, cover image, the address of its detail page and its comment count.
     * comment_num is an int, so a missing count reads as 0, not null, and cannot be told apart
     * from a real 0.
     */
    public static class listsBean {
        private int id;
        private String title;
        private String image;
        private String detail_url;
        private int comment_num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }
    }
}
