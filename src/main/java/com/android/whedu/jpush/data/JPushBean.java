package com.android.whedu.jpush.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Routing data carried by a push, built by JSON parsing in PushReceiveActivity or rebuilt from a
 * Parcel through CREATOR. The Parcel constructor and writeToParcel handle the same six fields in
 * the same order: five strings, then source_id as an int. That matching order is the only thing
 * tying the two together, so adding or moving a field means changing both methods the same way.
 */
public class JPushBean implements Parcelable {

    private String id;
    private String permalink;
    private String thumbnail;
    private String is_external_link;
    private String type;
    /**
     * The only primitive field, so it reads as 0 rather than null when never set.
     */
    private int source_id;

    /**
     * The read order must match writeToParcel exactly; swapping two reads would silently put
     * values into the wrong fields.
     */
    public JPushBean(Parcel in) {
        id = in.readString();
        permalink = in.readString();
        thumbnail = in.readString();
        is_external_link = in.readString();
        type = in.readString();
        source_id = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getIs_external_link() {
        return is_external_link;
    }

    public String getPermalink() {
        return permalink;
    }

    public int getSource_id() {
        return source_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written first and the int last, mirroring the constructor's reads.
        dest.writeString(id);
        dest.writeString(permalink);
        dest.writeString(thumbnail);
        dest.writeString(is_external_link);
        dest.writeString(type);
        dest.writeInt(source_id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_external_link(String is_external_link) {
        this.is_external_link = is_external_link;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Android finds this public static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<JPushBean> CREATOR = new Creator<JPushBean>() {
        @Override
        public JPushBean createFromParcel(Parcel in) {
            return new JPushBean(in);
        }

        @Override
        public JPushBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform then fills.
            return new JPushBean[size];
        }
    };
}
