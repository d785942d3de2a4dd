/*
 * Carries the live section's channels as a list under data; each DataBean pairs a stream url with
 * a display name, an id, a type flag and two image fields. Every field has a setter, so entries
 * can be edited after parsing.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;
import java.util.List;

/**
 * TV channels of the live section: stream url, type (1 = radio, shows its image) and image.
 */
public class LiveRongHeHaoListResp extends BaseResp {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String url;
        /**
         * Per the class comment, 1 marks a radio channel whose image is shown; an absent value
         * reads as 0, the same as any other non-1 type.
         */
        private int isType;
        private String images;
        /**
         * thumb is a separate image field from images; both are raw address strings, and nothing
         * here picks one over the other.
         */
        private String thumb;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIsType() {
            return isType;
        }

        public void setIsType(int isType) {
            this.isType = isType;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
