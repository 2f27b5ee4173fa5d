// Stand-in for the Mango image browser's image item (library not served): an image path with
// its type; images built from a path alone have no separate origin (full-size) url.
package com.renmenex.mango;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiplexImage implements Parcelable {
    private final String path;
    private final String originUrl;
    private final int type;
    private boolean originLoaded;

    public MultiplexImage(String path, int type) {
        this.path = path;
        this.originUrl = null;
        this.type = type;
    }

    protected MultiplexImage(Parcel in) {
        path = in.readString();
        originUrl = in.readString();
        type = in.readInt();
        originLoaded = in.readByte() != 0;
    }

    public String path() {
        return path;
    }

    public String originUrl() {
        return originUrl;
    }

    public boolean isOriginLoaded() {
        return originLoaded;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(originUrl);
        dest.writeInt(type);
        dest.writeByte((byte) (originLoaded ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MultiplexImage> CREATOR = new Creator<MultiplexImage>() {
        @Override
        public MultiplexImage createFromParcel(Parcel in) {
            return new MultiplexImage(in);
        }

        @Override
        public MultiplexImage[] newArray(int size) {
            return new MultiplexImage[size];
        }
    };
}
