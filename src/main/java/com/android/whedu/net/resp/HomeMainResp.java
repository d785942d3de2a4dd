/*
 * Holds a response as nested plain objects: HomeMainResp carries one DataBean, which carries
 * paging counters and a list of ListRowsBean rows; each row may carry one InfoBean, and an
 * InfoBean may carry one RonghehaoBean. Every accessor only reads or writes its own field, with no
 * check, conversion or copy, so whatever fills these objects decides every value. Unset int and
 * long fields read as 0 and unset references as null, so a 0 cannot be told apart from a value
 * never set. No method calls another, and the only order needed is that a value be set before it
 * is read.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

/**
 * Adds only the data field to whatever BaseResp declares; the two are filled and read
 * independently.
 */
public class HomeMainResp  extends BaseResp {

    /**
     * Stays null until setData is called, and getData hands it back as is, so callers must check
     * it before reaching into the paging counters or rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The counters and the row list are set one by one, so nothing keeps the size of list_rows in
     * line with page_size or total_size.
     */
    public static class DataBean {
        private int curr_page;
        /**
         * Held as an int, not a boolean, so callers test its numeric value; it is stored as given
         * and never derived from curr_page and total_page.
         */
        private int has_next;
        private int page_size;
        private int total_page;
        /**
         * Nothing derives total_page from total_size and page_size: with total_size 45 and
         * page_size 10 a consistent total_page would be 5, but this class keeps whatever number is
         * set.
         */
        private int total_size;
        /**
         * May be null if never set, and may be empty; callers should handle both before iterating.
         */
        private List<ListRowsBean> list_rows;

        public int getCurr_page() {
            return curr_page;
        }

        public int getHas_next() {
            return has_next;
        }

        public int getPage_size() {
            return page_size;
        }

        public int getTotal_page() {
            return total_page;
        }

        public int getTotal_size() {
            return total_size;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through it changes this bean.
         */
        public List<ListRowsBean> getList_rows() {
            return list_rows;
        }

        public void setCurr_page(int curr_page) {
            this.curr_page = curr_page;
        }

        public void setHas_next(int has_next) {
            this.has_next = has_next;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setTotal_size(int total_size) {
            this.total_size = total_size;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setList_rows(List<ListRowsBean> list_rows) {
            this.list_rows = list_rows;
        }

        /**
         * Each row carries its own title, url, images and publish time beside an optional
         * InfoBean; nothing ties these to the same-named fields of info, since each is set on its
         * own.
         */
        public static class ListRowsBean {
            private String description;
            /**
             * Typed as Object, so a caller must check its runtime type before casting; featureid
             * is a separate int that is not derived from it.
             */
            private Object feature;
            private String format_time;
            private int id;
            private int image_shape_type;
            private String imagetype;
            /**
             * Null unless setInfo is called, so code reading the nested detail must check it
             * first.
             */
            private InfoBean info;
            private int infoid;
            private String infotype;
            /**
             * An int rather than a boolean, so callers compare its numeric value.
             */
            private int is_stick;
            private int pageid;
            /**
             * A String, so any arithmetic or comparison on the price needs the caller to parse it
             * first.
             */
            private String product_price;
            /**
             * An int here but a long in InfoBean; an int holds at most 2147483647, so a larger
             * value fits in InfoBean.publishtime but not in this field.
             */
            private int publishtime;
            /**
             * The day, month and year parts are separate Strings that are set on their own and
             * never computed from publishtime here.
             */
            private String publishtime_D;
            private String publishtime_M;
            private String publishtime_Y;
            private int section_content_id;
            private int section_id;
            private String type;
            private String url;
            private String app_target_url;
            private String title;
            private int featureid;
            /**
             * A list of Strings, while InfoBean.images is one String, so the same name needs
             * different handling at the two levels.
             */
            private List<String> images;

            public String getApp_target_url() {
                return app_target_url;
            }

            public void setApp_target_url(String app_target_url) {
                this.app_target_url = app_target_url;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Returns whatever object was set, or null, with no cast.
             */
            public Object getFeature() {
                return feature;
            }

            public String getFormat_time() {
                return format_time;
            }

            public int getId() {
                return id;
            }

            public int getImage_shape_type() {
                return image_shape_type;
            }

            public String getImagetype() {
                return imagetype;
            }

            /**
             * Returns null when no detail was set.
             */
            public InfoBean getInfo() {
                return info;
            }

            public int getInfoid() {
                return infoid;
            }

            public String getInfotype() {
                return infotype;
            }

            public int getIs_stick() {
                return is_stick;
            }

            public int getPageid() {
                return pageid;
            }

            public String getProduct_price() {
                return product_price;
            }

            public int getPublishtime() {
                return publishtime;
            }

            public String getPublishtime_D() {
                return publishtime_D;
            }

            public String getPublishtime_M() {
                return publishtime_M;
            }

            public String getPublishtime_Y() {
                return publishtime_Y;
            }

            public int getSection_content_id() {
                return section_content_id;
            }

            public int getSection_id() {
                return section_id;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public int getFeatureid() {
                return featureid;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<String> getImages() {
                return images;
            }

            public String getTitle() {
                return title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Accepts any object, including null, with no type check.
             */
            public void setFeature(Object feature) {
                this.feature = feature;
            }

            public void setFormat_time(String format_time) {
                this.format_time = format_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage_shape_type(int image_shape_type) {
                this.image_shape_type = image_shape_type;
            }

            public void setImagetype(String imagetype) {
                this.imagetype = imagetype;
            }

            public void setInfo(InfoBean info) {
                this.info = info;
            }

            public void setInfoid(int infoid) {
                this.infoid = infoid;
            }

            public void setInfotype(String infotype) {
                this.infotype = infotype;
            }

            public void setIs_stick(int is_stick) {
                this.is_stick = is_stick;
            }

            public void setPageid(int pageid) {
                this.pageid = pageid;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            /**
             * Takes an int, so a long value must be narrowed by the caller before it is passed in.
             */
            public void setPublishtime(int publishtime) {
                this.publishtime = publishtime;
            }

            public void setPublishtime_D(String publishtime_D) {
                this.publishtime_D = publishtime_D;
            }

            public void setPublishtime_M(String publishtime_M) {
                this.publishtime_M = publishtime_M;
            }

            public void setPublishtime_Y(String publishtime_Y) {
                this.publishtime_Y = publishtime_Y;
            }

            public void setSection_content_id(int section_content_id) {
                this.section_content_id = section_content_id;
            }

            public void setSection_id(int section_id) {
                this.section_id = section_id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setFeatureid(int featureid) {
                this.featureid = featureid;
            }

            /**
             * Stores the given reference; the list is not copied.
             */
            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Holds the detail for one row; its time fields are longs, and several id lists
             * (channel_ids, check_user_ids, feature_ids, platform_ids, section_ids) are single
             * Strings, so any splitting into separate ids is left to callers.
             */
            public static class InfoBean {
                private String author;
                private int cal_rank;
                /**
                 * One String rather than a list; no parsing of it happens in this class.
                 */
                private String channel_ids;
                private int check_state;
                private String check_user_ids;
                private String checker;
                /**
                 * A long, like createtime, deletetime, publishtime and updatetime, so these fields
                 * hold values wider than an int.
                 */
                private long checktime;
                private int collect_num;
                private int comment_num;
                private long createtime;
                private long deletetime;
                /**
                 * Typed as Object, so its runtime type must be checked before use.
                 */
                private Object desc;
                private int edit_user_id;
                private String editor;
                private String feature_ids;
                private int id;
                private String image_type;
                /**
                 * A single String here, unlike the List of Strings in ListRowsBean.images.
                 */
                private String images;
                /**
                 * Held as ints, like is_hot and is_top below, so callers test their numeric
                 * values.
                 */
                private int is_delete;
                private int is_hot;
                private int is_top;
                private int like_num;
                private int next_num;
                private int parent_id;
                private String platform_ids;
                private String proofreader;
                private long publishtime;
                private int read_num;
                private String remark;
                private String reporter;
                /**
                 * The nested object and ronghehao_id below are set separately; nothing checks that
                 * ronghehao.getId() matches ronghehao_id, and either may be set without the other.
                 */
                private RonghehaoBean ronghehao;
                private int ronghehao_id;
                private String section_ids;
                private String source;
                private int special_num;
                private String special_words;
                private int state;
                private String thumb;
                private String title;
                private int type;
                private long updatetime;
                private String url;
                private int user_id;
                /**
                 * Typed as Object, so callers must check its runtime type before casting.
                 */
                private Object video;
                private int video_collection_status;
                private int weigh;
                /**
                 * May be null if never set; callers should check before iterating.
                 */
                private List<String> tags;

                public String getAuthor() {
                    return author;
                }

                public int getCal_rank() {
                    return cal_rank;
                }

                public String getChannel_ids() {
                    return channel_ids;
                }

                public int getCheck_state() {
                    return check_state;
                }

                public String getCheck_user_ids() {
                    return check_user_ids;
                }

                public String getChecker() {
                    return checker;
                }

                public long getChecktime() {
                    return checktime;
                }

                public int getCollect_num() {
                    return collect_num;
                }

                public int getComment_num() {
                    return comment_num;
                }

                public long getCreatetime() {
                    return createtime;
                }

                public long getDeletetime() {
                    return deletetime;
                }

                /**
                 * Returns whatever object was set, or null.
                 */
                public Object getDesc() {
                    return desc;
                }

                public int getEdit_user_id() {
                    return edit_user_id;
                }

                public String getEditor() {
                    return editor;
                }

                public String getFeature_ids() {
                    return feature_ids;
                }

                public int getId() {
                    return id;
                }

                public String getImage_type() {
                    return image_type;
                }

                /**
                 * Returns the single String as stored; no splitting is done here.
                 */
                public String getImages() {
                    return images;
                }

                public int getIs_delete() {
                    return is_delete;
                }

                public int getIs_hot() {
                    return is_hot;
                }

                public int getIs_top() {
                    return is_top;
                }

                public int getLike_num() {
                    return like_num;
                }

                public int getNext_num() {
                    return next_num;
                }

                public int getParent_id() {
                    return parent_id;
                }

                public String getPlatform_ids() {
                    return platform_ids;
                }

                public String getProofreader() {
                    return proofreader;
                }

                public long getPublishtime() {
                    return publishtime;
                }

                public int getRead_num() {
                    return read_num;
                }

                public String getRemark() {
                    return remark;
                }

                public String getReporter() {
                    return reporter;
                }

                /**
                 * Returns null when no nested object was set.
                 */
                public RonghehaoBean getRonghehao() {
                    return ronghehao;
                }

                public int getRonghehao_id() {
                    return ronghehao_id;
                }

                public String getSection_ids() {
                    return section_ids;
                }

                public String getSource() {
                    return source;
                }

                public int getSpecial_num() {
                    return special_num;
                }

                public String getSpecial_words() {
                    return special_words;
                }

                public int getState() {
                    return state;
                }

                /**
                 * Returns the stored list itself, so changes through it alter this bean.
                 */
                public List<String> getTags() {
                    return tags;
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

                public long getUpdatetime() {
                    return updatetime;
                }

                public String getUrl() {
                    return url;
                }

                public int getUser_id() {
                    return user_id;
                }

                /**
                 * Returns the stored object as is, with no cast.
                 */
                public Object getVideo() {
                    return video;
                }

                public int getVideo_collection_status() {
                    return video_collection_status;
                }

                public int getWeigh() {
                    return weigh;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public void setCal_rank(int cal_rank) {
                    this.cal_rank = cal_rank;
                }

                public void setChannel_ids(String channel_ids) {
                    this.channel_ids = channel_ids;
                }

                public void setCheck_state(int check_state) {
                    this.check_state = check_state;
                }

                public void setCheck_user_ids(String check_user_ids) {
                    this.check_user_ids = check_user_ids;
                }

                public void setChecker(String checker) {
                    this.checker = checker;
                }

                public void setChecktime(long checktime) {
                    this.checktime = checktime;
                }

                public void setCollect_num(int collect_num) {
                    this.collect_num = collect_num;
                }

                public void setComment_num(int comment_num) {
                    this.comment_num = comment_num;
                }

                public void setCreatetime(long createtime) {
                    this.createtime = createtime;
                }

                public void setDeletetime(long deletetime) {
                    this.deletetime = deletetime;
                }

                public void setDesc(Object desc) {
                    this.desc = desc;
                }

                public void setEdit_user_id(int edit_user_id) {
                    this.edit_user_id = edit_user_id;
                }

                public void setEditor(String editor) {
                    this.editor = editor;
                }

                public void setFeature_ids(String feature_ids) {
                    this.feature_ids = feature_ids;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImage_type(String image_type) {
                    this.image_type = image_type;
                }

                /**
                 * Takes one String, unlike ListRowsBean.setImages, which takes a List.
                 */
                public void setImages(String images) {
                    this.images = images;
                }

                public void setIs_delete(int is_delete) {
                    this.is_delete = is_delete;
                }

                public void setIs_hot(int is_hot) {
                    this.is_hot = is_hot;
                }

                public void setIs_top(int is_top) {
                    this.is_top = is_top;
                }

                public void setLike_num(int like_num) {
                    this.like_num = like_num;
                }

                public void setNext_num(int next_num) {
                    this.next_num = next_num;
                }

                public void setParent_id(int parent_id) {
                    this.parent_id = parent_id;
                }

                public void setPlatform_ids(String platform_ids) {
                    this.platform_ids = platform_ids;
                }

                public void setProofreader(String proofreader) {
                    this.proofreader = proofreader;
                }

                public void setPublishtime(long publishtime) {
                    this.publishtime = publishtime;
                }

                public void setRead_num(int read_num) {
                    this.read_num = read_num;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setReporter(String reporter) {
                    this.reporter = reporter;
                }

                /**
                 * Does not update ronghehao_id; the two must be set separately if both are wanted.
                 */
                public void setRonghehao(RonghehaoBean ronghehao) {
                    this.ronghehao = ronghehao;
                }

                public void setRonghehao_id(int ronghehao_id) {
                    this.ronghehao_id = ronghehao_id;
                }

                public void setSection_ids(String section_ids) {
                    this.section_ids = section_ids;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setSpecial_num(int special_num) {
                    this.special_num = special_num;
                }

                public void setSpecial_words(String special_words) {
                    this.special_words = special_words;
                }

                public void setState(int state) {
                    this.state = state;
                }

                /**
                 * Stores the given reference without copying it.
                 */
                public void setTags(List<String> tags) {
                    this.tags = tags;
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

                public void setUpdatetime(long updatetime) {
                    this.updatetime = updatetime;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setVideo(Object video) {
                    this.video = video;
                }

                public void setVideo_collection_status(int video_collection_status) {
                    this.video_collection_status = video_collection_status;
                }

                public void setWeigh(int weigh) {
                    this.weigh = weigh;
                }

                /**
                 * Holds an int id and two Strings; id reads 0 and the Strings read null until set.
                 */
                public static class RonghehaoBean {
                    private int id;
                    private String image;
                    private String name;

                    public int getId() {
                        return id;
                    }

                    public String getImage() {
                        return image;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    public void setName(String name) {
                        // Stores the value as given; null is accepted.
                        this.name = name;
                    }
                }
            }
        }
    }
}
