/*
 * Wraps a page of comments in data.list_rows; each row gives the comment text, the commenter's
 * nickname and avatar, and the creation time, all strings read through getters only.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;
import java.util.List;

/**
 * One page of the comments on a piece of content ({@code data.list_rows}), newest first.
 */
public class CommentListResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null, not empty, if the reply has no list_rows, so check it before iterating.
         */
        private List<ListRowsBean> list_rows;

        public List<ListRowsBean> getList_rows() {
            return list_rows;
        }

        public static class ListRowsBean {
            private String content;
            private String nickname;
            private String avatar;
            /**
             * Kept as a string, so the time appears in whatever form the server formats it;
             * nothing here parses it.
             */
            private String create_time;

            public String getContent() {
                return content;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
