/*
 * Holds a web bookmark made of a URL, a name and a defaultIcon, all final. Equality and hashing
 * cover all three. The Parcel layout is url, name, defaultIcon, and the nested creator reads it
 * back in the same order.
 */
package cast.screenmirroring.smarttv.chromecast.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WebBookmark implements Parcelable {
    public static final Creator<WebBookmark> CREATOR = new WebBookmarkCreator();
    public final int defaultIcon;
    public final String name;
    public final String url;

    public WebBookmark(String url, String name, int defaultIcon) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        this.url = url;
        this.name = name;
        this.defaultIcon = defaultIcon;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebBookmark)) {
            return false;
        }
        WebBookmark webBookmark = (WebBookmark) other;
        if (!Intrinsics.areEqual(url, webBookmark.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, webBookmark.name)) {
            return false;
        }
        return defaultIcon == webBookmark.defaultIcon;
    }

    public int hashCode() {
        // For a URL hashing to 1, a name hashing to 2 and a defaultIcon of 3, the result is
        // (1*31+2)*31+3 = 1026.
        return (((url.hashCode() * 31) + name.hashCode()) * 31) + defaultIcon;
    }

    public String toString() {
        return new StringBuilder("WebBookmark(url=").append(url).append(", name=").append(name).append(", defaultIcon=").append(defaultIcon).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The constructor takes url before name, so writing url first lets the creator pass its
        // reads straight in; both are strings, so swapping them here would not fail, only mix up
        // the values.
        out.writeString(url);
        out.writeString(name);
        out.writeInt(defaultIcon);
    }

    private static final class WebBookmarkCreator implements Creator<WebBookmark> {
        public WebBookmark createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // If either readString call returns null, the constructor's non-null checks throw.
            return new WebBookmark(source.readString(), source.readString(), source.readInt());
        }

        public WebBookmark[] newArray(int size) {
            return new WebBookmark[size];
        }
    }
}
