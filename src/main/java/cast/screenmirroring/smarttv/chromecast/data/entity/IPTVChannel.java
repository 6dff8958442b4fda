/*
 * Holds one IPTV channel: a final id and categoryId plus a mutable name, url, resLogo and
 * priority, with equality and hashing over all six. Parceling writes and reads id, categoryId,
 * name, url, resLogo, priority in that order. CategoryWithChannel relies on this layout when it
 * writes and reads channels back to back.
 */
package cast.screenmirroring.smarttv.chromecast.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IPTVChannel implements Parcelable {
    public static final Creator<IPTVChannel> CREATOR = new IPTVChannelCreator();
    public final int categoryId;
    public final int id;
    /**
     * The four non-final fields take part in equals and hashCode, so changing one after storing
     * the channel in a hash-based collection changes its hash.
     */
    public String name;
    public int priority;
    public int resLogo;
    public String url;

    public IPTVChannel(int id, int categoryId, String name, String url, int resLogo, int priority) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.url = url;
        this.resLogo = resLogo;
        this.priority = priority;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IPTVChannel)) {
            return false;
        }
        IPTVChannel iPTVChannel = (IPTVChannel) other;
        if (id != iPTVChannel.id) {
            return false;
        }
        if (categoryId != iPTVChannel.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(name, iPTVChannel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, iPTVChannel.url)) {
            return false;
        }
        if (resLogo != iPTVChannel.resLogo) {
            return false;
        }
        return priority == iPTVChannel.priority;
    }

    public int hashCode() {
        // Folds the six fields with multiplier 31 in constructor order, so the order matters: id 1
        // with categoryId 2 contributes 1*31+2 = 33 before the strings, while id 2 with categoryId
        // 1 contributes 63.
        return (((((((((id * 31) + categoryId) * 31) + name.hashCode()) * 31) + url.hashCode()) * 31) + resLogo) * 31) + priority;
    }

    public String toString() {
        return new StringBuilder("IPTVChannel(id=").append(id).append(", categoryId=").append(categoryId).append(", name=").append(name).append(", url=").append(url).append(", resLogo=").append(resLogo).append(", priority=").append(priority).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(id);
        out.writeInt(categoryId);
        out.writeString(name);
        out.writeString(url);
        out.writeInt(resLogo);
        out.writeInt(priority);
    }

    private static final class IPTVChannelCreator implements Creator<IPTVChannel> {
        public IPTVChannel createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Reads run left to right and match the write order; if either side changes its
            // layout, every later field is shifted, and inside a CategoryWithChannel so is every
            // later channel.
            return new IPTVChannel(source.readInt(), source.readInt(), source.readString(), source.readString(), source.readInt(), source.readInt());
        }

        public IPTVChannel[] newArray(int size) {
            return new IPTVChannel[size];
        }
    }
}
