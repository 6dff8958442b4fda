/*
 * Describes one video item through eight final fields: name, source, MIME type, album, time added,
 * id, duration and quality. Equality and hashing cover all eight. The Parcel layout writes them in
 * constructor order for the nested creator to read back. On API level 29 and above, getThumbnail
 * loads a 512 by 512 image from the source Uri through the ContentResolver; on older levels it
 * looks the thumbnail up in MediaStore by id.
 */
package cast.screenmirroring.smarttv.chromecast.data.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.provider.MediaStore;
import android.util.Size;

import kotlin.jvm.internal.Intrinsics;

public final class Video extends Media {
    public static final Creator<Video> CREATOR = new VideoCreator();
    public final String album;
    public final long duration;
    /**
     * Besides equality and parceling, id drives the thumbnail lookup below API level 29, where
     * source is not used.
     */
    public final long id;
    public final String mimeType;
    public final String name;
    public final int quality;
    public final String source;
    public final long timeAdded;

    public Video(String name, String source, String mimeType, String album, long timeAdded, long id, long duration, int quality) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(album, "album");
        this.name = name;
        this.source = source;
        this.mimeType = mimeType;
        this.album = album;
        this.timeAdded = timeAdded;
        this.id = id;
        this.duration = duration;
        this.quality = quality;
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
        if (!(other instanceof Video)) {
            return false;
        }
        Video video = (Video) other;
        if (!Intrinsics.areEqual(this.name, video.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, video.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, video.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, video.album)) {
            return false;
        }
        if (this.timeAdded != video.timeAdded) {
            return false;
        }
        if (this.id != video.id) {
            return false;
        }
        if (this.duration != video.duration) {
            return false;
        }
        return this.quality == video.quality;
    }

    public final Bitmap getThumbnail(Context context) {
        Bitmap bitmap;
        Intrinsics.checkNotNullParameter(context, "context");
        // From API level 29 the thumbnail comes from the source Uri, and any exception there
        // yields null.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                bitmap = context.getContentResolver().loadThumbnail(Uri.parse(this.source), new Size(512, 512), null);
            } catch (Exception e) {
                bitmap = null;
            }
        } else {
            // Below API level 29 the lookup goes by id rather than source, and it sits outside the
            // try block, so any exception it throws reaches the caller.
            bitmap = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), this.id, 1, null);
        }
        return bitmap;
    }

    public int hashCode() {
        // Folds all eight fields with multiplier 31, passing the three long fields through
        // Long.hashCode.
        return (((((((((((((this.name.hashCode() * 31) + this.source.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + this.album.hashCode()) * 31) + Long.hashCode(this.timeAdded)) * 31) + Long.hashCode(this.id)) * 31) + Long.hashCode(this.duration)) * 31) + this.quality;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Video(name=");
        builder.append(this.name);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", album=");
        builder.append(this.album);
        builder.append(", timeAdded=");
        builder.append(this.timeAdded);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", quality=");
        return builder.append(this.quality).append(')').toString();
    }

    /**
     * Writes four strings, three longs, then an int. VideoCreator must read in the same order, and
     * because timeAdded, id and duration are all longs, swapping two of them would go unnoticed.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.source);
        out.writeString(this.mimeType);
        out.writeString(this.album);
        out.writeLong(this.timeAdded);
        out.writeLong(this.id);
        out.writeLong(this.duration);
        out.writeInt(this.quality);
    }

    private static final class VideoCreator implements Creator<Video> {
        public Video createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Reads run left to right into the constructor, so the three readLong calls fill
            // timeAdded, id and duration in that order.
            return new Video(source.readString(), source.readString(), source.readString(), source.readString(), source.readLong(), source.readLong(), source.readLong(), source.readInt());
        }

        public Video[] newArray(int size) {
            return new Video[size];
        }
    }
}
