/*
 * Stand-in for ImageSelector's RequestConfig (com.donkingliang.imageselector, served by JitPack only,
 * not Maven Central): the picker's settings under the field names ImagePicker sets. a crop, b camera
 * image, c preview, d show camera, e single choice, f most images, g images already chosen, h crop
 * ratio (width/height), i request code.
 */
package com.donkingliang.imageselector.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RequestConfig implements Parcelable {

    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public int f;
    public ArrayList<String> g;
    public float h;
    public int i;

    public RequestConfig() {
    }

    protected RequestConfig(Parcel in) {
        a = in.readByte() != 0;
        b = in.readByte() != 0;
        c = in.readByte() != 0;
        d = in.readByte() != 0;
        e = in.readByte() != 0;
        f = in.readInt();
        g = in.createStringArrayList();
        h = in.readFloat();
        i = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (a ? 1 : 0));
        dest.writeByte((byte) (b ? 1 : 0));
        dest.writeByte((byte) (c ? 1 : 0));
        dest.writeByte((byte) (d ? 1 : 0));
        dest.writeByte((byte) (e ? 1 : 0));
        dest.writeInt(f);
        dest.writeStringList(g);
        dest.writeFloat(h);
        dest.writeInt(i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RequestConfig> CREATOR = new Creator<RequestConfig>() {
        @Override
        public RequestConfig createFromParcel(Parcel in) {
            return new RequestConfig(in);
        }

        @Override
        public RequestConfig[] newArray(int size) {
            return new RequestConfig[size];
        }
    };
}
