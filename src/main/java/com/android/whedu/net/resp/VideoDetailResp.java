/*
 * Carries one page of content rows as a response object: VideoDetailResp extends BaseResp and
 * holds a DataBean, whose paging counters describe the page and whose list_rows holds the items.
 * Each ListRowsBean may carry an InfoBean, and each InfoBean may carry a RonghehaoBean and a
 * VideoBean. Reaching the video String therefore takes the chain
 * getData().getList_rows().get(i).getInfo().getVideo().getVideo(), and a null is possible at every
 * step. Apart from isPreload, which starts false, every field starts at null or 0 and changes only
 * through its setter. No getter computes, validates or copies anything.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

public class VideoDetailResp extends BaseResp {
    /**
     * Null until set. getData returns it as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The paging values are stored independently, and total_page is not derived from total_size
     * and page_size. With total_size 45 and page_size 10, a caller gets whatever total_page was
     * set, not a computed 5.
     */
    public static class DataBean {
        private int curr_page;
        /**
         * has_next is an int flag, not a boolean, and this class does not constrain its values.
         * Code deciding whether to load another page must compare it explicitly.
         */
        private int has_next;
        private int page_size;
        private int total_page;
        private int total_size;
        /**
         * Null when never set, which differs from an empty list. getList_rows returns the same
         * list reference that was stored, so changes made through it alter this bean's contents.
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

        public void setList_rows(List<ListRowsBean> list_rows) {
            this.list_rows = list_rows;
        }

        /**
         * One item on the page. Most fields are plain values, while info, images and feature are
         * references that may be null and are returned without copying.
         */
        public static class ListRowsBean {
            private int pageid;
            private int is_collect;
            private int is_like;
            private int is_stick;
            private String title;
            private String type;
            private String url;
            /**
             * publishtime (int) and format_time (String) are kept separately. Setting one does not
             * update the other, so the numeric time and the display string can disagree.
             */
            private int publishtime;
            private String format_time;
            private String thumbnail;
            private int featureid;
            /**
             * Typed as Object, so it accepts and returns any value unchanged. Callers must check
             * the runtime type before using it.
             */
            private Object feature;
            private String description;
            private int section_id;
            private int section_content_id;
            private String imagetype;
            private String video_time;
            private InfoBean info;
            /**
             * Null unless set. The getter returns the stored list itself rather than a copy.
             */
            private List<String> images;
            /**
             * The only field in this file with an initializer. A new row reports isPreload() as
             * false until something sets it.
             */
            private boolean isPreload = false;

            /**
             * Declared apart from the other ids, with its accessors placed near the top of the
             * class. It is independent of pageid, featureid and the nested InfoBean id, and this
             * class copies none of them into it.
             */
            private int infoid;

            public int getPageid() {
                return pageid;
            }

            public int getInfoid() {
                return infoid;
            }

            public void setInfoid(int infoid) {
                this.infoid = infoid;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public int getIs_like() {
                return is_like;
            }

            public int getIs_stick() {
                return is_stick;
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

            public int getPublishtime() {
                return publishtime;
            }

            public String getFormat_time() {
                return format_time;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public int getFeatureid() {
                return featureid;
            }

            public Object getFeature() {
                return feature;
            }

            public String getDescription() {
                return description;
            }

            public int getSection_id() {
                return section_id;
            }

            public int getSection_content_id() {
                return section_content_id;
            }

            public String getImagetype() {
                return imagetype;
            }

            public String getVideo_time() {
                return video_time;
            }

            public InfoBean getInfo() {
                return info;
            }

            public List<String> getImages() {
                return images;
            }

            public void setPageid(int pageid) {
                this.pageid = pageid;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public void setIs_stick(int is_stick) {
                this.is_stick = is_stick;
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

            public void setPublishtime(int publishtime) {
                this.publishtime = publishtime;
            }

            public void setFormat_time(String format_time) {
                this.format_time = format_time;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setFeatureid(int featureid) {
                this.featureid = featureid;
            }

            public void setFeature(Object feature) {
                this.feature = feature;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setSection_id(int section_id) {
                this.section_id = section_id;
            }

            public void setSection_content_id(int section_content_id) {
                this.section_content_id = section_content_id;
            }

            public void setImagetype(String imagetype) {
                this.imagetype = imagetype;
            }

            public void setVideo_time(String video_time) {
                this.video_time = video_time;
            }

            public void setInfo(InfoBean info) {
                this.info = info;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public boolean isPreload() {
                return isPreload;
            }

            /**
             * Named setPreload while the field is isPreload. It writes only that field and affects
             * no other state.
             */
            public void setPreload(boolean preload) {
                isPreload = preload;
            }

            /**
             * Detail for one row, nested inside it. It holds counters, owning ids and two further
             * nested beans, none of them validated.
             */
            public static class InfoBean {
                private int id;
                private int user_id;
                /**
                 * ronghehao_id and the nested ronghehao's own id are separate fields. Nothing here
                 * keeps them equal, so each holds whatever its source filled in.
                 */
                private int ronghehao_id;
                private String app_target_url;
                private int type;
                private String title;
                private int collect_num;
                private int like_num;
                /**
                 * read_num is a String while the other counts are ints. A caller needing a number
                 * must parse it and handle text that does not parse.
                 */
                private String read_num;
                private int share_num;
                private int comment_num;
                private int is_focus;
                private RonghehaoBean ronghehao;
                private VideoBean video;
                private String thumb;

                public int getId() {
                    return id;
                }

                public int getUser_id() {
                    return user_id;
                }

                public int getRonghehao_id() {
                    return ronghehao_id;
                }

                public String getApp_target_url() {
                    return app_target_url;
                }

                public int getType() {
                    return type;
                }

                public String getTitle() {
                    return title;
                }

                public int getCollect_num() {
                    return collect_num;
                }

                public int getLike_num() {
                    return like_num;
                }

                public String getRead_num() {
                    return read_num;
                }

                public int getShare_num() {
                    return share_num;
                }

                public int getComment_num() {
                    return comment_num;
                }

                public int getIs_focus() {
                    return is_focus;
                }

                public RonghehaoBean getRonghehao() {
                    return ronghehao;
                }

                /**
                 * Returns a VideoBean, whose own getVideo returns a String. The two same-named
                 * getters sit at different nesting levels.
                 */
                public VideoBean getVideo() {
                    return video;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setRonghehao_id(int ronghehao_id) {
                    this.ronghehao_id = ronghehao_id;
                }

                public void setApp_target_url(String app_target_url) {
                    this.app_target_url = app_target_url;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setCollect_num(int collect_num) {
                    this.collect_num = collect_num;
                }

                public void setLike_num(int like_num) {
                    this.like_num = like_num;
                }

                public void setRead_num(String read_num) {
                    this.read_num = read_num;
                }

                public void setShare_num(int share_num) {
                    this.share_num = share_num;
                }

                public void setComment_num(int comment_num) {
                    this.comment_num = comment_num;
                }

                public void setIs_focus(int is_focus) {
                    this.is_focus = is_focus;
                }

                public void setRonghehao(RonghehaoBean ronghehao) {
                    this.ronghehao = ronghehao;
                }

                public void setVideo(VideoBean video) {
                    this.video = video;
                }

                /**
                 * thumb is independent of the row-level thumbnail. Setting one never changes the
                 * other.
                 */
                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                /**
                 * Nested summary with its own id, name, image, url and subscription flag. Each
                 * accessor only reads or writes its own field.
                 */
                public static class RonghehaoBean {
                    private int id;
                    private String name;
                    private String image;
                    /**
                     * is_subscribe is an int with no enforced range, like the other flags in this
                     * file.
                     */
                    private int is_subscribe;
                    private String url;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public int getIs_subscribe() {
                        return is_subscribe;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    public void setIs_subscribe(int is_subscribe) {
                        this.is_subscribe = is_subscribe;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }

                /**
                 * duration, size, createtime and updatetime are ints, so values above 2147483647
                 * cannot be held. This class records no unit for any of them.
                 */
                public static class VideoBean {
                    private int id;
                    /**
                     * info_id is stored separately from the enclosing InfoBean's id, and nothing
                     * here checks that they match.
                     */
                    private int info_id;
                    private String resolution;
                    private int duration;
                    private int size;
                    /**
                     * A String, unlike InfoBean's video field, which holds this bean. The audio
                     * field beside it is likewise a plain String set independently.
                     */
                    private String video;
                    private String audio;
                    private int createtime;
                    private int updatetime;

                    public int getId() {
                        return id;
                    }

                    public int getInfo_id() {
                        return info_id;
                    }

                    public String getResolution() {
                        return resolution;
                    }

                    public int getDuration() {
                        return duration;
                    }

                    public int getSize() {
                        return size;
                    }

                    public String getVideo() {
                        return video;
                    }

                    public String getAudio() {
                        return audio;
                    }

                    public int getCreatetime() {
                        return createtime;
                    }

                    public int getUpdatetime() {
                        return updatetime;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setInfo_id(int info_id) {
                        this.info_id = info_id;
                    }

                    public void setResolution(String resolution) {
                        this.resolution = resolution;
                    }

                    public void setDuration(int duration) {
                        this.duration = duration;
                    }

                    public void setSize(int size) {
                        this.size = size;
                    }

                    public void setVideo(String video) {
                        this.video = video;
                    }

                    public void setAudio(String audio) {
                        this.audio = audio;
                    }

                    public void setCreatetime(int createtime) {
                        this.createtime = createtime;
                    }

                    public void setUpdatetime(int updatetime) {
                        this.updatetime = updatetime;
                    }
                }
            }
        }
    }
}
