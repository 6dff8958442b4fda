/*
 * Bundles one IPTV category with its list of channels and moves the pair through Android Parcels.
 * writeToParcel writes the category's fields inline, then the channel count, then each channel in
 * list order. The nested creator reads them back in exactly that order, so the two sides must
 * change together. Equality and hash code depend on both the category and the whole channel list.
 */
package cast.screenmirroring.smarttv.chromecast.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryWithChannel implements Parcelable {
    public static final Creator<CategoryWithChannel> CREATOR = new CategoryWithChannelCreator();
    public final IPTVCategory category;
    public final List<IPTVChannel> channels;

    public CategoryWithChannel(IPTVCategory category, List<IPTVChannel> channels) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.category = category;
        this.channels = channels;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryWithChannel)) {
            return false;
        }
        CategoryWithChannel categoryWithChannel = (CategoryWithChannel) other;
        if (!Intrinsics.areEqual(category, categoryWithChannel.category)) {
            return false;
        }
        return Intrinsics.areEqual(channels, categoryWithChannel.channels);
    }

    public int hashCode() {
        return channels.hashCode() + (category.hashCode() * 31);
    }

    public String toString() {
        return new StringBuilder("CategoryWithChannel(category=").append(category).append(", channels=").append(channels).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The category is written through its own writeToParcel with no type marker, so the reader
        // must call IPTVCategory.CREATOR directly at this same position.
        category.writeToParcel(out, flags);
        List s = channels;
        // The count goes first so the reader knows how many channels follow; an empty list writes
        // just 0.
        out.writeInt(s.size());
        Iterator it = s.iterator();
        while (it.hasNext()) {
            ((IPTVChannel) it.next()).writeToParcel(out, flags);
        }
    }

    private static final class CategoryWithChannelCreator implements Creator<CategoryWithChannel> {
        public CategoryWithChannel createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            IPTVCategory category = IPTVCategory.CREATOR.createFromParcel(source);
            int readInt = source.readInt();
            // The list is sized to the count that was read, and the loop below reads exactly that
            // many channels, each in IPTVChannel's field layout.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                i++;
                arrayList.add(IPTVChannel.CREATOR.createFromParcel(source));
            }
            return new CategoryWithChannel(category, arrayList);
        }

        public CategoryWithChannel[] newArray(int size) {
            return new CategoryWithChannel[size];
        }
    }
}
