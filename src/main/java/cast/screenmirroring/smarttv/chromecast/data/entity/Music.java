/*
 * Describes one audio item through eight final fields: name, source, MIME type, album, time added,
 * artist, duration and bitrate. Equality and hashing cover every field. The Parcel layout writes
 * them in constructor order, so the nested creator can pass its reads straight into the
 * constructor. getThumbnail turns the source into a Uri and asks the ContentResolver for a 512 by
 * 512 image, returning null below API level 29 or on any failure.
 */
package cast.screenmirroring.smarttv.chromecast.data.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Size;

import kotlin.jvm.internal.Intrinsics;

public final class Music extends Media {
    /**
     * Android finds the Parcelable factory through this public static CREATOR field.
     */
    public static final Creator<Music> CREATOR = new MusicCreator();
    public final String album;
    public final String artist;
    public final int bitrate;
    public final long duration;
    public final String mimeType;
    public final String name;
    public final String source;
    public final long timeAdded;

    /**
     * All five string arguments must be non-null; the long and int values have no range checks.
     */
    public Music(String name, String source, String mimeType, String album, long timeAdded, String artist, long duration, int bitrate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(album, "album");
        Intrinsics.checkNotNullParameter(artist, "artist");
        this.name = name;
        this.source = source;
        this.mimeType = mimeType;
        this.album = album;
        this.timeAdded = timeAdded;
        this.artist = artist;
        this.duration = duration;
        this.bitrate = bitrate;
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

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Music)) {
            return false;
        }
        Music music = (Music) other;
        if (!Intrinsics.areEqual(this.name, music.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, music.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, music.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, music.album)) {
            return false;
        }
        if (this.timeAdded != music.timeAdded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, music.artist)) {
            return false;
        }
        if (this.duration != music.duration) {
            return false;
        }
        return this.bitrate == music.bitrate;
    }

    public final Bitmap getThumbnail(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // ContentResolver.loadThumbnail exists only from API level 29, so older devices get null
        // here with no fallback.
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        try {
            // Any exception, such as a source that does not resolve to readable content, yields
            // null, so callers must handle a missing thumbnail.
            return context.getContentResolver().loadThumbnail(Uri.parse(this.source), new Size(512, 512), null);
        } catch (Exception e) {
            return null;
        }
    }

    public int hashCode() {
        // Folds all eight fields with multiplier 31. The long fields go through Long.hashCode,
        // which combines their upper and lower 32 bits.
        return (((((((((((((this.name.hashCode() * 31) + this.source.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + this.album.hashCode()) * 31) + Long.hashCode(this.timeAdded)) * 31) + this.artist.hashCode()) * 31) + Long.hashCode(this.duration)) * 31) + this.bitrate;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Music(name=");
        builder.append(this.name);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", album=");
        builder.append(this.album);
        builder.append(", timeAdded=");
        builder.append(this.timeAdded);
        builder.append(", artist=");
        builder.append(this.artist);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", bitrate=");
        return builder.append(this.bitrate).append(')').toString();
    }

    /**
     * This order must match the reads in MusicCreator: four strings, a long, a string, a long,
     * then an int.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.source);
        out.writeString(this.mimeType);
        out.writeString(this.album);
        out.writeLong(this.timeAdded);
        out.writeString(this.artist);
        out.writeLong(this.duration);
        out.writeInt(this.bitrate);
    }

    private static final class MusicCreator implements Creator<Music> {
        public Music createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Arguments are evaluated left to right, so each read lines up with the constructor
            // parameter in the same position.
            return new Music(source.readString(), source.readString(), source.readString(), source.readString(), source.readLong(), source.readString(), source.readLong(), source.readInt());
        }

        public Music[] newArray(int size) {
            return new Music[size];
        }
    }
}
