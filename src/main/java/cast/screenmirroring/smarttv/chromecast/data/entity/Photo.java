/*
 * Describes one image with a name, source, MIME type, album and time added; only source can change
 * afterwards, through setSource. The static copy builds a new Photo and takes each field either
 * from an existing photo or from the arguments, chosen by bit flags. The no-argument copy uses it
 * to duplicate every field. Equality, hashing and the Parcel layout all cover the same five fields
 * in constructor order.
 */
package cast.screenmirroring.smarttv.chromecast.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Photo extends Media {
    public static final Parcelable.Creator<Photo> CREATOR = new PhotoCreator();
    public final String album;
    public final String mimeType;
    public final String name;
    /**
     * Although it is mutable, source is part of equals and hashCode, so replacing it on a photo
     * held in a hash-based collection changes that photo's hash.
     */
    public String source;
    public final long timeAdded;

    // Each set bit in flags takes that field (name, source, mimeType, album, timeAdded) from the given photo
    public static Photo copy(Photo photo, String name, String source, String mimeType, String album, long timeAdded, int flags) {
        String newName;
        String newSource;
        String newMimeType;
        String newAlbum;
        // With flags 5 (bits 1 and 4), name and mimeType come from the photo, while source, album
        // and timeAdded come from the arguments.
        if ((flags & 1) != 0) {
            newName = photo.name;
        } else {
            // A string field whose bit is clear takes the argument as given, which is then
            // checked for null below.
            newName = name;
        }
        if ((flags & 2) != 0) {
            newSource = photo.source;
        } else {
            newSource = source;
        }
        if ((flags & 4) != 0) {
            newMimeType = photo.mimeType;
        } else {
            newMimeType = mimeType;
        }
        if ((flags & 8) != 0) {
            newAlbum = photo.album;
        } else {
            newAlbum = album;
        }
        // With bit 16 clear, the timeAdded argument is used as given, including 0.
        if ((flags & 16) != 0) {
            timeAdded = photo.timeAdded;
        }
        Objects.requireNonNull(photo);
        // These checks run after the fields are chosen, so any string field left to a null
        // argument throws here.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newSource, "source");
        Intrinsics.checkNotNullParameter(newMimeType, "mimeType");
        Intrinsics.checkNotNullParameter(newAlbum, "album");
        return new Photo(newName, newSource, newMimeType, newAlbum, timeAdded);
    }

    public final Photo copy() {
        // The value 31 sets all five bits, so every field comes from this photo and the null and 0
        // arguments are never used.
        return copy(this, null, null, null, null, 0L, 31);
    }

    public String getAlbum() {
        return this.album;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getName() {
        return this.name;
    }

    public String getSource() {
        return this.source;
    }

    public int describeContents() {
        return 0;
    }

    public int hashCode() {
        // Gives the same value as the usual fold with multiplier 31 over name, source, mimeType,
        // album and timeAdded, written innermost first.
        return Long.hashCode(this.timeAdded) + ((this.album.hashCode() + ((this.mimeType.hashCode() + ((this.source.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public void setSource(String source) {
        // Rejects null, which keeps source non-null for hashCode and for parceling.
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Photo(name=");
        builder.append(this.name);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", album=");
        builder.append(this.album);
        builder.append(", timeAdded=");
        builder.append(this.timeAdded);
        builder.append(')');
        return builder.toString();
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.source);
        out.writeString(this.mimeType);
        out.writeString(this.album);
        out.writeLong(this.timeAdded);
    }

    public Photo(String name, String source, String mimeType, String album, long timeAdded) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(album, "album");
        this.name = name;
        this.source = source;
        this.mimeType = mimeType;
        this.album = album;
        this.timeAdded = timeAdded;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Photo)) {
            return false;
        }
        Photo photo = (Photo) object;
        if (!Intrinsics.areEqual(this.name, photo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, photo.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, photo.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, photo.album)) {
            return false;
        }
        return this.timeAdded == photo.timeAdded;
    }

    private static final class PhotoCreator implements Parcelable.Creator<Photo> {
        public Photo createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Reads four strings and then a long, matching the order in writeToParcel.
            return new Photo(source.readString(), source.readString(), source.readString(), source.readString(), source.readLong());
        }

        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    }
}
