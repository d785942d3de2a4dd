/*
 * Models a reply whose payload is a list of pages, each with its own list of entries.
 * PageFeatureListResp holds a DataBean, the DataBean holds a List<PagesBean> in a field also named
 * data, and each PagesBean holds a List<nextlistBean>. Besides the payload, this class holds msg
 * and time strings of its own. Members only store and return values, and numeric fields are
 * primitive ints, so unset numbers read as 0 rather than null.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.io.Serializable;
import java.util.List;

public class PageFeatureListResp extends BaseResp {

    private DataBean data;
    /**
     * msg and time are declared on this class itself, and getMsg and getTime return these fields.
     */
    private String msg;
    private String time;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Wraps the page list in a field also named data, so callers reach the list with
     * resp.getData().getData(), and either step can return null.
     */
    public static class DataBean {
        private List<PagesBean> data;

        public List<PagesBean> getData() {
            return data;
        }

        public void setData(List<PagesBean> data) {
            this.data = data;
        }

        /**
         * One page entry. id and type are ints that read as 0 when unset, and type_text and
         * status_text are separate Strings that nothing here derives from type or keeps in step
         * with it.
         */
        public static class PagesBean {

            /**
             * The page has app_more_content_url, while each entry in its list has its own
             * app_target_url.
             */
            private String app_more_content_url;
            private String description;
            private int id;
            private String name;
            private String status_text;
            private int type;
            private String type_text;
            /**
             * Entries of this page. The setter stores the caller's list reference, so later
             * changes to that list show through getList.
             */
            private List<nextlistBean> list;

            public String getApp_more_content_url() {
                return app_more_content_url;
            }


            public String getDescription() {
                return description;
            }


            public int getId() {
                return id;
            }


            public String getName() {
                return name;
            }


            public String getStatus_text() {
                return status_text;
            }


            public int getType() {
                return type;
            }


            public String getType_text() {
                return type_text;
            }


            public List<nextlistBean> getList() {
                return list;
            }

            public void setApp_more_content_url(String app_more_content_url) {
                this.app_more_content_url = app_more_content_url;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setType_text(String type_text) {
                this.type_text = type_text;
            }

            public void setList(List<nextlistBean> list) {
                this.list = list;
            }

        }
    }

    /**
     * Declared as a non-static inner class, so each instance is bound to an enclosing
     * PageFeatureListResp. Creating one needs that outer instance, as in resp.new nextlistBean().
     * It also implements Serializable.
     */
    public class nextlistBean implements Serializable {

        private String app_target_url;
        private String description;
        private int feature_content_id;
        private int featureid;
        private String format_time;
        private String imagetype;
        /**
         * featureid, feature_content_id and infoid are separate ints, and an unset one reads as 0.
         */
        private int infoid;
        private int is_in_whitelist;
        private int is_stick;
        /**
         * publishtime and format_time are both kept as Strings, and no conversion happens here.
         */
        private String publishtime;
        private String thumb;
        private String title;
        private int type;

        public String getApp_target_url() {
            return app_target_url;
        }


        public String getDescription() {
            return description;
        }


        public int getFeature_content_id() {
            return feature_content_id;
        }


        public int getFeatureid() {
            return featureid;
        }


        public String getFormat_time() {
            return format_time;
        }


        public String getImagetype() {
            return imagetype;
        }


        public int getInfoid() {
            return infoid;
        }


        public int getIs_in_whitelist() {
            return is_in_whitelist;
        }


        public int getIs_stick() {
            return is_stick;
        }


        public String getPublishtime() {
            return publishtime;
        }


        public String getThumb() {
            return thumb;
        }


        public String getTitle() {
            return title;
        }


        public int getType() {
            return type;
        }

        public void setApp_target_url(String app_target_url) {
            this.app_target_url = app_target_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFeature_content_id(int feature_content_id) {
            this.feature_content_id = feature_content_id;
        }

        public void setFeatureid(int featureid) {
            this.featureid = featureid;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        public void setImagetype(String imagetype) {
            this.imagetype = imagetype;
        }

        public void setInfoid(int infoid) {
            this.infoid = infoid;
        }

        public void setIs_in_whitelist(int is_in_whitelist) {
            this.is_in_whitelist = is_in_whitelist;
        }

        public void setIs_stick(int is_stick) {
            this.is_stick = is_stick;
        }

        public void setPublishtime(String publishtime) {
            this.publishtime = publishtime;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
