/*
 * Holds one IPTV category: a final id plus a mutable name, resLogo and priority, with equality and
 * hashing over all four. writeToParcel and the nested creator share the layout id, name, resLogo,
 * priority. CategoryWithChannel embeds that layout directly, with no header.
 */
package cast.screenmirroring.smarttv.chromecast.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IPTVCategory implements Parcelable {
    public static final Creator<IPTVCategory> CREATOR = new IPTVCategoryCreator();
    public final int id;
    /**
     * name, priority and resLogo are not final but still feed equals and hashCode, so changing one
     * while the object sits in a hash-based collection changes its hash.
     */
    public String name;
    public int priority;
    public int resLogo;

    public IPTVCategory(int id, String name, int resLogo, int priority) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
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
        if (!(other instanceof IPTVCategory)) {
            return false;
        }
        IPTVCategory iPTVCategory = (IPTVCategory) other;
        if (id != iPTVCategory.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, iPTVCategory.name)) {
            return false;
        }
        if (resLogo != iPTVCategory.resLogo) {
            return false;
        }
        return priority == iPTVCategory.priority;
    }

    public int hashCode() {
        // A standard fold with multiplier 31: id 1, a name hashing to 0, resLogo 2 and priority 3
        // give ((31+0)*31+2)*31+3 = 29856.
        return (((((id * 31) + name.hashCode()) * 31) + resLogo) * 31) + priority;
    }

    public String toString() {
        return new StringBuilder("IPTVCategory(id=").append(id).append(", name=").append(name).append(", resLogo=").append(resLogo).append(", priority=").append(priority).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(id);
        out.writeString(name);
        out.writeInt(resLogo);
        out.writeInt(priority);
    }

    private static final class IPTVCategoryCreator implements Creator<IPTVCategory> {
        public IPTVCategory createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the written order and
            // land in the matching constructor parameters.
            return new IPTVCategory(source.readInt(), source.readString(), source.readInt(), source.readInt());
        }

        public IPTVCategory[] newArray(int size) {
            return new IPTVCategory[size];
        }
    }
}
