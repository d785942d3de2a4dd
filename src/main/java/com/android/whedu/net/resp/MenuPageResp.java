/*
 * Holds a menu page response as a tree of plain data holders. The top level carries a data block
 * plus msg and time strings. The data block carries a page record, paging counts and a list of
 * objects; each object carries a list of section entries, and each entry can carry an info record
 * with its own small nested holder. Every class only stores and returns values through get and set
 * pairs, with no checks and no derived values, and only one field has an initializer. Every class
 * here implements Serializable, so a whole tree can go through Java serialization only if the
 * values in wildcard lists, Object fields and the video field are serializable too.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. Its own accessors read and write only the three fields declared below and never
 * touch anything inherited from BaseResp. A caller walking down to sections must check each level
 * for null, because no level builds its children by default: getData().getObjects() throws if data
 * was never set.
 */
public class MenuPageResp extends BaseResp implements Serializable {

    /**
     * Stays null until setData is called; nothing here creates an empty DataBean as a fallback, so
     * getData() can return null on a fresh or partly filled response.
     */
    private DataBean data;
    private String msg;
    /**
     * Kept as a String, not a number, and never parsed here; a caller that needs a numeric time
     * must convert it and handle a null or malformed value itself.
     */
    private String time;

    /**
     * Returns the held DataBean itself, not a copy, so changes made through the returned object
     * are seen by every other holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    /**
     * Replaces the reference outright; passing null clears the whole nested tree for later readers
     * of getData().
     */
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
     * Middle level of the tree: one page record, one block of paging counts, a page_bar number and
     * three lists. The lists are stored as given, so any of them can be null, empty or shared with
     * whoever set them. Only objects has a concrete element type; child_page and live are wildcard
     * lists whose element types this class never fixes.
     */
    public static class DataBean implements Serializable {

        private PageBean page;
        private MetaBean meta;
        /**
         * A primitive int, so an instance that never had setPage_bar called reports 0, which
         * cannot be told apart from a value of 0 set on purpose.
         */
        private int page_bar;
        /**
         * Declared as List<?>, so readers get elements back as Object and must check and cast
         * them; the compiler also refuses to add anything but null through this type without a
         * cast.
         */
        private List<?> child_page;
        private List<?> live;
        /**
         * The only list here with a concrete element type. Each ObjectsBean in it holds its own
         * section list, giving the two-level path objects then section_list that the nested
         * classes below follow.
         */
        private List<ObjectsBean> objects;

        /**
         * Returns the stored wildcard list itself; since its element type is unknown here,
         * serializing this DataBean succeeds only if every element held at runtime is
         * serializable.
         */
        public List<?> getChild_page() {
            return child_page;
        }

        public List<?> getLive() {
            return live;
        }

        public MetaBean getMeta() {
            return meta;
        }

        /**
         * Returns the stored list instance, not a copy, so adding, removing or reordering through
         * it changes what every other reader of this DataBean sees. Returns null if setObjects was
         * never called.
         */
        public List<ObjectsBean> getObjects() {
            return objects;
        }

        public PageBean getPage() {
            return page;
        }

        public int getPage_bar() {
            return page_bar;
        }

        /**
         * Stores the caller's list reference directly; later changes the caller makes to that list
         * show up through getChild_page() as well.
         */
        public void setChild_page(List<?> child_page) {
            this.child_page = child_page;
        }

        public void setLive(List<?> live) {
            this.live = live;
        }

        public void setMeta(MetaBean meta) {
            this.meta = meta;
        }

        /**
         * Keeps the passed list as is, with no null check and no filtering of null elements, so
         * code that iterates objects must expect both.
         */
        public void setObjects(List<ObjectsBean> objects) {
            this.objects = objects;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public void setPage_bar(int page_bar) {
            this.page_bar = page_bar;
        }


        /**
         * Flat record for a single page entry with no nested holders. Numeric fields are
         * primitives and default to 0 when never set; string fields default to null. No field is
         * computed from another, so status and status_text, and type and type_text, are each
         * stored on their own and can disagree if set separately.
         */
        public static class PageBean implements Serializable {

            private String type_text;
            private String name;
            /**
             * Held as a long, like updatetime, so large numeric values fit; this class never
             * converts or compares the two timestamps.
             */
            private long createtime;
            private String client_type;
            private String category;
            /**
             * A primitive int, so a page with no parent set reads as 0; whether 0 means no parent
             * is not decided here.
             */
            private int parent_id;
            private int page_section_type;
            private int level;
            /**
             * A free-form String stored exactly as given; nothing here checks its format before a
             * caller uses it.
             */
            private String target;
            private int id;
            private String type;
            private String status_text;
            /**
             * Plain int with no range check; any ordering by this value happens outside this
             * class, and equal values are allowed.
             */
            private int weigh;
            private long updatetime;
            /**
             * Kept apart from status_text; setting one never updates the other.
             */
            private String status;

            public String getCategory() {
                return category;
            }

            public String getClient_type() {
                return client_type;
            }

            public long getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public int getPage_section_type() {
                return page_section_type;
            }

            public int getParent_id() {
                return parent_id;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getTarget() {
                return target;
            }

            public String getType() {
                return type;
            }

            public String getType_text() {
                return type_text;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public int getWeigh() {
                return weigh;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setClient_type(String client_type) {
                this.client_type = client_type;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPage_section_type(int page_section_type) {
                this.page_section_type = page_section_type;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setType_text(String type_text) {
                this.type_text = type_text;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }

            public void setWeigh(int weigh) {
                this.weigh = weigh;
            }
        }

        /**
         * Three independent counts with no relation enforced between them. For example, with total
         * 25, limit 10 and offset 20 the object just holds those three numbers: nothing here
         * computes a next offset, checks that offset stays below total, or guards against a zero
         * limit before a caller divides by it. All three read 0 until set.
         */
        public static class MetaBean implements Serializable {

            private int total;
            private int limit;
            private int offset;

            /**
             * Returns the stored int directly; a caller dividing total by this value must handle 0
             * itself, since a never-set limit is 0.
             */
            public int getLimit() {
                return limit;
            }

            public int getOffset() {
                return offset;
            }

            public int getTotal() {
                return total;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * One group inside the page. It carries its own id, name, text fields and weigh, plus a
         * section_list of entries. As with the other holders, the list is stored and returned by
         * reference, and every field can stay null or 0 when it was never set.
         */
        public static class ObjectsBean implements Serializable {

            private String status_text;
            private String name;
            private String description;
            private String slug;
            /**
             * Stored as a plain String; nothing here parses or checks it before a caller opens it,
             * and it may be null.
             */
            private String app_more_content_url;
            private String type_text;
            private int id;
            private int weigh;
            /**
             * The group's entries. A null list and an empty list are both possible and are not
             * told apart here, so callers iterating it must check for null first.
             */
            private List<SectionListBean> section_list;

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

            /**
             * Returns the stored list itself; removing an entry through it removes it from this
             * group for every holder of the response.
             */
            public List<SectionListBean> getSection_list() {
                return section_list;
            }

            public String getSlug() {
                return slug;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getType_text() {
                return type_text;
            }

            public int getWeigh() {
                return weigh;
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

            public void setSection_list(List<SectionListBean> section_list) {
                this.section_list = section_list;
            }

            public void setSlug(String slug) {
                this.slug = slug;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public void setType_text(String type_text) {
                this.type_text = type_text;
            }

            public void setWeigh(int weigh) {
                this.weigh = weigh;
            }

            /**
             * A single entry in a group. Many values appear twice in the tree: id, title, url,
             * source, info_type, is_collect, is_like and the audio URL exist both here and in the
             * nested InfoBean, and nothing copies or syncs them, so the two copies can differ.
             * Callers must pick one source consistently.
             */
            public static class SectionListBean implements Serializable {
                private String info_type;
                private String imagetype;
                private int section_id;
                private String status_text;
                /**
                 * Kept as a String rather than a number, so callers that count or compare it must
                 * parse it and handle a null or non-numeric value.
                 */
                private String live_number;
                /**
                 * Stored separately from the long publishtime and from the _D and _Y parts; none
                 * of the three strings is derived from publishtime here, so they stay consistent
                 * only if whoever fills the entry sets them together.
                 */
                private String publishtime_M;
                private String app_target_url;
                private String publishtime_D;
                private String intelligent_synthesis_audio_url;
                private String wx_applet_path;
                private String source;
                /**
                 * The numeric timestamp of the entry, independent of format_time and the three
                 * split strings; changing it does not update them.
                 */
                private long publishtime;
                private String format_time;
                /**
                 * An int, not a boolean, and no range is enforced, so any value can be stored;
                 * callers comparing it against a specific number should not assume only 0 and 1
                 * occur.
                 */
                private int is_collect;
                private String title;
                /**
                 * Optional nested record; it stays null unless setInfo is called, so readers must
                 * check it before reaching its fields.
                 */
                private InfoBean info;
                /**
                 * Held as its own int and never checked against info.getId(); the two can differ,
                 * or this can be 0 while info is set.
                 */
                private int infoid;
                private String url;
                /**
                 * A String here while InfoBean.type is an int, so the two type values cannot be
                 * compared directly without conversion.
                 */
                private String type;
                /**
                 * Typed as Object, so any value can be held; callers must test its runtime type
                 * before casting, and serializing the entry succeeds only if that value is
                 * serializable.
                 */
                private Object feature;
                private int featureid;
                private String background_color;
                private String publishtime_Y;
                private int pageid;
                private String wx_applet_appid;
                private int is_like;
                private int id;
                private String native_value;
                /**
                 * Kept as text; nothing here turns it into a number, so any arithmetic on prices
                 * needs parsing that handles null and malformed strings.
                 */
                private String product_price;
                private int section_content_id;
                private String description;
                /**
                 * A list of strings kept alongside the single image field; the two are not linked,
                 * so one can be filled while the other is null.
                 */
                private List<String> image_list;
                private int is_in_whitelist;
                /**
                 * The only field in the tree with an initializer. A fresh entry reports false
                 * until setShowRedPoint(true) is called; nothing else in this class changes it.
                 */
                private boolean isShowRedPoint = false;
                private String image;

                /**
                 * The accessor pair is named isShowRedPoint and setShowRedPoint, so the bean
                 * property is showRedPoint while the field itself is called isShowRedPoint;
                 * reflection that matches field names to accessor names sees them differently.
                 */
                public boolean isShowRedPoint() {
                    return isShowRedPoint;
                }

                /**
                 * The only setter that writes this field; it is independent of every other field
                 * in the entry.
                 */
                public void setShowRedPoint(boolean showRedPoint) {
                    isShowRedPoint = showRedPoint;
                }

                public String getInfo_type() {
                    return info_type;
                }

                public void setInfo_type(String info_type) {
                    this.info_type = info_type;
                }

                public String getIntelligent_synthesis_audio_url() {
                    return intelligent_synthesis_audio_url;
                }

                public void setIntelligent_synthesis_audio_url(String intelligent_synthesis_audio_url) {
                    this.intelligent_synthesis_audio_url = intelligent_synthesis_audio_url;
                }

                public String getApp_target_url() {
                    return app_target_url;
                }

                public String getBackground_color() {
                    return background_color;
                }

                public String getDescription() {
                    return description;
                }

                /**
                 * Returns the raw Object; the caller owns the cast and any instanceof check.
                 */
                public Object getFeature() {
                    return feature;
                }

                public int getFeatureid() {
                    return featureid;
                }

                public String getFormat_time() {
                    return format_time;
                }

                public int getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public List<String> getImage_list() {
                    return image_list;
                }

                public String getImagetype() {
                    return imagetype;
                }

                /**
                 * May return null when the entry was built without a nested record.
                 */
                public InfoBean getInfo() {
                    return info;
                }

                public int getInfoid() {
                    return infoid;
                }

                public int getIs_collect() {
                    return is_collect;
                }

                public int getIs_in_whitelist() {
                    return is_in_whitelist;
                }

                public int getIs_like() {
                    return is_like;
                }

                public String getLive_number() {
                    return live_number;
                }

                public String getNative_value() {
                    return native_value;
                }

                public int getPageid() {
                    return pageid;
                }

                public String getProduct_price() {
                    return product_price;
                }

                public long getPublishtime() {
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

                public String getSource() {
                    return source;
                }

                public String getStatus_text() {
                    return status_text;
                }

                public String getTitle() {
                    return title;
                }

                public String getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public String getWx_applet_appid() {
                    return wx_applet_appid;
                }

                public String getWx_applet_path() {
                    return wx_applet_path;
                }

                public void setApp_target_url(String app_target_url) {
                    this.app_target_url = app_target_url;
                }

                public void setBackground_color(String background_color) {
                    this.background_color = background_color;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setFeature(Object feature) {
                    this.feature = feature;
                }

                public void setFeatureid(int featureid) {
                    this.featureid = featureid;
                }

                public void setFormat_time(String format_time) {
                    this.format_time = format_time;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setImage_list(List<String> image_list) {
                    this.image_list = image_list;
                }

                public void setImagetype(String imagetype) {
                    this.imagetype = imagetype;
                }

                /**
                 * Stores the nested record by reference; the same InfoBean can end up shared by
                 * several entries if the caller passes it more than once.
                 */
                public void setInfo(InfoBean info) {
                    this.info = info;
                }

                public void setInfoid(int infoid) {
                    this.infoid = infoid;
                }

                public void setIs_collect(int is_collect) {
                    this.is_collect = is_collect;
                }

                public void setIs_in_whitelist(int is_in_whitelist) {
                    this.is_in_whitelist = is_in_whitelist;
                }

                public void setIs_like(int is_like) {
                    this.is_like = is_like;
                }

                public void setLive_number(String live_number) {
                    this.live_number = live_number;
                }

                public void setNative_value(String native_value) {
                    this.native_value = native_value;
                }

                public void setPageid(int pageid) {
                    this.pageid = pageid;
                }

                public void setProduct_price(String product_price) {
                    this.product_price = product_price;
                }

                public void setPublishtime(long publishtime) {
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

                public void setSource(String source) {
                    this.source = source;
                }

                public void setStatus_text(String status_text) {
                    this.status_text = status_text;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWx_applet_appid(String wx_applet_appid) {
                    this.wx_applet_appid = wx_applet_appid;
                }

                public void setWx_applet_path(String wx_applet_path) {
                    this.wx_applet_path = wx_applet_path;
                }

                /**
                 * Full record behind an entry, with counters, review fields, flags, id-list
                 * strings and two nested holders. All ints and longs default to 0 and all strings
                 * and references to null when unset. No field is computed from another, and
                 * nothing here validates counts, ids or timestamps.
                 */
                public static class InfoBean implements Serializable {

                    private String author;
                    private int cal_rank;
                    /**
                     * A single String; if it holds several ids, splitting them is left to callers,
                     * and the same holds for the other string fields whose names end in ids.
                     */
                    private String channel_ids;
                    private int check_state;
                    private String check_user_ids;
                    private String checker;
                    /**
                     * One of several long timestamps next to createtime, deletetime, publishtime
                     * and updatetime; none is compared to another here, so their order is not
                     * enforced.
                     */
                    private long checktime;
                    /**
                     * Counters are plain ints with no lower bound; a negative value or one past
                     * Integer.MAX_VALUE after a caller's increment is stored as is, and this class
                     * never updates them itself.
                     */
                    private int collect_num;
                    private int comment_num;
                    private long createtime;
                    private long deletetime;
                    /**
                     * Typed as Object, like feature in the section entry, so its runtime type must
                     * be checked before use, and it must be serializable for the record to
                     * serialize.
                     */
                    private Object desc;
                    private int edit_user_id;
                    private String editor;
                    private String feature_ids;
                    private int id;
                    private String image_type;
                    private String images;
                    private String info_type;
                    private String intelligent_synthesis_audio_url;
                    private int is_collect;
                    /**
                     * Flag fields are ints without any range rule; is_delete, is_hot, is_top and
                     * the rest accept any number, and a never-set flag reads as 0.
                     */
                    private int is_delete;
                    private int is_hot;
                    private int is_like;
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
                     * Nested holder for the record's owner details; null unless set, and not tied
                     * to ronghehao_id below.
                     */
                    private RonghehaoBean ronghehao;
                    /**
                     * Stored separately from ronghehao.getId(); the two are never compared, so
                     * they can differ or one can be 0 while the other is set.
                     */
                    private int ronghehao_id;
                    private String section_ids;
                    private String source;
                    private int special_num;
                    private String special_words;
                    private int state;
                    private String tags;
                    private String thumb;
                    private String title;
                    /**
                     * An int, while the section entry's type is a String; code comparing the two
                     * must convert one side.
                     */
                    private int type;
                    private long updatetime;
                    private String url;
                    private int user_id;
                    /**
                     * Typed with a holder class from another response, so this record depends on
                     * that class; serializing an InfoBean with a non-null video requires that
                     * object to be serializable at runtime.
                     */
                    private RongHeHaoSubscribeResp.DataBean.ListRowsBean.VideoBean video;
                    private int video_collection_status;
                    private int weigh;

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

                    public String getImages() {
                        return images;
                    }

                    public String getInfo_type() {
                        return info_type;
                    }

                    public String getIntelligent_synthesis_audio_url() {
                        return intelligent_synthesis_audio_url;
                    }

                    public int getIs_collect() {
                        return is_collect;
                    }

                    public int getIs_delete() {
                        return is_delete;
                    }

                    public int getIs_hot() {
                        return is_hot;
                    }

                    public int getIs_like() {
                        return is_like;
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

                    public String getTags() {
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
                     * Returns the held video reference, or null when none was set.
                     */
                    public RongHeHaoSubscribeResp.DataBean.ListRowsBean.VideoBean getVideo() {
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

                    public void setImages(String images) {
                        this.images = images;
                    }

                    public void setInfo_type(String info_type) {
                        this.info_type = info_type;
                    }

                    public void setIntelligent_synthesis_audio_url(String intelligent_synthesis_audio_url) {
                        this.intelligent_synthesis_audio_url = intelligent_synthesis_audio_url;
                    }

                    public void setIs_collect(int is_collect) {
                        this.is_collect = is_collect;
                    }

                    public void setIs_delete(int is_delete) {
                        this.is_delete = is_delete;
                    }

                    public void setIs_hot(int is_hot) {
                        this.is_hot = is_hot;
                    }

                    public void setIs_like(int is_like) {
                        this.is_like = is_like;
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

                    public void setTags(String tags) {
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

                    /**
                     * Stores the reference as given; the same video object can be shared with the
                     * other response it came from.
                     */
                    public void setVideo(RongHeHaoSubscribeResp.DataBean.ListRowsBean.VideoBean video) {
                        this.video = video;
                    }

                    public void setVideo_collection_status(int video_collection_status) {
                        this.video_collection_status = video_collection_status;
                    }

                    public void setWeigh(int weigh) {
                        this.weigh = weigh;
                    }

                    /**
                     * Smallest holder in the tree: an id, an image string and a name. The id
                     * defaults to 0 and the strings to null when never set, and nothing links this
                     * id to the ronghehao_id of the enclosing record.
                     */
                    public static class RonghehaoBean implements Serializable {
                        private int id;
                        private String image;
                        private String name;

                        public int getId() {
                            return id;
                        }

                        /**
                         * Returns the stored String as is; nothing here checks that it is
                         * non-empty before a caller loads it.
                         */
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
                            this.name = name;
                        }
                    }
                }
            }
        }
    }
}
