/*
 * Holds one web media entry (a map of integer keys to strings, a playable source, name, MIME type,
 * album, optional thumbnail and time added) and moves it across Android Parcels. The
 * eight-argument constructor stores values as given. The mask constructor fills in defaults for
 * the thumbnail, source and time, taking the source from the entry under the largest quality key.
 * copy$default builds a new instance, taking each field whose mask bit is set from an existing
 * object. writeToParcel and CREATOR must handle the same fields in the same order, and equals,
 * hashCode and toString all cover all eight fields.
 */
package cast.screenmirroring.smarttv.chromecast.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Parcelable media entry stored in the recent_web_media table. All fields except thumbnailUri must
 * be non-null; every constructor and copy$default enforces this through
 * Intrinsics.checkNotNullParameter.
 */
public final class WebMedia extends Media {

    // region vars
    public final int id;
    /**
     * When bit 16 is set, the mask constructor reads this map and uses the value under the largest
     * key as source.
     */
    public final Map<Integer, String> quality;
    /**
     * The one field the constructors do not null-check; hashCode counts a null here as 0, and the
     * mask constructor sets it to null when bit 4 is set.
     */
    public final String thumbnailUri;
    public final String name;
    /**
     * The only non-final field, so reassigning it after construction changes what equals, hashCode
     * and toString return for the same object.
     */
    public String source;
    public final String mimeType;
    /**
     * When bit 64 is set, the mask constructor fills this from System.currentTimeMillis(), so in
     * that case it holds milliseconds since the epoch.
     */
    public final long timeAdded;
    public final String album;
    // endregion

    // region getters/setters
    @Override
    public String getSource() {
        return this.source;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getMimeType() {
        return this.mimeType;
    }

    @Override
    public String getAlbum() {
        return this.album;
    }
    // endregion

    public WebMedia(
            final int id,
            final Map<Integer, String> quality,
            final String thumbnailUri,
            final String name,
            final String source,
            final String mimeType,
            final long timeAdded,
            final String album
    ) {
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(album, "album");
        this.id = id;
        this.quality = quality;
        this.thumbnailUri = thumbnailUri;
        this.name = name;
        this.source = source;
        this.mimeType = mimeType;
        this.timeAdded = timeAdded;
        this.album = album;
    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them; a change on one side must be
     * mirrored on the other, or every later field is read from the wrong position.
     */
    public static final Parcelable.Creator<WebMedia> CREATOR = new Parcelable.Creator<WebMedia>() {

        @Override
        public WebMedia createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            final int id = parcel.readInt();

            final int mapSize = parcel.readInt();
            // LinkedHashMap keeps the pairs in the order they were written. A size of zero gives
            // an empty map and the loop does not run, while a negative size from a malformed
            // parcel makes this constructor throw IllegalArgumentException.
            final Map<Integer, String> qualityMap = new LinkedHashMap<>(mapSize);
            for (int i = 0; i != mapSize; i++) {
                qualityMap.put(parcel.readInt(), parcel.readString());
            }

            final String thumbnailUri = parcel.readString();
            final String name = parcel.readString();

            // source not final
            final String source = parcel.readString();

            final String mimeType = parcel.readString();
            final long timeAdded = parcel.readLong();
            final String album = parcel.readString();

            // Strings read as null for name, source, mimeType or album make the constructor's null
            // checks fail, so a malformed parcel ends in an exception rather than a half-built
            // object.
            return new WebMedia(id, qualityMap, thumbnailUri, name, source, mimeType, timeAdded, album);
        }

        @Override
        public WebMedia[] newArray(final int size) {
            // Returns an array of nulls for the framework to fill, as Parcelable.Creator requires.
            return new WebMedia[size];
        }
    };

    /**
     * Each set mask bit replaces the matching argument with the field of webMedia: 1 id, 2
     * quality, 4 thumbnailUri, 8 name, 16 source, 32 mimeType, 64 timeAdded, 128 album. For
     * example, mask 254 keeps only the given id and copies everything else, while mask 0 uses
     * every argument as passed. A copied quality is the same Map instance, so the old and new
     * objects share it.
     */
    public static WebMedia copy$default(
            final WebMedia webMedia,
            int id,
            Map quality,
            String thumbnailUri,
            String name,
            String source,
            String mimeType,
            long timeAdded,
            String album,
            int mask
    ) {
        if ((mask & 1) != 0) {
            id = webMedia.id;
        }
        if ((mask & 2) != 0) {
            quality = webMedia.quality;
        }
        if ((mask & 4) != 0) {
            thumbnailUri = webMedia.thumbnailUri;
        }
        if ((mask & 8) != 0) {
            name = webMedia.name;
        }
        if ((mask & 16) != 0) {
            source = webMedia.getSource();
        }
        if ((mask & 32) != 0) {
            mimeType = webMedia.getMimeType();
        }
        if ((mask & 64) != 0) {
            timeAdded = webMedia.timeAdded;
        }
        if ((mask & 128) != 0) {
            album = webMedia.getAlbum();
        }

        Objects.requireNonNull(webMedia);
        final Map qualityMap = quality;
        Intrinsics.checkNotNullParameter(qualityMap, "quality");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(album, "album");
        return new WebMedia(id, qualityMap, thumbnailUri, name, source, mimeType, timeAdded, album);
    }

    /**
     * Returns 0 because no field is a file descriptor or another special object that needs a
     * contents flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the map as its size followed by one key and value pair per entry, in the map's own
     * iteration order, before the remaining scalar fields.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);

        final Map<Integer, String> qualityMap = this.quality;
        out.writeInt(qualityMap.size());

        for (Map.Entry<Integer, String> entry : qualityMap.entrySet()) {
            out.writeInt(entry.getKey());
            out.writeString(entry.getValue());
        }

        out.writeString(this.thumbnailUri);
        out.writeString(this.name);
        out.writeString(this.source);
        out.writeString(this.mimeType);
        out.writeLong(this.timeAdded);
        out.writeString(this.album);
    }

    /**
     * Two instances are equal when all eight fields match. Intrinsics.areEqual treats two nulls as
     * equal, which matters only for thumbnailUri, and quality is compared with Map.equals, so
     * insertion order does not affect the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WebMedia) {
                WebMedia other = (WebMedia) o;
                if (this.id == other.id && Intrinsics.areEqual(this.quality, other.quality) && Intrinsics.areEqual(this.thumbnailUri, other.thumbnailUri) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.getSource(), other.getSource()) && Intrinsics.areEqual(this.getMimeType(), other.getMimeType()) && this.timeAdded == other.timeAdded && Intrinsics.areEqual(this.getAlbum(), other.getAlbum())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the same eight fields as equals, multiplying by 31 at each step, so equal objects hash
     * alike. Example: with id 2 the first step gives 62 before the hash of quality is added, and a
     * null thumbnailUri adds 0 at its step. Long.hashCode reduces the time by xoring its upper and
     * lower 32 bits.
     */
    @Override
    public int hashCode() {
        int part = this.id * 31;
        int result = part + this.quality.hashCode();
        result *= 31;
        part = this.thumbnailUri == null ? 0 : this.thumbnailUri.hashCode();
        result = (result + part) * 31 + this.name.hashCode();
        result = result * 31 + this.getSource().hashCode();
        result = result * 31 + this.getMimeType().hashCode();
        result = result * 31 + Long.hashCode(this.timeAdded);
        result = result * 31 + this.getAlbum().hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WebMedia(id=" + this.id + ", quality=" + this.quality + ", thumbnailUri=" + this.thumbnailUri + ", name=" + this.name + ", source=" + this.getSource() + ", mimeType=" + this.getMimeType() + ", timeAdded=" + this.timeAdded + ", album=" + this.getAlbum() + ')';
    }

    /**
     * Fills in defaults chosen by mask: bit 4 forces thumbnailUri to null, bit 16 replaces source
     * with the value under the largest quality key, and bit 64 sets timeAdded to the current time.
     * No other bits are checked. Because the arguments for defaulted parameters are discarded, a
     * caller may pass null for source when bit 16 is set.
     */
    public WebMedia(
            final int id,
            final Map<Integer, String> quality,
            String thumbnailUri,
            final String name,
            String source,
            final String mimeType,
            final long timeAdded,
            final String album,
            final int mask) {
        if ((mask & 4) != 0) {
            thumbnailUri = null;
        }

        if ((mask & 16) != 0) {
            // The quality map is turned into a TreeMap through MapsKt.toSortedMap, and the last of
            // its values is taken. An empty map leaves no value to pick, so the checks that follow
            // the lookup fail on the result.
            Collection collection = ((TreeMap) MapsKt.toSortedMap(quality)).values();
            Intrinsics.checkNotNullExpressionValue(collection, "class WebMedia(\n    @PrimaryKey val id: Int,\n    val quality: Map<Int, String>,\n    val thumbnailUri: String? = null,\n    override val name: String,\n    override var source: String = quality.toSortedMap().values.last(),\n    override val mimeType: String,\n    override val timeAdded: Long = System.currentTimeMillis(),\n    override val album: String\n) : Media()");
            // Example: quality {720="b", 360="a", 1080="c"} sorts by key to 360, 720, 1080, so
            // source becomes "c" whatever order the map was built in.
            source = (String) CollectionsKt.last(collection);
            Intrinsics.checkNotNullExpressionValue(source, "class WebMedia(\n    @PrimaryKey val id: Int,\n    val quality: Map<Int, String>,\n    val thumbnailUri: String? = null,\n    override val name: String,\n    override var source: String = quality.toSortedMap().values.last(),\n    override val mimeType: String,\n    override val timeAdded: Long = System.currentTimeMillis(),\n    override val album: String\n) : Media()");
        }

        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(album, "album");
        this.id = id;
        this.quality = quality;
        this.thumbnailUri = thumbnailUri;
        this.name = name;
        this.source = source;
        this.mimeType = mimeType;
        long switchVal;
        // With bit 64 clear, the passed timeAdded is stored unchanged, including zero or negative
        // values.
        if ((mask & 64) != 0) {
            switchVal = System.currentTimeMillis();
        } else {
            switchVal = timeAdded;
        }

        this.timeAdded = switchVal;
        this.album = album;
    }
}
