/*
 * Models a paged list reply as nested plain holders: MoreZhuanTiResp carries one DataBean, the
 * DataBean carries paging counters and a list of ListRowsBean rows, each row may carry an InfoBean
 * with a fuller record, and that record may carry a RonghehaoBean. Data flows only downward
 * through getters, so reading a nested value means walking data, then list_rows, then a row, then
 * info, then ronghehao, and each step can return null. Every numeric field is a boxed Integer, so
 * any number may be null. No member here computes, validates or copies anything: setters store
 * what they are given, and list setters keep the caller's list object.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

/**
 * Adds a single payload field to BaseResp; no member here reads or changes anything BaseResp
 * declares.
 */
public class MoreZhuanTiResp extends BaseResp {

    /**
     * Stays null until setData is called, so callers must check getData() before reading paging
     * values or rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page descriptor plus the rows of one page. The counters are stored exactly as set, and
     * nothing here checks that curr_page lies within total_page or that list_rows holds at most
     * page_size entries.
     */
    public static class DataBean {
        /**
         * Boxed Integer rather than int: a counter that was never set reads as null, and assigning
         * it to an int, as in int p = getCurr_page(), throws NullPointerException.
         */
        private Integer curr_page;
        /**
         * has_next is an Integer, not a boolean, and no method here maps it to true or false, so
         * callers compare it themselves and must handle null.
         */
        private Integer has_next;
        private Integer page_size;
        private Integer total_page;
        private Integer total_size;
        /**
         * Rows of the page. The field may be null as well as empty, and setList_rows stores the
         * given list reference, so later changes to that list show through getList_rows.
         */
        private List<ListRowsBean> list_rows;

        public Integer getCurr_page() {
            return curr_page;
        }


        public Integer getHas_next() {
            return has_next;
        }


        public Integer getPage_size() {
            return page_size;
        }

        public Integer getTotal_page() {
            return total_page;
        }

        public Integer getTotal_size() {
            return total_size;
        }

        public List<ListRowsBean> getList_rows() {
            return list_rows;
        }

        /**
         * Setters do no range checks, so a negative or out-of-range page number is stored as
         * given.
         */
        public void setCurr_page(Integer curr_page) {
            this.curr_page = curr_page;
        }

        public void setHas_next(Integer has_next) {
            this.has_next = has_next;
        }

        public void setPage_size(Integer page_size) {
            this.page_size = page_size;
        }

        public void setTotal_page(Integer total_page) {
            this.total_page = total_page;
        }

        public void setTotal_size(Integer total_size) {
            this.total_size = total_size;
        }

        public void setList_rows(List<ListRowsBean> list_rows) {
            this.list_rows = list_rows;
        }
    }

    /**
     * One entry of list_rows. It is declared directly inside MoreZhuanTiResp, not inside DataBean,
     * so it is named MoreZhuanTiResp.ListRowsBean. It holds a short summary itself and,
     * optionally, a fuller record in info.
     */
    public static class ListRowsBean {

        private String description;
        /**
         * feature_content_id, featureid and infoid are independent Integers. Nothing here ties
         * infoid to info.getId(), so the two can disagree, or one can be null while the other is
         * set.
         */
        private Integer feature_content_id;
        private Integer featureid;
        /**
         * format_time and publishtime are both text in a row, whereas InfoBean holds publishtime
         * as an Integer; any conversion between them is left to callers.
         */
        private String format_time;
        private String imagetype;
        /**
         * Nested full record, null when never set.
         */
        private InfoBean info;
        private Integer infoid;
        /**
         * is_in_whitelist and is_stick are Integer flags with no boolean view. Compare them with
         * equals, or unbox them only after a null check.
         */
        private Integer is_in_whitelist;
        private Integer is_stick;
        private String publishtime;
        private String title;
        /**
         * A row's images field is a List<String>, while InfoBean.images is a single String. They
         * are separate fields with no conversion between them.
         */
        private List<String> images;

        public String getDescription() {
            return description;
        }

        public Integer getFeature_content_id() {
            return feature_content_id;
        }

        public Integer getFeatureid() {
            return featureid;
        }

        public String getFormat_time() {
            return format_time;
        }

        public String getImagetype() {
            return imagetype;
        }

        /**
         * Returns the nested record as stored, so a chained call such as getInfo().getTitle()
         * needs a null check on the first step.
         */
        public InfoBean getInfo() {
            return info;
        }

        public Integer getInfoid() {
            return infoid;
        }

        public Integer getIs_in_whitelist() {
            return is_in_whitelist;
        }

        public Integer getIs_stick() {
            return is_stick;
        }

        public String getPublishtime() {
            return publishtime;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getImages() {
            return images;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFeature_content_id(Integer feature_content_id) {
            this.feature_content_id = feature_content_id;
        }

        public void setFeatureid(Integer featureid) {
            this.featureid = featureid;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        public void setImagetype(String imagetype) {
            this.imagetype = imagetype;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setInfoid(Integer infoid) {
            this.infoid = infoid;
        }

        public void setIs_in_whitelist(Integer is_in_whitelist) {
            this.is_in_whitelist = is_in_whitelist;
        }

        public void setIs_stick(Integer is_stick) {
            this.is_stick = is_stick;
        }

        public void setPublishtime(String publishtime) {
            this.publishtime = publishtime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Stores the given list reference, so the row and the caller share the same list.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * Full record attached to a row and nested inside ListRowsBean, so it is named
         * MoreZhuanTiResp.ListRowsBean.InfoBean. Like the other types here, it only stores and
         * returns each field.
         */
        public static class InfoBean {

            private Integer admin_edit_user_id;
            private String author;
            private Integer cal_rank;
            /**
             * channel_ids, check_user_ids, feature_ids, platform_ids and section_ids are single
             * Strings. No method here splits them into separate ids.
             */
            private String channel_ids;
            private Integer check_state;
            private String check_user_ids;
            private String checker;
            /**
             * checktime, createtime, publishtime and updatetime are Integers, unlike the String
             * publishtime of the row that holds this record. Their unit or format is not
             * interpreted here.
             */
            private Integer checktime;
            /**
             * collect_num, comment_num, like_num, read_num and special_num are boxed counters.
             * None is incremented or checked here, and any may be null.
             */
            private Integer collect_num;
            private Integer comment_num;
            private Integer createtime;
            /**
             * deletetime, special_words and video are typed Object, so a value comes back only as
             * Object, and callers must test its runtime type before casting.
             */
            private Object deletetime;
            private String desc;
            private Integer edit_user_id;
            private String editor;
            private String feature_ids;
            /**
             * Id of this record, separate from the row's infoid; nothing here keeps the two equal.
             */
            private Integer id;
            private String image_type;
            /**
             * A single String, unlike the List<String> in ListRowsBean.images.
             */
            private String images;
            /**
             * is_crawler, is_delete, is_hot and is_top are Integer flags. The setters accept any
             * value, including null, so what each value means is decided by callers.
             */
            private Integer is_crawler;
            private Integer is_delete;
            private Integer is_hot;
            private Integer is_top;
            private Integer like_num;
            private Integer next_num;
            private Integer parent_id;
            private String platform_ids;
            private String proofreader;
            private Integer publishtime;
            private Integer read_num;
            private String remark;
            private String reporter;
            /**
             * ronghehao holds a nested RonghehaoBean, and ronghehao_id holds an id on its own.
             * Each has its own setter, so changing one does not update the other.
             */
            private RonghehaoBean ronghehao;
            private Integer ronghehao_id;
            private String section_ids;
            private String source;
            private Integer special_num;
            private Object special_words;
            /**
             * state and check_state are separate Integers, and no allowed values are defined for
             * them here.
             */
            private Integer state;
            private String tags;
            private String thumb;
            /**
             * Distinct from ListRowsBean.title; setting one leaves the other unchanged.
             */
            private String title;
            private Integer type;
            private Integer updatetime;
            private String url;
            private Integer user_id;
            private Object video;
            private Integer video_collection_status;
            private Integer video_is_login;
            /**
             * weigh and cal_rank are Integers stored as given; nothing in this file orders records
             * by them.
             */
            private Integer weigh;

            public Integer getAdmin_edit_user_id() {
                return admin_edit_user_id;
            }


            public String getAuthor() {
                return author;
            }


            public Integer getCal_rank() {
                return cal_rank;
            }


            public String getChannel_ids() {
                return channel_ids;
            }


            public Integer getCheck_state() {
                return check_state;
            }


            public String getCheck_user_ids() {
                return check_user_ids;
            }


            public String getChecker() {
                return checker;
            }


            public Integer getChecktime() {
                return checktime;
            }


            public Integer getCollect_num() {
                return collect_num;
            }


            public Integer getComment_num() {
                return comment_num;
            }

            public Integer getCreatetime() {
                return createtime;
            }

            public Object getDeletetime() {
                return deletetime;
            }


            public String getDesc() {
                return desc;
            }


            public Integer getEdit_user_id() {
                return edit_user_id;
            }


            public String getEditor() {
                return editor;
            }


            public String getFeature_ids() {
                return feature_ids;
            }


            public Integer getId() {
                return id;
            }


            public String getImage_type() {
                return image_type;
            }


            public String getImages() {
                return images;
            }


            public Integer getIs_crawler() {
                return is_crawler;
            }


            public Integer getIs_delete() {
                return is_delete;
            }


            public Integer getIs_hot() {
                return is_hot;
            }


            public Integer getIs_top() {
                return is_top;
            }


            public Integer getLike_num() {
                return like_num;
            }


            public Integer getNext_num() {
                return next_num;
            }


            public Integer getParent_id() {
                return parent_id;
            }


            public String getPlatform_ids() {
                return platform_ids;
            }


            public String getProofreader() {
                return proofreader;
            }


            public Integer getPublishtime() {
                return publishtime;
            }


            public Integer getRead_num() {
                return read_num;
            }


            public String getRemark() {
                return remark;
            }


            public String getReporter() {
                return reporter;
            }


            public RonghehaoBean getRonghehao() {
                return ronghehao;
            }


            public Integer getRonghehao_id() {
                return ronghehao_id;
            }


            public String getSection_ids() {
                return section_ids;
            }


            public String getSource() {
                return source;
            }


            public Integer getSpecial_num() {
                return special_num;
            }


            public Object getSpecial_words() {
                return special_words;
            }


            public Integer getState() {
                return state;
            }


            public String getTags() {
                return tags;
            }


            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }


            public Integer getType() {
                return type;
            }


            public Integer getUpdatetime() {
                return updatetime;
            }


            public String getUrl() {
                return url;
            }


            public Integer getUser_id() {
                return user_id;
            }


            public Object getVideo() {
                return video;
            }


            public Integer getVideo_collection_status() {
                return video_collection_status;
            }


            public Integer getVideo_is_login() {
                return video_is_login;
            }


            public Integer getWeigh() {
                return weigh;
            }

            public void setAdmin_edit_user_id(Integer admin_edit_user_id) {
                this.admin_edit_user_id = admin_edit_user_id;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setCal_rank(Integer cal_rank) {
                this.cal_rank = cal_rank;
            }

            public void setChannel_ids(String channel_ids) {
                this.channel_ids = channel_ids;
            }

            public void setCheck_state(Integer check_state) {
                this.check_state = check_state;
            }

            public void setCheck_user_ids(String check_user_ids) {
                this.check_user_ids = check_user_ids;
            }

            public void setChecker(String checker) {
                this.checker = checker;
            }

            public void setChecktime(Integer checktime) {
                this.checktime = checktime;
            }

            public void setCollect_num(Integer collect_num) {
                this.collect_num = collect_num;
            }

            public void setComment_num(Integer comment_num) {
                this.comment_num = comment_num;
            }

            public void setCreatetime(Integer createtime) {
                this.createtime = createtime;
            }

            public void setDeletetime(Object deletetime) {
                this.deletetime = deletetime;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEdit_user_id(Integer edit_user_id) {
                this.edit_user_id = edit_user_id;
            }

            public void setEditor(String editor) {
                this.editor = editor;
            }

            public void setFeature_ids(String feature_ids) {
                this.feature_ids = feature_ids;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setImage_type(String image_type) {
                this.image_type = image_type;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public void setIs_crawler(Integer is_crawler) {
                this.is_crawler = is_crawler;
            }

            public void setIs_delete(Integer is_delete) {
                this.is_delete = is_delete;
            }

            public void setIs_hot(Integer is_hot) {
                this.is_hot = is_hot;
            }

            public void setIs_top(Integer is_top) {
                this.is_top = is_top;
            }

            public void setLike_num(Integer like_num) {
                this.like_num = like_num;
            }

            public void setNext_num(Integer next_num) {
                this.next_num = next_num;
            }

            public void setParent_id(Integer parent_id) {
                this.parent_id = parent_id;
            }

            public void setPlatform_ids(String platform_ids) {
                this.platform_ids = platform_ids;
            }

            public void setProofreader(String proofreader) {
                this.proofreader = proofreader;
            }

            public void setPublishtime(Integer publishtime) {
                this.publishtime = publishtime;
            }

            public void setRead_num(Integer read_num) {
                this.read_num = read_num;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReporter(String reporter) {
                this.reporter = reporter;
            }

            public void setRonghehao(RonghehaoBean ronghehao) {
                this.ronghehao = ronghehao;
            }

            public void setRonghehao_id(Integer ronghehao_id) {
                this.ronghehao_id = ronghehao_id;
            }

            public void setSection_ids(String section_ids) {
                this.section_ids = section_ids;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setSpecial_num(Integer special_num) {
                this.special_num = special_num;
            }

            public void setSpecial_words(Object special_words) {
                this.special_words = special_words;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setUpdatetime(Integer updatetime) {
                this.updatetime = updatetime;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUser_id(Integer user_id) {
                this.user_id = user_id;
            }

            public void setVideo(Object video) {
                this.video = video;
            }

            public void setVideo_collection_status(Integer video_collection_status) {
                this.video_collection_status = video_collection_status;
            }

            public void setVideo_is_login(Integer video_is_login) {
                this.video_is_login = video_is_login;
            }

            public void setWeigh(Integer weigh) {
                this.weigh = weigh;
            }

            /**
             * Small record nested inside InfoBean and reached as row.getInfo().getRonghehao().
             * Each step of that chain can return null.
             */
            public static class RonghehaoBean {

                private String desc;
                /**
                 * This id may differ from the enclosing InfoBean's ronghehao_id, because nothing
                 * links the two.
                 */
                private Integer id;
                private String image;
                private String name;

                public String getDesc() {
                    return desc;
                }


                public Integer getId() {
                    return id;
                }


                public String getImage() {
                    return image;
                }


                public String getName() {
                    return name;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
